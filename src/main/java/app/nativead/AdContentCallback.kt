package app.nativead

import android.content.Intent
import com.app.quranpak.ui.activities.home.HomeActivity
import com.app.quranpak.ui.activities.start.LauncherActivity
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * What follows a shown interstitial, once dismissed or failed to show. Kind 2: LauncherActivity
 * opens the home screen and finishes; 3: an InterstitialManager.Request runs its action.
 */
class AdContentCallback(val kind: Int, val target: Any) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        adDone()
    }

    override fun onAdFailedToShowFullScreenContent(message: String) {
        adDone()
    }

    private fun adDone() {
        when (kind) {
            2 -> {
                val launcher = target as LauncherActivity
                launcher.interstitialAd = null
                launcher.startActivity(Intent(launcher, HomeActivity::class.java))
                launcher.finish()
            }
            else -> (target as InterstitialManager.Request).adDone()
        }
    }
}
