// Stand-in for Play Core's service requests: kind 2 runs a request once the connector holds the store
// service, kind 1 is the completeUpdate request for a package.
package appupdate;

import errors.InstallError;
import tasks.TaskSource;

public class UpdateRunnable implements Runnable {
    private final Object target;
    private final TaskSource source;
    private final TaskSource failures;
    private final Object payload;
    private final int kind;

    public UpdateRunnable(Object target, TaskSource source, TaskSource failures, Object payload, int kind) {
        this.target = target;
        this.source = source;
        this.failures = failures;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            try {
                ((Runnable) payload).run();
            } catch (RuntimeException error) {
                failures.setException(error);
            }
            return;
        }
        // No store service answers this stand-in: the request fails as with no Play Store (-9).
        source.setException(new InstallError(-9, 1));
    }
}
