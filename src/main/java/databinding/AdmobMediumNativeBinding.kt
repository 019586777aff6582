package databinding

import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** View binding of layout admob_medium_native. */
class AdmobMediumNativeBinding(
    val root: NativeAdView,
    val advertiser: TextView,
    val appIcon: ImageView,
    val body: TextView,
    val callToAction: TextView,
    val headline: TextView,
    val media: MediaView,
    val price: TextView,
    val stars: RatingBar,
    val store: TextView,
)
