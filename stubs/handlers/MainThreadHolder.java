// Stand-in for a shrunk AndroidX holder of the main-thread Handler.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
