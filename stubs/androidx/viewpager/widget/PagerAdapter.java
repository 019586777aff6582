// Stand-in for AndroidX PagerAdapter: supplies the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    private ViewPager pager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, View view);

    /** Redraws the page the pager shows. */
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataSetChanged();
        }
    }

    /** The same call as notifyDataSetChanged (shrunk name). */
    public final void b() {
        notifyDataSetChanged();
    }

    public final void attach(ViewPager viewPager) {
        pager = viewPager;
    }
}
