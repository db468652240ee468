/*
 * Creates cursors for SQLiteDatabase queries in one of three ways, chosen by caseIndex. Each way
 * expects target to have a matching type. Case 0 lets a SupportSQLiteQuery bind its own arguments.
 * Case 1 hands the whole call to a four-argument lambda. Any other value copies typed arguments
 * from target's arrays onto the query. The unchecked casts throw ClassCastException when target's
 * type does not fit caseIndex.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import androidx.sqlite.driver.a_2
import app.ui.lambdas.DispatchLambda4

class SwitchingCursorFactory(val target: Any, val caseIndex: Int) :
    SQLiteDatabase.CursorFactory {
    override fun newCursor(
        database: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor? {
        return when (caseIndex) {
            0 -> {
                val supportSQLiteQuery = target as SupportSQLiteQuery
                // Binding is done on the same SQLiteQuery instance that the cursor below wraps.
                supportSQLiteQuery.bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(masterQuery, editTable, query)
            }
            1 -> {
                target as DispatchLambda4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor?>
                target.invoke(
                    database, masterQuery, editTable, query
                )
            }
            else -> {
                val frameworkStatement = target as a_2
                query!!
                val length = frameworkStatement.d.size
                // Binding type codes: 1 long, 2 double, 3 string, 4 blob, 5 null
                for (i in 1 until length) {
                    val argType = frameworkStatement.d[i]
                    // A code outside 1..5 matches no branch and leaves parameter i unbound.
                    when (argType) {
                        1 -> query.bindLong(i, frameworkStatement.e[i])
                        2 -> query.bindDouble(i, frameworkStatement.f[i])
                        3 -> query.bindString(i, frameworkStatement.g[i])
                        4 -> query.bindBlob(i, frameworkStatement.h[i])
                        5 -> query.bindNull(i)
                    }
                }
                SQLiteCursor(masterQuery, editTable, query)
            }
        }
    }
}
