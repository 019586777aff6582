/*
 * Routes the answer to one interstitial load to the owner picked by kind, casting target to match:
 * LauncherActivity for 1, InterstitialManager for 3, and an InterstitialManager.Request for any
 * other kind. Kinds 1 and 3 write the ad into their owner's field and drop its loading flag on
 * both success and failure, so a later load can start.
 */
package app.nativead

import com.app.quranpak.ui.activities.start.LauncherActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Answer to an interstitial load. Kind 1: LauncherActivity's preload; 3: InterstitialManager's
 * preload; 4: an InterstitialManager.Request waiting behind its loading dialog.
 */
class AdLoadCallback(val kind: Int, val target: Any) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        when (kind) {
            1 -> {
                val launcher = target as LauncherActivity
                launcher.interstitialAd = ad
                launcher.adLoading = false
            }
            3 -> {
                val manager = target as InterstitialManager
                manager.interstitialAd = ad
                manager.preloading = false
            }
            else -> (target as InterstitialManager.Request).adLoaded(ad)
        }
    }

    override fun onAdFailedToLoad(message: String) {
        when (kind) {
            1 -> {
                val launcher = target as LauncherActivity
                launcher.interstitialAd = null
                launcher.adLoading = false
            }
            // Kind 3 only drops the flag on failure, so InterstitialManager.preload may start a
            // new load on its next call.
            3 -> (target as InterstitialManager).preloading = false
            else -> (target as InterstitialManager.Request).adNotLoaded()
        }
    }
}
