package app.ads

import android.content.Context
import android.content.Intent

/** Starts the intent once the loader's ad is gone or none could be loaded. */
class ActivityIntentAction(val context: Context, val intent: Intent) : () -> Unit {

    override fun invoke() {
        context.startActivity(intent)
    }
}
