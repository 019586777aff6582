// Stand-in for Play Core's AppUpdateInfo: what the store tells about an update (availability 2 = available,
// install status 11 = downloaded) and the intents that start each kind of update flow.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import appupdate.UpdateOptions;

public class AppUpdateInfo {
    public final int availability;
    public final int installStatus;
    /** Set once an update flow was started with this info; a flow starts once per info. */
    public boolean flowStarted;
    private final PendingIntent flexibleIntent;
    private final PendingIntent immediateIntent;

    public AppUpdateInfo(int availability, int installStatus, PendingIntent flexibleIntent, PendingIntent immediateIntent) {
        this.availability = availability;
        this.installStatus = installStatus;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
    }

    /** The intent that starts the flow the options ask for, or null when that flow is not allowed. */
    public PendingIntent intentFor(UpdateOptions options) {
        return options.updateType == 0 ? flexibleIntent : immediateIntent;
    }
}
