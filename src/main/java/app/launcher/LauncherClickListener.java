/*
 * Handles launcher button clicks in two modes picked by kind. Mode 0 checks storage permission
 * below Android 13, then either shows the held interstitial or opens HomeActivity and finishes the
 * launcher; without permission it asks for it. Other modes complete a downloaded app update
 * through the activity's AppUpdateManager. That work is posted to the service connector's handler,
 * or fails at once with code -9 when there is no connector.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.nativead.AdContentCallback;

import appupdate.UpdateRunnable;
import appupdate.UpdateService;

import com.app.quranpak.ui.activities.home.HomeActivity;
import com.app.quranpak.ui.activities.start.LauncherActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.xj1;
import com.google.android.play.core.appupdate.AppUpdateManager;

import errors.InstallError;

import logging.PlayLogger;

import servicebinding.ServiceConnector;

import tasks.TaskSource;
import tasks.UpdateTask;

public final class LauncherClickListener implements View.OnClickListener {

    /**
     * 0 selects the start-button action; any other value completes an update.
     */
    public final int kind;

    public final LauncherActivity activity;

    public LauncherClickListener(LauncherActivity launcherActivity, int kind) {
        this.kind = kind;
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(View view) {
        LauncherActivity launcherActivity = this.activity;
        switch (kind) {
            case 0:
                // Checks storage permissions, then shows the interstitial or opens the home screen
                xj1.f(launcherActivity, "this$0");
                int sdkInt = Build.VERSION.SDK_INT;
                // From Android 13 (TIRAMISU) the storage check is skipped entirely. Below that,
                // either read or write permission is enough to continue.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(launcherActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(launcherActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    InterstitialAd interstitialAd = launcherActivity.interstitialAd;
                    // When an ad is loaded, it is shown with an AdContentCallback of kind 2, and
                    // this branch does not start HomeActivity itself.
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new AdContentCallback(2, launcherActivity));
                        interstitialAd.show(launcherActivity);
                        return;
                    }
                    // With no ad, the home screen opens directly, and finish() takes the launcher
                    // off the back stack.
                    Intent intent = new Intent(launcherActivity, HomeActivity.class);
                    launcherActivity.startActivity(intent);
                    launcherActivity.finish();
                    return;
                }
                if (ContextCompat.checkSelfPermission(launcherActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(launcherActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    launcherActivity.showSettingsDialog = true;
                    return;
                } else {
                    // Request code 2 comes back to the activity's permission-result callback,
                    // where this request can be told apart.
                    ActivityCompat.requestPermissions(launcherActivity, launcherActivity.permissions, 2);
                    return;
                }
            default:
                // Completes an already downloaded app update
                xj1.f(launcherActivity, "this$0");
                AppUpdateManager updateManager = launcherActivity.updateManager;
                // If updateManager is null, the click does nothing.
                if (updateManager != null) {
                    String packageName = updateManager.context.getPackageName();
                    UpdateService updateService = updateManager.service;
                    ServiceConnector connector = updateService.connector;
                    // Without a connector, code -9 is logged under the PlayCore tag only if error
                    // logging is enabled. An UpdateTask is then failed with InstallError(-9, 1).
                    if (connector == null) {
                        Object[] errorArgs = {-9};
                        PlayLogger logger = UpdateService.LOGGER;
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", errorArgs));
                        }
                        InstallError installError = new InstallError(-9, 1);
                        new UpdateTask().setException(installError);
                        return;
                    }
                    Object[] completeArgs = {packageName};
                    UpdateService.LOGGER.info("completeUpdate(%s)", completeArgs);
                    TaskSource taskSource = new TaskSource();
                    // The outer UpdateRunnable, built with 2, runs on the connector's handler. It
                    // wraps an inner one, built with 1, that carries the service and the package
                    // name. Both runnables get the same TaskSource in two argument slots.
                    connector.getHandler().post(new UpdateRunnable(connector, taskSource, taskSource, new UpdateRunnable(updateService, taskSource, taskSource, packageName, 1), 2));
                    return;
                }
                return;
        }
    }
}
