// Stand-in for the ads SDK's MobileAds.initialize: completes on the main looper.
package adinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, Consumer<InitStatus> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(new InitStatus()));
    }
}
