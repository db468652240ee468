/*
 * Deletes local databases by name or from a fixed list, and checks whether a Room database opens.
 */
package com.raldano.client.mobile.datasource.services.olddatabasesclearseervice

import androidx.room.RoomDatabase

interface DatabaseClearService {
    fun isValidConnection(database: RoomDatabase, name: String): Boolean
    fun clearByName(name: String)
    fun clearOld()
}
