/*
 * Packs three one-argument Kotlin functions into one class, chosen by kind, each working on the
 * captured object. Kind 0 takes an AppUpdateInfo for a captured LauncherActivity. It either
 * launches the update intent, hands a downloaded update to onUpdateDownloaded, or logs. Kind 1
 * cuts a substring out of a captured CharSequence by an IntRange. Other kinds apply a captured
 * Throwable mapper and keep the result only when its message matches the input.
 */
package app.launcher;

import android.content.IntentSender;
import android.util.Log;

import androidx.activity.n_2;

import appupdate.UpdateOptions;

import com.app.quranpak.ui.activities.start.LauncherActivity;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.xj1;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class LauncherFunction extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;

    public final Object captured;

    public LauncherFunction(int kind, Object captured) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Starts the update flow when an update is available
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                xj1.f(updateInfo, "appUpdateInfo");
                // Only availability 2 with an intent for the default options tries to start a
                // flow. Otherwise install status 11 goes to onUpdateDownloaded, and anything else
                // is just logged.
                if (updateInfo.availability == 2 && updateInfo.intentFor(UpdateOptions.defaults()) != null) {
                    try {
                        xj1.c(((LauncherActivity) captured).updateManager);
                        n_2 launcherActivity = (LauncherActivity) captured;
                        // The result of the update flow returns to the activity under
                        // updateRequestCode.
                        int requestCode = ((LauncherActivity) captured).updateRequestCode;
                        UpdateOptions options = UpdateOptions.defaults();
                        // flowStarted is set before sending, so each AppUpdateInfo starts the flow at
                        // most once, even if the send throws.
                        if (launcherActivity != null && updateInfo.intentFor(options) != null && !updateInfo.flowStarted) {
                            updateInfo.flowStarted = true;
                            launcherActivity.startIntentSenderForResult(updateInfo.intentFor(options).getIntentSender(), requestCode, null, 0, 0, 0, null);
                        }
                    } catch (IntentSender.SendIntentException exception) {
                        Log.e("LauncherActivity", "onStart: ");
                    }
                } else if (updateInfo.installStatus == 11) {
                    LauncherActivity.onUpdateDownloaded((LauncherActivity) captured);
                } else {
                    Log.e("TAG", "checkForAppUpdateAvailability: something else");
                }
                // Every kind-0 path ends here and returns Unit.
                return Unit.INSTANCE;
            case 1:
                // Substring covered by the range, last index included
                IntRange range = (IntRange) obj;
                xj1.f(range, "it");
                CharSequence sequence = (CharSequence) captured;
                xj1.f(sequence, "<this>");
                // Example: range 2..4 on "abcdef" calls subSequence(2, 5) and yields "cde".
                return sequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            default:
                // Keeps the mapped throwable only if its message still matches the original
                Throwable cause = (Throwable) obj;
                Function1<Throwable, Object> function = (Function1<Throwable, Object>) captured;
                Object mapped = null;
                try {
                    mapped = (Throwable) function.invoke(cause);
                    // Example: for an input Exception("x"), a mapped message of "x" is kept.
                    // "java.lang.Exception: x", the input's toString(), is also kept. A mapped
                    // message of "y" becomes null.
                    if (!xj1.b(cause.getMessage(), ((Throwable) mapped).getMessage()) && !xj1.b(((Throwable) mapped).getMessage(), cause.toString())) {
                        mapped = null;
                    }
                } catch (Throwable error) {
                    // Anything thrown while mapping is wrapped here, including a non-Throwable or
                    // null mapping result. A Result.Failure wrapper then yields null.
                    mapped = or0.c(error);
                }
                // Any value that is not a Failure is either the mapped throwable or null.
                return (Throwable) (!(mapped instanceof Result.Failure) ? mapped : null);
        }
    }
}
