package app.quran.listeners;

import app.ads.AdLauncher;

/**
 * Mode 0 yields the plain label and mode 1 wraps it in angle brackets.
 */
public final class TagLabel {
    public final int mode;
    public final String label;

    public TagLabel(){
        this.mode = 0;
        // The no-argument form takes its label from the simple name of AdLauncher.
        this.label = AdLauncher.class.getSimpleName();
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return this.label;
            default:
                // For example, new TagLabel("x").toString() returns "<x>"; a null label gives
                // "<null>".
                return "<" + this.label + ">";
        }
    }

    public TagLabel(String str){
        this.mode = 1;
        this.label = str;
    }
}
