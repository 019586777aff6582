// Stand-in for the ads SDK's VideoController: a delegate and lifecycle callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    public Object delegate;
    public Object lifecycleCallbacks;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void setLifecycleCallbacks(Object callbacks) {
        this.lifecycleCallbacks = callbacks;
    }
}
