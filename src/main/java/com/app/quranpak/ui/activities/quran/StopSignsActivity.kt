package com.app.quranpak.ui.activities.quran

import android.os.Bundle
import e.q_2
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** The signs of pausing (waqf) in the text: a title and a chart picture. */
class StopSignsActivity : q_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stop_signs)
    }
}
