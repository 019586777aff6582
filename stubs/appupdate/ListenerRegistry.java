// Stand-in for Play Core's install-state listener registry: while it has listeners it listens for the
// store's install-status broadcasts and hands each state to every listener.
package appupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.play.core.install.zza;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import logging.PlayLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public static final String ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";

    public final PlayLogger logger = new PlayLogger("AppUpdateListenerRegistry");
    public final Set<InstallStateUpdatedListener> listeners = new HashSet<>();
    private final Context context;
    private BroadcastReceiver receiver;

    public ListenerRegistry(Context context) {
        this.context = context;
    }

    public synchronized void register(InstallStateUpdatedListener listener) {
        logger.info("registerListener");
        listeners.add(listener);
        updateReceiver();
    }

    /** Hands a state to every listener (what a store broadcast does). */
    public void dispatch(zza state) {
        ArrayList<InstallStateUpdatedListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (InstallStateUpdatedListener listener : current) {
            listener.onStateUpdate(state);
        }
    }

    /** Listens for the store's broadcasts only while there are listeners. */
    public synchronized void updateReceiver() {
        if (!listeners.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    dispatch(new zza(intent.getIntExtra("install.status", 0)));
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_INSTALL_STATUS);
            if (Build.VERSION.SDK_INT >= 26) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } else if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
