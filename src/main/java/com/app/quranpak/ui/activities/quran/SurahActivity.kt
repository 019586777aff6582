/*
 * Builds the surah list. For each of the 114 surahs, MultiTypeAdapter receives its Arabic name, a
 * "Madni" or "Makki" label, an icon and its number, and SectionItemClickListener kind 2 handles
 * row taps. Six shortcut views each get a SurahShortcutClickListener with their position 0 to 5.
 * onCreate sets the context field before creating any listener, so the listeners can read it.
 */
package com.app.quranpak.ui.activities.quran

import adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.quran.listeners.SectionItemClickListener
import app.quran.listeners.SurahShortcutClickListener
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** The 114 surahs; a row opens the reader at that surah, the shortcuts at fixed places. */
class SurahActivity : AppCompatActivity() {

    /** Read by SectionItemClickListener and SurahShortcutClickListener to build their intents. */
    @JvmField var context: SurahActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_surah)
        context = this

        // Madni surahs: the ones whose rows MultiTypeAdapter marks with the madni icon
        val madni = setOf(2, 3, 4, 5, 8, 9, 13, 22, 24, 33, 47, 48, 49, 55, 76, 98, 110) + (57..66)
        // Numbers run from 1 to 114, so index i holds surah i + 1 and NAMES[i] is its name. For
        // example, index 54 is surah 55, which is in the madni set.
        val numbers = Array(114) { it + 1 }
        // The 17 listed numbers plus the ten in 57..66 make 27 Madni surahs, and the other 87 read
        // Makki.
        val types = Array(114) { if (numbers[it] in madni) "Madni" else "Makki" }
        val icons = Array(114) { R.drawable.surah_icon }
        val list = findViewById<ListView>(R.id.surahList)
        list.adapter = MultiTypeAdapter(this, NAMES, types, icons, numbers, 1)
        list.onItemClickListener = SectionItemClickListener(this, 2)

        // 0 back, 1 Al-Mulk, 2 Al-Kahf, 3 Ayat al-Kursi, 4 Ya-Sin, 5 Ar-Rahman
        val shortcuts = intArrayOf(R.id.back, R.id.mulk, R.id.kahf, R.id.kursi, R.id.yaseen, R.id.rahman)
        // Each listener gets its view's position in shortcuts, so reordering that array changes
        // what each button does.
        shortcuts.forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener(SurahShortcutClickListener(this, index))
        }
    }

    companion object {
        /**
         * Names in surah order, so the index is the surah number minus 1. SajdahsActivity reads
         * them the same way with SURAHS[it] - 1.
         */
        val NAMES = arrayOf(
            "الفاتحة", "البقرة", "آل عمران", "النساء", "المائدة", "الأنعام", "الأعراف", "الأنفال",
            "التوبة", "يونس", "هود", "يوسف", "الرعد", "إبراهيم", "الحجر", "النحل",
            "الإسراء", "الكهف", "مريم", "طه", "الأنبياء", "الحج", "المؤمنون", "النّور",
            "الفرقان", "الشعراء", "النّمل", "القصص", "العنكبوت", "الرّوم", "لقمان", "السجدة",
            "الأحزاب", "سبأ", "فاطر", "يس", "الصافات", "ص", "الزمر", "غافر",
            "فصّلت", "الشورى", "الزخرف", "الدّخان", "الجاثية", "الأحقاف", "محمد", "الفتح",
            "الحجرات", "ق", "الذاريات", "الطور", "النجم", "القمر", "الرحمن", "الواقعة",
            "الحديد", "المجادلة", "الحشر", "الممتحنة", "الصف", "الجمعة", "المنافقون", "التغابن",
            "الطلاق", "التحريم", "الملك", "القلم", "الحاقة", "المعارج", "نوح", "الجن",
            "المزّمّل", "المدّثر", "القيامة", "الإنسان", "المرسلات", "النبأ", "النازعات", "عبس",
            "التكوير", "الإنفطار", "المطفّفين", "الإنشقاق", "البروج", "الطارق", "الأعلى", "الغاشية",
            "الفجر", "البلد", "الشمس", "الليل", "الضحى", "الشرح", "التين", "العلق",
            "القدر", "البينة", "الزلزلة", "العاديات", "القارعة", "التكاثر", "العصر", "الهمزة",
            "الفيل", "قريش", "الماعون", "الكوثر", "الكافرون", "النصر", "اللهب", "الإخلاص",
            "الفلق", "النّاس",
        )
    }
}
