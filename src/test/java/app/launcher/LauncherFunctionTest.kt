/*
 * Checks two kinds of LauncherFunction: kind 1 cuts a string by a range, and kind 2 filters the
 * result of a throwable mapper.
 */
package app.launcher

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherFunctionTest {

    @Test
    fun kind1CutsTheRangeWithLastIncluded() {
        // Indices 2..4 of "abcdef" give "cde", so the range's last index is kept.
        assertEquals("cde", LauncherFunction(1, "abcdef").invoke(IntRange(2, 4)))
    }

    @Test
    fun kind2KeepsTheMappedThrowableOnlyWhenItsMessageMatches() {
        val cause = IllegalStateException("boom")
        val sameMessage = RuntimeException("boom")
        val asToString = RuntimeException(cause.toString())
        // A mapped throwable is kept when its message equals either the cause's message ("boom")
        // or the cause's toString; any other message, or a mapper that throws, gives null.
        assertSame(sameMessage, LauncherFunction(2, { _: Throwable -> sameMessage }).invoke(cause))
        assertSame(asToString, LauncherFunction(2, { _: Throwable -> asToString }).invoke(cause))
        assertNull(LauncherFunction(2, { _: Throwable -> RuntimeException("other") }).invoke(cause))
        assertNull(LauncherFunction(2, { _: Throwable -> throw IllegalArgumentException() }).invoke(cause))
    }
}
