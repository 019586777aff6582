package provider

import android.content.Context
import com.app.quranpak.db.MyDatabase

object DatabaseProvider {
    private var instance: MyDatabase? = null

    /** One database per application (so one per process); the screens query on the main thread. */
    @JvmStatic
    @Synchronized
    fun getDatabase(context: Context): MyDatabase? {
        val app = context.applicationContext
        if (instance?.context !== app) {
            instance = MyDatabase(app).apply { allowMainThreadQueries = true }
        }
        return instance
    }
}
