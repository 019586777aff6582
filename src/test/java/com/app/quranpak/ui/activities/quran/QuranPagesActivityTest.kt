/*
 * Exercises the reader end to end under Robolectric. It covers the start page for each calling
 * code, a swipe and what the page change stores, back, screenshot and share, the voice and dark
 * toggles, the colour settings dialog, juz labels, and bookmark dialog labels. Each test builds
 * the reader from an intent. It reads the results from the "Quran_Pak_Pref" preferences (the file
 * PrefUtils writes) and from the activity's fields. Pager indices run backwards: printed page =
 * 549 - pager index.
 */
package com.app.quranpak.ui.activities.quran

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.app.quranpak.utils.Touch
import models.AzkarItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import provider.DatabaseProvider
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class QuranPagesActivityTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE)

    @Before
    fun media() {
        // Gives every media source a 200 ms duration and no preparation delay, so a player the
        // reader creates can prepare and play inside the test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /**
     * Starts the reader with an optional calling code and one Int or String extra; a value of any
     * other type adds no extra.
     */
    private fun open(code: Int?, key: String? = null, value: Any? = null): QuranPagesActivity {
        val intent = Intent(app, QuranPagesActivity::class.java)
        if (code != null) intent.putExtra("calling-activity", code)
        if (value is Int) intent.putExtra(key, value)
        if (value is String) intent.putExtra(key, value)
        return Robolectric.buildActivity(QuranPagesActivity::class.java, intent).setup().get()
    }

    private fun resId(v: View?) = shadowOf(v!!.background ?: (v as android.widget.ImageView).drawable).createdFromResId
    private fun bg(v: View) = (v.background as ColorDrawable).color
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Opens the settings dialog by clicking binding.j and returns a.dialog, which must then be
     * showing.
     */
    private fun settings(a: QuranPagesActivity): android.app.Dialog {
        a.binding.j.performClick()
        assertTrue(a.dialog.isShowing)
        return a.dialog
    }

    /**
     * Reads the translation column of the filter's 4x5 colour matrix, which holds the amounts the
     * filter adds to red, green and blue.
     */
    private fun offsets(f: ColorMatrixColorFilter): List<Float> {
        val m = ColorMatrix().also { f.getColorMatrix(it) }.array
        return listOf(m[4], m[9], m[14])
    }

    @Test
    fun opensAtThePageOfEachCallingCode() {
        // gopage "3" gives pager index 504 (printed page 45), and pos 2 with code 1003 gives 511
        // (page 38). callpage and callpage2 are taken as pager indices as they are. With no code,
        // pos 1 gives 546 (page 3).
        assertEquals(504, open(1002, "gopage", "3").viewPager.currentItem)
        assertEquals(511, open(1003, "pos", 2).viewPager.currentItem)
        assertEquals(100, open(1001, "callpage", 100).viewPager.currentItem)
        assertEquals(200, open(1004, "callpage2", 200).viewPager.currentItem)
        assertEquals(546, open(null, "pos", 1).viewPager.currentItem)
    }

    @Test
    fun swipeTurnsPageAndRunsPageChangeHandler() {
        // Voice is switched on and a bookmark is stored for index 101 before the reader opens,
        // because the checks after the swipe depend on both.
        prefs.edit().putBoolean("ab.volume", true).commit()
        DatabaseProvider.getDatabase(app)!!.bookmarkDao()!!.insertionAdapter.insert(AzkarItem(0, 101, "Surah No:  25", "x"))
        val a = open(1001, "callpage", 100)
        val firstPlayer = a.mp
        val pager = a.viewPager
        fun touch(action: Int, x: Float) = pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 200f, 0))
        // A drag from x 300 to x 100 moves the pager forward one item, from 100 to 101.
        touch(MotionEvent.ACTION_DOWN, 300f); touch(MotionEvent.ACTION_MOVE, 200f); touch(MotionEvent.ACTION_UP, 100f)

        assertEquals(101, pager.currentItem)
        val page = pager.getChildAt(0).findViewById<Touch>(R.id.page_image)
        assertEquals(a.images[101], shadowOf(page.drawable).createdFromResId)
        assertEquals(101, prefs.getInt("page", 0))
        assertEquals(101, a.getSharedPreferences("mFile", Context.MODE_PRIVATE).getInt("page", 0))
        assertEquals("Jzz - 25", prefs.getString("ab.juzz_no", null)) // page 448
        assertEquals(R.drawable.bkmarksel, resId(a.binding.c))
        assertTrue(a.mp.isPlaying)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).state) // replaced player released
        assertEquals(R.drawable.volumeon, resId(a.binding.p))
    }

    @Test
    fun backClosesTheReader() {
        val a = open(null)
        a.binding.b.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveScreenshotWritesJpegToDownloads() {
        val a = open(null)
        // The capture needs a measured pager, and NATIVE graphics mode makes the drawn bitmap hold
        // real pixels.
        assertTrue(a.viewPager.measuredWidth > 0)
        a.binding.f.performClick()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Quran Pak")
        val saved = dir.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".jpg"))
        // The name starts with "IMG" plus today's date as yyyyMMdd, 11 characters in all; a first
        // byte of 0xFF is how a JPEG file begins.
        assertEquals("IMG" + SimpleDateFormat("yyyyMMdd").format(Date()), saved.name.take(11))
        assertEquals(0xFF, saved.readBytes()[0].toInt() and 0xFF)
        assertEquals("File saved successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareScreenshotThroughTheProvider() {
        val a = open(null)
        a.binding.k.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("content", send.data!!.scheme)
        // The image goes out as a content URI from the "<package>.provider" authority with a read
        // grant, and its bytes must equal the file cached at images/image.png.
        assertEquals("${app.packageName}.provider", send.data!!.authority)
        assertEquals("image/png", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val shared = a.contentResolver.openInputStream(send.data!!)!!.use { it.readBytes() }
        assertTrue(shared.isNotEmpty())
        assertArrayEquals(File(app.cacheDir, "images/image.png").readBytes(), shared)
    }

    @Test
    fun voiceAndDarkToggles() {
        val a = open(null)
        // Voice starts off, so three clicks give on, off, on. Each check reads the stored flag
        // with the opposite default, so a missing key fails.
        for (on in listOf(true, false, true)) {
            a.binding.o.performClick()
            assertEquals(on, prefs.getBoolean("ab.volume", !on))
            assertEquals(on, a.isVoiceEnabled)
            assertEquals(if (on) R.drawable.volumeon else R.drawable.volumeoff, resId(a.binding.p))
        }
        for (on in listOf(true, false)) {
            val shown = a.imgFlag
            a.binding.h.performClick()
            // Dark mode sets both the text and the overlay colour index to 14, and light mode sets
            // both to 0.
            val index = if (on) 14 else 0
            assertEquals(on, prefs.getBoolean("ab.theme", !on))
            assertEquals(if (on) R.drawable.dark else R.drawable.light, resId(a.binding.l))
            assertEquals(index, prefs.getInt("text.color.", -1))
            assertEquals(index, prefs.getInt("overlay.color.", -1))
            assertEquals(if (on) 0xFF000000.toInt() else 0xFFFFFFFF.toInt(), bg(a.viewPager))
            assertNotSame(shown, a.imgFlag)
            // red and blue offsets of the text filter: white (14) in dark mode, black (0) in light
            val level = if (on) 255f else 0f
            assertEquals(listOf(level, level), offsets(a.imgFlag.colorFilter as ColorMatrixColorFilter).let { listOf(it[0], it[2]) })
        }
    }

    @Test
    fun settingsDialogSwatchesResetAndCancel() {
        val a = open(null)
        var d = settings(a)
        // 15 text swatches, 14 overlay swatches, overlay white and black, reset and cancel: 33
        // views, each of which must have a click listener.
        val ids = (1..15).map { "color$it" } + (1..14).map { "colorover$it" } +
            listOf("coloroverwhite", "coloroverblack", "reset", "canclebtn")
        for (id in ids) {
            val view = d.findViewById<View>(a.resources.getIdentifier(id, "id", a.packageName))
            assertTrue(id, shadowOf(view).onClickListener != null)
        }
        d.findViewById<View>(R.id.color3).performClick() // #006400
        // Swatch colorN stores index N - 1, so color3 stores 2. Its #006400 gives offsets 0, 100
        // (0x64) and 0, and picking a swatch closes the dialog.
        assertEquals(2, prefs.getInt("text.color.", -1))
        assertEquals(listOf(0f, 100f, 0f), offsets(a.imgFlag.colorFilter as ColorMatrixColorFilter))
        assertFalse(d.isShowing)

        d = settings(a)
        d.findViewById<View>(R.id.colorover2).performClick()
        assertEquals(1, prefs.getInt("overlay.color.", -1))
        assertEquals(a.getColor(R.color.coloroverlay2), bg(a.viewPager))

        d = settings(a)
        d.findViewById<View>(R.id.reset).performClick()
        assertEquals(0, prefs.getInt("text.color.", -1))
        assertEquals(0, prefs.getInt("overlay.color.", -1))
        assertEquals(a.getColor(R.color.white), bg(a.viewPager))
        assertFalse(d.isShowing)

        d = settings(a)
        d.findViewById<View>(R.id.canclebtn).performClick()
        assertFalse(d.isShowing)
    }

    @Test
    fun overlayIndexTableAndEachSwatchGivesItsOwnColour() {
        val a = open(null)
        // Index n from 1 to 13 maps to coloroverlay n+1, and 15 maps to coloroverlay1. 14 is
        // black, 0 is white, and 16 falls back to white.
        val table = mapOf(15 to R.color.coloroverlay1, 1 to R.color.coloroverlay2, 13 to R.color.coloroverlay14,
            14 to R.color.black, 0 to R.color.white, 16 to R.color.white)
        for ((index, colour) in table) {
            prefs.edit().putInt("overlay.color.", index).commit()
            // onResume is called directly, so the reader reads the stored overlay index again
            // without a lifecycle change.
            a.onResume()
            assertEquals("index $index", a.getColor(colour), bg(a.viewPager))
        }
        val swatches = (1..14).map { "colorover$it" } + listOf("coloroverwhite", "coloroverblack")
        for (id in swatches) {
            // Each overlay swatch must paint the pager with the swatch's own background colour.
            val swatch = settings(a).findViewById<View>(a.resources.getIdentifier(id, "id", a.packageName))
            swatch.performClick()
            assertEquals(id, bg(swatch), bg(a.viewPager))
        }
    }

    @Test
    fun juzLabelsAtRangeEdges() {
        // The edges tested are 2..20 as juz 1, 21 starting juz 2, 489 and 529 starting juz 28 and
        // 30, and 547 still in juz 30.
        val a = open(1001, "callpage", 300)
        // page number -> juz label (pager index = 549 - page)
        for ((page, juz) in listOf(2 to 1, 20 to 1, 21 to 2, 488 to 27, 489 to 28, 528 to 29, 529 to 30, 547 to 30)) {
            a.viewPager.currentItem = 549 - page
            assertEquals("page $page", "Jzz - $juz", prefs.getString("ab.juzz_no", null))
        }
        a.viewPager.currentItem = 1 // page 548: outside every range, label kept
        assertEquals("Jzz - 30", prefs.getString("ab.juzz_no", null))
    }

    @Test
    fun bookmarkDialogLabelsAtSharedPage() {
        for ((page, surah) in listOf(45 to "2", 46 to "3")) {
            val a = open(1001, "callpage", 549 - page)
            // The click goes to the parent of binding.c. The looper is then idled, so posted work
            // has filled the dialog before its labels are read.
            a.binding.c.parent.let { it as View }.performClick()
            idle()
            // Pages 45 and 46 lie on a surah boundary: the dialog names surah 2 on page 45 and
            // surah 3 on page 46. The label spacing is compared exactly.
            assertEquals("Page No      $page", a.dialog1.findViewById<TextView>(R.id.txt_page).text.toString())
            assertEquals("Surah No:  $surah ", a.dialog1.findViewById<TextView>(R.id.txt_surahno).text.toString())
        }
    }
}
