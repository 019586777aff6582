package com.app.quranpak.ui.activities.bookmark

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import adapters.BookmarkAdapter
import com.app.quranpak.ui.activities.quran.QuranPagesActivity
import e.q_2
import models.AzkarItem
import provider.DatabaseProvider
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** Lists every stored bookmark; a tap opens the reader at its page, a row's delete button removes it. */
class BookmarkActivity : q_2() {

    // The adapter and DeleteClickListener share this list, so a delete shows at once.
    private val rows = ArrayList<AzkarItem>()
    private lateinit var adapter: BookmarkAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmark)

        adapter = BookmarkAdapter(this, R.layout.bookmark_content, rows)
        adapter.activity = this

        val list = findViewById<ListView>(R.id.bookmark_list)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, QuranPagesActivity::class.java)
            intent.putExtra("callpage", BookmarkAdapter.azkarList[position]!!.page)
            intent.putExtra("calling-activity", 1001)
            startActivity(intent)
        }
    }

    /** Reads the stored bookmarks again each time the screen comes back to the front. */
    override fun onResume() {
        super.onResume()
        rows.clear()
        rows.addAll(DatabaseProvider.getDatabase(this)!!.bookmarkDao()!!.getAll())
        BookmarkAdapter.azkarList = rows
        adapter.notifyDataSetChanged()
    }
}
