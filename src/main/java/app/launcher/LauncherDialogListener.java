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
        int kind = this.kind;
        LauncherActivity launcherActivity = this.activity;
        // Kind 0 is the settings action and any other kind only dismisses the prompt. Both paths
        // clear showSettingsDialog.
        switch (kind) {
            case 0:
                int settingsMarker = LauncherActivity.MARKER;
                xj1.f(launcherActivity, "this$0");
                dialogInterface.dismiss();
                launcherActivity.showSettingsDialog = false;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", launcherActivity.getPackageName(), null));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the app-details settings screen opens in
                // its own task.
                intent.addFlags(268435456);
                launcherActivity.startActivity(intent);
                return;
            default:
                int cancelMarker = LauncherActivity.MARKER;
                xj1.f(launcherActivity, "this$0");
                launcherActivity.showSettingsDialog = false;
                return;
        }
    }
}
