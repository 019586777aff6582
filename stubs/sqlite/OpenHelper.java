// Stand-in for FrameworkSQLiteOpenHelper.OpenHelper (AndroidX SQLite, shrunk): hands schema work to the callback.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import util.ValueHolder;

public final class OpenHelper extends SQLiteOpenHelper {
    public final ValueHolder dbRef;
    public final HelperConfig.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, ValueHolder dbRef, HelperConfig.Callback callback,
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
        dbRef.value = db;
    }
}
