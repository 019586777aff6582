// Stand-in for the shrunk Kotlin createFailure helper (kotlin.ResultKt.createFailure under a shrinker's name).
package com.google.android.gms.internal.ads;

import kotlin.ResultKt;

public final class or0 {
    private or0() {
    }

    public static Object c(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
