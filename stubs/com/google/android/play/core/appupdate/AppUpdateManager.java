// Stand-in for Play Core's AppUpdateManager. No store answers here: the update-info task stays pending
// until someone completes it (getAppUpdateInfo().setResult(info)).
package com.google.android.play.core.appupdate;

import android.content.Context;

import appupdate.ListenerRegistry;
import appupdate.UpdateService;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import tasks.UpdateTask;

public class AppUpdateManager {
    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry registry;
    private final UpdateTask infoTask = new UpdateTask();

    public AppUpdateManager(Context context, UpdateService service, ListenerRegistry registry) {
        this.context = context;
        this.service = service;
        this.registry = registry;
    }

    public UpdateTask getAppUpdateInfo() {
        return infoTask;
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        registry.register(listener);
    }
}
