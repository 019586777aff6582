// Stand-in for AndroidX OnBackPressedDispatcher.Api34Impl: the platform back-animation callback of API 34.
package androidx.activity

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import android.window.OnBackInvokedCallback
import androidx.annotation.RequiresApi

@RequiresApi(34)
object Api34Impl {
    fun createOnBackAnimationCallback(
        onBackStarted: (BackEventCompat) -> Unit,
        onBackProgressed: (BackEventCompat) -> Unit,
        onBackInvoked: () -> Unit,
        onBackCancelled: () -> Unit,
    ): OnBackInvokedCallback = object : OnBackAnimationCallback {
        override fun onBackStarted(backEvent: BackEvent) = onBackStarted(compat(backEvent))

        override fun onBackProgressed(backEvent: BackEvent) = onBackProgressed(compat(backEvent))

        override fun onBackInvoked() = onBackInvoked()

        override fun onBackCancelled() = onBackCancelled()
    }

    private fun compat(e: BackEvent) = BackEventCompat(e.touchX, e.touchY, e.progress, e.swipeEdge)
}
