// Stand-in for Play Core's InstallState (shrunk name): field a is the install status (11 downloaded, 4 installed).
package com.google.android.play.core.install;

public class zza {
    public final int a;

    public zza(int installStatus) {
        this.a = installStatus;
    }
}
