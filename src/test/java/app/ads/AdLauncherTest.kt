/*
 * Drives AdLauncher.showAd under Robolectric with a faked network, fake interstitial loads and the
 * shared interstitial holder. Each test starts from a reset state, sets the network, then calls
 * showAd with a code and a flag and watches which activity starts, whether a loading dialog or an
 * ad shows, and whether the caller finishes. The cases cover no loaded ad, a failed load, removed
 * ads, a loaded ad shown before the action, preloading of the next ad, and the home screen's
 * buttons going through the launcher.
 */
package app.ads

import adloader.NativeAdLoader
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.app.quranpak.ui.activities.bookmark.BookmarkActivity
import com.app.quranpak.ui.activities.home.HomeActivity
import com.app.quranpak.ui.activities.quran.JuzzActivity
import com.app.quranpak.ui.activities.quran.QuranPagesActivity
import com.app.quranpak.ui.activities.quran.SurahActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.AdSettings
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {

    /**
     * The holder's value keeps the loaded interstitial and the preloading flag, which outlive a
     * single test.
     */
    private val manager get() = AdLauncher.interstitialHolder.value

    @Before
    fun reset() {
        // Ads allowed, no loaded or preloading interstitial and no pending interstitial or native
        // requests: this shared state would otherwise carry over from the previous test.
        AdSettings.noAds = false
        manager.interstitialAd = null
        manager.preloading = false
        InterstitialAd.pending.clear()
        NativeAdLoader.pending.clear()
    }

    /** Gives the active network internet, and Wi-Fi as its transport when [wifi]. */
    private fun network(wifi: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are attached to the current active network, so anything reading that
        // network's capabilities sees internet and, when asked, Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * A plain Activity, so what happens depends only on AdLauncher and not on any screen's own
     * code.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun noAdLoaded_startsIntentDirectlyOrAfterLoaderAndPressesBack() {
        network(wifi = false)
        val activity = activity()
        val intent = Intent(activity, JuzzActivity::class.java)
        AdLauncher.showAd(activity, intent, "activity", true) // no known transport: no loader
        assertEquals(intent, shadowOf(activity).nextStartedActivity)
        // With code "other" and false, nothing is started; only the codes used elsewhere in this
        // test lead to the intent.
        AdLauncher.showAd(activity, intent, "other", false)
        assertNull(shadowOf(activity).nextStartedActivity)

        network(wifi = true)
        // On Wi-Fi with false and no loaded ad, the intent starts straight away; with true a
        // loading dialog shows and the intent waits for the load.
        AdLauncher.showAd(activity, intent, "intent", false)
        assertEquals(intent, shadowOf(activity).nextStartedActivity)
        AdLauncher.showAd(activity, intent, "intent", true)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        // A failed load closes the dialog, then starts the held intent, and leaves no ad loaded.
        InterstitialAd.fail("No fill")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(intent, shadowOf(activity).nextStartedActivity)
        assertFalse(manager.isInterstitialAdLoaded())
        AdSettings.noAds = true // ads removed: no loader either
        AdLauncher.showAd(activity, intent, "intent", true)
        assertEquals(intent, shadowOf(activity).nextStartedActivity)
        AdSettings.noAds = false

        assertFalse(activity.isFinishing)
        // Code "backPress" finishes the calling activity instead of starting the intent.
        AdLauncher.showAd(activity, intent, "backPress", true)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loadedAd_isShownFirst_actionRunsAfterDismissal() {
        network(wifi = true)
        val activity = activity()
        val intent = Intent(activity, SurahActivity::class.java)
        // With a load requested, filling it hides the loading dialog and shows the ad; the intent
        // starts only when the ad is dismissed.
        AdLauncher.showAd(activity, intent, "activity", true)
        val first = InterstitialAd()
        InterstitialAd.fill(first)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(first.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        first.dismiss()
        assertEquals(intent, shadowOf(activity).nextStartedActivity)

        // The next ad was preloaded after the first one; showAd then shows it at once.
        val second = InterstitialAd()
        InterstitialAd.fill(second)
        // The filled preload counts as loaded, so the next call shows it at once even with false.
        assertTrue(manager.isInterstitialAdLoaded())
        AdLauncher.showAd(activity, intent, "intent", false)
        assertTrue(second.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        second.dismiss()
        assertEquals(intent, shadowOf(activity).nextStartedActivity)

        val third = InterstitialAd()
        InterstitialAd.fill(third)
        // For "backPress" with a loaded ad, the activity keeps running while the ad shows and
        // finishes only after dismissal.
        AdLauncher.showAd(activity, intent, "backPress", false)
        assertTrue(third.isShowing)
        assertFalse(activity.isFinishing)
        third.dismiss()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeClicks_reachTheirScreensThroughAdLauncher() {
        network(wifi = true)
        // Home is created on Wi-Fi, so each of these clicks goes through the launcher with a load.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val targets = listOf(
            R.id.continue_reading to QuranPagesActivity::class.java,
            R.id.juzz to JuzzActivity::class.java,
            R.id.surah to SurahActivity::class.java,
        )
        for ((id, target) in targets) {
            home.findViewById<View>(id).performClick()
            assertNull(shadowOf(home).nextStartedActivity) // waiting behind the loading dialog
            // Each failed load releases the held click, which then starts that button's screen.
            InterstitialAd.fail("No fill")
            assertEquals(target.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        home.findViewById<View>(R.id.bookmarks).performClick() // code 5 goes without the loader
        assertEquals(BookmarkActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
