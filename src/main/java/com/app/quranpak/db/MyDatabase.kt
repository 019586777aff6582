package com.app.quranpak.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.DeferredFactory
import app.dao.PageDao
import bookmarks.BookmarkDao
import sqlite.HelperConfig
import storage.DatabaseBase

/** The app's SQLite database: one bookmarks table. */
class MyDatabase(val context: Context) : DatabaseBase() {

    private val bookmarks by lazy { BookmarkDao(this) }

    override fun createOpenHelper(): SQLiteOpenHelper =
        DeferredFactory(2, HelperConfig(context, "bookmarks.db", Schema, false, false, false)).invoke() as SQLiteOpenHelper

    fun bookmarkDao(): BookmarkDao? = bookmarks

    fun pageDao(): PageDao? = bookmarks

    private object Schema : HelperConfig.Callback(1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS bookmarks (serial INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "page INTEGER NOT NULL, surahNo TEXT NOT NULL, surahName TEXT NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS bookmarks")
            onCreate(db)
        }
    }
}
