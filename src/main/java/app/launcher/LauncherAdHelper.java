/*
 * Starts loading the launcher's interstitial ad. A load is skipped while one is already pending or
 * an ad is already held. The activity's adLoading flag is set before the load, and the result goes
 * to an AdLoadCallback of kind 1 bound to the activity.
 */
package app.launcher;

import adrequest.AdRequestParams;

import app.nativead.AdLoadCallback;

import com.app.quranpak.ui.activities.start.LauncherActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.xj1;

import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R;

import requests.RequestSettings;

public final class LauncherAdHelper {
    public final LauncherActivity activity;

    public LauncherAdHelper(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    /**
     * initStatus is not read here.
     */
    public final void showInterstitialAd(InitializationStatus initStatus) {
        LauncherActivity launcherActivity = this.activity;
        xj1.f(launcherActivity, "this$0");
        // Returning early while a load is pending or an ad is held keeps at most one interstitial
        // request in flight per activity.
        if (launcherActivity.adLoading || launcherActivity.interstitialAd != null) {
            return;
        }
        launcherActivity.adLoading = true;
        AdRequestParams adRequest = new AdRequestParams(new RequestSettings(10));
        InterstitialAd.load(launcherActivity, launcherActivity.getString(R.string.quran_interstitial), adRequest, new AdLoadCallback(1, launcherActivity));
    }
}
