/*
 * Passes framework database corruption reports to a SupportSQLiteOpenHelper callback, after
 * wrapping the raw SQLiteDatabase together with holder.
 */
package app.database

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.a_2

class CorruptionErrorHandler(
    val callback: SupportSQLiteOpenHelper.Callback,
    val holder: DatabaseHolder,
) : DatabaseErrorHandler {
    override fun onCorruption(sqliteDatabase: SQLiteDatabase?) {
        // The !! throws before the callback runs if the framework hands over a null database.
        val db = a_2.h.getWrappedDb(holder, sqliteDatabase!!)
        callback.onCorruption(db)
    }
}
