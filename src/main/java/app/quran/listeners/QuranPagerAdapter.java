package app.quran.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.pager.PageAdapter;

import com.app.quranpak.ui.activities.quran.QuranPagesActivity;
import com.google.android.gms.internal.ads.xj1;

/**
 * Keeps a reference to the caller's `pages` array rather than a copy.
 */
public final class QuranPagerAdapter extends PageAdapter {
    public final QuranPagesActivity activity;
    public final Context context;
    public final int[] pages;
    public QuranPagerAdapter(QuranPagesActivity activity, Context context, int[] pages) {
        xj1.f(context, "context");
        this.activity = activity;
        this.context = context;
        this.pages = pages;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, View view) {
        xj1.f(viewGroup, "container");
        xj1.f(view, "object");
        ((ViewPager) viewGroup).removeView((ConstraintLayout) view);
    }

}
