/*
 * Handles taps on the Surah screen, with one listener per button chosen by index. Index 0 hands an
 * Intent for a fresh SurahActivity to AdLauncher.showAd with the "backPress" tag. Indexes 1 to 4,
 * and every other value, open QuranPagesActivity at a fixed "pos" value. Those launches build the
 * Intent from the activity's context field, so that field must be set before a click.
 */
package app.quran.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdLauncher;

import com.app.quranpak.ui.activities.quran.QuranPagesActivity;
import com.app.quranpak.ui.activities.quran.SurahActivity;
import com.google.android.gms.internal.ads.xj1;

public final class SurahShortcutClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick. Values outside 0..4 all fall to the default branch.
     */
    public final int index;
    public final SurahActivity activity;

    public SurahShortcutClickListener(SurahActivity activity, int i){
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index){
            case 0:
                xj1.f(activity, "this$0");
                // Unlike the other cases, this one never calls startActivity itself. The Intent is
                // passed to AdLauncher.showAd together with the "backPress" label and false.
                AdLauncher.showAd(activity, new Intent(activity, SurahActivity.class), "backPress", false);
                return;
            case 1:
                xj1.f(activity, "this$0");
                SurahActivity surahActivity = activity.context;
                if (surahActivity == null) {
                    xj1.q("context1");
                    throw null;
                }
                Intent intent = new Intent(surahActivity, QuranPagesActivity.class);
                // Fixed "pos" values by index: 1 gives 66, 2 gives 17, 3 gives 115, 4 gives 35,
                // and the default gives 54. "pos" is the same extra SectionItemClickListener sends
                // for a tapped surah row.
                intent.putExtra("pos", 66);
                activity.startActivity(intent);
                return;
            case 2:
                xj1.f(activity, "this$0");
                SurahActivity surahActivity2 = activity.context;
                if (surahActivity2 == null) {
                    xj1.q("context1");
                    throw null;
                }
                Intent intent2 = new Intent(surahActivity2, QuranPagesActivity.class);
                intent2.putExtra("pos", 17);
                activity.startActivity(intent2);
                return;
            case 3:
                xj1.f(activity, "this$0");
                SurahActivity surahActivity3 = activity.context;
                if (surahActivity3 == null) {
                    xj1.q("context1");
                    throw null;
                }
                Intent intent3 = new Intent(surahActivity3, QuranPagesActivity.class);
                intent3.putExtra("pos", 115);
                activity.startActivity(intent3);
                return;
            case 4:
                xj1.f(activity, "this$0");
                SurahActivity surahActivity4 = activity.context;
                if (surahActivity4 == null) {
                    xj1.q("context1");
                    throw null;
                }
                Intent intent4 = new Intent(surahActivity4, QuranPagesActivity.class);
                intent4.putExtra("pos", 35);
                activity.startActivity(intent4);
                return;
            // Reached by every index other than 0 to 4, including negative ones. It opens the
            // reader with "pos" 54, using the same context check as the cases above.
            default:
                xj1.f(activity, "this$0");
                SurahActivity surahActivity5 = activity.context;
                if (surahActivity5 == null) {
                    xj1.q("context1");
                    throw null;
                }
                Intent intent5 = new Intent(surahActivity5, QuranPagesActivity.class);
                intent5.putExtra("pos", 54);
                activity.startActivity(intent5);
                return;
        }
    }
}
