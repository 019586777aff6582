/*
 * Each invoke casts payload to the type its case needs, so a payload that does not match caseId
 * fails with ClassCastException before any work is done. Nothing is cached here: every call runs
 * its branch again, so repeat calls compile a new statement or create a new open helper.
 */
package androidx.lifecycle

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Deferred creation of one of three objects, chosen by [caseId]: the saved-state handles
 * view model, a compiled SQL statement, or the SQLite open helper.
 */
class DeferredFactory(
    val caseId: Int,
    val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * caseId 0 and 1 are matched exactly; every other value, negative ones included, falls to the
     * open-helper branch.
     */
    override fun invoke(): Any? =
        when (caseId) {
            0 -> {
                val owner = payload as ViewModelStoreOwner
                val factories = ArrayList<ViewModelInitializer>()
                factories.add(ViewModelInitializer(SavedStateHandlesVM::class.java))
                val factory = InitializerViewModelFactory(*factories.toTypedArray())
                // The view model is requested under a fixed string key with the
                // SavedStateHandlesVM class, and the factory built just above has a single
                // initializer, for that class only.
                ViewModelProvider(owner, factory).getViewModel(
                    SavedStateHandlesVM::class.java,
                    "androidx.lifecycle.internal.SavedStateHandlesVM",
                ) as SavedStateHandlesVM
            }
            1 -> {
                val request = payload as SharedSQLiteStatement
                val sql = request.createQuery()
                val database = request.database
                // Both checks run before the writable database is opened, so a call from the main
                // thread or inside a suspending transaction fails here and no statement is
                // compiled.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.getOpenHelper().getWritableDatabase().compileStatement(sql)
            }
            else -> {
                val params = payload as FrameworkSQLiteOpenHelper
                val name = params.name
                val helper: SQLiteOpenHelper =
                    if (name != null && params.useNoBackupDirectory) {
                        val file = File(params.context.getNoBackupFilesDir(), name)
                        OpenHelper(
                            params.context,
                            file.absolutePath,
                            DBRefHolder(null),
                            params.callback,
                            params.allowDataLossOnRecovery,
                        )
                    } else {
                        OpenHelper(
                            params.context,
                            name,
                            DBRefHolder(null),
                            params.callback,
                            params.allowDataLossOnRecovery,
                        )
                    }
                helper.setWriteAheadLoggingEnabled(params.writeAheadLoggingEnabled)
                helper
            }
        }
}
