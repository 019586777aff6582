/*
 * Reads and writes the bookmarks table through Room. Reusable SharedSQLiteStatement objects handle
 * the insert and the two deletes, and raw queries handle the existence check and the full listing.
 * Each query or delete first asserts that it is not inside a suspending transaction. The same
 * object answers PageDao.exists with the page lookup in hasBookmark.
 */
package bookmarks

import android.database.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.dao.PageDao
import models.AzkarItem

class BookmarkDao(@JvmField val database: RoomDatabase) : PageDao {

    inner class InsertionAdapter : SharedSQLiteStatement(database) {
        override fun createQuery() =
            "INSERT OR ABORT INTO bookmarks (serial, page, surahNo, surahName) VALUES (nullif(?, 0), ?, ?, ?)"

        fun insert(item: AzkarItem) {
            val stmt = acquire()
            try {
                // A serial of 0 binds as NULL through nullif, so the AUTOINCREMENT key assigns a
                // new serial. Any other value is stored as given, and one already in the table
                // makes INSERT OR ABORT fail.
                stmt.bindLong(1, item.serial.toLong())
                stmt.bindLong(2, item.page.toLong())
                stmt.bindString(3, item.surahNo)
                stmt.bindString(4, item.surahName)
                stmt.executeInsert()
            } finally {
                release(stmt)
            }
        }
    }

    @JvmField
    val insertionAdapter = InsertionAdapter()

    private val deleteBySurah = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM bookmarks WHERE surahNo = ?"
    }

    private val deleteBySerial = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM bookmarks WHERE serial = ?"
    }

    fun hasBookmark(page: Int): Boolean? {
        database.assertNotSuspendingTransaction()
        database.query("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE page = ?)", arrayOf(page.toString())).use {
            // EXISTS yields one row of 0 or 1, so true means at least one row has this page. Null
            // is returned only if the cursor comes back empty.
            return if (it.moveToFirst()) it.getInt(0) != 0 else null
        }
    }

    override fun exists(page: Int): Boolean? = hasBookmark(page)

    /** Removes every row of that surah number. */
    fun delete(surahNo: String) = runDelete(deleteBySurah) { it.bindString(1, surahNo) }

    fun delete(serial: Int) = runDelete(deleteBySerial) { it.bindLong(1, serial.toLong()) }

    fun getAll(): List<AzkarItem> {
        database.assertNotSuspendingTransaction()
        val rows = ArrayList<AzkarItem>()
        // Rows come back ordered by serial. When serials are assigned automatically, this is
        // insertion order.
        database.query("SELECT serial, page, surahNo, surahName FROM bookmarks ORDER BY serial", null).use {
            while (it.moveToNext()) {
                rows.add(AzkarItem(it.getInt(0), it.getInt(1), it.getString(2), it.getString(3)))
            }
        }
        return rows
    }

    /**
     * The statement is bound before the transaction begins. The finally block ends the transaction
     * and returns the statement to its holder even if the delete throws. A delete that matches no
     * rows still commits.
     */
    private fun runDelete(statement: SharedSQLiteStatement, bind: (SQLiteStatement) -> Unit) {
        database.assertNotSuspendingTransaction()
        val stmt = statement.acquire()
        bind(stmt)
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.release(stmt)
        }
    }
}
