// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper: its settings, and the platform open helper that
// hands schema work to the callback.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;
    public final boolean useNoBackupDirectory;
    /**
     * The last two settings are only kept here; the real helper uses them to place the file and to
     * turn on write-ahead logging.
     */
    public final boolean writeAheadLoggingEnabled;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                                     boolean allowDataLossOnRecovery, boolean useNoBackupDirectory,
                                     boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }

    /** Holds the open database. */
    public static final class DBRefHolder {
        public Object db;

        public DBRefHolder(Object db) {
            this.db = db;
        }
    }

    public static final class OpenHelper extends SQLiteOpenHelper {
        public final DBRefHolder dbRef;
        public final SupportSQLiteOpenHelper.Callback callback;
        public final boolean allowDataLossOnRecovery;

        public OpenHelper(Context context, String name, DBRefHolder dbRef, SupportSQLiteOpenHelper.Callback callback,
                          boolean allowDataLossOnRecovery) {
            super(context, name, null, callback.version);
            this.dbRef = dbRef;
            this.callback = callback;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // The real helper also passes the opened database to the callback's onOpen; here it is
            // only stored in the holder.
            dbRef.db = db;
        }
    }
}
