// Stand-in for the ads SDK's MediaView: holds the ad's media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.LoadedNativeAd;

public class MediaView extends FrameLayout {
    private LoadedNativeAd.MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the real MediaView displays its media.
     */
    public void setMediaContent(LoadedNativeAd.MediaContent content) {
        mediaContent = content;
    }
}
