package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * What AdLauncher.showAd does once a shown interstitial is gone: the same as its no-ad path
 * without the loader (start the intent, or press back); another tag does nothing.
 */
class ActionIntentCallback(val context: Context, val intent: Intent, val actionTag: String) : () -> Unit {

    override fun invoke() {
        when (actionTag) {
            "activity", "intent" -> context.startActivity(intent)
            "backPress" -> (context as Activity).onBackPressed()
        }
    }
}
