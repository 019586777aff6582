// Stand-in for Play Core's Task: completes once with a result or an exception; success listeners run on their executor.
package tasks;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class UpdateTask {
    private final ArrayList<Runnable> successListeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public UpdateTask addOnSuccessListener(Executor executor, Function1<Object, ?> listener) {
        Runnable call = () -> executor.execute(() -> listener.invoke(result));
        synchronized (this) {
            if (!complete) {
                successListeners.add(call);
                return this;
            }
        }
        if (exception == null) {
            call.run();
        }
        return this;
    }

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        for (Runnable call : successListeners) {
            call.run();
        }
        successListeners.clear();
    }

    public void setException(Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        successListeners.clear();
        // Nothing here reports failures to the app; the log keeps them visible.
        Log.w("PlayCore", "Task failed", error);
    }
}
