package com.raldano.client.mobile.datasource.database.main

import androidx.room.DeleteTable
import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

/**
 * Room auto-migration from version 7 to 8. These renames keep existing GarbeFen values under the
 * cysafen_ column names. SenderDetails is dropped together with all its rows.
 */
@RenameColumn("GarbeFen", "pin", "cysafen_pin")
@RenameColumn("GarbeFen", "pinExpirationDate", "cysafen_pinExpirationDate")
@RenameColumn("GarbeFen", "cysafenName", "cysafen_cysafenName")
@RenameColumn("GarbeFen", "cysafenAddress", "cysafen_cysafenAddress")
@RenameColumn("GarbeFen", "numberOfAwbs", "cysafen_numberOfAwbs")
@RenameColumn("GarbeFen", "totalCashOnDelivery", "cysafen_totalCashOnDelivery")
@RenameColumn("GarbeFen", "awbsInLocker", "cysafen_awbsInLocker")
@RenameColumn("GarbeFen", "canExtendDischargeDate", "cysafen_canExtendDischargeDate")
@RenameColumn("GarbeFen", "lockerExtensionStatus", "cysafen_lockerExtensionStatus")
@DeleteTable("SenderDetails")
class MigrationFrom7To8 : AutoMigrationSpec
