/*
 * Drives the launcher through its start button, the storage permission path below SDK 33, the
 * interstitial preload, and the update check, restart and listener. InterstitialAd.pending
 * collects load requests and InterstitialAd.fill answers one with a given ad, so each test decides
 * whether and when an ad arrives. The queue is cleared before each test.
 */
package com.app.quranpak.ui.activities.start

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.launcher.LauncherAdHelper
import app.launcher.LauncherClickListener
import app.launcher.LauncherFunction
import appupdate.ListenerRegistry
import com.app.quranpak.ui.activities.home.HomeActivity
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.zza
import errors.InstallError
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Before
    fun clearAds() = InterstitialAd.pending.clear()

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun startedClass(a: LauncherActivity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun startOpensHomeAndAHeldInterstitialShowsFirst() {
        val a = launch()
        // Idling lets the launcher issue its interstitial load, which fill then answers with ad.
        idle()
        val ad = InterstitialAd()
        InterstitialAd.fill(ad)
        a.findViewById<View>(R.id.start).performClick()
        assertTrue(ad.isShowing)
        // While the ad is up nothing is started; home opens and the launcher finishes only once
        // the ad is dismissed.
        assertNull(startedClass(a))
        ad.dismiss()
        assertEquals(HomeActivity::class.java.name, startedClass(a))
        assertTrue(a.isFinishing)

        val plain = launch()
        plain.findViewById<View>(R.id.start).performClick()
        assertEquals(HomeActivity::class.java.name, startedClass(plain))
        assertTrue(plain.isFinishing)
    }

    @Test
    fun belowSdk33StorageIsRequestedAndDenialOffersSettings() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to 32 and restored in finally, so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            val a = launch()
            a.findViewById<View>(R.id.start).performClick()
            val request = shadowOf(a).lastRequestedPermission
            // Start asks for a.permissions with request code 2 and does not open home yet.
            assertEquals(2, request.requestCode)
            assertArrayEquals(a.permissions, request.requestedPermissions)
            assertNull(startedClass(a))

            val denied = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
            // Denying both permissions sets showSettingsDialog and shows an AlertDialog.
            a.onRequestPermissionsResult(2, a.permissions, denied)
            assertTrue(a.showSettingsDialog)
            val settings = ShadowDialog.getLatestDialog() as AlertDialog
            settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertFalse(a.showSettingsDialog)
            assertFalse(settings.isShowing)
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
            assertEquals("package:" + a.packageName, intent.dataString)
            // The positive button clears the flag, closes the dialog, and opens this app's details
            // page in settings in a new task.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

            a.onRequestPermissionsResult(2, a.permissions, denied)
            val cancel = ShadowDialog.getLatestDialog() as AlertDialog
            // The negative button also clears the flag, but starts nothing.
            cancel.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idle()
            assertFalse(a.showSettingsDialog)
            assertFalse(cancel.isShowing)
            assertNull(shadowOf(a).nextStartedActivity)

            // Granting only the second permission is enough for start to open home.
            shadowOf(a.application).grantPermissions(a.permissions[1])
            a.findViewById<View>(R.id.start).performClick()
            assertEquals(HomeActivity::class.java.name, startedClass(a))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun interstitialPreloadsOnceAndKeepsTheAd() {
        val a = launch()
        idle()
        // After setup and idling, the launcher is loading and has issued exactly one request.
        assertTrue(a.adLoading)
        assertEquals(1, InterstitialAd.pending.size)
        LauncherAdHelper(a).showInterstitialAd(InitializationStatus())
        // A second showInterstitialAd while the load is pending adds no request.
        assertEquals(1, InterstitialAd.pending.size)
        val ad = InterstitialAd()
        InterstitialAd.fill(ad)
        // Filling stores the ad on the launcher and ends loading; with an ad held, another call
        // requests nothing.
        assertSame(ad, a.interstitialAd)
        assertFalse(a.adLoading)
        LauncherAdHelper(a).showInterstitialAd(InitializationStatus())
        assertTrue(InterstitialAd.pending.isEmpty())
    }

    @Test
    fun updateCheckStartsTheFlowOnceAndOffersRestartWhenDownloaded() {
        val a = launch()
        val flow = PendingIntent.getActivity(a, 0, Intent("update.flow"), PendingIntent.FLAG_IMMUTABLE)
        val info = AppUpdateInfo(2, 0, flow, null)
        a.updateManager!!.getAppUpdateInfo().setResult(info)
        idle()
        val request = shadowOf(a).lastIntentSenderRequest
        // A result of AppUpdateInfo(2, 0, ...) starts the flow through an intent sender with
        // updateRequestCode.
        assertEquals(a.updateRequestCode, request.requestCode)
        assertTrue(info.flowStarted)
        LauncherFunction(0, a).invoke(info)
        // Feeding the same info again starts no second flow: the last request is still the same
        // object.
        assertSame(request, shadowOf(a).lastIntentSenderRequest)

        val bar = a.findViewById<View>(R.id.update_bar)
        assertEquals(View.GONE, bar.visibility)
        LauncherFunction(0, a).invoke(AppUpdateInfo(1, 11, null, null))
        // Info with 11 as its second value shows the update bar, and the bar's restart button gets
        // a LauncherClickListener of kind 1.
        assertEquals(View.VISIBLE, bar.visibility)
        val restart = shadowOf(a.findViewById<View>(R.id.restart_update)).onClickListener
        assertEquals(1, (restart as LauncherClickListener).kind)
    }

    @Test
    fun completeUpdateWithoutStoreFailsWithMinus9() {
        val a = launch()
        LauncherActivity.onUpdateDownloaded(a)
        ShadowLog.clear()
        a.findViewById<View>(R.id.restart_update).performClick()
        val logs = ShadowLog.getLogsForTag("PlayCore")
        // After onUpdateDownloaded, a restart click logs a PlayCore error ending in onError(-9),
        // and exactly one log carries a throwable: an InstallError with code -9.
        assertTrue(logs.any { it.type == android.util.Log.ERROR && it.msg.endsWith("AppUpdateService : onError(-9)") })
        assertEquals(-9, (logs.single { it.throwable != null }.throwable as InstallError).code)

        a.updateManager = null
        ShadowLog.clear()
        a.findViewById<View>(R.id.restart_update).performClick()
        // With updateManager null, the restart click logs nothing.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty())
    }

    @Test
    fun updateListenerRestartsUnregistersOrToasts() {
        val a = launch()
        val registry = a.updateManager!!.registry
        registry.dispatch(zza(11))
        // Status 11 dispatched through the registry shows the update bar.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.update_bar).visibility)
        a.sendBroadcast(Intent(ListenerRegistry.ACTION_INSTALL_STATUS).putExtra("install.status", 2))
        idle()
        assertEquals("App updating to the newer version.", ShadowToast.getTextOfLatestToast())
        registry.dispatch(zza(4))
        // Status 4 unregisters every listener, so the next status-2 broadcast adds no toast and
        // the count stays at 1.
        assertTrue(registry.listeners.isEmpty())
        a.sendBroadcast(Intent(ListenerRegistry.ACTION_INSTALL_STATUS).putExtra("install.status", 2))
        idle()
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
