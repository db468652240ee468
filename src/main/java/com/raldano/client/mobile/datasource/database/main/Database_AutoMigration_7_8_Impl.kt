/*
 * Rebuilds the GarbeFen table in one Room migration step, because the new layout renames and adds
 * many columns at once. migrate drives the whole path on the connection Room hands it. It creates
 * the target table under a temporary name, copies each old row across with its columns remapped,
 * drops the old table, renames the new one into place, and then calls the MigrationFrom7To8 spec
 * held in the field. The steps must run in this order, because the copy reads the old table and
 * the rename needs its name to be free.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Moves the database from schema 7 to 8. It drops SenderDetails and rebuilds GarbeFen so that
 * the old locker fields become cysafen_-prefixed columns and new pudo_ columns appear.
 */
@StabilityInferred(parameters = 0)
class Database_AutoMigration_7_8_Impl : Migration(7, 8) {
    /**
     * This is the spec whose onPostMigrate hook runs after GarbeFen has been rebuilt and renamed
     * back.
     */
    private val migrationFrom7To8: MigrationFrom7To8 = MigrationFrom7To8()

    /**
     * The statements run one after another on the given connection, with no checks between them.
     * An SQL error in any step is thrown out of migrate, and the steps after it do not run. The
     * spec instance is created together with this migration object, so each migration object calls
     * its own spec.
     */
    override fun migrate(connection: SQLiteConnection) {
        // There is no IF EXISTS here, so this step requires SenderDetails to be present at version
        // 7. If that table is missing, the statement fails and migrate stops before GarbeFen is
        // touched. No rows from SenderDetails are copied anywhere beforehand.
        connection.execSQL("DROP TABLE `SenderDetails`")
        // The whole target layout is created first under a temporary name, because the old
        // GarbeFen must stay readable until its rows are copied. The INSERT below leaves out every
        // pudo_ column, isPudoService and isC2C. None of these columns has a DEFAULT, so each
        // copied row gets NULL in them. entityId stays the only primary-key column. Because of IF
        // NOT EXISTS, a _new_GarbeFen already in the file would be kept as it is rather than
        // replaced, and its rows would then sit beside the copied ones.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_GarbeFen` (`entityId` INTEGER NOT NULL, " +
                    "`cysafen_pin` TEXT, `cysafen_pinExpirationDate` INTEGER, " +
                    "`cysafen_cysafenName` TEXT, `cysafen_cysafenAddress` TEXT, " +
                    "`cysafen_numberOfAwbs` INTEGER, `cysafen_totalCashOnDelivery` REAL, " +
                    "`cysafen_awbsInLocker` TEXT, `cysafen_canExtendDischargeDate` INTEGER, " +
                    "`cysafen_lockerExtensionStatus` TEXT, `pudo_pin` TEXT, " +
                    "`pudo_pinExpirationDate` INTEGER, `pudo_gpsCoordinates` TEXT, " +
                    "`pudo_numberOfAwbs` INTEGER, `pudo_totalCashOnDelivery` REAL, " +
                    "`pudo_canExtendDischargeDate` INTEGER, `pudo_pudoName` TEXT, " +
                    "`pudo_pudoAddress` TEXT, `pudo_awbsInPudo` TEXT, " +
                    "`pudo_normalSchedulesLocationPudoResponse` TEXT, " +
                    "`pudo_specialSchedulesLocationPudoResponse` TEXT, " +
                    "`pudo_normalOpenedSchedulesMapped` TEXT, " +
                    "`pudo_specialSchedulesLocationPudoMapped` TEXT, `id` INTEGER, " +
                    "`awbNumber` TEXT, `isUserAwb` INTEGER, `deliveryCourierId` INTEGER, " +
                    "`deliveryCourierName` TEXT, `deliveryCourierPhone` TEXT, " +
                    "`packageNumber` INTEGER, `senderName` TEXT, `senderLogo` TEXT, " +
                    "`cashOnDelivery` REAL, `recipientUserId` INTEGER, " +
                    "`isOnlinePaymentAvailable` INTEGER, `recipientPhone` TEXT, " +
                    "`recipientAddress` TEXT, `recipientAddressAlias` TEXT, " +
                    "`isServiceLocker` INTEGER, `pinDelivery` TEXT, `pinLocker` TEXT, " +
                    "`dischargeDate` INTEGER, `lockerId` INTEGER, `lockerName` TEXT, " +
                    "`lockerAddress` TEXT, `awbHistory` TEXT, `parcelsList` TEXT, " +
                    "`isPickedUp` INTEGER, `lockerRedirectEligible` INTEGER, " +
                    "`reroutingsCount` INTEGER, `isReturn` INTEGER, " +
                    "`currentPublicStatus` TEXT, `pickupStartDate` INTEGER, " +
                    "`pickupCourierName` TEXT, `pickupCourierPhone` TEXT, " +
                    "`pickupAddress` TEXT, `pinLockerReturn` TEXT, `senderUrl` TEXT, " +
                    "`pinLockerReturnExpirationDate` INTEGER, " +
                    "`deliveryIntervalStart` TEXT, `deliveryIntervalStop` TEXT, " +
                    "`cardPaymentStatus` TEXT, `paymentStatusAwb` TEXT, " +
                    "`awbActions` TEXT, `actionsCount` INTEGER, " +
                    "`isToBeUpdatedAddressL2HD` INTEGER, `isPudoService` INTEGER, " +
                    "`isC2C` INTEGER, `idC2C` INTEGER, `awbNumberC2C` TEXT, " +
                    "`cashOnDeliveryC2C` REAL, `serviceId` TEXT, " +
                    "`paymentStatusC2cAwbIssue` TEXT, `canPayC2cAwbIssue` INTEGER, " +
                    "`insuredValue` REAL, `toBeReturned` INTEGER, " +
                    "`awbHistoryC2C` TEXT, `parcelsC2CList` TEXT, " +
                    "`packageC2CList` TEXT, `awbSender` TEXT, `awbRecipient` TEXT, " +
                    "`lockerC2C` TEXT, `invoiceDetails` TEXT, `costDetails` TEXT, " +
                    "PRIMARY KEY(`entityId`))"
        )
        // The two column lists match by position, not by name. For example, the old `pin` value
        // lands in `cysafen_pin` and old `numberOfAwbs` lands in `cysafen_numberOfAwbs`. Both
        // lists must keep the same length and order. Any old column not named here is discarded,
        // and a duplicate entityId would make the whole INSERT fail.
        connection.execSQL(
            "INSERT INTO `_new_GarbeFen` (`entityId`,`cysafen_pin`," +
                    "`cysafen_pinExpirationDate`,`cysafen_cysafenName`," +
                    "`cysafen_cysafenAddress`,`cysafen_numberOfAwbs`," +
                    "`cysafen_totalCashOnDelivery`,`cysafen_awbsInLocker`," +
                    "`cysafen_canExtendDischargeDate`,`cysafen_lockerExtensionStatus`,`id`," +
                    "`awbNumber`,`isUserAwb`,`deliveryCourierId`,`deliveryCourierName`," +
                    "`deliveryCourierPhone`,`packageNumber`,`senderName`," +
                    "`senderLogo`,`cashOnDelivery`,`recipientUserId`," +
                    "`isOnlinePaymentAvailable`,`recipientPhone`,`recipientAddress`," +
                    "`recipientAddressAlias`,`isServiceLocker`,`pinDelivery`,`pinLocker`," +
                    "`dischargeDate`,`lockerId`,`lockerName`,`lockerAddress`," +
                    "`awbHistory`,`parcelsList`,`isPickedUp`,`lockerRedirectEligible`," +
                    "`reroutingsCount`,`isReturn`,`currentPublicStatus`," +
                    "`pickupStartDate`,`pickupCourierName`,`pickupCourierPhone`," +
                    "`pickupAddress`,`pinLockerReturn`,`senderUrl`," +
                    "`pinLockerReturnExpirationDate`,`deliveryIntervalStart`," +
                    "`deliveryIntervalStop`,`cardPaymentStatus`,`paymentStatusAwb`," +
                    "`awbActions`,`actionsCount`,`isToBeUpdatedAddressL2HD`," +
                    "`idC2C`,`awbNumberC2C`,`cashOnDeliveryC2C`,`serviceId`," +
                    "`paymentStatusC2cAwbIssue`,`canPayC2cAwbIssue`," +
                    "`insuredValue`,`toBeReturned`,`awbHistoryC2C`,`parcelsC2CList`," +
                    "`packageC2CList`,`awbSender`,`awbRecipient`,`lockerC2C`," +
                    "`invoiceDetails`,`costDetails`) SELECT `entityId`,`pin`," +
                    "`pinExpirationDate`,`cysafenName`,`cysafenAddress`,`numberOfAwbs`," +
                    "`totalCashOnDelivery`,`awbsInLocker`,`canExtendDischargeDate`," +
                    "`lockerExtensionStatus`,`id`,`awbNumber`,`isUserAwb`," +
                    "`deliveryCourierId`,`deliveryCourierName`,`deliveryCourierPhone`," +
                    "`packageNumber`,`senderName`,`senderLogo`,`cashOnDelivery`," +
                    "`recipientUserId`,`isOnlinePaymentAvailable`,`recipientPhone`," +
                    "`recipientAddress`,`recipientAddressAlias`,`isServiceLocker`," +
                    "`pinDelivery`,`pinLocker`,`dischargeDate`,`lockerId`," +
                    "`lockerName`,`lockerAddress`,`awbHistory`,`parcelsList`," +
                    "`isPickedUp`,`lockerRedirectEligible`,`reroutingsCount`,`isReturn`," +
                    "`currentPublicStatus`,`pickupStartDate`,`pickupCourierName`," +
                    "`pickupCourierPhone`,`pickupAddress`,`pinLockerReturn`,`senderUrl`," +
                    "`pinLockerReturnExpirationDate`,`deliveryIntervalStart`," +
                    "`deliveryIntervalStop`,`cardPaymentStatus`,`paymentStatusAwb`," +
                    "`awbActions`,`actionsCount`,`isToBeUpdatedAddressL2HD`," +
                    "`idC2C`,`awbNumberC2C`,`cashOnDeliveryC2C`,`serviceId`," +
                    "`paymentStatusC2cAwbIssue`,`canPayC2cAwbIssue`,`insuredValue`," +
                    "`toBeReturned`,`awbHistoryC2C`,`parcelsC2CList`,`packageC2CList`," +
                    "`awbSender`,`awbRecipient`,`lockerC2C`,`invoiceDetails`," +
                    "`costDetails` FROM `GarbeFen`"
        )
        // The old table is dropped only after the INSERT has read every row from it, since
        // dropping it earlier would lose the data. It also has to go before the rename, because
        // SQLite will not rename a table to a name that another table still holds.
        connection.execSQL("DROP TABLE `GarbeFen`")
        // The rebuilt table takes back the GarbeFen name, which the 8→9 and 9→10 ALTER
        // statements depend on.
        connection.execSQL("ALTER TABLE `_new_GarbeFen` RENAME TO `GarbeFen`")
        // This runs last, so the hook sees the final GarbeFen schema rather than the temporary
        // table.
        migrationFrom7To8.onPostMigrate(connection)
    }
}
