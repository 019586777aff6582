package com.app.quranpak.ui.activities.quran

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.quran.listeners.SectionItemClickListener
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** The 15 places of prostration; a row opens the reader at that page. */
class SajdahsActivity : AppCompatActivity() {

    /** Pager index of each sajdah's page (page shown = 549 - index). */
    @JvmField val sajdahPages: Array<Int> = PAGES.map { 549 - it }.toTypedArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sajdahs)

        val names = Array(15) { SurahActivity.NAMES[SURAHS[it] - 1] }
        val types = Array(15) { "Ayat ${AYAHS[it]}" }
        val icons = Array(15) { R.drawable.sajdah_icon }
        val list = findViewById<ListView>(R.id.sajdahsList)
        list.adapter = MultiTypeAdapter(this, names, types, icons, SURAHS, 0)
        list.onItemClickListener = SectionItemClickListener(this, 1)
    }

    companion object {
        val SURAHS = arrayOf(7, 13, 16, 17, 19, 22, 22, 25, 27, 32, 38, 41, 53, 84, 96)
        val AYAHS = intArrayOf(206, 15, 50, 109, 58, 18, 77, 60, 26, 15, 24, 38, 62, 21, 19)

        /** Page of each sajdah, inside its surah's pages in the reader's bookmark table. */
        val PAGES = intArrayOf(159, 226, 246, 264, 279, 301, 308, 329, 342, 375, 410, 433, 475, 535, 543)
    }
}
