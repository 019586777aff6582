/*
 * Runs each task through one of three targets chosen by kind: the handler held by a
 * MainThreadHolder, another Executor, or a plain Handler.
 */
package app.executors;

import android.os.Handler;

import androidx.activity.j_2;

import handlers.MainThreadHolder;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final int kind;

    public final Object target;

    public HandlerExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((MainThreadHolder) target).handler.post(runnable);
                return;
            // Kind 1 gives the executor a j_2 built from the task rather than the task itself.
            // Every kind other than 0 and 1 must carry a Handler as its target, or the cast fails.
            case 1:
                ((Executor) target).execute(new j_2(13, runnable));
                return;
            default:
                ((Handler) target).post(runnable);
                return;
        }
    }
}
