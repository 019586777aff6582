// Stand-in for AndroidX OnBackPressedCallback: an enabled flag and the gesture hooks the dispatcher calls.
package androidx.activity

open class OnBackPressedCallback(enabled: Boolean) {
    open var isEnabled: Boolean = enabled

    open fun handleOnBackStarted(backEvent: BackEventCompat) {}

    open fun handleOnBackProgressed(backEvent: BackEventCompat) {}

    open fun handleOnBackCancelled() {}
}
