/*
 * Handles the two buttons of the launcher's settings dialog, chosen by kind. Both clear the
 * activity's showSettingsDialog flag. Kind 0 also dismisses the dialog and opens the system
 * app-details screen for this package.
 */
package app.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.quranpak.ui.activities.start.LauncherActivity;
import com.google.android.gms.internal.ads.xj1;

public final class LauncherDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final LauncherActivity activity;

    public LauncherDialogListener(LauncherActivity launcherActivity, int kind) {
        this.kind = kind;
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LauncherActivity launcherActivity = this.activity;
        // The which argument is ignored, so the action depends only on the kind given at
        // construction.
        switch (kind) {
            case 0:
                xj1.f(launcherActivity, "this$0");
                dialogInterface.dismiss();
                launcherActivity.showSettingsDialog = false;
                // The package: URI built from getPackageName() makes the settings screen show this
                // app's own details page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", launcherActivity.getPackageName(), null));
                // The app-details settings screen opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcherActivity.startActivity(intent);
                return;
            // Any other kind only resets the flag and starts nothing.
            default:
                xj1.f(launcherActivity, "this$0");
                launcherActivity.showSettingsDialog = false;
                return;
        }
    }
}
