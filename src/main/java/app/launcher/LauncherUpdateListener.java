/*
 * Reacts to Play install-state changes for the launcher. A downloaded update goes to
 * LauncherActivity.onUpdateDownloaded, and end states detach this listener from the update
 * manager's registry. Every other state shows a long toast.
 */
package app.launcher;

import android.widget.Toast;

import appupdate.ListenerRegistry;

import com.app.quranpak.ui.activities.start.LauncherActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.zza;

public final class LauncherUpdateListener implements InstallStateUpdatedListener {
    public final LauncherActivity activity;

    public LauncherUpdateListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onStateUpdate(zza state) {
        // Status 11 means the update is downloaded and ready to complete. Status 4 (installed),
        // 5 (failed) and 6 (canceled) stop listening. Every other status shows the toast, so it
        // can repeat on each callback.
        if (state.a == 11) {
            LauncherActivity.onUpdateDownloaded(this.activity);
            return;
        }
        if (state.a == 4 || state.a == 5 || state.a == 6) {
            AppUpdateManager updateManager = this.activity.updateManager;
            // With no manager there is no registry to detach from, so the listener stays
            // registered wherever it was added.
            if (updateManager != null) {
                // The manager is locked first, then its registry. Removing this listener and
                // calling updateReceiver both happen while both locks are held.
                synchronized (updateManager) {
                    ListenerRegistry registry = updateManager.registry;
                    synchronized (registry) {
                        registry.logger.info("unregisterListener");
                        registry.listeners.remove(this);
                        registry.updateReceiver();
                    }
                }
                return;
            }
            return;
        }
        // The toast uses the application context rather than the activity itself.
        Toast.makeText(this.activity.getApplicationContext(), "App updating to the newer version.", Toast.LENGTH_LONG).show();
    }
}
