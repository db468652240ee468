/*
 * Adds two nullable columns to GarbeFen; existing rows read null in both.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@StabilityInferred(parameters = 0)
internal class Database_AutoMigration_3_4_Impl : Migration(3, 4) {
  override fun migrate(connection: SQLiteConnection) {
    // Both columns are carried over by name when the 4 to 5 migration rebuilds the table.
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `lockerExtensionStatus` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `isOnlinePaymentAvailable` INTEGER DEFAULT NULL")
  }
}
