// Stand-in for AndroidX's shrunk back callback: `kind` 0 serves a FragmentManager, 1 the home screen.
package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import androidx.activity.`OnBackPressedDispatcher$LifecycleOnBackPressedCancellable`

class FragmentOnBackPressedCallback(val kind: Int, val target: Any) : OnBackPressedCallback(true) {
    val cancellables = ArrayList<`OnBackPressedDispatcher$LifecycleOnBackPressedCancellable`>()

    /** Set by the dispatcher; run whenever [isEnabled] changes. */
    var enabledChangedCallback: (() -> Unit)? = null

    override var isEnabled: Boolean
        get() = super.isEnabled
        set(value) {
            super.isEnabled = value
            enabledChangedCallback?.invoke()
        }
}
