/*
 * Deletes SQLite database files from the app's database directory and probes Room databases for a
 * working connection.
 */
package com.raldano.client.mobile.datasource.services.olddatabasesclearseervice

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.RoomDatabase
import javax.inject.Inject
import okhttp3.internal.immutableListOf

class DatabaseClearServiceImpl @Inject constructor(
    private val context: Context
) : DatabaseClearService {
    /**
     * Names removed by clearOld; each is looked up in the app's database directory.
     */
    private val databaseNames = immutableListOf(
        "database-sameday"
    )

    override fun clearByName(name: String) {
        context.getDatabasePath(name).takeIf { it.exists() }?.also {
            context.deleteDatabase(name)
        }
    }

    override fun clearOld() {
        databaseNames.forEach { name ->
            context.getDatabasePath(name).takeIf { it.exists() }?.also {
                context.deleteDatabase(name)
            }
        }
    }

    /**
     * Reading readableDatabase forces the connection to open. Only SQLiteException maps to false,
     * and other exceptions propagate to the caller.
     */
    override fun isValidConnection(database: RoomDatabase, name: String): Boolean = try {
        database.openHelper.readableDatabase
        true
    } catch (e: SQLiteException) {
        false
    }
}
