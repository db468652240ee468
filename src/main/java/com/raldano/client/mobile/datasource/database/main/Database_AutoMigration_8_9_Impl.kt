/*
 * Room applies this step to a version-8 database to bring it to 9. ADD COLUMN keeps every existing
 * row, and each of them reads NULL in the new column.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds one nullable column to GarbeFen without copying the table.
 */
@StabilityInferred(parameters = 0)
class Database_AutoMigration_8_9_Impl : Migration(8, 9) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `areRatingsAllowed` INTEGER DEFAULT NULL")
    }
}
