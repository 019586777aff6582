/*
 * Gives the Quran reader's ViewPager one page view per drawable id in pages. Each position
 * inflates quran_page, shows pages[position] in its Touch image and applies the saved text colour
 * filter through the activity.
 */
package app.quran.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import prefs.PrefUtils;

import com.app.quranpak.ui.activities.quran.QuranPagesActivity;
import com.app.quranpak.utils.Touch;
import com.google.android.gms.internal.ads.xj1;

import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R;

public final class QuranPagerAdapter extends PagerAdapter {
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
    public final int getCount() {
        return this.pages.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        xj1.f(viewGroup, "container");
        // Inflated with attachToRoot set to false. The layout is then added to the container
        // explicitly and returned as the key that destroyItem later removes.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(this.context).inflate(R.layout.quran_page, viewGroup, false);
        Touch touch = layout.findViewById(R.id.page_image);
        touch.setImageResource(this.pages[position]);
        // ViewPager also creates neighbouring pages ahead of time, so imgFlag ends up pointing at
        // the most recently created page, not necessarily the visible one.
        this.activity.imgFlag = touch;
        // The saved text colour index (0 black .. 14 white) picks the filter colour.
        String[] colors = this.context.getResources().getStringArray(R.array.text_colors);
        // The saved index defaults to 0 when "text.color." has never been written. The filter is
        // applied again for every page created.
        this.activity.applyColorFilter(colors[PrefUtils.getPrefs(this.context).getInt("text.color.", 0)]);
        viewGroup.addView(layout);
        return layout;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, View view) {
        xj1.f(viewGroup, "container");
        xj1.f(view, "object");
        ((ViewPager) viewGroup).removeView((ConstraintLayout) view);
    }

}
