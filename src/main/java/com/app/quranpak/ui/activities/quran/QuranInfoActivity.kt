package com.app.quranpak.ui.activities.quran

import android.os.Bundle
import e.q_2
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** Facts about the Quran: a title and an info picture. */
class QuranInfoActivity : q_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quran_info)
    }
}
