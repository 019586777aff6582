// Stand-in for AndroidX OnBackPressedDispatcher.Api33Impl: the platform back-invoked calls of API 33.
package androidx.activity

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

@RequiresApi(33)
object Api33Impl {
    fun registerOnBackInvokedCallback(dispatcher: OnBackInvokedDispatcher, priority: Int, callback: OnBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback)
    }

    fun unregisterOnBackInvokedCallback(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) {
        dispatcher.unregisterOnBackInvokedCallback(callback)
    }

    fun createOnBackInvokedCallback(onBackInvoked: () -> Unit): OnBackInvokedCallback =
        OnBackInvokedCallback { onBackInvoked() }
}
