// Stand-in for Play Core's AppUpdateManager. No store answers here: the update-info task stays pending
// until someone completes it (getAppUpdateInfo().setResult(info)).
package appupdate;

import android.content.Context;

import installlisteners.StateListener;
import tasks.UpdateTask;

public class UpdateManager {
    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry registry;
    private final UpdateTask infoTask = new UpdateTask();

    public UpdateManager(Context context, UpdateService service, ListenerRegistry registry) {
        this.context = context;
        this.service = service;
        this.registry = registry;
    }

    public UpdateTask getAppUpdateInfo() {
        return infoTask;
    }

    public synchronized void registerListener(StateListener listener) {
        registry.register(listener);
    }
}
