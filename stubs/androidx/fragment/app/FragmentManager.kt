// Stand-in for AndroidX FragmentManager: only its back stack and the back members the dispatcher calls.
package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

class FragmentManager(@JvmField val mOnBackPressedDispatcher: OnBackPressedDispatcher) {
    /** Names of the committed back stack entries, oldest first. */
    val backStack = ArrayList<String>()

    /** Enabled while there is an entry to pop. */
    @JvmField val mOnBackPressedCallback = OnBackPressedCallback(false)

    /** Nothing is queued in this stand-in; brings the callback's enabled state up to date. */
    fun execPendingActions(allowStateLoss: Boolean): Boolean {
        mOnBackPressedCallback.isEnabled = backStack.isNotEmpty()
        return false
    }

    fun popBackStackImmediate(): Boolean {
        if (backStack.isEmpty()) return false
        backStack.removeAt(backStack.size - 1)
        mOnBackPressedCallback.isEnabled = backStack.isNotEmpty()
        return true
    }
}
