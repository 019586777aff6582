/*
 * Responds to a page being selected in the Quran reader's ViewPager by updating the
 * QuranPagesActivity it was built with. The steps run in this order. First it asks PageDao whether
 * the new position exists and stores that answer in the activity's delegated rowExistState. Next
 * it saves the position as the current page and turns it into a juz number and name, written under
 * "ab.juzz_no" and "ab.juzz_name". Last it refreshes the bookmark icon and the sound state. Only
 * page selection is handled here, and all state lives on the activity.
 */
package app.quran.listeners;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.dao.PageDao;
import prefs.PrefUtils;

import com.app.quranpak.db.MyDatabase;
import com.app.quranpak.ui.activities.quran.QuranPagesActivity;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.xj1;

import kotlin.reflect.KProperty;

import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R;

/**
 * Holds no state of its own: every read and write goes through the one activity passed to the
 * constructor.
 */
public final class QuranPageChangeHandler implements ViewPager.OnPageChangeListener {
    /**
     * The reader screen whose database, preferences, view binding, media player and delegated
     * properties this handler reads and changes.
     */
    public final QuranPagesActivity activity;


    public QuranPageChangeHandler(QuranPagesActivity activity){
        this.activity = activity;
    }

    /**
     * The juz lookup below reads activity.page rather than i, so the page must be stored before
     * it. The bookmark lookup must also run before the icon is chosen.
     */
    public final void onPageSelected(int i) {
        QuranPagesActivity activity = this.activity;
        MyDatabase database = activity.db;
        // Each required activity field is checked this way. If it is null the method stops with an
        // exception (if xj1.q returns, throw null raises a NullPointerException). So db, editor,
        // binding and context must all be set before the first page change.
        if (database == null) {
            xj1.q("db");
            throw null;
        }
        PageDao dao = database.pageDao();
        Boolean valueOf;
        // With no DAO the lookup result stays null. Then, at the latest, unboxing it into
        // rowExists raises a NullPointerException, so a missing answer never counts as false.
        if (dao != null) {
            valueOf = dao.exists(i);
        } else {
            valueOf = null;
        }
        xj1.c(valueOf);
        boolean rowExists = valueOf;
        KProperty<?>[] properties = QuranPagesActivity.properties;
        // Index 2 of the activity's property array is the KProperty handed to the rowExistState
        // delegate. Index 0 of the same array is used for the sound state further down, so the
        // array's order matters to both delegates.
        KProperty<?> rowExistProperty = properties[2];
        activity.rowExistState.setValue(activity, rowExistProperty, rowExists);
        // The index is kept on the activity and written under the key "page" twice: once through
        // PrefUtils and once through the editor SharedPreferences below. That second write uses
        // apply(), which saves asynchronously.
        activity.page = i;
        PrefUtils.putInt(i, activity, "page");
        SharedPreferences preferences = activity.editor;
        if (preferences == null) {
            xj1.q("editor");
            throw null;
        }
        preferences.edit().putInt("page", activity.page).apply();
        // Pages are indexed from the end; convert to a page number to find its juz
        int i2 = 549 - activity.page;
        // Each block tests a half-open range [low, high) of i2 and writes both juz keys. The
        // ranges don't overlap, so at most one block runs. Example: i = 300 gives i2 = 249, which
        // falls in 237..254 and stores "Jzz - 14". For i2 below 2, or 548 and above, no block runs
        // and the previously stored juz labels stay as they were.
        if (2 <= i2 && i2 < 21) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 1");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0627\u0644\u0645  ");
        }
        // From juz 2 through juz 27 each range covers 18 values of i2, e.g. 21..38 here. Juz 1
        // above covers 19 values (2..20).
        if (21 <= i2 && i2 < 39) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 2");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f");
        }
        if (39 <= i2 && i2 < 57) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 3");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644");
        }
        if (57 <= i2 && i2 < 75) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 4");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0644\u064e\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627");
        }
        if (75 <= i2 && i2 < 93) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 5");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a");
        }
        if (93 <= i2 && i2 < 111) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 6");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0644\u064e\u0651\u0647");
        }
        if (111 <= i2 && i2 < 129) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 7");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627");
        }
        if (129 <= i2 && i2 < 147) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 8");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0648\u064e\u0644\u064e\u0648\u0652 \u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627");
        }
        if (147 <= i2 && i2 < 165) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 9");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f");
        }
        if (165 <= i2 && i2 < 183) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 10");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627");
        }
        if (183 <= i2 && i2 < 201) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 11");
            PrefUtils.putString(activity, "ab.juzz_name", "\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646");
        }
        if (201 <= i2 && i2 < 219) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 12");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0648\u064e\u0645\u064e\u0627 \u0645\u0650\u0646\u0652 \u062f\u064e\u0627\u0628\u064e\u0651\u0629");
        }
        if (219 <= i2 && i2 < 237) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 13");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0648\u064e\u0645\u064e\u0627 \u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f");
        }
        if (237 <= i2 && i2 < 255) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 14");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0631\u064f\u0628\u064e\u0645\u064e\u0627");
        }
        if (255 <= i2 && i2 < 273) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 15");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a");
        }
        if (273 <= i2 && i2 < 291) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 16");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652");
        }
        if (291 <= i2 && i2 < 309) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 17");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628");
        }
        if (309 <= i2 && i2 < 327) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 18");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0642\u064e\u062f\u0652 \u0623\u064e\u0641\u0652\u0644\u064e\u062d");
        }
        if (327 <= i2 && i2 < 345) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 19");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646");
        }
        if (345 <= i2 && i2 < 363) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 20");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642");
        }
        if (363 <= i2 && i2 < 381) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 21");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e");
        }
        if (381 <= i2 && i2 < 399) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 22");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a");
        }
        if (399 <= i2 && i2 < 417) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 23");
            PrefUtils.putString(activity, "ab.juzz_name", "\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a");
        }
        if (417 <= i2 && i2 < 435) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 24");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645");
        }
        if (435 <= i2 && i2 < 453) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 25");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f");
        }
        if (453 <= i2 && i2 < 471) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 26");
            PrefUtils.putString(activity, "ab.juzz_name", "\u062d\u0645");
        }
        if (471 <= i2 && i2 < 489) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 27");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652\u0652");
        }
        // Juz 28 and 29 cover 20 values each (489..508 and 509..528), unlike the 18-value ranges
        // before them.
        if (489 <= i2 && i2 < 509) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 28");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0642\u064e\u062f\u0652 \u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u064e\u0651\u0647");
        }
        if (509 <= i2 && i2 < 529) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 29");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a");
        }
        // This range stops below 548, giving juz 30 the 19 values 529..547 and leaving i2 = 548
        // unmatched.
        if (529 <= i2 && i2 < 548) {
            PrefUtils.putString(activity, "ab.juzz_no", "Jzz - 30");
            PrefUtils.putString(activity, "ab.juzz_name",
                    "\u0639\u064e\u0645\u064e\u0651 \u064a\u064e\u062a\u064e\u0633\u064e\u0627\u0621\u064e\u0644\u064f\u0648\u0646\u064e");
        }
        // isRowExist() is read after rowExistState was set from the lookup above. True selects the
        // bkmarksel drawable for binding.c; false selects bookmark.
        if (activity.isRowExist()) {
            g50 binding = activity.binding;
            if (binding == null) {
                xj1.q("binding");
                throw null;
            }
            binding.c.setImageResource(R.drawable.bkmarksel);
        } else {
            g50 binding2 = activity.binding;
            if (binding2 == null) {
                xj1.q("binding");
                throw null;
            }
            binding2.c.setImageResource(R.drawable.bookmark);
        }
        // The sound flag is reloaded from the "ab.volume" preference on every page change. It is
        // pushed into the activity with setVoiceEnabled and then read back through the
        // voiceEnabledState delegate with property index 0.
        QuranPagesActivity context = activity.context;
        if (context == null) {
            xj1.q("context");
            throw null;
        }
        activity.setVoiceEnabled(PrefUtils.getBoolean(context, "ab.volume"));
        KProperty<?> voiceProperty = properties[0];
        View volumeView;
        int volumeIcon;
        // When sound is on, a new MediaPlayer is created and started on every page change, and the
        // field is overwritten with it once the old player is released.
        if (activity.voiceEnabledState.getValue(activity, voiceProperty)) {
            if (activity.mp != null) {
                activity.mp.release();
            }
            // MediaPlayer.create returns a prepared player for the R.raw.meao sound, so start()
            // can run straight away. Full volume on both channels is set right after starting.
            MediaPlayer create = MediaPlayer.create(activity, R.raw.meao);
            xj1.e(create, "create(this@QuranPagesActivity, R.raw.meao)");
            activity.mp = create;
            create.start();
            MediaPlayer mediaPlayer2 = activity.mp;
            if (mediaPlayer2 == null) {
                xj1.q("mp");
                throw null;
            }
            mediaPlayer2.setVolume(1.0f, 1.0f);
            g50 binding3 = activity.binding;
            if (binding3 == null) {
                xj1.q("binding");
                throw null;
            }
            volumeView = binding3.p;
            volumeIcon = R.drawable.volumeon;
        } else {
            // With sound off no player is created. The existing mp is muted by setting both
            // channels to 0 rather than released, and it must already be set, like the other
            // required fields.
            MediaPlayer mediaPlayer = activity.mp;
            if (mediaPlayer == null) {
                xj1.q("mp");
                throw null;
            }
            mediaPlayer.setVolume(0.0f, 0.0f);
            g50 binding4 = activity.binding;
            if (binding4 == null) {
                xj1.q("binding");
                throw null;
            }
            volumeView = binding4.p;
            volumeIcon = R.drawable.volumeoff;
        }
        // The branches only choose the drawable. The background of binding.p is set once here, to
        // volumeon or volumeoff.
        volumeView.setBackgroundResource(volumeIcon);
        // Sets the bookmark icon a second time, using the same rule as the block before the sound
        // step.
        if (activity.isRowExist()) {
            g50 binding5 = activity.binding;
            if (binding5 == null) {
                xj1.q("binding");
                throw null;
            }
            binding5.c.setImageResource(R.drawable.bkmarksel);
        } else {
            g50 binding6 = activity.binding;
            if (binding6 == null) {
                xj1.q("binding");
                throw null;
            }
            binding6.c.setImageResource(R.drawable.bookmark);
        }
    }
}
