/*
 * Checks HandlerExecutor's three kinds under Robolectric: kinds 0 and 2 defer the task to the main
 * looper, while kind 1 hands the wrapped Executor a single j_2 runnable that runs the task when
 * run.
 */
package app.executors

import android.os.Handler
import android.os.Looper
import androidx.activity.j_2
import handlers.MainThreadHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class HandlerExecutorTest {

    @Test
    fun kind0PostsToTheHolderKind1WrapsForTheExecutorOtherPostsToTheHandler() {
        val ran = mutableListOf<Int>()
        HandlerExecutor(0, MainThreadHolder()).execute { ran += 0 }
        HandlerExecutor(2, Handler(Looper.getMainLooper())).execute { ran += 2 }
        // Nothing may have run before the looper is idled, so both tasks must be posted rather
        // than run inline.
        assertTrue(ran.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 2), ran)

        val handed = mutableListOf<Runnable>()
        HandlerExecutor(1, Executor { handed += it }).execute { ran += 1 }
        assertTrue(handed.single() is j_2)
        handed.single().run()
        assertEquals(listOf(0, 2, 1), ran)
    }
}
