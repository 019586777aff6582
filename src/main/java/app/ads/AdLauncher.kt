package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.nativead.InterstitialManager
import config.AdSettings
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/**
 * Decides whether a navigation request first goes through an interstitial ad or runs straight
 * away, based on ad settings, ad readiness and the actionTag.
 */
object AdLauncher {

    /**
     * Lazy delegate, so the InterstitialManager is only built on the first access to value and
     * every later call shares that one instance.
     */
    val interstitialHolder = lazy { InterstitialManager() }

    @JvmStatic
    fun showAd(context: Context, intent: Intent, actionTag: String, loader: Boolean) {
        // True when ads are disabled or no interstitial is loaded yet
        val showAd = AdSettings.noAds || interstitialHolder.value.isInterstitialAdLoaded().not()
        Log.e("showAd", "showAd: $showAd")
        // With an ad loaded and ads enabled, the ad is shown with a callback holding the context,
        // intent and actionTag, and the return skips the direct path below; the Activity cast
        // throws ClassCastException for a non-Activity context.
        if (showAd.not()) {
            interstitialHolder.value.showPendingAd(
                context as Activity,
                context.getString(R.string.quran_interstitial),
                ActionIntentCallback(context, intent, actionTag)
            )

            return
        }

        // Any other actionTag value does nothing here.
        when (actionTag) {
            "activity", "intent" -> {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Returns null with no active network or no capabilities; cellular is tested
                // first, so a network reporting both cellular and Wi-Fi is labelled cellular.
                fun getInternetType(): String? {
                    val network = connectivityManager.activeNetwork ?: return null
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(network) ?: return null

                    return when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "NetworkCapabilities.TRANSPORT_CELLULAR"
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "NetworkCapabilities.TRANSPORT_WIFI"
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "NetworkCapabilities.TRANSPORT_ETHERNET"
                        else -> null
                    }
                }

                val internetType = getInternetType()
                internetType?.let { type ->
                    Log.e("InternetType", type)
                }
                // With ads disabled or without a known connection the loader is skipped and the
                // intent starts directly
                if (loader && internetType != null && !AdSettings.noAds) {
                    // Reached, for example, with loader true on Wi-Fi and ads enabled.
                    interstitialHolder.value.showAdWithLoader(
                        context as Activity,
                        context.getString(R.string.quran_interstitial),
                        ActivityIntentAction(context, intent)
                    )
                } else {
                    // Runs when loader is false, or offline where getInternetType returned null.
                    context.startActivity(intent)
                }

            }

            "backPress" -> {
                (context as Activity).onBackPressed()
            }
        }
    }


}
