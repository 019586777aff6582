/*
 * Tests NativeAdBinder, which inflates a native ad layout into a container and fills its views
 * from a loaded ad. One test takes the binder that HomeActivity queues with NativeAdLoader, fills
 * it with a full ad and then a bare one, and checks each view's text and visibility. Another
 * inflates through an inflater that strips the star rating view and checks that the failure names
 * the view and leaves the container and binding ref untouched. A third shows that, when a listener
 * is given, the ad goes to that listener instead of the container.
 */
package app.nativead

import adloader.NativeAdLoader
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.app.quranpak.ui.activities.home.HomeActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.LoadedNativeAd
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class NativeAdBinderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Headline, body, call to action, star rating, icon, media with video, then price, store and
     * advertiser, as the assertions below match them.
     */
    private val fullAd = LoadedNativeAd(
        "Headline", "Body", "Install", 4.5, LoadedNativeAd.Icon(ColorDrawable(0xFF00FF00.toInt())),
        LoadedNativeAd.MediaContent(LoadedNativeAd.MediaDelegate(Any(), true)),
        LoadedNativeAd.AdDelegate("Free", "Store", "Advertiser"),
    )

    /** An ad with no optional assets, whose remote calls fail. */
    private val bareAd = LoadedNativeAd(
        "Bare", null, null, null, null, null,
        object : LoadedNativeAd.AdDelegate(null, null, null) {
            // Each remote getter throws, so binding has to cope with asset reads that fail; the
            // test expects these views to end up INVISIBLE.
            override fun getPrice(): String = throw RemoteException()
            override fun getStore(): String = throw RemoteException()
            override fun getAdvertiser(): String = throw RemoteException()
        },
    )

    @Before
    fun reset() {
        // Pending native requests live in a shared object, so each test starts with none.
        NativeAdLoader.pending.clear()
    }

    private fun <T : View> View.view(id: Int): T = findViewById(id)

    @Test
    fun homeAdIsBoundIntoItsContainer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val container = home.findViewById<FrameLayout>(R.id.native_ad_container)
        // Creating home leaves exactly one pending request, and it is this binder aimed at the
        // native_ad_container frame.
        val binder = NativeAdLoader.pending.single() as NativeAdBinder
        assertSame(container, binder.container)

        // Filling the pending request binds the full ad into one NativeAdView child carrying that
        // ad.
        NativeAdLoader.fill(fullAd)
        val adView = container.getChildAt(0) as NativeAdView
        assertEquals(1, container.childCount)
        assertSame(fullAd, adView.nativeAd)
        for ((id, text) in listOf(R.id.ad_headline to "Headline", R.id.ad_body to "Body", R.id.ad_call_to_action to "Install",
                R.id.ad_price to "Free", R.id.ad_store to "Store", R.id.ad_advertiser to "Advertiser")) {
            val view = adView.view<TextView>(id)
            assertEquals(text, view.text.toString())
            assertEquals(View.VISIBLE, view.visibility)
        }
        // The rating 4.5 is shown as a float on the stars bar, and the icon view holds the ad
        // icon's own drawable.
        assertEquals(4.5f, adView.view<RatingBar>(R.id.ad_stars).rating)
        assertSame(fullAd.icon.drawable, adView.view<ImageView>(R.id.ad_app_icon).drawable)
        // Because the media has a video, the binder registers VideoCallbacks on its video
        // controller.
        assertTrue(fullAd.mediaContent.videoController.lifecycleCallbacks is VideoCallbacks)

        binder.bindNativeAd(bareAd) // replaces the first ad
        val bare = container.getChildAt(0) as NativeAdView
        assertEquals(1, container.childCount)
        assertEquals("Bare", bare.view<TextView>(R.id.ad_headline).text.toString())
        // A missing icon hides the icon view (GONE), while missing or failing text, rating and
        // price assets leave their views INVISIBLE, still taking up layout space.
        assertEquals(View.GONE, bare.view<View>(R.id.ad_app_icon).visibility)
        for (id in listOf(R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser)) {
            assertEquals(View.INVISIBLE, bare.view<View>(id).visibility)
        }
    }

    @Test
    fun missingView_isNamed_andContainerKept() {
        val base = LayoutInflater.from(context)
        // This context's inflater removes ad_stars from every layout it inflates, so the binder
        // meets a layout without a required view; cloneInContext returns the same inflater so a
        // clone cannot bypass the removal.
        val noStars = object : ContextWrapper(context) {
            override fun getSystemService(name: String): Any? =
                if (name == Context.LAYOUT_INFLATER_SERVICE) object : LayoutInflater(this) {
                    override fun cloneInContext(newContext: Context?) = this
                    override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
                        val view = base.inflate(resource, root, attachToRoot)
                        val stars = view.findViewById<View>(R.id.ad_stars)
                        (stars.parent as ViewGroup).removeView(stars)
                        return view
                    }
                } else super.getSystemService(name)
        }
        val container = FrameLayout(context)
        val old = TextView(context)
        container.addView(old)
        // The binding ref starts empty, and it has to stay empty when binding fails.
        val binding = Ref.ObjectRef<Any?>()

        val error = assertThrows(NullPointerException::class.java) {
            NativeAdBinder(null, container, binding, noStars).bindNativeAd(fullAd)
        }
        // The message has the form "Missing required view with ID: <package>:id/<entry name>",
        // naming the view that is absent.
        assertEquals("Missing required view with ID: ${context.packageName}:id/ad_stars", error.message)
        // The old child is still the only child and no binding was stored, so a failed bind leaves
        // nothing half-built in the container.
        assertSame(old, container.getChildAt(0))
        assertEquals(1, container.childCount)
        assertNull(binding.element)
    }

    @Test
    fun listenerTakesTheAd_containerUntouched() {
        val container = FrameLayout(context)
        var got: LoadedNativeAd? = null
        // With a listener given, the ad is handed to it and no view is added to the container.
        NativeAdBinder({ got = it }, container, Ref.ObjectRef(), context).bindNativeAd(fullAd)
        assertSame(fullAd, got)
        assertEquals(0, container.childCount)
    }
}
