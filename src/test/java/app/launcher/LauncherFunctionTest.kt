package app.launcher

import functions.UnaryFunction
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ranges.Range

@RunWith(RobolectricTestRunner::class)
class LauncherFunctionTest {

    @Test
    fun kind1CutsTheRangeWithLastIncluded() {
        assertEquals("cde", LauncherFunction(1, "abcdef").invoke(Range(2, 4)))
    }

    @Test
    fun kind2KeepsTheMappedThrowableOnlyWhenItsMessageMatches() {
        val cause = IllegalStateException("boom")
        val sameMessage = RuntimeException("boom")
        val asToString = RuntimeException(cause.toString())
        assertSame(sameMessage, LauncherFunction(2, UnaryFunction { sameMessage }).invoke(cause))
        assertSame(asToString, LauncherFunction(2, UnaryFunction { asToString }).invoke(cause))
        assertNull(LauncherFunction(2, UnaryFunction { RuntimeException("other") }).invoke(cause))
        assertNull(LauncherFunction(2, UnaryFunction { throw IllegalArgumentException() }).invoke(cause))
    }
}
