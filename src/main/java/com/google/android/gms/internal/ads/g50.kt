/*
 * Inflates activity_quran_pages and keeps its root RelativeLayout together with ten child views
 * fetched by id. Callers then reach those views as fields instead of looking each one up again.
 */
package com.google.android.gms.internal.ads

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** View binding of the reader layout (shrunk name). */
class g50(
    @JvmField val a: RelativeLayout,
    @JvmField val b: ImageView,
    @JvmField val c: ImageView,
    @JvmField val f: ImageView,
    @JvmField val h: LinearLayout,
    @JvmField val i: ViewPager,
    @JvmField val j: LinearLayout,
    @JvmField val k: ImageView,
    @JvmField val l: ImageView,
    @JvmField val o: LinearLayout,
    @JvmField val p: ImageView
) {
    companion object {
        @JvmStatic
        fun a(inflater: LayoutInflater): g50 {
            // Inflated with no parent and attachToRoot false, so the root is not placed in any
            // view tree yet. The caller has to place it.
            val root = inflater.inflate(R.layout.activity_quran_pages, null, false) as RelativeLayout
            // Arguments follow the constructor's order, so the ids must stay in step with the
            // fields. For example, the fifth lookup, dark_toggle, becomes h, and pager becomes i.
            return g50(
                root,
                root.findViewById(R.id.back),
                root.findViewById(R.id.bookmark_icon),
                root.findViewById(R.id.screenshot),
                root.findViewById(R.id.dark_toggle),
                root.findViewById(R.id.pager),
                root.findViewById(R.id.settings),
                root.findViewById(R.id.share),
                root.findViewById(R.id.dark_icon),
                root.findViewById(R.id.voice_toggle),
                root.findViewById(R.id.voice_icon)
            )
        }
    }
}
