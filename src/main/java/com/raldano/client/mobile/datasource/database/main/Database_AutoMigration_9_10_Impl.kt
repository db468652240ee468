/*
 * Room applies this step to a version-9 database to bring it to 10. ADD COLUMN keeps every
 * existing row, and each of them reads NULL in the new column.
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
class Database_AutoMigration_9_10_Impl : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `initialServiceId` TEXT DEFAULT NULL")
    }
}
