// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener.
package adloader;

import com.google.android.gms.internal.ads.LoadedNativeAd;

public interface NativeAdLoadedListener {
    void bindNativeAd(LoadedNativeAd nativeAd);
}
