/*
 * Rebuilds GarbeFen between versions 4 and 5. It first adds one column, then creates _new_GarbeFen
 * with the target layout, copies the rows across, drops the old table and renames the copy, and
 * only then passes the connection to MigrationFrom4To5. The rebuild removes serviceName, which the
 * new table lacks. Every other column that existed before keeps its values.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@StabilityInferred(parameters = 0)
internal class Database_AutoMigration_4_5_Impl : Migration(4, 5) {
  /**
   * One MigrationFrom4To5 is created per instance of this class, and it is used only after the
   * rebuild has finished.
   */
  private val migrationFrom4To5: MigrationFrom4To5 = MigrationFrom4To5()

  /**
   * Each step depends on the result of the one before it. Copying after the drop would find no
   * source table, and renaming before the drop would clash with the existing name.
   */
  override fun migrate(connection: SQLiteConnection) {
    // This column is added to the old table, but the INSERT below does not list it, so its values
    // are not copied. Because it was just added with DEFAULT NULL, every row reads null either
    // way.
    connection.execSQL("ALTER TABLE `GarbeFen` ADD COLUMN `isToBeUpdatedAddressL2HD` INTEGER DEFAULT NULL")
    // The new table keeps entityId as its NOT NULL primary key, the same key the old table had, so
    // every copied row already satisfies it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_GarbeFen` (`entityId` INTEGER NOT NULL, `pin` TEXT, `pinExpirationDate` INTEGER, `cysafenName` TEXT, `cysafenAddress` TEXT, `numberOfAwbs` INTEGER, `totalCashOnDelivery` REAL, `awbsInLocker` TEXT, `canExtendDischargeDate` INTEGER, `lockerExtensionStatus` TEXT, `id` INTEGER, `awbNumber` TEXT, `isUserAwb` INTEGER, `deliveryCourierId` INTEGER, `deliveryCourierName` TEXT, `deliveryCourierPhone` TEXT, `packageNumber` INTEGER, `senderName` TEXT, `senderLogo` TEXT, `cashOnDelivery` REAL, `recipientUserId` INTEGER, `isOnlinePaymentAvailable` INTEGER, `recipientPhone` TEXT, `recipientAddress` TEXT, `recipientAddressAlias` TEXT, `isServiceLocker` INTEGER, `pinDelivery` TEXT, `pinLocker` TEXT, `dischargeDate` INTEGER, `lockerId` INTEGER, `lockerName` TEXT, `lockerAddress` TEXT, `awbHistory` TEXT, `parcelsList` TEXT, `isPickedUp` INTEGER, `lockerRedirectEligible` INTEGER, `reroutingsCount` INTEGER, `isReturn` INTEGER, `currentPublicStatus` TEXT, `pickupStartDate` INTEGER, `pickupCourierName` TEXT, `pickupCourierPhone` TEXT, `pickupAddress` TEXT, `pinLockerReturn` TEXT, `senderUrl` TEXT, `pinLockerReturnExpirationDate` INTEGER, `deliveryIntervalStart` TEXT, `deliveryIntervalStop` TEXT, `cardPaymentStatus` TEXT, `paymentStatusAwb` TEXT, `awbActions` TEXT, `actionsCount` INTEGER, `isToBeUpdatedAddressL2HD` INTEGER, `idC2C` INTEGER, `awbNumberC2C` TEXT, `cashOnDeliveryC2C` REAL, `insuredValue` REAL, `toBeReturned` INTEGER, `awbHistoryC2C` TEXT, `parcelsC2CList` TEXT, `packageC2CList` TEXT, `awbSender` TEXT, `awbRecipient` TEXT, `lockerC2C` TEXT, `invoiceDetails` TEXT, `costDetails` TEXT, PRIMARY KEY(`entityId`))")
    // Both column lists are explicit and match, so each value goes to the column of the same name
    // whatever its physical position. For example, lockerExtensionStatus, appended near the end by
    // the 3 to 4 migration, becomes the tenth column here. isToBeUpdatedAddressL2HD is left out
    // and comes out null, and serviceName is left out and discarded.
    connection.execSQL("INSERT INTO `_new_GarbeFen` (`entityId`,`pin`,`pinExpirationDate`,`cysafenName`,`cysafenAddress`,`numberOfAwbs`,`totalCashOnDelivery`,`awbsInLocker`,`canExtendDischargeDate`,`lockerExtensionStatus`,`id`,`awbNumber`,`isUserAwb`,`deliveryCourierId`,`deliveryCourierName`,`deliveryCourierPhone`,`packageNumber`,`senderName`,`senderLogo`,`cashOnDelivery`,`recipientUserId`,`isOnlinePaymentAvailable`,`recipientPhone`,`recipientAddress`,`recipientAddressAlias`,`isServiceLocker`,`pinDelivery`,`pinLocker`,`dischargeDate`,`lockerId`,`lockerName`,`lockerAddress`,`awbHistory`,`parcelsList`,`isPickedUp`,`lockerRedirectEligible`,`reroutingsCount`,`isReturn`,`currentPublicStatus`,`pickupStartDate`,`pickupCourierName`,`pickupCourierPhone`,`pickupAddress`,`pinLockerReturn`,`senderUrl`,`pinLockerReturnExpirationDate`,`deliveryIntervalStart`,`deliveryIntervalStop`,`cardPaymentStatus`,`paymentStatusAwb`,`awbActions`,`actionsCount`,`idC2C`,`awbNumberC2C`,`cashOnDeliveryC2C`,`insuredValue`,`toBeReturned`,`awbHistoryC2C`,`parcelsC2CList`,`packageC2CList`,`awbSender`,`awbRecipient`,`lockerC2C`,`invoiceDetails`,`costDetails`) SELECT `entityId`,`pin`,`pinExpirationDate`,`cysafenName`,`cysafenAddress`,`numberOfAwbs`,`totalCashOnDelivery`,`awbsInLocker`,`canExtendDischargeDate`,`lockerExtensionStatus`,`id`,`awbNumber`,`isUserAwb`,`deliveryCourierId`,`deliveryCourierName`,`deliveryCourierPhone`,`packageNumber`,`senderName`,`senderLogo`,`cashOnDelivery`,`recipientUserId`,`isOnlinePaymentAvailable`,`recipientPhone`,`recipientAddress`,`recipientAddressAlias`,`isServiceLocker`,`pinDelivery`,`pinLocker`,`dischargeDate`,`lockerId`,`lockerName`,`lockerAddress`,`awbHistory`,`parcelsList`,`isPickedUp`,`lockerRedirectEligible`,`reroutingsCount`,`isReturn`,`currentPublicStatus`,`pickupStartDate`,`pickupCourierName`,`pickupCourierPhone`,`pickupAddress`,`pinLockerReturn`,`senderUrl`,`pinLockerReturnExpirationDate`,`deliveryIntervalStart`,`deliveryIntervalStop`,`cardPaymentStatus`,`paymentStatusAwb`,`awbActions`,`actionsCount`,`idC2C`,`awbNumberC2C`,`cashOnDeliveryC2C`,`insuredValue`,`toBeReturned`,`awbHistoryC2C`,`parcelsC2CList`,`packageC2CList`,`awbSender`,`awbRecipient`,`lockerC2C`,`invoiceDetails`,`costDetails` FROM `GarbeFen`")
    // The old table must be dropped before the rename, because the name GarbeFen has to be free.
    connection.execSQL("DROP TABLE `GarbeFen`")
    // After the rename, the table is called GarbeFen again with the new column layout, which later
    // migrations such as 6 to 7 extend.
    connection.execSQL("ALTER TABLE `_new_GarbeFen` RENAME TO `GarbeFen`")
    // Runs against the renamed GarbeFen, after every row has been copied.
    migrationFrom4To5.onPostMigrate(connection)
  }
}
