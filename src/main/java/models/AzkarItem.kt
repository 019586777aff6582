package models

/** One bookmark row; serial is the row key (0 = not stored yet), page the reader's pager index. */
class AzkarItem(
    @JvmField var serial: Int,
    @JvmField var page: Int,
    @JvmField var surahNo: String,
    @JvmField var surahName: String,
) {
    /** The list label: the surah texts and the printed page number (549 minus the pager index). */
    val text: String
        get() = "${surahNo.trim()}\n${surahName.trim()}\nPage No ${549 - page}"
}
