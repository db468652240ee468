package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@StabilityInferred(parameters = 0)
internal class Database_AutoMigration_10_11_Impl : Migration(10, 11) {
  /**
   * Every added column is nullable with DEFAULT NULL, so existing GarbeFen rows stay valid and
   * read back null for these fields.
   */
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `cysafen_gpsCoordinates` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `deliveryEstimate` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `gpsCoordinates` TEXT DEFAULT NULL")
  }
}
