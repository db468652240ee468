/*
 * Appends three nullable columns to GarbeFen; rows present before the upgrade read null in each.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@StabilityInferred(parameters = 0)
internal class Database_AutoMigration_6_7_Impl : Migration(6, 7) {
  override fun migrate(connection: SQLiteConnection) {
    // The 11 to 12 migration drops GarbeFen, so these columns and their values do not survive past
    // that version.
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `serviceId` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `paymentStatusC2cAwbIssue` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `canPayC2cAwbIssue` INTEGER DEFAULT NULL")
  }
}
