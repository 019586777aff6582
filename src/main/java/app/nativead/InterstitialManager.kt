package app.nativead

import adrequest.AdRequestParams
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import app.ads.ActionIntentCallback
import app.ads.ActivityIntentAction
import com.google.android.gms.ads.interstitial.InterstitialAd
import requests.RequestSettings

/**
 * Shows interstitials before an action. After an ad is gone the next one is preloaded, so the
 * following call can show it at once through [showPendingAd].
 */
class InterstitialManager {

    /** The preloaded ad, or null. */
    var interstitialAd: InterstitialAd? = null

    /** True while a preload waits for its answer. */
    var preloading = false

    fun isInterstitialAdLoaded(): Boolean = interstitialAd != null

    /** Shows the preloaded ad, then runs the callback; without one the callback runs at once. */
    fun showPendingAd(activity: Activity, unitId: String, callback: ActionIntentCallback) {
        val ad = interstitialAd
        if (ad == null) {
            callback()
            return
        }
        interstitialAd = null
        Request(activity, unitId, callback, null).show(ad)
    }

    /** Loads an ad behind a loading dialog, shows it, then runs the action; with no ad, the action at once. */
    fun showAdWithLoader(activity: Activity, unitId: String, action: ActivityIntentAction) {
        val dialog = ProgressDialog(activity)
        dialog.setMessage("Loading ad…")
        dialog.setCancelable(false)
        dialog.show()
        InterstitialAd.load(activity, unitId, AdRequestParams(RequestSettings(10)), AdLoadCallback(4, Request(activity, unitId, action, dialog)))
    }

    fun preload(activity: Activity, unitId: String) {
        if (interstitialAd != null || preloading) {
            return
        }
        preloading = true
        InterstitialAd.load(activity, unitId, AdRequestParams(RequestSettings(10)), AdLoadCallback(3, this))
    }

    /** One show: its activity, unit, the action to run after the ad and the loading dialog, if any. */
    inner class Request(val activity: Activity, val unitId: String, val action: () -> Unit, val dialog: Dialog?) {

        fun show(ad: InterstitialAd) {
            ad.setFullScreenContentCallback(AdContentCallback(3, this))
            ad.show(activity)
        }

        fun adLoaded(ad: InterstitialAd) {
            dialog?.dismiss()
            show(ad)
        }

        fun adNotLoaded() {
            dialog?.dismiss()
            action()
        }

        /** The ad was dismissed or could not be shown. */
        fun adDone() {
            action()
            preload(activity, unitId)
        }
    }
}
