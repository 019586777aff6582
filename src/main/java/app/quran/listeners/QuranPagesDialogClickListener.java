/*
 * Handles taps on the reader's colour buttons, one listener per button built with a fixed index
 * that picks a single call to QuranPagesActivity.saveOverlayColor with a colour slot and a
 * preference prefix. Indices 0, 2, 3 and 4 write under "overlay.color.", and 1, 5 to 10 and every
 * other index write under "text.color.". Before each save the activity is passed to xj1.f together
 * with the label "this$0".
 */
package app.quran.listeners;

import android.view.View;


import com.app.quranpak.ui.activities.quran.QuranPagesActivity;
import com.google.android.gms.internal.ads.xj1;

/**
 * One listener per colour button; `index` selects which slot and which preference prefix
 * `saveOverlayColor` receives.
 */
public final class QuranPagesDialogClickListener implements View.OnClickListener {
    /**
     * The button's index, fixed for the listener's life. For example, index 6 saves text colour
     * slot 2.
     */
    public final int index;
    public final QuranPagesActivity activity;

    /**
     * The activity comes first and the index second, the reverse of the field order.
     */
    public QuranPagesDialogClickListener(QuranPagesActivity activity, int i){
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index){
            case 0:
                QuranPagesActivity target = this.activity;
                xj1.f(target, "this$0");
                // Overlay swatches store the index onResume maps to their own colour: 12, 13,
                // then 0 for white and 14 for black.
                target.saveOverlayColor(12, "overlay.color.");
                return;
            // Text swatches use their own numbering: index 1 is slot 0, and indices 5 to 10 give
            // slots 1 to 6 (slot = index - 4). So 10 writes slot 6, and the default writes slot 7.
            case 1:
                QuranPagesActivity target2 = this.activity;
                xj1.f(target2, "this$0");
                target2.saveOverlayColor(0, "text.color.");
                return;
            case 2:
                QuranPagesActivity target3 = this.activity;
                xj1.f(target3, "this$0");
                target3.saveOverlayColor(13, "overlay.color.");
                return;
            case 3:
                QuranPagesActivity target4 = this.activity;
                xj1.f(target4, "this$0");
                target4.saveOverlayColor(0, "overlay.color.");
                return;
            case 4:
                QuranPagesActivity target5 = this.activity;
                xj1.f(target5, "this$0");
                target5.saveOverlayColor(14, "overlay.color.");
                return;
            case 5:
                QuranPagesActivity target6 = this.activity;
                xj1.f(target6, "this$0");
                target6.saveOverlayColor(1, "text.color.");
                return;
            case 6:
                QuranPagesActivity target7 = this.activity;
                xj1.f(target7, "this$0");
                target7.saveOverlayColor(2, "text.color.");
                return;
            case 7:
                QuranPagesActivity target8 = this.activity;
                xj1.f(target8, "this$0");
                target8.saveOverlayColor(3, "text.color.");
                return;
            case 8:
                QuranPagesActivity target9 = this.activity;
                xj1.f(target9, "this$0");
                target9.saveOverlayColor(4, "text.color.");
                return;
            case 9:
                QuranPagesActivity target10 = this.activity;
                xj1.f(target10, "this$0");
                target10.saveOverlayColor(5, "text.color.");
                return;
            case 10:
                QuranPagesActivity target11 = this.activity;
                xj1.f(target11, "this$0");
                target11.saveOverlayColor(6, "text.color.");
                return;
            // Index 11 and any index not listed above all fall here and write text colour slot 7,
            // so an out-of-range index never throws.
            default:
                QuranPagesActivity target12 = this.activity;
                xj1.f(target12, "this$0");
                target12.saveOverlayColor(7, "text.color.");
                return;
        }
    }
}
