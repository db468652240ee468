/*
 * Brings the schema from version 1 to 2 by creating two tables, GarbeFen and SenderDetails, each
 * keyed by a non-null integer entityId with every other column nullable. Neither statement reads
 * or copies existing data, so both tables start empty.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room runs this class for a database stored at version 1 that is opened at version 2; the two
 * numbers passed to Migration set that range.
 */
@StabilityInferred(parameters = 0)
internal class Database_AutoMigration_1_2_Impl : Migration(1, 2) {
  override fun migrate(connection: SQLiteConnection) {
    // With IF NOT EXISTS, this statement does nothing if an GarbeFen table already exists, and
    // that table keeps whatever columns it has. entityId is the only NOT NULL column and is the
    // primary key; every other column accepts null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `GarbeFen` (`entityId` INTEGER NOT NULL, `pin` TEXT, `pinExpirationDate` INTEGER, `cysafenName` TEXT, `cysafenAddress` TEXT, `numberOfAwbs` INTEGER, `totalCashOnDelivery` REAL, `awbsInLocker` TEXT, `canExtendDischargeDate` INTEGER, `id` INTEGER, `awbNumber` TEXT, `isUserAwb` INTEGER, `deliveryCourierId` INTEGER, `deliveryCourierName` TEXT, `deliveryCourierPhone` TEXT, `packageNumber` INTEGER, `senderName` TEXT, `senderLogo` TEXT, `cashOnDelivery` REAL, `recipientUserId` INTEGER, `recipientPhone` TEXT, `recipientAddress` TEXT, `recipientAddressAlias` TEXT, `isServiceLocker` INTEGER, `pinDelivery` TEXT, `pinLocker` TEXT, `dischargeDate` INTEGER, `lockerId` INTEGER, `lockerName` TEXT, `lockerAddress` TEXT, `awbHistory` TEXT, `parcelsList` TEXT, `isPickedUp` INTEGER, `lockerRedirectEligible` INTEGER, `reroutingsCount` INTEGER, `isReturn` INTEGER, `currentPublicStatus` TEXT, `pickupStartDate` INTEGER, `pickupCourierName` TEXT, `pickupCourierPhone` TEXT, `pickupAddress` TEXT, `pinLockerReturn` TEXT, `senderUrl` TEXT, `pinLockerReturnExpirationDate` INTEGER, `deliveryIntervalStart` TEXT, `deliveryIntervalStop` TEXT, `cardPaymentStatus` TEXT, `paymentStatusAwb` TEXT, `awbActions` TEXT, `actionsCount` INTEGER, PRIMARY KEY(`entityId`))")
    // SenderDetails has no foreign key to GarbeFen, so either table can hold rows the other lacks.
    // Its cashOnDelivery and serviceReceiptAmount columns are REAL, so amounts are stored as
    // floating point, not exact decimals.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SenderDetails` (`entityId` INTEGER NOT NULL, `dischargeClientCode` TEXT, `chargeClientCode` TEXT, `lockerReferencePoint` TEXT, `lockerAddress` TEXT, `lockerGpsCoordinates` TEXT, `lockerFlow` INTEGER, `delivered` INTEGER, `qrCodeUrl` TEXT, `pinIsExpired` INTEGER, `cashOnDelivery` REAL, `serviceReceiptAmount` REAL, `orderDetailsList` TEXT, PRIMARY KEY(`entityId`))")
  }
}
