// Stand-in for AndroidX OnBackPressedDispatcher.LifecycleOnBackPressedCancellable (flattened name): keeps a
// callback in the dispatcher while its lifecycle owner is started.
package androidx.activity

import androidx.fragment.app.FragmentOnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class `OnBackPressedDispatcher$LifecycleOnBackPressedCancellable`(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycle: Lifecycle,
    private val callback: FragmentOnBackPressedCallback,
) : LifecycleEventObserver {

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> dispatcher.addCancellableCallback(callback)
            Lifecycle.Event.ON_STOP -> dispatcher.removeCallback(callback)
            Lifecycle.Event.ON_DESTROY -> cancel()
            else -> {}
        }
    }

    fun cancel() {
        lifecycle.removeObserver(this)
        callback.cancellables.remove(this)
        dispatcher.removeCallback(callback)
    }
}
