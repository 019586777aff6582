// Stand-in for SupportSQLiteOpenHelper.Configuration and its Callback (AndroidX SQLite, shrunk).
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class HelperConfig {
    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean allowDataLossOnRecovery;
    public final boolean useNoBackupDirectory;
    public final boolean writeAheadLoggingEnabled;

    public HelperConfig(Context context, String name, Callback callback, boolean allowDataLossOnRecovery,
                        boolean useNoBackupDirectory, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }

    /** Creates and upgrades the schema. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
