/*
 * Startup screen. It wires the start button and initialises MobileAds, passing the initialisation
 * result to LauncherAdHelper.showInterstitialAd. It also builds an AppUpdateManager, asks it for
 * update info with LauncherFunction 0 as the success listener run through a HandlerExecutor, and
 * registers LauncherUpdateListener. The public fields are shared with other classes:
 * AdLoadCallback kind 1 sets interstitialAd and adLoading, and AdContentCallback kind 2 clears
 * interstitialAd before opening the home screen.
 */
package com.app.quranpak.ui.activities.start

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.n_2
import app.executors.HandlerExecutor
import app.launcher.LauncherAdHelper
import app.launcher.LauncherClickListener
import app.launcher.LauncherDialogListener
import app.launcher.LauncherFunction
import app.launcher.LauncherUpdateListener
import appupdate.ListenerRegistry
import appupdate.UpdateService
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManager
import handlers.MainThreadHolder
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

class LauncherActivity : n_2() {

    @JvmField var adLoading = false
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @JvmField var showSettingsDialog = false
    @JvmField var updateManager: AppUpdateManager? = null
    @JvmField var updateRequestCode = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        findViewById<View>(R.id.start).setOnClickListener(LauncherClickListener(this, 0))
        MobileAds.initialize(this) { LauncherAdHelper(this).showInterstitialAd(it) }
        val manager = AppUpdateManager(applicationContext, UpdateService(), ListenerRegistry(applicationContext))
        updateManager = manager
        manager.getAppUpdateInfo().addOnSuccessListener(HandlerExecutor(0, MainThreadHolder()), LauncherFunction(0, this))
        manager.registerListener(LauncherUpdateListener(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 is handled. The dialog opens when no entry was granted, and also
        // when grantResults is empty, because none is true on an empty array.
        if (requestCode == 2 && grantResults.none { it == PackageManager.PERMISSION_GRANTED }) {
            showSettingsDialog = true
            AlertDialog.Builder(this)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setPositiveButton(R.string.permission_settings, LauncherDialogListener(this, 0))
                .setNegativeButton(R.string.permission_cancel, LauncherDialogListener(this, 1))
                .show()
        }
    }

    companion object {
        /** Offers the restart that completes a downloaded update. */
        @JvmStatic
        fun onUpdateDownloaded(activity: LauncherActivity) {
            // The restart button gets its listener before the bar becomes visible, so it responds
            // as soon as it can be seen.
            activity.findViewById<View>(R.id.restart_update).setOnClickListener(LauncherClickListener(activity, 1))
            activity.findViewById<View>(R.id.update_bar).visibility = View.VISIBLE
        }
    }
}
