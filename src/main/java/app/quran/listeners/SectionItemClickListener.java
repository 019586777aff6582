/*
 * Turns a list tap on one of three section screens into a launch of QuranPagesActivity. The kind
 * value picks the screen: 0 for JuzzActivity, 1 for SajdahsActivity, any other value for
 * SurahActivity. The activity passed in must match the class that kind selects, or the cast throws
 * a ClassCastException.
 */
package app.quran.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.quranpak.ui.activities.quran.JuzzActivity;
import com.app.quranpak.ui.activities.quran.QuranPagesActivity;
import com.app.quranpak.ui.activities.quran.SajdahsActivity;
import com.app.quranpak.ui.activities.quran.SurahActivity;
import com.google.android.gms.internal.ads.xj1;

public final class SectionItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fixed when the listener is built; it picks the branch in onItemClick.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public SectionItemClickListener(AppCompatActivity activity, int i){
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AppCompatActivity obj = this.activity;
        switch (this.kind) {
            // Juz list: sends the tapped position as "pos" and 1003 as "calling-activity".
            case 0:
                JuzzActivity juzzActivity = (JuzzActivity) obj;
                xj1.f(juzzActivity, "this$0");
                Intent intent = new Intent(juzzActivity, QuranPagesActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("calling-activity", 1003);
                juzzActivity.startActivity(intent);
                return;
            // Sajdah list: maps the position through sajdahPages to a value sent as "callpage2",
            // tagged 1004. The position must be within that array's length.
            case 1:
                SajdahsActivity activity = (SajdahsActivity) obj;
                xj1.f(activity, "this$0");
                Intent intent2 = new Intent(activity, QuranPagesActivity.class);
                intent2.putExtra("callpage2", activity.sajdahPages[position].intValue());
                intent2.putExtra("calling-activity", 1004);
                activity.startActivity(intent2);
                return;
            // Surah list: sends the position as "pos" with no "calling-activity" extra. The Intent
            // is built from the activity's context field, which must be set.
            default:
                SurahActivity surahPage = (SurahActivity) obj;
                xj1.f(surahPage, "this$0");
                SurahActivity surahActivity = surahPage.context;
                if (surahActivity == null) {
                    xj1.q("context1");
                    throw null;
                }
                Intent intent3 = new Intent(surahActivity, QuranPagesActivity.class);
                intent3.putExtra("pos", position);
                surahPage.startActivity(intent3);
                return;
        }
    }
}
