// Stand-in for Play Core's AppUpdateOptions: which kind of update flow to start (0 flexible, 1 immediate).
package appupdate;

public class UpdateOptions {
    public final int updateType;

    public UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    /** The default options of a flexible update. */
    public static UpdateOptions defaults() {
        return new UpdateOptions(0);
    }
}
