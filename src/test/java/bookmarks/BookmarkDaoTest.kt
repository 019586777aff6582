/*
 * Exercises bookmarks through the reader screen and through the bookmark DAO from
 * DatabaseProvider. The reader is opened at a pager index, its bookmark button opens a dialog that
 * saves, cancels or removes, and the bookmark icon is compared against the expected drawable.
 * Other tests insert rows through the insertion adapter and check hasBookmark, exists and delete
 * by surah number.
 */
package bookmarks

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.quranpak.ui.activities.quran.QuranPagesActivity
import models.AzkarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import provider.DatabaseProvider
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class BookmarkDaoTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Fetched on each use from the provider, so the reader and the test share one database.
     */
    private val dao get() = DatabaseProvider.getDatabase(app)!!.bookmarkDao()!!

    @Before
    fun media() {
        // Every media source reports a 200 ms duration and no preparation delay, so any
        // MediaPlayer created during these tests can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /**
     * Calling code 1001 with "callpage" opens the reader at that pager index.
     */
    private fun reader(page: Int) = Robolectric.buildActivity(
        QuranPagesActivity::class.java,
        Intent(app, QuranPagesActivity::class.java).putExtra("calling-activity", 1001).putExtra("callpage", page),
    ).setup()

    /**
     * Constant states are compared, because two loads of the same drawable resource are different
     * objects but share one constant state.
     */
    private fun iconIs(a: QuranPagesActivity, res: Int) =
        assertEquals(a.getDrawable(res)!!.constantState, (a.binding.c as ImageView).drawable.constantState)

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun readerDialogAddsCancelsAndRemoves() {
        val a = reader(500).get() // printed page 49, surah 3
        val check = a.findViewById<View>(R.id.checkbookmark)
        check.performClick()
        // Pager index 500 is shown as printed page 549 - 500 = 49.
        assertEquals("Page No      49", dialogText(R.id.txt_page))
        assertEquals("Surah No:  3 ", dialogText(R.id.txt_surahno))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancelling closes the dialog and stores nothing.
        assertFalse(dao.hasBookmark(500)!!)

        check.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Bookmark Added", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(dao.hasBookmark(500)!!)
        // The stored surah name keeps padding, so it is trimmed before comparing.
        assertEquals("Surah is آل عمران", dao.getAll().single().surahName.trim())
        iconIs(a, R.drawable.bkmarksel)

        check.performClick()
        // On a page already bookmarked, the same button offers removal, and confirming it deletes
        // the row and restores the plain icon.
        assertEquals("Remove Bookmark", dialogText(R.id.txt_option))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Bookmark Remove", ShadowToast.getTextOfLatestToast())
        assertTrue(dao.getAll().isEmpty())
        iconIs(a, R.drawable.bookmark)
    }

    @Test
    fun iconFollowsDatabaseOnResumeAndPageChange() {
        dao.insertionAdapter.insert(AzkarItem(0, 500, "Surah No:  3 ", "Surah is آل عمران  "))
        val controller = reader(500)
        val a = controller.get()
        iconIs(a, R.drawable.bkmarksel)
        a.viewPager.currentItem = 501
        // The icon updates only after the main looper runs the page-change work.
        shadowOf(Looper.getMainLooper()).idle()
        iconIs(a, R.drawable.bookmark)
        dao.insertionAdapter.insert(AzkarItem(0, 501, "Surah No:  3 ", "Surah is آل عمران  "))
        controller.pause().resume() // onPause saves 501 to "mFile", onResume asks the database
        iconIs(a, R.drawable.bkmarksel)
    }

    @Test
    fun hasBookmarkAnswersPerPage() {
        assertFalse(dao.hasBookmark(10)!!)
        // Only the stored page answers true; the neighbouring page 11 is still absent.
        dao.insertionAdapter.insert(AzkarItem(0, 10, "Surah No:  2 ", "Surah is البقرة "))
        assertTrue(dao.hasBookmark(10)!!)
        assertFalse(dao.exists(11)!!)
    }

    @Test
    fun deleteBySurahNumberRemovesOnlyThatSurah() {
        dao.insertionAdapter.insert(AzkarItem(0, 10, "Surah No:  2 ", "a"))
        dao.insertionAdapter.insert(AzkarItem(0, 11, "Surah No:  2 ", "a"))
        dao.insertionAdapter.insert(AzkarItem(0, 12, "Surah No:  3 ", "b"))
        // Deletion matches the exact surah number text, padding included, so pages 10 and 11 go
        // and page 12 stays.
        dao.delete("Surah No:  2 ")
        assertEquals(listOf(12), dao.getAll().map { it.page })
    }
}
