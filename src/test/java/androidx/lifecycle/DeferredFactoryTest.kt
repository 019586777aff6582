/*
 * Checks under Robolectric that a DeferredFactory built with kind 0 and a started HomeActivity
 * returns the saved-state-handles view model from that activity's own view model store. It saves
 * instance state, reads the model by its store key and compares identities.
 */
package androidx.lifecycle

import android.os.Bundle
import com.app.quranpak.ui.activities.home.HomeActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeferredFactoryTest {
    @Test
    fun savedStateHandlesModelIsTheActivitysOwn() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The store entry is read only after state is saved and is required to be non-null before
        // the factory is compared with it.
        controller.saveInstanceState(Bundle())
        val activity = controller.get()
        val saved = activity.viewModelStore["androidx.lifecycle.internal.SavedStateHandlesVM"]
        assertNotNull(saved)
        // Two separate factories both hand back the stored instance, so the factory reuses the
        // existing model rather than creating one.
        assertSame(saved, DeferredFactory(0, activity).invoke())
        assertSame(saved, DeferredFactory(0, activity).invoke())
    }
}
