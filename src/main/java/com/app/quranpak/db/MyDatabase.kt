/*
 * Opens bookmarks.db and builds a single BookmarkDao on first use, which bookmarkDao() and
 * pageDao() both return. The Schema callback creates the bookmarks table on first open and drops
 * and recreates it on any upgrade.
 */
package com.app.quranpak.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.DeferredFactory
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.dao.PageDao
import bookmarks.BookmarkDao

/** The app's SQLite database: one bookmarks table. */
class MyDatabase(val context: Context) : RoomDatabase() {

    private val bookmarks by lazy { BookmarkDao(this) }

    override fun createOpenHelper(): SQLiteOpenHelper =
        DeferredFactory(2, FrameworkSQLiteOpenHelper(context, "bookmarks.db", Schema, false, false, false)).invoke() as SQLiteOpenHelper

    fun bookmarkDao(): BookmarkDao? = bookmarks

    fun pageDao(): PageDao? = bookmarks

    private object Schema : SupportSQLiteOpenHelper.Callback(1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS bookmarks (serial INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "page INTEGER NOT NULL, surahNo TEXT NOT NULL, surahName TEXT NOT NULL)"
            )
        }

        /**
         * Any version change drops the table, so existing bookmarks are discarded. onCreate then
         * builds it again empty.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS bookmarks")
            onCreate(db)
        }
    }
}
