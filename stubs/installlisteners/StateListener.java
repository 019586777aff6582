// Stand-in for Play Core's InstallStateUpdatedListener.
package installlisteners;

import com.google.android.play.core.install.zza;

public interface StateListener {
    void onStateUpdate(zza state);
}
