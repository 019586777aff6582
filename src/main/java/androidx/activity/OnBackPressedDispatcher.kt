package androidx.activity

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.app.quranpak.ui.activities.home.HomeActivity

import app.home.listeners.HomeClickListener

import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/**
 * Dispatcher that hands back events to the top-most enabled [OnBackPressedCallback].
 * On Android 13 and newer a platform [OnBackInvokedCallback] is registered while an
 * enabled callback is present.
 *
 * @param fallbackOnBackPressed The `Runnable` that will be run if no
 * enabled `OnBackPressedCallback` is present.
 */
class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable?) {

    private val onBackPressedCallbacks = ArrayDeque<OnBackPressedCallback>()
    private var inProgressCallback: OnBackPressedCallback? = null
    private var invokedDispatcher: OnBackInvokedDispatcher? = null
    private var onBackInvokedCallback: OnBackInvokedCallback? = null

    private var backInvokedCallbackRegistered = false
    private var hasEnabledCallbacks = false

    init {
        // OnBackInvokedCallback exists only on API 33 and newer. API 34 and newer use the
        // animation callback, so gesture start, progress and cancel are forwarded too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Api34Impl.createOnBackAnimationCallback(
                    { backEvent: BackEventCompat -> onBackStarted(backEvent) },
                    { backEvent: BackEventCompat -> onBackProgressed(backEvent) },
                    { onBackPressed() },
                    { onBackCancelled() },
                )
            } else {
                Api33Impl.createOnBackInvokedCallback { onBackPressed() }
            }
        }
    }

    private fun onBackCancelled() {
        if (inProgressCallback == null) {
            onBackPressedCallbacks.lastOrNull { it.isEnabled }
        } else {
            inProgressCallback
        }?.handleOnBackCancelled()

        // Clearing ends the gesture, so the next progress or cancel event picks a callback afresh.
        inProgressCallback = null
    }

    private fun onBackProgressed(backEvent: BackEventCompat) {
        val progressCallback = if (inProgressCallback == null) {
            onBackPressedCallbacks.lastOrNull { it.isEnabled }
        } else {
            inProgressCallback
        }
        if (progressCallback != null) {
            progressCallback.handleOnBackProgressed(backEvent)
        }
    }

    private fun onBackStarted(backEvent: BackEventCompat) {
        // Remembers the callback chosen at gesture start, so progress and cancel reach it even if
        // enabled states change mid-gesture.
        inProgressCallback = onBackPressedCallbacks.lastOrNull { it.isEnabled }
        inProgressCallback?.handleOnBackStarted(backEvent)
    }

    /**
     * Ties [onBackPressedCallback] to the [owner]'s [Lifecycle].
     *
     * Nothing is done if [owner]'s [Lifecycle] is currently [Lifecycle.State.DESTROYED].
     *
     * @param owner The [LifecycleOwner] which determines when the [onBackPressedCallback]
     * should be active.
     * @param onBackPressedCallback The [OnBackPressedCallback] to add.
     */
    fun addCallback(
        owner: LifecycleOwner,
        onBackPressedCallback: FragmentOnBackPressedCallback,
    ) {
        val lifecycle = owner.lifecycle
        // A destroyed lifecycle never moves again, so the callback is not added at all.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        onBackPressedCallback.cancellables.add(
            `OnBackPressedDispatcher$LifecycleOnBackPressedCancellable`(
                this,
                lifecycle,
                onBackPressedCallback,
            ),
        )
        updateHasEnabledCallbacks()
        // Recomputed whenever this callback's enabled state flips, so the platform callback stays
        // registered only while some callback is enabled.
        onBackPressedCallback.enabledChangedCallback = {
            updateHasEnabledCallbacks()
        }
    }

    /** The activity hands in its platform dispatcher, which the back callback registers with while a callback is enabled. */
    @RequiresApi(33)
    fun setOnBackInvokedDispatcher(invoker: OnBackInvokedDispatcher) {
        invokedDispatcher = invoker
        updateBackInvokedCallbackRegistration(hasEnabledCallbacks)
    }

    /** Puts the callback on top of the list; its lifecycle cancellable calls this when the owner starts. */
    fun addCancellableCallback(onBackPressedCallback: OnBackPressedCallback) {
        onBackPressedCallbacks.add(onBackPressedCallback)
        updateHasEnabledCallbacks()
    }

    /** Takes the callback out again when the owner stops or the cancellable is cancelled. */
    fun removeCallback(onBackPressedCallback: OnBackPressedCallback) {
        onBackPressedCallbacks.remove(onBackPressedCallback)
        updateHasEnabledCallbacks()
    }

    /**
     * Manually call to trigger the top most enabled callback.
     * If no callback is enabled, the fallback `Runnable` is run instead.
     */
    fun onBackPressed() {
        // Find the top most callback that has isEnabled set to true.
        val onBackPressed = onBackPressedCallbacks.lastOrNull { it.isEnabled }

        // A completed back press ends any gesture in progress.
        inProgressCallback = null

        if (onBackPressed != null) {
            // The cast throws if the top enabled callback is not a FragmentOnBackPressedCallback.
            val callback = onBackPressed as FragmentOnBackPressedCallback
            when (callback.kind) {
                0 -> {
                    val fragmentManager = callback.target as FragmentManager
                    // Pending fragment transactions run first, so the enabled check below sees the
                    // current back stack.
                    fragmentManager.execPendingActions(true)
                    if (fragmentManager.mOnBackPressedCallback.isEnabled) {
                        fragmentManager.popBackStackImmediate()
                    } else {
                        // When the manager's own callback is disabled, back goes to the manager's
                        // dispatcher instead of popping.
                        fragmentManager.mOnBackPressedDispatcher.onBackPressed()
                    }
                }
                else -> {
                    // Show the home screen's exit dialog with its exit and cancel buttons
                    val activity = callback.target as HomeActivity
                    val exitButton = activity.exitDialog.findViewById<AppCompatButton>(R.id.exit)
                    val cancelButton = activity.exitDialog.findViewById<AppCompatButton>(R.id.cancel)
                    // Listeners are set anew on every back press, just before the dialog is shown.
                    exitButton.setOnClickListener(HomeClickListener(activity, 8))
                    cancelButton.setOnClickListener(HomeClickListener(activity, 9))
                    activity.exitDialog.show()
                }
            }
            return
        }

        // Runs only when no callback is enabled. A null fallback makes back do nothing here.
        fallbackOnBackPressed?.run()
    }

    @RequiresApi(33)
    private fun updateBackInvokedCallbackRegistration(addListener: Boolean) {
        val dispatcher = invokedDispatcher
        val callback = onBackInvokedCallback
        if (dispatcher != null && callback != null) {
            // The flag keeps register and unregister paired, so repeated calls never register
            // twice.
            if (addListener && !backInvokedCallbackRegistered) {
                Api33Impl.registerOnBackInvokedCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
                backInvokedCallbackRegistered = true
            } else if (!addListener && backInvokedCallbackRegistered) {
                Api33Impl.unregisterOnBackInvokedCallback(dispatcher, callback)
                backInvokedCallbackRegistered = false
            }
        }
    }

    private fun updateHasEnabledCallbacks() {
        val oldHasEnabledCallbacks = hasEnabledCallbacks
        hasEnabledCallbacks = onBackPressedCallbacks.any { it.isEnabled }
        // Registration changes only when the any-enabled result flips, not on every call.
        if (hasEnabledCallbacks != oldHasEnabledCallbacks) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                updateBackInvokedCallbackRegistration(hasEnabledCallbacks)
            }
        }
    }
}
