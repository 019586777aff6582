package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's main preferences ("Quran_Pak_Pref"), shared by the reader and the home screen. */
object PrefUtils {
    private const val PREFS_NAME = "Quran_Pak_Pref"

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun putInt(value: Int, context: Context, key: String) {
        getPrefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        getPrefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = getPrefs(context).getBoolean(key, false)

    /** Stores a colour index ("text.color." / "overlay.color."). */
    @JvmStatic
    fun setColorIndex(index: Int, context: Context, key: String) {
        putInt(index, context, key)
    }
}
