// Stand-in for the ads SDK's native AdLoader: a load waits until a test hands it an ad (no ad service here).
package adloader;

import android.content.Context;

import com.google.android.gms.internal.ads.LoadedNativeAd;

import java.util.ArrayList;

public final class NativeAdLoader {
    /** Listeners of loads still waiting for an ad, oldest first. */
    public static final ArrayList<NativeAdLoadedListener> pending = new ArrayList<>();

    private NativeAdLoader() {
    }

    public static void load(Context context, NativeAdLoadedListener listener) {
        pending.add(listener);
    }

    /** Hands the ad to the oldest waiting load. */
    public static boolean fill(LoadedNativeAd ad) {
        if (pending.isEmpty()) {
            return false;
        }
        pending.remove(0).bindNativeAd(ad);
        return true;
    }
}
