// Stand-in for Room's SharedSQLiteStatement: one compiled statement, made on first use and reused.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import androidx.lifecycle.DeferredFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private SQLiteStatement stmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    /** The shared statement, or a fresh one while the shared one is in use. */
    public SQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return (SQLiteStatement) new DeferredFactory(1, this).invoke();
        }
        if (stmt == null) {
            stmt = (SQLiteStatement) new DeferredFactory(1, this).invoke();
        }
        return stmt;
    }

    public void release(SQLiteStatement statement) {
        if (statement == stmt) {
            lock.set(false);
        }
    }
}
