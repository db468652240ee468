/*
 * Appends fourteen nullable columns to GarbeFen, one ALTER TABLE per column because SQLite adds
 * only one column per statement. Existing rows keep their data and read null in each new column.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@StabilityInferred(parameters = 0)
internal class Database_AutoMigration_2_3_Impl : Migration(2, 3) {
  override fun migrate(connection: SQLiteConnection) {
    // SQLite appends each column at the end of the table, so the order of these statements sets
    // the new columns' order; a name that already exists makes its statement fail.
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `idC2C` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `awbNumberC2C` TEXT DEFAULT NULL")
    // serviceName is not among the columns of the table rebuilt by the 4 to 5 migration, so values
    // stored here are dropped at that step.
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `serviceName` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `cashOnDeliveryC2C` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `insuredValue` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `toBeReturned` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `awbHistoryC2C` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `parcelsC2CList` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `packageC2CList` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `awbSender` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `awbRecipient` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `lockerC2C` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `invoiceDetails` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `costDetails` TEXT DEFAULT NULL")
  }
}
