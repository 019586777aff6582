/*
 * Checks the home screen's buttons, back handling and go-to-surah dialog under Robolectric. Ads
 * are turned off before each test so every button starts its screen at once, and the next started
 * intent is read from the application's shadow. The tests cover the screens each button opens, the
 * reader extras for continue reading and go-to-surah, the share intent, market and web buttons
 * falling back to a toast, and the exit dialog reached by both back paths.
 */
package com.app.quranpak.ui.activities.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.app.quranpak.ui.activities.bookmark.BookmarkActivity
import com.app.quranpak.ui.activities.purchase.PurchaseActivity
import com.app.quranpak.ui.activities.quran.JuzzActivity
import com.app.quranpak.ui.activities.quran.QuranInfoActivity
import com.app.quranpak.ui.activities.quran.QuranPagesActivity
import com.app.quranpak.ui.activities.quran.SajdahsActivity
import com.app.quranpak.ui.activities.quran.StopSignsActivity
import com.app.quranpak.ui.activities.quran.SurahActivity
import config.AdSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var home: HomeActivity
    /**
     * Each read takes the next started intent off the queue, so every click is checked by exactly
     * one read.
     */
    private val started get() = shadowOf(home.application).nextStartedActivity

    @Before
    fun setUp() {
        AdSettings.noAds = true // codes go direct, not through an interstitial
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // The flag is global, so it is switched back on for later tests.
        AdSettings.noAds = false
    }

    private fun click(id: Int) = home.findViewById<View>(id).performClick()

    @Test
    fun everyCodeStartsWhatItNames() {
        // Both the main buttons and the menu items for sajdahs and Quran info lead to the same
        // screens.
        val screens = mapOf(
            R.id.purchase to PurchaseActivity::class.java, R.id.juzz to JuzzActivity::class.java,
            R.id.surah to SurahActivity::class.java, R.id.bookmarks to BookmarkActivity::class.java,
            R.id.sajdahs to SajdahsActivity::class.java, R.id.menu_sajdahs to SajdahsActivity::class.java,
            R.id.quran_info to QuranInfoActivity::class.java, R.id.menu_quran_info to QuranInfoActivity::class.java,
            R.id.stop_signs to StopSignsActivity::class.java,
        )
        for ((id, screen) in screens) {
            click(id)
            assertEquals(screen.name, started.component!!.className)
        }

        click(R.id.continue_reading)
        var reader = started
        assertEquals(QuranPagesActivity::class.java.name, reader.component!!.className)
        // With no saved "page", continue reading passes 547 as "callpage2" with calling code 1004.
        assertEquals(547, reader.getIntExtra("callpage2", 0))
        assertEquals(1004, reader.getIntExtra("calling-activity", 0))
        // commit writes at once, so the next click already reads 120.
        home.getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE).edit().putInt("page", 120).commit()
        click(R.id.continue_reading)
        reader = started
        assertEquals(120, reader.getIntExtra("callpage2", 0))

        click(R.id.share)
        val share = started
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text includes the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(home.packageName))

        // Nothing here opens market or web links: each shows the toast instead
        shadowOf(home.application).checkActivities(true)
        for (id in intArrayOf(R.id.rate, R.id.website, R.id.more_apps)) {
            ShadowToast.reset()
            click(id)
            assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast())
            assertNull(started)
        }
    }

    @Test
    fun backShowsExitDialogWhoseButtonsCloseOrExit() {
        home.onBackPressed()
        // Back only shows the exit dialog; cancel closes it and leaves home running, while exit
        // closes it and finishes home.
        assertTrue(home.exitDialog.isShowing)
        home.exitDialog.findViewById<View>(R.id.cancel).performClick()
        assertFalse(home.exitDialog.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        assertTrue(home.exitDialog.isShowing)
        home.exitDialog.findViewById<View>(R.id.exit).performClick()
        assertFalse(home.exitDialog.isShowing)
        assertTrue(home.isFinishing)
    }

    @Test
    fun platformBackCallbackShowsExitDialog() {
        // An app opted in to predictive back gets its back events from the window's dispatcher
        RuntimeEnvironment.getApplication().applicationInfo.setEnableOnBackInvokedCallback(true)
        val optedIn = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The top callback on the window's dispatcher is invoked directly, as the platform would
        // on a back gesture.
        optedIn.window.decorView.viewRootImpl.onBackInvokedDispatcher.topCallback!!.onBackInvoked()
        assertTrue(optedIn.exitDialog.isShowing)
    }

    @Test
    fun goToDialogOpensSurahOrRefusesBadEntry() {
        click(R.id.goto_surah)
        val dialog = home.dialog!!
        val text = dialog.findViewById<EditText>(R.id.searchText)
        // Empty text and numbers outside 1..114 are refused with a toast and start nothing.
        for (bad in listOf("", "0", "115")) {
            ShadowToast.reset()
            text.setText(bad)
            dialog.findViewById<View>(R.id.searchBtn).performClick()
            assertEquals("Enter a surah number from 1 to 114", ShadowToast.getTextOfLatestToast())
            assertNull(started)
        }
        text.setText("36")
        dialog.findViewById<View>(R.id.searchBtn).performClick()
        val reader = started
        assertEquals(QuranPagesActivity::class.java.name, reader.component!!.className)
        // Surah 36 is passed as the string "36" in "gopage" with calling code 1002.
        assertEquals("36", reader.getStringExtra("gopage"))
        assertEquals(1002, reader.getIntExtra("calling-activity", 0))

        click(R.id.goto_surah)
        // The dialog can be opened again, and its cancel button closes it.
        assertTrue(home.dialog!!.isShowing)
        home.dialog!!.findViewById<View>(R.id.cancel).performClick()
        assertFalse(home.dialog!!.isShowing)
    }
}
