// Stand-in for the ads SDK's InterstitialAd: a load waits until a test hands it an ad or fails it; with no ad
// service here, it fails by itself after TIMEOUT_MS.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestParams;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

public class InterstitialAd {
    /** Loads still waiting for an answer, oldest first. */
    public static final ArrayList<InterstitialAdLoadCallback> pending = new ArrayList<>();

    private FullScreenContentCallback contentCallback;
    private boolean shown;
    private boolean showing;

    /** How long a load waits before it fails, as a load does when the ad service can't be reached. */
    public static final long TIMEOUT_MS = 5000;

    public static void load(Context context, String adUnitId, AdRequestParams request, InterstitialAdLoadCallback callback) {
        pending.add(callback);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (pending.remove(callback)) {
                callback.onAdFailedToLoad("No ad service reachable");
            }
        }, TIMEOUT_MS);
    }

    /** Answers the oldest waiting load with this ad (what the ad service would do on a fill). */
    public static boolean fill(InterstitialAd ad) {
        if (pending.isEmpty()) {
            return false;
        }
        pending.remove(0).onAdLoaded(ad);
        return true;
    }

    /** Answers the oldest waiting load with an error. */
    public static boolean fail(String message) {
        if (pending.isEmpty()) {
            return false;
        }
        pending.remove(0).onAdFailedToLoad(message);
        return true;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** An interstitial shows once; it stays on screen until dismiss(). */
    public void show(Activity activity) {
        if (shown) {
            if (contentCallback != null) {
                contentCallback.onAdFailedToShowFullScreenContent("The ad has already been shown.");
            }
            return;
        }
        shown = true;
        showing = true;
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** The user closes the ad. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
