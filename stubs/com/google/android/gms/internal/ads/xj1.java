// Stand-in for the shrunk Kotlin runtime intrinsics (kotlin.jvm.internal.Intrinsics under a shrinker's name).
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class xj1 {
    private xj1() {
    }

    /** checkNotNullParameter */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws the uninitialized-property error for a lateinit property. */
    public static void q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
