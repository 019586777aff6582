// Stand-in for AndroidX PagerAdapter (shrunk): supplies the pages of a ViewPager.
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public abstract class PageAdapter {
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
