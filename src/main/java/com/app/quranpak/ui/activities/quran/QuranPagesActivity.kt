/*
 * Shows a reader that pages through a fixed set of page images in a ViewPager and picks the first
 * page from intent extras. The image array runs from the last page to the first, so a pager index
 * i shows the drawable page(549 - i), and the bookmark dialog turns the index back with the same
 * formula. Theme, volume and overlay colour are read from preferences in onCreate and again in
 * every onResume. Clicks go to QuranPagesClickListener, and page changes go to
 * QuranPageChangeHandler, both given this activity. onPause saves the current index under "page",
 * and onResume uses that saved value to check whether a bookmark row exists.
 */
package com.app.quranpak.ui.activities.quran

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.quran.listeners.QuranPageChangeHandler
import app.quran.listeners.QuranPagesClickListener
import app.quran.listeners.QuranPagerAdapter
import app.quran.listeners.TagLabel
import com.app.quranpak.db.MyDatabase
import com.app.quranpak.utils.Touch
import com.google.android.gms.internal.ads.g50
import e.q_2
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import bookmarks.BookmarkDao
import prefs.PrefUtils
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R
import provider.DatabaseProvider

class QuranPagesActivity : q_2() {

    /**
     * Assigned at the start of onCreate. Each later access through binding assumes onCreate has
     * already run, since a lateinit read before that throws.
     */
    lateinit var binding: g50
    /**
     * Holds this same activity so that preference helpers and listeners can be handed an explicit
     * receiver.
     */
    lateinit var context: QuranPagesActivity
    lateinit var db: MyDatabase
    lateinit var viewPager: ViewPager
    lateinit var adapter: QuranPagerAdapter
    lateinit var bookMarkCheck: LinearLayout
    /**
     * Pager index, not the printed page number: showBookmarkDialog turns it into a page with 549 -
     * page, and onPause saves it as is. Nothing in this file assigns it after its initial 0.
     */
    @JvmField var page: Int = 0
    /**
     * Created empty in onCreate. Its only other use here is the cancel() at the end of
     * saveOverlayColor.
     */
    lateinit var dialog: Dialog
    /**
     * Rebuilt on every showBookmarkDialog call, so it always refers to the most recently shown
     * bookmark dialog.
     */
    lateinit var dialog1: Dialog
    lateinit var btnSave: TextView
    lateinit var btnCancel: TextView
    lateinit var textPage: TextView
    lateinit var surah: TextView
    lateinit var txtSurahNo: TextView
    lateinit var txtOption: TextView
    /**
     * One-based page taken from the "gopage" extra. Case 1002 subtracts 1 to index pageStarts, so
     * it has to be 1 or more before that branch runs.
     */
    var gotoPage = 0
    /**
     * Despite the name, this is the "mFile" SharedPreferences object, not an Editor. onPause
     * writes "page" to it and onResume reads "page" back to test for a bookmark.
     */
    lateinit var editor: SharedPreferences
    /**
     * Resource ids in pager order. QuranPagerAdapter receives this array, and its length bounds
     * every pager index used in this class.
     */
    lateinit var images: IntArray
    /**
     * A notNull delegate throws IllegalStateException if read before the first assignment, so
     * onCreate sets isVoiceEnabled before anything reads it. This field has to stay declared above
     * isVoiceEnabled: initializers run in text order, and the by expression reads this field
     * during construction.
     */
    @JvmField val voiceEnabledState: ReadWriteProperty<Any?, Boolean> = Delegates.notNull()
    var isVoiceEnabled: Boolean by voiceEnabledState

    companion object {
        /**
         * Shared by all instances of the activity. It holds the one TagLabel added when the class
         * is first initialised.
         */
        private val tags = ArrayList<TagLabel>()

        init {
            tags.add(TagLabel())
        }

        // References to the three delegated properties, in declaration order: voice, dark, row-exists.
        @JvmField val properties: Array<KProperty<*>> =
            arrayOf(QuranPagesActivity::isVoiceEnabled, QuranPagesActivity::isDarkEnabled, QuranPagesActivity::isRowExist)

        /**
         * If pager is null, the !! throws inside the try. If the pager has not been measured, its
         * width or height is 0 and createBitmap throws. Both cases are logged and return null. If
         * draw fails after the bitmap exists, the partly drawn bitmap is still returned.
         */
        @JvmStatic fun captureBitmap(pager: ViewPager?): Bitmap? {
            var cropedBitmap: Bitmap? = null
            try {
                // The bitmap takes the pager's measured size in ARGB_8888, so it needs four bytes
                // per pixel.
                cropedBitmap =
                    Bitmap.createBitmap(
                        pager!!.measuredWidth,
                        pager.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                // The canvas draws straight into cropedBitmap, so pager.draw fills the bitmap that
                // is returned.
                val canvas = Canvas(cropedBitmap)
                pager.draw(canvas)
            } catch (e: Exception) {
                // Every exception ends here, and the caller can only tell failure from success by
                // a null result.
                Log.e("GFG", "Failed to capture screenshot because:" + e.message)
            }
            return cropedBitmap
        }

    }

    /**
     * Same rule as voiceEnabledState: it must be set before the first read and must stay declared
     * above isDarkEnabled.
     */
    @JvmField val darkEnabledState: ReadWriteProperty<Any?, Boolean> = Delegates.notNull()
    var isDarkEnabled: Boolean by darkEnabledState
    /**
     * Released in onDestroy. After that it cannot be used again, and onResume and onPause assume
     * it is still live.
     */
    lateinit var mp: MediaPlayer
    /**
     * Only applyColorFilter uses it, and nothing in this file assigns it. That method depends on
     * it having been set beforehand.
     */
    lateinit var imgFlag: Touch

    /**
     * Set once in onCreate from db. onResume asks db.bookmarkDao() again instead of reading this
     * field.
     */
    @JvmField var bookmarkDao: BookmarkDao? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before any binding.x listener is
        // attached below.
        binding = g50.a(layoutInflater)
        setContentView(binding.a)

        context = this@QuranPagesActivity

        // Theme flag from "Quran_Pak_Pref", key "ab.theme", false when absent. onResume later
        // reads the same key through PrefUtils.
        val enabledDark: Boolean =
            getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE).getBoolean(
                "ab.theme",
                false
            )
        isDarkEnabled = enabledDark
        // Same file and pattern as the theme flag, using key "ab.volume".
        val enabledVoice: Boolean =
            context.getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE).getBoolean(
                "ab.volume",
                false
            )
        isVoiceEnabled = enabledVoice

        // The !! turns a null database from DatabaseProvider into a NullPointerException here,
        // before any bookmark query can run.
        db = DatabaseProvider.getDatabase(this)!!
        bookmarkDao = db.bookmarkDao()
        // Starts as false so that showBookmarkDialog can read it even before onResume has queried
        // the DAO.
        isRowExist = false

        dialog = Dialog(this)


        // The sound is loaded here. onResume sets its volume, onPause pauses it and onDestroy
        // releases it.
        mp = MediaPlayer.create(this, R.raw.meao)

        // Each view gets a listener with a distinct second argument: 0 to 5 in this method, 6 for
        // the bookmark row, and 7 and 8 for the bookmark dialog buttons.
        binding.b.setOnClickListener(QuranPagesClickListener(this,0))

        binding.f.setOnClickListener(QuranPagesClickListener(this,1))

        binding.k.setOnClickListener(QuranPagesClickListener(this,2))

        binding.o.setOnClickListener(QuranPagesClickListener(this,3))

        binding.h.setOnClickListener(QuranPagesClickListener(this,4))

        // Looked up by id instead of through binding. It gets its click listener (code 6) after
        // the adapter is attached.
        bookMarkCheck = findViewById(R.id.checkbookmark)
        // Opened before onPause or onResume can run, because both read or write "page" through it.
        editor = getSharedPreferences("mFile", Context.MODE_PRIVATE)

        binding.j.setOnClickListener(QuranPagesClickListener(this,5))


        // Page images ordered from the last page to the first
        images = intArrayOf(

            R.drawable.page549,
            R.drawable.page548,
            R.drawable.page547,
            R.drawable.page546,
            R.drawable.page545,
            R.drawable.page544,
            R.drawable.page543,
            R.drawable.page542,
            R.drawable.page541,
            R.drawable.page540,
            R.drawable.page539,
            R.drawable.page538,
            R.drawable.page537,
            R.drawable.page536,
            R.drawable.page535,
            R.drawable.page534,
            R.drawable.page533,
            R.drawable.page532,
            R.drawable.page531,
            R.drawable.page530,
            R.drawable.page529,
            R.drawable.page528,
            R.drawable.page527,
            R.drawable.page526,
            R.drawable.page525,
            R.drawable.page524,
            R.drawable.page523,
            R.drawable.page522,
            R.drawable.page521,
            R.drawable.page520,
            R.drawable.page519,
            R.drawable.page518,
            R.drawable.page517,
            R.drawable.page516,
            R.drawable.page515,
            R.drawable.page514,
            R.drawable.page513,
            R.drawable.page512,
            R.drawable.page511,
            R.drawable.page510,
            R.drawable.page509,
            R.drawable.page508,
            R.drawable.page507,
            R.drawable.page506,
            R.drawable.page505,
            R.drawable.page504,
            R.drawable.page503,
            R.drawable.page502,
            R.drawable.page501,
            R.drawable.page500,
            R.drawable.page499,
            R.drawable.page498,
            R.drawable.page497,
            R.drawable.page496,
            R.drawable.page495,
            R.drawable.page494,
            R.drawable.page493,
            R.drawable.page492,
            R.drawable.page491,
            R.drawable.page490,
            R.drawable.page489,
            R.drawable.page488,
            R.drawable.page487,
            R.drawable.page486,
            R.drawable.page485,
            R.drawable.page484,
            R.drawable.page483,
            R.drawable.page482,
            R.drawable.page481,
            R.drawable.page480,
            R.drawable.page479,
            R.drawable.page478,
            R.drawable.page477,
            R.drawable.page476,
            R.drawable.page475,
            R.drawable.page474,
            R.drawable.page473,
            R.drawable.page472,
            R.drawable.page471,
            R.drawable.page470,
            R.drawable.page469,
            R.drawable.page468,
            R.drawable.page467,
            R.drawable.page466,
            R.drawable.page465,
            R.drawable.page464,
            R.drawable.page463,
            R.drawable.page462,
            R.drawable.page461,
            R.drawable.page460,
            R.drawable.page459,
            R.drawable.page458,
            R.drawable.page457,
            R.drawable.page456,
            R.drawable.page455,
            R.drawable.page454,
            R.drawable.page453,
            R.drawable.page452,
            R.drawable.page451,
            R.drawable.page450,
            R.drawable.page449,
            R.drawable.page448,
            R.drawable.page447,
            R.drawable.page446,
            R.drawable.page445,
            R.drawable.page444,
            R.drawable.page443,
            R.drawable.page442,
            R.drawable.page441,
            R.drawable.page440,
            R.drawable.page439,
            R.drawable.page438,
            R.drawable.page437,
            R.drawable.page436,
            R.drawable.page435,
            R.drawable.page434,
            R.drawable.page433,
            R.drawable.page432,
            R.drawable.page431,
            R.drawable.page430,
            R.drawable.page429,
            R.drawable.page428,
            R.drawable.page427,
            R.drawable.page426,
            R.drawable.page425,
            R.drawable.page424,
            R.drawable.page423,
            R.drawable.page422,
            R.drawable.page421,
            R.drawable.page420,
            R.drawable.page419,
            R.drawable.page418,
            R.drawable.page417,
            R.drawable.page416,
            R.drawable.page415,
            R.drawable.page414,
            R.drawable.page413,
            R.drawable.page412,
            R.drawable.page411,
            R.drawable.page410,
            R.drawable.page409,
            R.drawable.page408,
            R.drawable.page407,
            R.drawable.page406,
            R.drawable.page405,
            R.drawable.page404,
            R.drawable.page403,
            R.drawable.page402,
            R.drawable.page401,
            R.drawable.page400,
            R.drawable.page399,
            R.drawable.page398,
            R.drawable.page397,
            R.drawable.page396,
            R.drawable.page395,
            R.drawable.page394,
            R.drawable.page393,
            R.drawable.page392,
            R.drawable.page391,
            R.drawable.page390,
            R.drawable.page389,
            R.drawable.page388,
            R.drawable.page387,
            R.drawable.page386,
            R.drawable.page385,
            R.drawable.page384,
            R.drawable.page383,
            R.drawable.page382,
            R.drawable.page381,
            R.drawable.page380,
            R.drawable.page379,
            R.drawable.page378,
            R.drawable.page377,
            R.drawable.page376,
            R.drawable.page375,
            R.drawable.page374,
            R.drawable.page373,
            R.drawable.page372,
            R.drawable.page371,
            R.drawable.page370,
            R.drawable.page369,
            R.drawable.page368,
            R.drawable.page367,
            R.drawable.page366,
            R.drawable.page365,
            R.drawable.page364,
            R.drawable.page363,
            R.drawable.page362,
            R.drawable.page361,
            R.drawable.page360,
            R.drawable.page359,
            R.drawable.page358,
            R.drawable.page357,
            R.drawable.page356,
            R.drawable.page355,
            R.drawable.page354,
            R.drawable.page353,
            R.drawable.page352,
            R.drawable.page351,
            R.drawable.page350,
            R.drawable.page349,
            R.drawable.page348,
            R.drawable.page347,
            R.drawable.page346,
            R.drawable.page345,
            R.drawable.page344,
            R.drawable.page343,
            R.drawable.page342,
            R.drawable.page341,
            R.drawable.page340,
            R.drawable.page339,
            R.drawable.page338,
            R.drawable.page337,
            R.drawable.page336,
            R.drawable.page335,
            R.drawable.page334,
            R.drawable.page333,
            R.drawable.page332,
            R.drawable.page331,
            R.drawable.page330,
            R.drawable.page329,
            R.drawable.page328,
            R.drawable.page327,
            R.drawable.page326,
            R.drawable.page325,
            R.drawable.page324,
            R.drawable.page323,
            R.drawable.page322,
            R.drawable.page321,
            R.drawable.page320,
            R.drawable.page319,
            R.drawable.page318,
            R.drawable.page317,
            R.drawable.page316,
            R.drawable.page315,
            R.drawable.page314,
            R.drawable.page313,
            R.drawable.page312,
            R.drawable.page311,
            R.drawable.page310,
            R.drawable.page309,
            R.drawable.page308,
            R.drawable.page307,
            R.drawable.page306,
            R.drawable.page305,
            R.drawable.page304,
            R.drawable.page303,
            R.drawable.page302,
            R.drawable.page301,
            R.drawable.page300,
            R.drawable.page299,
            R.drawable.page298,
            R.drawable.page297,
            R.drawable.page296,
            R.drawable.page295,
            R.drawable.page294,
            R.drawable.page293,
            R.drawable.page292,
            R.drawable.page291,
            R.drawable.page290,
            R.drawable.page289,
            R.drawable.page288,
            R.drawable.page287,
            R.drawable.page286,
            R.drawable.page285,
            R.drawable.page284,
            R.drawable.page283,
            R.drawable.page282,
            R.drawable.page281,
            R.drawable.page280,
            R.drawable.page279,
            R.drawable.page278,
            R.drawable.page277,
            R.drawable.page276,
            R.drawable.page275,
            R.drawable.page274,
            R.drawable.page273,
            R.drawable.page272,
            R.drawable.page271,
            R.drawable.page270,
            R.drawable.page269,
            R.drawable.page268,
            R.drawable.page267,
            R.drawable.page266,
            R.drawable.page265,
            R.drawable.page264,
            R.drawable.page263,
            R.drawable.page262,
            R.drawable.page261,
            R.drawable.page260,
            R.drawable.page259,
            R.drawable.page258,
            R.drawable.page257,
            R.drawable.page256,
            R.drawable.page255,
            R.drawable.page254,
            R.drawable.page253,
            R.drawable.page252,
            R.drawable.page251,
            R.drawable.page250,
            R.drawable.page249,
            R.drawable.page248,
            R.drawable.page247,
            R.drawable.page246,
            R.drawable.page245,
            R.drawable.page244,
            R.drawable.page243,
            R.drawable.page242,
            R.drawable.page241,
            R.drawable.page240,
            R.drawable.page239,
            R.drawable.page238,
            R.drawable.page237,
            R.drawable.page236,
            R.drawable.page235,
            R.drawable.page234,
            R.drawable.page233,
            R.drawable.page232,
            R.drawable.page231,
            R.drawable.page230,
            R.drawable.page229,
            R.drawable.page228,
            R.drawable.page227,
            R.drawable.page226,
            R.drawable.page225,
            R.drawable.page224,
            R.drawable.page223,
            R.drawable.page222,
            R.drawable.page221,
            R.drawable.page220,
            R.drawable.page219,
            R.drawable.page218,
            R.drawable.page217,
            R.drawable.page216,
            R.drawable.page215,
            R.drawable.page214,
            R.drawable.page213,
            R.drawable.page212,
            R.drawable.page211,
            R.drawable.page210,
            R.drawable.page209,
            R.drawable.page208,
            R.drawable.page207,
            R.drawable.page206,
            R.drawable.page205,
            R.drawable.page204,
            R.drawable.page203,
            R.drawable.page202,
            R.drawable.page201,
            R.drawable.page200,
            R.drawable.page199,
            R.drawable.page198,
            R.drawable.page197,
            R.drawable.page196,
            R.drawable.page195,
            R.drawable.page194,
            R.drawable.page193,
            R.drawable.page192,
            R.drawable.page191,
            R.drawable.page190,
            R.drawable.page189,
            R.drawable.page188,
            R.drawable.page187,
            R.drawable.page186,
            R.drawable.page185,
            R.drawable.page184,
            R.drawable.page183,
            R.drawable.page182,
            R.drawable.page181,
            R.drawable.page180,
            R.drawable.page179,
            R.drawable.page178,
            R.drawable.page177,
            R.drawable.page176,
            R.drawable.page175,
            R.drawable.page174,
            R.drawable.page173,
            R.drawable.page172,
            R.drawable.page171,
            R.drawable.page170,
            R.drawable.page169,
            R.drawable.page168,
            R.drawable.page167,
            R.drawable.page166,
            R.drawable.page165,
            R.drawable.page164,
            R.drawable.page163,
            R.drawable.page162,
            R.drawable.page161,
            R.drawable.page160,
            R.drawable.page159,
            R.drawable.page158,
            R.drawable.page157,
            R.drawable.page156,
            R.drawable.page155,
            R.drawable.page154,
            R.drawable.page153,
            R.drawable.page152,
            R.drawable.page151,
            R.drawable.page150,
            R.drawable.page149,
            R.drawable.page148,
            R.drawable.page147,
            R.drawable.page146,
            R.drawable.page145,
            R.drawable.page144,
            R.drawable.page143,
            R.drawable.page142,
            R.drawable.page141,
            R.drawable.page140,
            R.drawable.page139,
            R.drawable.page138,
            R.drawable.page137,
            R.drawable.page136,
            R.drawable.page135,
            R.drawable.page134,
            R.drawable.page133,
            R.drawable.page132,
            R.drawable.page131,
            R.drawable.page130,
            R.drawable.page129,
            R.drawable.page128,
            R.drawable.page127,
            R.drawable.page126,
            R.drawable.page125,
            R.drawable.page124,
            R.drawable.page123,
            R.drawable.page122,
            R.drawable.page121,
            R.drawable.page120,
            R.drawable.page119,
            R.drawable.page118,
            R.drawable.page117,
            R.drawable.page116,
            R.drawable.page115,
            R.drawable.page114,
            R.drawable.page113,
            R.drawable.page112,
            R.drawable.page111,
            R.drawable.page110,
            R.drawable.page109,
            R.drawable.page108,
            R.drawable.page107,
            R.drawable.page106,
            R.drawable.page105,
            R.drawable.page104,
            R.drawable.page103,
            R.drawable.page102,
            R.drawable.page101,
            R.drawable.page100,
            R.drawable.page99,
            R.drawable.page98,
            R.drawable.page97,
            R.drawable.page96,
            R.drawable.page95,
            R.drawable.page94,
            R.drawable.page93,
            R.drawable.page92,
            R.drawable.page91,
            R.drawable.page90,
            R.drawable.page89,
            R.drawable.page88,
            R.drawable.page87,
            R.drawable.page86,
            R.drawable.page85,
            R.drawable.page84,
            R.drawable.page83,
            R.drawable.page82,
            R.drawable.page81,
            R.drawable.page80,
            R.drawable.page79,
            R.drawable.page78,
            R.drawable.page77,
            R.drawable.page76,
            R.drawable.page75,
            R.drawable.page74,
            R.drawable.page73,
            R.drawable.page72,
            R.drawable.page71,
            R.drawable.page70,
            R.drawable.page69,
            R.drawable.page68,
            R.drawable.page67,
            R.drawable.page66,
            R.drawable.page65,
            R.drawable.page64,
            R.drawable.page63,
            R.drawable.page62,
            R.drawable.page61,
            R.drawable.page60,
            R.drawable.page59,
            R.drawable.page58,
            R.drawable.page57,
            R.drawable.page56,
            R.drawable.page55,
            R.drawable.page54,
            R.drawable.page53,
            R.drawable.page52,
            R.drawable.page51,
            R.drawable.page50,
            R.drawable.page49,
            R.drawable.page48,
            R.drawable.page47,
            R.drawable.page46,
            R.drawable.page45,
            R.drawable.page44,
            R.drawable.page43,
            R.drawable.page42,
            R.drawable.page41,
            R.drawable.page40,
            R.drawable.page39,
            R.drawable.page38,
            R.drawable.page37,
            R.drawable.page36,
            R.drawable.page35,
            R.drawable.page34,
            R.drawable.page33,
            R.drawable.page32,
            R.drawable.page31,
            R.drawable.page30,
            R.drawable.page29,
            R.drawable.page28,
            R.drawable.page27,
            R.drawable.page26,
            R.drawable.page25,
            R.drawable.page24,
            R.drawable.page23,
            R.drawable.page22,
            R.drawable.page21,
            R.drawable.page20,
            R.drawable.page19,
            R.drawable.page18,
            R.drawable.page17,
            R.drawable.page16,
            R.drawable.page15,
            R.drawable.page14,
            R.drawable.page13,
            R.drawable.page12,
            R.drawable.page11,
            R.drawable.page10,
            R.drawable.page9,
            R.drawable.page8,
            R.drawable.page7,
            R.drawable.page6,
            R.drawable.page5,
            R.drawable.page4,
            R.drawable.page3,
            R.drawable.page2,
            R.drawable.page1,
        )
        // Each value is a pager index into images, not a printed page number. For example, the
        // value 548 shows images[548], the page1 drawable. The default branch indexes this array
        // with "pos", and case 1002 indexes it with gopage - 1.
        val pageStarts: IntArray = intArrayOf(
            548, 546, 504, 480, 453, 434, 413, 390, 381, 362, 350, 337, 325, 319, 314, 309, 295,
            285, 274, 268, 259, 250, 241, 234, 225, 219, 210, 202, 192, 185, 179, 176, 173, 164,
            158, 153, 148, 141, 137, 129, 120, 115, 109, 103, 101, 97, 93, 89, 86, 83, 81, 78,
            76, 74, 71, 68, 65, 61, 58, 54, 52, 50, 49, 47, 45, 43, 41, 39, 37, 35, 33, 31, 29,
            28, 26, 25, 23, 21, 20, 19, 17, 17, 16, 15, 14, 13, 12, 12, 11, 10, 9, 9, 8, 8, 7,
            7, 6, 6, 5, 5, 5, 4, 4, 4, 3, 3, 3, 3, 2, 2, 2, 2, 1, 1, 1, 511
        )


        // Also pager indices. Case 1003 picks one with the "pos" extra, so "pos" has to lie within
        // this array's bounds.
        val juzStarts: IntArray = intArrayOf(
            548, 528, 511, 493, 475, 457, 439, 421, 403, 385, 367, 349, 331, 313, 295, 277, 259,
            241, 223, 205, 187, 169, 151, 133, 115, 97, 79, 61, 41, 21
        )


        // The pager must be found before the listener and adapter calls below, which are all made
        // on it.
        viewPager =findViewById(R.id.pager)
        val mpagerListener = ViewPager.SimpleOnPageChangeListener()
        try {
            // Any exception from this call is wrapped in a RuntimeException, so it ends onCreate
            // instead of being ignored.
            viewPager.w(mpagerListener)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }



        // The adapter takes this activity twice and the images array. It is set before currentItem
        // is chosen below, so the requested position has pages to land on.
        adapter = QuranPagerAdapter(this, this, images)
        viewPager.adapter = adapter

        // Code 6 is attached only now, after the adapter has been set on the pager.
        bookMarkCheck.setOnClickListener(QuranPagesClickListener(this,6))

        // Page changes go to QuranPageChangeHandler with this activity.
        viewPager.b(QuranPageChangeHandler(this))


        // Every extra falls back to 0 when absent. With no extras at all, the else branch runs
        // with start 0 and opens pageStarts[0] = 548, which shows the page1 drawable.
        val start = intent.getIntExtra("pos", 0)
        val callingActivity = intent.getIntExtra("calling-activity", 0)
        val callingPos = intent.getIntExtra("callpage", 0)
        var callingPos2 = intent.getIntExtra("callpage2", 0)
        val goPage = intent.getStringExtra("gopage")
        // A gopage that is not a number makes toInt throw NumberFormatException. When gopage is
        // missing, gotoPage stays 0.
        if (goPage != null) {
            gotoPage = goPage.toInt()
        }
        // The caller code picks how the start position is worked out: by a lookup table (1002,
        // 1003, default) or from a raw pager index passed in (1001, 1004).
        when (callingActivity) {
            1002 -> {
                // With gopage "1", gotoPage - 1 = 0 and the pager opens at 548. A missing or "0"
                // gopage gives index -1, which throws ArrayIndexOutOfBoundsException.
                viewPager.currentItem = pageStarts[gotoPage - 1]
            }
            1003 -> {
                // callingPos2 is overwritten with the table value, so any "callpage2" extra is
                // ignored in this branch.
                callingPos2 = juzStarts[start]
                viewPager.currentItem = callingPos2
            }
            1001 -> {
                // "callpage" is used as is, as a pager index. Callers must pass an index, not a
                // printed page number.
                viewPager.currentItem = callingPos
            }
            1004 -> {
                viewPager.currentItem = callingPos2
            }
            else -> {
                // Any code other than the four listed, including a missing one, uses "pos" as an
                // index into pageStarts.
                viewPager.currentItem = pageStarts[start]
            }
        }

    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#336699". Anything else
     * throws IllegalArgumentException before the filter is built.
     */
    fun applyColorFilter(color: String) {
        val colorInt = Color.parseColor(color)

        // The first three matrix rows have zero weights and only an offset, so every pixel's RGB
        // becomes the one given colour. The last row keeps the source alpha, so transparent parts
        // stay transparent. For "#336699": 0x330000 / 0xFFFF = 51, 0x6600 / 0xFF = 102, and blue
        // is 0x99 = 153. Android's ColorMatrix clamps the results to 0..255.
        val colorFilter = ColorMatrixColorFilter(
            floatArrayOf(
                0f, 0f, 0f, 0f, ((colorInt and 0xFF0000) / 0xFFFF).toFloat(),
                0f, 0f, 0f, 0f, ((colorInt and 0xFF00) / 0xFF).toFloat(),
                0f, 0f, 0f, 0f, (colorInt and 0xFF).toFloat(),
                0f, 0f, 0f, 1f, 0f
            )
        )
        // Setting the filter changes how imgFlag draws but leaves its image unchanged.
        imgFlag.colorFilter = colorFilter
    }


    /**
     * Also called directly from saveOverlayColor, so everything here must be able to run again
     * while the activity is already resumed.
     */
    public override fun onResume() {
        super.onResume()
        // Checks the page saved under "page" in "mFile", which onPause last wrote, not necessarily
        // the page on screen now. Before the first onPause, this is 0. If bookmarkDao() returns
        // null, the !! throws.
        val rowExist = db.bookmarkDao()?.hasBookmark(editor.getInt("page", 0))!!
        isRowExist = rowExist

        // The icon only reflects isRowExist as found at this point. It is reset the next time
        // onResume runs.
        if (isRowExist) {
            binding.c.setImageResource(R.drawable.bkmarksel)
        } else {
            binding.c.setImageResource(R.drawable.bookmark)
        }
        // Reread on every resume, so changes made on other screens take effect when the user comes
        // back here.
        isDarkEnabled = PrefUtils.getBoolean(context, "ab.theme")
        isVoiceEnabled = PrefUtils.getBoolean(context, "ab.volume")
        // The player stays loaded either way. Volume 0 mutes it without releasing it, so switching
        // volume back on only needs new volume values.
        if (isVoiceEnabled) {
            mp.setVolume(1F, 1F)
            binding.p.setBackgroundResource(R.drawable.volumeon)
        } else {
            mp.setVolume(0F, 0F)
            binding.p.setBackgroundResource(R.drawable.volumeoff)
        }
        // The adapter is told again after each of the volume, theme and overlay steps in this
        // method.
        adapter.b()
        if (isDarkEnabled) {
            binding.l.setBackgroundResource(R.drawable.dark)
        } else {
            binding.l.setBackgroundResource(R.drawable.light)
        }
        adapter.b()
        // Key "overlay.color." with default 0. saveOverlayColor writes under whatever key it is
        // given, so this only changes if that call passes this exact key.
        val overlayColor = PrefUtils.getPrefs(this).getInt("overlay.color.", 0)
        // 15 maps to coloroverlay1, 1 to 13 map to coloroverlay2 to coloroverlay14, and 14 maps to
        // black. 0, which is also the default, and any other value fall back to white. For
        // example, stored 3 gives coloroverlay4.
        val color_res = when (overlayColor) {
            15 -> R.color.coloroverlay1
            1 -> R.color.coloroverlay2
            2 -> R.color.coloroverlay3
            3 -> R.color.coloroverlay4
            4 -> R.color.coloroverlay5
            5 -> R.color.coloroverlay6
            6 -> R.color.coloroverlay7
            7 -> R.color.coloroverlay8
            8 -> R.color.coloroverlay9
            9 -> R.color.coloroverlay10
            10 -> R.color.coloroverlay11
            11 -> R.color.coloroverlay12
            12 -> R.color.coloroverlay13
            13 -> R.color.coloroverlay14
            14 -> R.color.black
            else -> R.color.white
        }
        // The overlay is the pager's background colour, so it shows wherever the page images leave
        // the background visible.
        viewPager.setBackgroundColor(ContextCompat.getColor(this, color_res))
        adapter.b()

    }


    /**
     * Same rule as the other notNull states: onCreate sets isRowExist to false before any read,
     * and this field must stay declared above it.
     */
    @JvmField val rowExistState: ReadWriteProperty<Any?, Boolean> = Delegates.notNull()
    var isRowExist: Boolean by rowExistState

    /**
     * colorCode is the value stored, and color_code is the preference key it goes under. The log
     * line prints only the key.
     */
    fun saveOverlayColor(colorCode: Int, color_code: String) {
        Log.e("overlayColor", "overlayColor: $color_code")
        // apply() writes to disk in the background but updates the in-memory copy at once, so the
        // onResume call below already reads the new value from this file.
        val sharedPref = getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Writes to "Quran_Pak_Pref", the same file onCreate reads the theme and volume from.
        editor.putInt(color_code, colorCode)
        editor.apply()
        adapter.b()
        // Calling onResume directly runs the whole resume path again: bookmark check, volume,
        // theme and overlay. The new colour is applied without a restart.
        onResume()
        // dialog was created in onCreate. Cancelling it after onResume means the dialog closes
        // only once the new settings have been applied.
        dialog.cancel()
    }


    /**
     * A new Dialog is built on each call, and its labels are filled from isRowExist and from page
     * as they are at that moment.
     */
    fun showBookmarkDialog() {
        dialog1 = Dialog(this)
        // The !! assumes the new Dialog already has a window, which it needs before a background
        // can be set.
        dialog1.window!!.setBackgroundDrawableResource(R.color.transparent)
        // Back and outside taps do not close the dialog. It is meant to close through the
        // listeners on the two buttons (codes 7 and 8).
        dialog1.setCancelable(false)
        dialog1.setContentView(R.layout.dialog_bookmark)

        btnSave = dialog1.findViewById(R.id.btn_save)
        btnCancel = dialog1.findViewById(R.id.btn_cancel)

        txtOption = dialog1.findViewById(R.id.txt_option)
        txtSurahNo = dialog1.findViewById(R.id.txt_surahno)
        surah = dialog1.findViewById(R.id.txt_surah)
        textPage = dialog1.findViewById(R.id.txt_page)
        // Only the remove case changes txtOption. In the add case it keeps whatever text the
        // dialog_bookmark layout gives it.
        if (isRowExist) {
            txtOption.text = "Remove Bookmark"
            btnSave.text = "Remove Bookmark"
        } else {
            btnSave.text = "Add Bookmark"
        }

        // Pages are stored in reverse order
        val s = 549 - page

        // s runs from 549 at pager index 0 down to 1 at index 548.
        textPage.text = "Page No      $s"


        // The checks below are separate ifs, not else-ifs, so when ranges share an endpoint the
        // last match wins. s = 1 matches none of them, so both labels keep their layout text.
        if (s == 2) {
            txtSurahNo.text = "Surah No:  1 "
            surah.text = "Surah is الفاتحة "
        }
        // For s = 46 this range and the next both match, and the label ends as Surah 3.
        if (s in 3..46) {
            txtSurahNo.text = "Surah No:  2 "
            surah.text = "Surah is البقرة "
        }
        if (s in 46..69) {
            txtSurahNo.text = "Surah No:  3 "
            surah.text = "Surah is آل عمران  "
        }
        if (s in 70..96) {
            txtSurahNo.text = "Surah No:  4 "
            surah.text = "Surah is النساء "
        }
        if (s in 97..115) {
            txtSurahNo.text = "Surah No:  5 "
            surah.text = "Surah is المائدة "
        }
        if (s in 116..136) {
            txtSurahNo.text = "Surah No:  6 "
            surah.text = "Surah is الأنعام "

        }
        if (s in 137..159) {
            txtSurahNo.text = "Surah No:  7 "
            surah.text = "Surah is الأعراف "
        }
        if (s in 160..168) {
            txtSurahNo.text = "Surah No:  8 "
            surah.text = "Surah is الأنفال "
        }
        if (s in 169..187) {
            txtSurahNo.text = "Surah No:  9 "
            surah.text = "Surah is التوبة "
        }
        if (s in 188..199) {
            txtSurahNo.text = "Surah No:  10 "
            surah.text = "Surah is يونس "
        }
        if (s in 200..212) {
            txtSurahNo.text = "Surah No:  11"
            surah.text = "Surah is هود "
        }
        if (s in 213..224) {
            txtSurahNo.text = "Surah No:  12"
            surah.text = "Surah is يوسف "
        }
        if (s in 225..230) {
            txtSurahNo.text = "Surah No:  13 "
            surah.text = "Surah is الرعد "
        }
        if (s in 231..235) {
            txtSurahNo.text = "Surah No:  14"
            surah.text = "Surah is إبراهيم "
        }
        if (s in 236..240) {
            txtSurahNo.text = "Surah No:  15 "
            surah.text = "Surah is الحجر "
        }
        if (s in 241..254) {
            txtSurahNo.text = "Surah No:  16 "
            surah.text = "Surah is النحل  "
        }
        if (s in 255..264) {
            txtSurahNo.text = "Surah No:  17 "
            surah.text = "Surah is الإسراء "
        }
        if (s in 265..275) {
            txtSurahNo.text = "Surah No:  18"
            surah.text = "Surah is الكهف "
        }
        if (s in 276..281) {
            txtSurahNo.text = "Surah No:  19 "
            surah.text = "Surah is مريم "
        }
        if (s in 282..290) {
            txtSurahNo.text = "Surah No:  20"
            surah.text = "Surah is طه  "
        }
        if (s in 291..299) {
            txtSurahNo.text = "Surah No:  21 "
            surah.text = "Surah is الأنبياء "
        }
        if (s in 300..308) {
            txtSurahNo.text = "Surah No:  22 "
            surah.text = "Surah is الحج "
        }
        if (s in 309..315) {
            txtSurahNo.text = "Surah No:  23 "
            surah.text = "Surah is المؤمنون "
        }
        if (s in 316..324) {
            txtSurahNo.text = "Surah No:  24 "
            surah.text = "Surah is النّور "
        }
        if (s in 325..330) {
            txtSurahNo.text = "Surah No:  25"
            surah.text = "Surah is الفرقان "
        }
        if (s in 331..339) {
            txtSurahNo.text = "Surah No:  26 "
            surah.text = "Surah is الشعراء "
        }
        if (s in 340..347) {
            txtSurahNo.text = "Surah No:  27 "
            surah.text = "Surah is النّمل"
        }
        if (s in 348..357) {
            txtSurahNo.text = "Surah No:  28 "
            surah.text = "Surah is القصص "
        }
        if (s in 358..364) {
            txtSurahNo.text = "Surah No:  29 "
            surah.text = "Surah is العنكبوت"
        }
        if (s in 365..370) {
            txtSurahNo.text = "Surah No:  30 "
            surah.text = "Surah is الرّوم "
        }
        if (s in 371..373) {
            txtSurahNo.text = "Surah No:  31"
            surah.text = "Surah is لقمان "
        }
        if (s in 374..376) {
            txtSurahNo.text = "Surah No:  32 "
            surah.text = "Surah is السجدة "
        }
        if (s in 377..385) {
            txtSurahNo.text = "Surah No:  33 "
            surah.text = "Surah is الأحزاب "
        }
        if (s in 386..391) {
            txtSurahNo.text = "Surah No:  34 "
            surah.text = "Surah is سبأ "
        }
        if (s in 392..396) {
            txtSurahNo.text = "Surah No:  35 "
            surah.text = "Surah is فاطر "
        }
        if (s in 397..401) {
            txtSurahNo.text = "Surah No:  36 "
            surah.text = "Surah is يس "
        }
        if (s in 402..408) {
            txtSurahNo.text = "Surah No:  37 "
            surah.text = "Surah is الصافات "
        }
        if (s in 409..412) {
            txtSurahNo.text = "Surah No:  38 "
            surah.text = "Surah is ص "
        }
        if (s in 413..420) {
            txtSurahNo.text = "Surah No:  39 "
            surah.text = "Surah is الزمر "
        }
        if (s in 421..429) {
            txtSurahNo.text = "Surah No:  40 "
            surah.text = "Surah is غافر "
        }
        if (s in 430..434) {
            txtSurahNo.text = "Surah No:  41 "
            surah.text = "Surah is فصّلت "
        }
        if (s in 435..440) {
            txtSurahNo.text = "Surah No:  42 "
            surah.text = "Surah is الشورى"
        }
        if (s in 441..446) {
            txtSurahNo.text = "Surah No:  43 "
            surah.text = "Surah is الزخرف "
        }
        if (s in 447..448) {
            txtSurahNo.text = "Surah No:  44 "
            surah.text = "Surah is الدّخان"
        }
        if (s in 449..452) {
            txtSurahNo.text = "Surah No:  45 "
            surah.text = "Surah is الجاثية "
        }
        if (s in 453..456) {
            txtSurahNo.text = "Surah No:  46 "
            surah.text = "Surah is الأحقاف "
        }
        if (s in 457..460) {
            txtSurahNo.text = "Surah No:  47 "
            surah.text = "Surah is محمد "
        }
        if (s in 461..463) {
            txtSurahNo.text = "Surah No:  48 "
            surah.text = "Surah is الفتح "
        }
        if (s in 464..466) {
            txtSurahNo.text = "Surah No:  49 "
            surah.text = "Surah is الحجرات "
        }
        if (s in 467..468) {
            txtSurahNo.text = "Surah No:  50 "
            surah.text = "Surah is ق "
        }
        if (s in 469..471) {
            txtSurahNo.text = "Surah No:  51 "
            surah.text = "Surah is الذاريات "
        }
        if (s in 472..473) {
            txtSurahNo.text = "Surah No:  52 "
            surah.text = "Surah is الطور "
        }
        if (s in 474..475) {
            txtSurahNo.text = "Surah No:  53 "
            surah.text = "Surah is النجم "
        }
        if (s in 476..478) {
            txtSurahNo.text = "Surah No:  54 "
            surah.text = "Surah is القمر "
        }
        if (s in 479..481) {
            txtSurahNo.text = "Surah No:  55 "
            surah.text = "Surah is الرحمن "
        }
        if (s in 482..484) {
            txtSurahNo.text = "Surah No:  56 "
            surah.text = "Surah is الواقعة "
        }
        if (s in 485..488) {
            txtSurahNo.text = "Surah No:  57 "
            surah.text = "Surah is الحديد"
        }
        if (s in 489..491) {
            txtSurahNo.text = "Surah No:  58 "
            surah.text = "Surah is المجادلة "
        }
        if (s in 492..495) {
            txtSurahNo.text = "Surah No:  59 "
            surah.text = "Surah is الحشر"
        }
        if (s in 496..497) {
            txtSurahNo.text = "Surah No:  60 "
            surah.text = "Surah is الممتحنة "
        }
        if (s in 498..499) {
            txtSurahNo.text = "Surah No:  61 "
            surah.text = "Surah is الصف  "
        }
        if (s in 500..501) {
            txtSurahNo.text = "Surah No:  62 "
            surah.text = "Surah is الجمعة  "
        }
        // For s = 501 the 500..501 check matches first, then this one, so the label ends as Surah
        // 63. The shared endpoints in the ranges below work the same way.
        if (s in 501..503) {
            txtSurahNo.text = "Surah No:  63 "
            surah.text = "Surah is المنافقون "
        }
        if (s in 503..505) {
            txtSurahNo.text = "Surah No:  64 "
            surah.text = "Surah is التغابن "
        }
        if (s in 505..507) {
            txtSurahNo.text = "Surah No:  65 "
            surah.text = "Surah is الطلاق "
        }
        if (s in 507..508) {
            txtSurahNo.text = "Surah No:  66 "
            surah.text = "Surah is التحريم "
        }
        if (s in 509..511) {
            txtSurahNo.text = "Surah No:  67 "
            surah.text = "Surah is الملك "
        }
        if (s in 511..513) {
            txtSurahNo.text = "Surah No:  68 "
            surah.text = "Surah is القلم "
        }
        if (s in 513..515) {
            txtSurahNo.text = "Surah No:  69 "
            surah.text = "Surah is الحاقة "
        }
        if (s in 515..517) {
            txtSurahNo.text = "Surah No:  70 "
            surah.text = "Surah is المعارج  "
        }
        if (s in 517..519) {
            txtSurahNo.text = "Surah No:  71"
            surah.text = "Surah is نوح "
        }
        if (s in 519..521) {
            txtSurahNo.text = "Surah No:  72 "
            surah.text = "Surah is الجن "
        }
        if (s in 521..522) {
            txtSurahNo.text = "Surah No:  73 "
            surah.text = "Surah is المزّمّل "
        }
        if (s in 522..524) {
            txtSurahNo.text = "Surah No:  74 "
            surah.text = "Surah is المدّثر "
        }
        if (s in 524..525) {
            txtSurahNo.text = "Surah No:  75 "
            surah.text = "Surah is القيامة "
        }
        if (s in 525..527) {
            txtSurahNo.text = "Surah No:  76 "
            surah.text = "Surah is الإنسان "
        }
        if (s in 527..528) {
            txtSurahNo.text = "Surah No:  77 "
            surah.text = "Surah is المرسلات "
        }
        if (s in 529..530) {
            txtSurahNo.text = "Surah No:  78 "
            surah.text = "Surah is النبأ "
        }
        if (s in 530..531) {
            txtSurahNo.text = "Surah No:  79 "
            surah.text = "Surah is النازعات "
        }
        if (s in 531..533) {
            txtSurahNo.text = "Surah No:  80 "
            surah.text = "Surah is عبس "
        }
        // For s = 533, the 531..533 range, this check and the next one all match. The next check
        // runs last, so it sets the final text.
        if (s == 533) {
            txtSurahNo.text = "Surah No:  81 "
            surah.text = "Surah is التكوير "
        }
        // Page 533 holds the starts of both 81 and 82, so this check names both.
        if (s == 533) {
            txtSurahNo.text = "Surah No:  81 , 82 "
            surah.text = "Surah is التكوير , الإنفطار "
        }
        if (s in 534..535) {
            txtSurahNo.text = "Surah No:  83 "
            surah.text = "Surah is المطفّفين "
        }
        // For s = 535 this check comes after the 534..535 range, so the label ends as Surah 84.
        if (s == 535) {
            txtSurahNo.text = "Surah No:  84 "
            surah.text = "Surah is الإنشقاق "
        }
        if (s in 536..537) {
            txtSurahNo.text = "Surah No:  85 "
            surah.text = "Surah is البروج "
        }
        // For s = 537 this check overrides the 536..537 range above, so the label ends as Surah
        // 86.
        if (s == 537) {
            txtSurahNo.text = "Surah No:  86 "
            surah.text = "Surah is الطارق "
        }
        if (s == 538) {
            txtSurahNo.text = "Surah No:  87, 88 "
            surah.text = "Surah is الأعلى , الغاشية "
        }
        if (s == 539) {
            txtSurahNo.text = "Surah No:  89 "
            surah.text = "Surah is الفجر "
        }
        if (s == 540) {
            txtSurahNo.text = "Surah No:  90 "
            surah.text = "Surah is البلد "
        }
        if (s == 541) {
            txtSurahNo.text = "Surah No:  91 , 92 "
            surah.text = "Surah is الشمس , الليل "
        }
        if (s == 542) {
            txtSurahNo.text = "Surah No:  93 , 94 "
            surah.text = "Surah is الشرح , الضحى "
        }
        if (s == 543) {
            txtSurahNo.text = "Surah No:  95 , 96 "
            surah.text = "Surah is العلق , التين "
        }
        if (s == 544) {
            txtSurahNo.text = "Surah No:  97 , 98 "
            surah.text = "Surah is البينة , القدر "
        }
        if (s == 545) {
            txtSurahNo.text = "Surah No:  99 , 100 ,101  "
            surah.text = "Surah is القارعة , العاديات , الزلزلة "
        }
        if (s == 546) {
            txtSurahNo.text = "Surah No:  102 , 103 , 104 "
            surah.text = "Surah is الهمزة , العصر , التكاثر "
        }
        if (s == 547) {
            txtSurahNo.text = "Surah No:  105 , 106 , 107 , 108 "
            surah.text = "Surah is  الكوثر , الماعون , قريش , الفيل "
        }
        if (s == 548) {
            txtSurahNo.text = "Surah No   109 , 110 , 111 , 112 "
            surah.text =
                "Surah is اللہب , الإخلاص , النصر , الكافرون  "
        }
        // Reached only at pager index 0, the first image in the array.
        if (s == 549) {
            txtSurahNo.text = "Surah No  113 , 114 "
            surah.text = "Surah is   الفلق ,النّاس"
        }
        // Both listeners are attached to the buttons of this dialog1. Each call to
        // showBookmarkDialog builds new buttons and attaches new listeners to them.
        btnCancel.setOnClickListener(QuranPagesClickListener(this,7))
        btnSave.setOnClickListener(QuranPagesClickListener(this,8))
        // The dialog is shown only after both labels and both listeners are set.
        dialog1.show()
    }

    /**
     * Runs whenever the screen loses focus, so the next onResume's bookmark check sees the page
     * that was on screen when it left.
     */
    override fun onPause() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the following onResume reads the new value.
        editor.edit().putInt("page", page).apply()
        super.onPause()
        // Pausing keeps the player prepared so onResume can adjust its volume. It is released only
        // in onDestroy.
        mp.pause()
    }

    /**
     * Runs after onPause, so the final page has already been saved.
     */
    override fun onDestroy() {
        // Releasing the player before super.onDestroy frees it. No later code in this class may
        // touch mp.
        mp.release()
        super.onDestroy()
    }

}
