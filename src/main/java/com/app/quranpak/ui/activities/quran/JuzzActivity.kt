/*
 * Lists the 30 juz in a ListView. For each row, MultiTypeAdapter receives the juz's Arabic opening
 * words, a numbered label, its start page and its number, all indexed 0 to 29 in step. Row taps go
 * to SectionItemClickListener with kind 0.
 */
package com.app.quranpak.ui.activities.quran

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.quran.listeners.SectionItemClickListener
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** The 30 juz (parahs); a row opens the reader at that juz. */
class JuzzActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_juzz)

        val labels = Array(30) { "Jzz - ${it + 1}" }
        // Row n shows START_PAGES[n]. For example, row 0 (juz 1) reads "Page 2" and row 29 reads
        // "Page 529". START_PAGES needs at least 30 entries, or this lambda goes out of bounds.
        val pages = Array(30) { "Page ${START_PAGES[it]}" }
        val numbers = Array(30) { it + 1 }
        val list = findViewById<ListView>(R.id.juzzList)
        list.adapter = MultiTypeAdapter(this, NAMES, labels, pages, numbers)
        // The listener is given only this activity and kind 0.
        list.onItemClickListener = SectionItemClickListener(this, 0)
    }

    companion object {
        /**
         * Opening words of each juz in juz order, so index 0 belongs to juz 1.
         */
        val NAMES = arrayOf(
            "الم", "سَيَقُولُ", "تِلْكَ الرُّسُل", "لَنْ تَنَالُوا", "وَالْمُحْصَنَات", "لَا يُحِبُّ اللَّه",
            "وَإِذَا سَمِعُوا", "وَلَوْ أَنَّنَا", "قَالَ الْمَلَأُ", "وَاعْلَمُوا", "يَعْتَذِرُون", "وَمَا مِنْ دَابَّة",
            "وَمَا أُبَرِّئُ", "رُبَمَا", "سُبْحَانَ الَّذِي", "قَالَ أَلَمْ", "اقْتَرَب", "قَدْ أَفْلَح",
            "وَقَالَ الَّذِين", "أَمَّنْ خَلَق", "اتْلُ مَا أُوحِيَ", "وَمَنْ يَقْنُت", "وَمَا لِي", "فَمَنْ أَظْلَم",
            "إِلَيْهِ يُرَد", "حم", "قَالَ فَمَا خَطْبُكُمْ", "قَدْ سَمِعَ اللَّه", "تَبَارَكَ الَّذِي", "عَمَّ يَتَسَاءَلُونَ",
        )

        /** First page of each juz, as the reader's page change handler counts them. */
        val START_PAGES = intArrayOf(
            2, 21, 39, 57, 75, 93, 111, 129, 147, 165, 183, 201, 219, 237, 255, 273, 291, 309, 327, 345,
            363, 381, 399, 417, 435, 453, 471, 489, 509, 529,
        )
    }
}
