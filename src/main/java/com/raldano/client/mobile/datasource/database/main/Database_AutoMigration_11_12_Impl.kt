package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@StabilityInferred(parameters = 0)
internal class Database_AutoMigration_11_12_Impl : Migration(11, 12) {
  private val migrationFrom11To12: MigrationFrom11To12 = MigrationFrom11To12()

  override fun migrate(connection: SQLiteConnection) {
    // GarbeFen is dropped with all of its rows and nothing is copied first, so every stored
    // entry is gone before onPostMigrate runs.
    connection.execSQL("DROP TABLE `GarbeFen`")
    migrationFrom11To12.onPostMigrate(connection)
  }
}
