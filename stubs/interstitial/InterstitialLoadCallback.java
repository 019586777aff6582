// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package interstitial;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(AdLoader ad) {
    }

    public void onAdFailedToLoad(String message) {
    }
}
