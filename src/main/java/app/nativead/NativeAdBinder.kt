/*
 * Receives a loaded native ad and either hands it to a callback or shows it inside a container.
 * Without a callback, the medium native layout is inflated, each required child view is looked up,
 * the asset views are registered with the NativeAdView and filled from the ad, with null assets
 * hiding their view, and the view binding is written to a shared reference. Video lifecycle
 * callbacks are attached when the media reports video, and the container's old children are
 * replaced by the new ad view. A child view missing from the layout throws NullPointerException
 * naming its resource.
 */
package app.nativead

import adloader.NativeAdLoadedListener
import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.AdLog
import com.google.android.gms.internal.ads.LoadedNativeAd
import databinding.AdmobMediumNativeBinding
import kotlin.jvm.internal.Ref
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/**
 * bindingAd is a reference shared with whoever built this object: after a medium-layout bind its
 * element holds the view binding, so that caller can reach the bound views once bindNativeAd
 * returns.
 */
class NativeAdBinder(
    val listener: ((LoadedNativeAd) -> Unit)?,
    val container: FrameLayout?,
    val bindingAd: Ref.ObjectRef<Any?>,
    val context: Context,
) : NativeAdLoadedListener {

    /**
     * Chooses between the medium layout and the banner layout in bindNativeAd.
     */
    val useMediumLayout = true

    /**
     * A non-null listener takes priority: the ad goes to it and nothing is inflated, even when
     * container is also set. With both listener and container null the ad is dropped and nothing
     * changes.
     */
    override fun bindNativeAd(nativeAd: LoadedNativeAd) {
        if (listener != null) {
            listener(nativeAd)
            return
        }
        if (container != null) {
            // Read once here because both layouts use it to show or hide the app icon view.
            val icon = nativeAd.icon
            val nativeAdView: NativeAdView
            if (useMediumLayout) {
                // Binds every asset of the medium layout; a missing child view aborts with its resource name.
                nativeAdView = run medium@{
                    // Inflated with no parent and without attaching, so the view joins the
                    // hierarchy only when it is added to container at the end.
                    val inflate = LayoutInflater.from(context).inflate(R.layout.admob_medium_native, null, false)
                    // Starts at ad_headline because the headline lookup below has no else branch
                    // of its own; if that view is absent control drops out with this starting
                    // value. Every other failed lookup overwrites it, so the exception names the
                    // first absent view in lookup order: a layout lacking both ad_body and
                    // ad_stars reports ad_body.
                    var missingId = R.id.ad_headline
                    // Each lookup must succeed before the next is tried; because of the nesting,
                    // any failed lookup skips all binding and falls through to the throw at the
                    // end of this block.
                    val textView = ViewBindings.findChildViewById(inflate, R.id.ad_advertiser) as TextView?
                    if (textView != null) {
                        val imageView = ViewBindings.findChildViewById(inflate, R.id.ad_app_icon) as ImageView?
                        if (imageView != null) {
                            // ad_attribute and guideline6 only have to exist; neither is passed to
                            // the binding nor registered with the ad view.
                            val attributeView = ViewBindings.findChildViewById(inflate, R.id.ad_attribute) as TextView?
                            if (attributeView != null) {
                                val textView2 = ViewBindings.findChildViewById(inflate, R.id.ad_body) as TextView?
                                if (textView2 != null) {
                                    val textView3 = ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action) as TextView?
                                    if (textView3 != null) {
                                        val textView4 = ViewBindings.findChildViewById(inflate, R.id.ad_headline) as TextView?
                                        if (textView4 != null) {
                                            val mediaView2 = ViewBindings.findChildViewById(inflate, R.id.ad_media) as MediaView?
                                            if (mediaView2 != null) {
                                                val textView5 = ViewBindings.findChildViewById(inflate, R.id.ad_price) as TextView?
                                                if (textView5 != null) {
                                                    val ratingBar = ViewBindings.findChildViewById(inflate, R.id.ad_stars) as RatingBar?
                                                    if (ratingBar != null) {
                                                        val textView6 = ViewBindings.findChildViewById(inflate, R.id.ad_store) as TextView?
                                                        if (textView6 != null) {
                                                            val guideline = ViewBindings.findChildViewById(inflate, R.id.guideline6) as Guideline?
                                                            if (guideline != null) {
                                                                // The inflated layout's root must itself be a
                                                                // NativeAdView, otherwise this cast throws
                                                                // ClassCastException.
                                                                val root = inflate as NativeAdView
                                                                // Stored in the shared reference before any asset is
                                                                // filled, and read back from it at the end of this
                                                                // block to produce the returned root view.
                                                                bindingAd.element = AdmobMediumNativeBinding(root, textView, imageView, textView2, textView3, textView4, mediaView2, textView5, ratingBar, textView6)
                                                                // Registering each child under its asset role lets
                                                                // the NativeAdView know which view shows which part
                                                                // of the ad.
                                                                root.setMediaView(mediaView2)
                                                                root.setHeadlineView(textView4)
                                                                root.setBodyView(textView2)
                                                                root.setCallToActionView(textView3)
                                                                root.setIconView(imageView)
                                                                root.setPriceView(textView5)
                                                                root.setStarRatingView(ratingBar)
                                                                root.setStoreView(textView6)
                                                                root.setAdvertiserView(textView)
                                                                textView4.setText(nativeAd.getHeadline())
                                                                // Media content is optional; when it is null the
                                                                // MediaView is left without content.
                                                                val mediaContent = nativeAd.getMediaContent()
                                                                if (mediaContent != null) {
                                                                    mediaView2.setMediaContent(mediaContent)
                                                                }
                                                                if (nativeAd.getBody() == null) {
                                                                    // INVISIBLE keeps the view's space; the icon below
                                                                    // uses GONE, which removes it from the layout.
                                                                    textView2.setVisibility(View.INVISIBLE)
                                                                } else {
                                                                    textView2.setVisibility(View.VISIBLE)
                                                                    textView2.setText(nativeAd.getBody())
                                                                }
                                                                if (nativeAd.getCallToAction() == null) {
                                                                    textView3.setVisibility(View.INVISIBLE)
                                                                } else {
                                                                    textView3.setVisibility(View.VISIBLE)
                                                                    textView3.setText(nativeAd.getCallToAction())
                                                                }
                                                                if (icon == null) {
                                                                    imageView.setVisibility(View.GONE)
                                                                } else {
                                                                    imageView.setImageDrawable(icon.drawable)
                                                                    imageView.setVisibility(View.VISIBLE)
                                                                }
                                                                // Price, store and advertiser are read from the ad's
                                                                // delegate, whose calls can throw RemoteException;
                                                                // each failure is logged and treated as null, which
                                                                // hides the matching view.
                                                                val price = try {
                                                                    nativeAd.delegate.getPrice()
                                                                } catch (e: RemoteException) {
                                                                    AdLog.error("", e)
                                                                    null
                                                                }
                                                                if (price == null) {
                                                                    textView5.setVisibility(View.INVISIBLE)
                                                                } else {
                                                                    textView5.setVisibility(View.VISIBLE)
                                                                    textView5.setText(
                                                                        try {
                                                                            nativeAd.delegate.getPrice()
                                                                        } catch (e: RemoteException) {
                                                                            AdLog.error("", e)
                                                                            null
                                                                        },
                                                                    )
                                                                }
                                                                val store = try {
                                                                    nativeAd.delegate.getStore()
                                                                } catch (e: RemoteException) {
                                                                    AdLog.error("", e)
                                                                    null
                                                                }
                                                                if (store == null) {
                                                                    textView6.setVisibility(View.INVISIBLE)
                                                                } else {
                                                                    textView6.setVisibility(View.VISIBLE)
                                                                    textView6.setText(
                                                                        try {
                                                                            nativeAd.delegate.getStore()
                                                                        } catch (e: RemoteException) {
                                                                            AdLog.error("", e)
                                                                            null
                                                                        },
                                                                    )
                                                                }
                                                                // A non-null rating such as 4.5 is passed to the
                                                                // RatingBar as 4.5f; a null rating hides the bar but
                                                                // keeps its space.
                                                                if (nativeAd.getStarRating() == null) {
                                                                    ratingBar.setVisibility(View.INVISIBLE)
                                                                } else {
                                                                    ratingBar.setRating(nativeAd.getStarRating()!!.toFloat())
                                                                    ratingBar.setVisibility(View.VISIBLE)
                                                                }
                                                                val advertiser = try {
                                                                    nativeAd.delegate.getAdvertiser()
                                                                } catch (e: RemoteException) {
                                                                    AdLog.error("", e)
                                                                    null
                                                                }
                                                                if (advertiser == null) {
                                                                    textView.setVisibility(View.INVISIBLE)
                                                                } else {
                                                                    textView.setText(
                                                                        try {
                                                                            nativeAd.delegate.getAdvertiser()
                                                                        } catch (e: RemoteException) {
                                                                            AdLog.error("", e)
                                                                            null
                                                                        },
                                                                    )
                                                                    textView.setVisibility(View.VISIBLE)
                                                                }
                                                                // Called only after every asset view has been
                                                                // registered and filled, attaching the ad to this
                                                                // view.
                                                                root.setNativeAd(nativeAd)
                                                                // Media content is read again to wire video: the
                                                                // content delegate's video controller delegate, when
                                                                // present, is handed to the VideoController, and a
                                                                // RemoteException there is only logged, leaving the
                                                                // controller without that delegate.
                                                                val videoContent = nativeAd.getMediaContent()
                                                                val videoController: VideoController?
                                                                if (videoContent != null) {
                                                                    videoController = videoContent.videoController
                                                                    val contentDelegate = videoContent.delegate
                                                                    try {
                                                                        if (contentDelegate.getVideoControllerDelegate() != null) {
                                                                            videoController.setDelegate(contentDelegate.getVideoControllerDelegate())
                                                                        }
                                                                    } catch (e: RemoteException) {
                                                                        AdLog.error("Exception occurred while getting video controller", e)
                                                                    }
                                                                } else {
                                                                    videoController = null
                                                                }
                                                                // videoController is non-null only in the branch
                                                                // where videoContent was non-null, so the !! below
                                                                // does not throw; callbacks are attached only when
                                                                // the content reports video, and a failed check
                                                                // counts as no video.
                                                                if (videoController != null) {
                                                                    val hasVideo = try {
                                                                        videoContent!!.delegate.hasVideoContent()
                                                                    } catch (e: RemoteException) {
                                                                        AdLog.error("", e)
                                                                        false
                                                                    }
                                                                    if (hasVideo) {
                                                                        videoController.setLifecycleCallbacks(VideoCallbacks())
                                                                    }
                                                                }
                                                                // Clears whatever the container held just before the
                                                                // new root is returned, so after the add below it
                                                                // holds only this ad view.
                                                                this@NativeAdBinder.container.removeAllViews()
                                                                // Ends the medium block with the root held by the
                                                                // binding stored above, which becomes nativeAdView.
                                                                return@medium (bindingAd.element as AdmobMediumNativeBinding).root
                                                            }
                                                            missingId = R.id.guideline6
                                                        } else {
                                                            missingId = R.id.ad_store
                                                        }
                                                    } else {
                                                        missingId = R.id.ad_stars
                                                    }
                                                } else {
                                                    missingId = R.id.ad_price
                                                }
                                            } else {
                                                missingId = R.id.ad_media
                                            }
                                        }
                                    } else {
                                        missingId = R.id.ad_call_to_action
                                    }
                                } else {
                                    missingId = R.id.ad_body
                                }
                            } else {
                                missingId = R.id.ad_attribute
                            }
                        } else {
                            missingId = R.id.ad_app_icon
                        }
                    } else {
                        missingId = R.id.ad_advertiser
                    }
                    // Reached whenever any lookup above fails; getResourceName turns the stored id
                    // into its full resource name for the message.
                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
                }
            } else {
                val inflater = LayoutInflater.from(context)
                val bannerView = inflater.inflate(R.layout.admob_banner_native, null)
                nativeAdView = bannerView as NativeAdView

                val headlineStr = nativeAd.getHeadline()
                val headlineView2 = nativeAdView.findViewById<TextView>(R.id.ad_headline)
                headlineView2.setText(headlineStr)

                val nativeAdIcon = nativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
                val iconDrawable = icon?.drawable

                if (iconDrawable != null) {
                    nativeAdIcon.visibility = View.VISIBLE
                    nativeAdIcon.setImageDrawable(iconDrawable)
                } else {
                    nativeAdIcon.visibility = View.GONE
                }

                val bodyStr = nativeAd.getBody()
                val textBody = nativeAdView.findViewById<TextView>(R.id.ad_body)
                if (bodyStr != null) {
                    textBody.setText(bodyStr)
                } else {
                    textBody.visibility = View.GONE
                }

                val ctaStr = nativeAd.getCallToAction()
                val textCTA = nativeAdView.findViewById<TextView>(R.id.ad_call_to_action)
                if (ctaStr != null) {
                    textCTA.visibility = View.VISIBLE
                    textCTA.text = ctaStr
                    nativeAdView.setCallToActionView(textCTA)
                } else {
                    textCTA.visibility = View.GONE
                }

                nativeAdView.setNativeAd(nativeAd)
                nativeAdView.visibility = View.VISIBLE
                container.removeAllViews()
            }
            // Both branches clear the container first, so after this call it holds the new ad view
            // alone.
            container.addView(nativeAdView)
        }
    }
}
