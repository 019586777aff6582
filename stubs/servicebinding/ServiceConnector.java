// Stand-in for Play Core's connection to the Play Store service: requests run on its handler thread.
package servicebinding;

import android.os.Handler;

public class ServiceConnector {
    private final Handler handler;

    public ServiceConnector(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
