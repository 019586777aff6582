// Stand-in for Room's RoomDatabase: the database base with its open helper and transactions.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

public abstract class RoomDatabase {
    /** Room's allowMainThreadQueries(): when false, queries on the main thread throw. */
    public boolean allowMainThreadQueries;
    private SQLiteOpenHelper openHelper;

    /** Made once, on first use. */
    protected abstract SQLiteOpenHelper createOpenHelper();

    public synchronized SQLiteOpenHelper getOpenHelper() {
        if (openHelper == null) {
            openHelper = createOpenHelper();
        }
        return openHelper;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Room checks for a coroutine transaction here; this app runs none, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
    }

    public Cursor query(String sql, String[] args) {
        assertNotMainThread();
        return getOpenHelper().getWritableDatabase().rawQuery(sql, args);
    }
}
