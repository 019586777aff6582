// Stand-in for the ads SDK's loaded NativeAd with its remote delegates (no ad service here: a test builds one).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;

public class LoadedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Double starRating;
    private final Icon icon;
    private final MediaContent mediaContent;
    private final AdDelegate delegate;

    /**
     * A test builds it directly; a real native ad comes only from an ad load.
     */
    public LoadedNativeAd(String headline, String body, String callToAction, Double starRating,
                          Icon icon, MediaContent mediaContent, AdDelegate delegate) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.icon = icon;
        this.mediaContent = mediaContent;
        this.delegate = delegate;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Icon getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public AdDelegate getDelegate() {
        return delegate;
    }

    /** The ad's icon image. */
    public static class Icon {
        private final Drawable drawable;

        public Icon(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** The ad's remote side for the texts a remote call answers. */
    public static class AdDelegate {
        private final String price;
        private final String store;
        private final String advertiser;

        public AdDelegate(String price, String store, String advertiser) {
            this.price = price;
            this.store = store;
            this.advertiser = advertiser;
        }

        /**
         * These getters return the constructor's values and never throw the declared
         * RemoteException, which a real remote call can.
         */
        public String getPrice() throws RemoteException {
            return price;
        }

        public String getStore() throws RemoteException {
            return store;
        }

        public String getAdvertiser() throws RemoteException {
            return advertiser;
        }
    }

    /** The ad's main image or video, with its own video controller. */
    public static class MediaContent {
        private final VideoController videoController = new VideoController();
        private final MediaDelegate delegate;

        public MediaContent(MediaDelegate delegate) {
            this.delegate = delegate;
        }

        public VideoController getVideoController() {
            return videoController;
        }

        public MediaDelegate getDelegate() {
            return delegate;
        }
    }

    /** The media content's remote side. */
    public static class MediaDelegate {
        private final Object videoControllerDelegate;
        private final boolean videoContent;

        public MediaDelegate(Object videoControllerDelegate, boolean videoContent) {
            this.videoControllerDelegate = videoControllerDelegate;
            this.videoContent = videoContent;
        }

        public Object getVideoControllerDelegate() throws RemoteException {
            return videoControllerDelegate;
        }

        /**
         * Never throws RemoteException here, unlike the real remote delegate.
         */
        public boolean hasVideoContent() throws RemoteException {
            return videoContent;
        }
    }
}
