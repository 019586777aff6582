/*
 * Tests the bookmark list screen against rows stored through DatabaseProvider's DAO. Before each
 * test two bookmarks are stored; the screen is built, the main looper idled so the list fills, and
 * the rows are read. Tests cover row labels, opening the reader at a bookmark, refreshing after
 * changes made elsewhere, the delete button, and that the data lives in the database itself.
 */
package com.app.quranpak.ui.activities.bookmark

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.app.quranpak.db.MyDatabase
import com.app.quranpak.ui.activities.quran.QuranPagesActivity
import models.AzkarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import provider.DatabaseProvider
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class BookmarkActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = DatabaseProvider.getDatabase(app)!!.bookmarkDao()!!

    @Before
    fun rows() {
        // Inserted in this order; the list shows rows in the same order, page 500 first.
        dao.insertionAdapter.insert(AzkarItem(0, 500, "Surah No:  3 ", "Surah is آل عمران  "))
        dao.insertionAdapter.insert(AzkarItem(0, 40, "Surah No:  58 ", "Surah is المجادلة "))
    }

    /**
     * The looper is idled after setup so the list has drawn its rows before they are read.
     */
    private fun list(screen: ActivityController<BookmarkActivity> = Robolectric.buildActivity(BookmarkActivity::class.java)): ListView {
        val a = screen.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a.findViewById(R.id.bookmark_list)
    }

    private fun rowText(list: ListView, row: Int, id: Int) =
        list.getChildAt(row).findViewById<TextView>(id).text.toString()

    @Test
    fun listsNumberedRowsAndOpensReaderAtBookmark() {
        val screen = Robolectric.buildActivity(BookmarkActivity::class.java)
        val list = list(screen)
        assertEquals(2, list.childCount)
        assertEquals("1.", rowText(list, 0, R.id.tv_serial))
        // The label is AzkarItem.text: both fields trimmed, and pager index 500 printed as page
        // 49.
        assertEquals("Surah No:  3\nSurah is آل عمران\nPage No 49", rowText(list, 0, R.id.tv_row))
        assertEquals("2.", rowText(list, 1, R.id.tv_serial))

        // Clicking the second row starts the reader at its pager index 40 with calling code 1001.
        list.performItemClick(list.getChildAt(1), 1, 0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(QuranPagesActivity::class.java.name, started.component!!.className)
        assertEquals(40, started.getIntExtra("callpage", 0))
        assertEquals(1001, started.getIntExtra("calling-activity", 0))

        // In the reader that bookmark is removed and another page bookmarked; back shows both.
        screen.pause().stop()
        dao.delete("Surah No:  58 ")
        dao.insertionAdapter.insert(AzkarItem(0, 300, "Surah No:  7 ", "Surah is الأعراف "))
        // Coming back to the screen reloads the list from the database, so the deleted row is gone
        // and page 300 appears.
        screen.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(500, 300), List(list.adapter.count) { (list.adapter.getItem(it) as AzkarItem).page })
        assertEquals(2, list.childCount)
    }

    @Test
    fun deleteButtonRemovesRowFromDatabaseAndList() {
        val list = list()
        // The delete button removes the row from both the database and the adapter.
        list.getChildAt(0).findViewById<TextView>(R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dao.hasBookmark(500)!!)
        assertEquals(listOf(40), dao.getAll().map { it.page })
        assertEquals(1, list.adapter.count)
        assertEquals("2.", rowText(list, 0, R.id.tv_serial))
    }

    @Test
    fun bookmarksPersistAcrossActivitiesAndProviderCalls() {
        // The activity's context and the application give the same database, since the provider
        // keys its instance on the application context.
        assertSame(DatabaseProvider.getDatabase(app), DatabaseProvider.getDatabase(list().context))
        assertEquals(2, list().adapter.count)
        // A newly built database sees both rows in insertion order, so the bookmarks are stored,
        // not kept in one instance's memory.
        val reopened = MyDatabase(app).apply { allowMainThreadQueries = true }
        assertEquals(listOf(500, 40), reopened.bookmarkDao()!!.getAll().map { it.page })
        assertTrue(reopened.bookmarkDao()!!.hasBookmark(40)!!)
    }
}
