/*
 * Drives the juz, surah and sajdah lists and the two picture screens through Robolectric. Each
 * list is checked for its row count, a sample row's content, and the reader intent a tap starts,
 * with its position extra and calling code. Activities are fully set up before use, and taps pass
 * the adapter's own row view, so the list's item listener sees a real click.
 */
package com.app.quranpak.ui.activities.quran

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class QuranListsTest {

    private fun <T : Activity> launch(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()

    /**
     * Builds row n from the adapter and clicks it, then takes the intent that click started from
     * the application's shadow.
     */
    private fun tap(list: ListView, n: Int): Intent {
        list.performItemClick(list.adapter.getView(n, null, list), n, n.toLong())
        return shadowOf(list.context.applicationContext as android.app.Application).nextStartedActivity
    }

    @Test
    fun juzListHas30RowsAndOpensTheTappedJuz() {
        val list = launch(JuzzActivity::class.java).findViewById<ListView>(R.id.juzzList)
        assertEquals(30, list.adapter.count)
        val row = list.adapter.getView(29, null, list)
        // The last of the 30 rows, index 29, must be labelled "30".
        assertEquals("30", row.findViewById<TextView>(R.id.parahNumber).text.toString())
        val reader = tap(list, 7)
        assertEquals(QuranPagesActivity::class.java.name, reader.component!!.className)
        assertEquals(7, reader.getIntExtra("pos", -1))
        // A juz tap carries the row index as pos and calling code 1003.
        assertEquals(1003, reader.getIntExtra("calling-activity", 0))
    }

    @Test
    fun surahListMarksMadniRowsAndOpensSurahsAndShortcuts() {
        val surah = launch(SurahActivity::class.java)
        val list = surah.findViewById<ListView>(R.id.surahList)
        assertEquals(114, list.adapter.count)
        // Returns a row's type text together with the drawable resource its icon was made from, so
        // the label and the icon are checked at once.
        fun mark(n: Int): Pair<String, Int> {
            val row = list.adapter.getView(n, null, list)
            val icon = row.findViewById<ImageView>(R.id.iconType).drawable
            return row.findViewById<TextView>(R.id.type).text.toString() to shadowOf(icon).createdFromResId
        }
        assertEquals("Makki" to R.drawable.makki, mark(0))
        assertEquals("Madni" to R.drawable.madni, mark(1))
        assertEquals("Madni" to R.drawable.madni, mark(65))
        assertEquals("Makki" to R.drawable.makki, mark(113))

        val reader = tap(list, 17)
        assertEquals(QuranPagesActivity::class.java.name, reader.component!!.className)
        assertEquals(17, reader.getIntExtra("pos", -1))

        // Each shortcut view is clicked in turn, and the pos of the next started intent must match
        // its entry.
        val shortcuts = mapOf(R.id.mulk to 66, R.id.kahf to 17, R.id.kursi to 115, R.id.yaseen to 35, R.id.rahman to 54)
        for ((id, pos) in shortcuts) {
            surah.findViewById<View>(id).performClick()
            assertEquals(pos, shadowOf(surah).nextStartedActivity.getIntExtra("pos", -1))
        }
        assertFalse(surah.isFinishing)
        surah.findViewById<View>(R.id.back).performClick() // through AdLauncher's back press
        assertTrue(surah.isFinishing)
    }

    @Test
    fun sajdahRowOpensItsPage() {
        val sajdahs = launch(SajdahsActivity::class.java)
        val list = sajdahs.findViewById<ListView>(R.id.sajdahsList)
        assertEquals(15, list.adapter.count)
        val reader = tap(list, 0)
        // The first sajdah (7:206) is on Al-A'raf's last page, 159 = pager index 390
        assertEquals(390, reader.getIntExtra("callpage2", 0))
        // A sajdah tap uses the callpage2 extra and calling code 1004, not pos.
        assertEquals(1004, reader.getIntExtra("calling-activity", 0))
        // Row 14 is the last sajdah, on printed page 543, so its pager index is 549 - 543 = 6.
        assertEquals(549 - 543, tap(list, 14).getIntExtra("callpage2", 0))
    }

    @Test
    fun infoAndStopSignsScreensOpen() {
        val info = launch(QuranInfoActivity::class.java)
        // Both screens need only their picture drawable to be set after setup.
        assertNotNull(info.findViewById<ImageView>(R.id.quran_info_image).drawable)
        val stop = launch(StopSignsActivity::class.java)
        assertNotNull(stop.findViewById<ImageView>(R.id.stop_signs_image).drawable)
    }
}
