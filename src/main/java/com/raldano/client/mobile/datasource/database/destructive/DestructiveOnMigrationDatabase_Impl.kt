/*
 * Implements the abstract DestructiveOnMigrationDatabase for Room across nine tables. It supplies
 * the open delegate that creates, drops and checks those tables, plus the clear routine, the
 * invalidation tracker and eight DAOs that are built lazily. Room calls the delegate's hooks while
 * it opens a connection; each DAO receives this instance and runs its work through it. The nine
 * table names are repeated in createAllTables, dropAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker. Adding, renaming or reshaping a table therefore means editing every
 * one of those places, and also the version and identity hash passed to RoomOpenDelegate.
 */
package com.raldano.client.mobile.datasource.database.destructive

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao
import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao_Impl
import kotlin.reflect.KClass

/**
 * The class keeps no mutable state of its own beyond the eight lazy DAO holders. Everything else
 * it provides is rebuilt on each call: the open delegate, the tracker and the converter map.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DestructiveOnMigrationDatabase_Impl : DestructiveOnMigrationDatabase() {
  /**
   * The DAO is created on the first read of rateCourierFormDao and reused afterwards. Kotlin's
   * default lazy is synchronized, so two threads reading it first at the same moment still get one
   * RateCourierFormDao_Impl. Passing this to the DAO before construction finishes is harmless,
   * because the block runs only on that first read, when the database object already exists.
   */
  private val _rateCourierFormDao: Lazy<RateCourierFormDao> = lazy {
    RateCourierFormDao_Impl(this)
  }

  /**
   * Built on the first read of garbeFenDao, like the other holders. Its queries target the wide
   * GarbeFenEntity table, whose 85 columns are listed in createAllTables and onValidateSchema.
   */
  private val _garbeFenDao: Lazy<GarbeFenDao> = lazy {
    GarbeFenDao_Impl(this)
  }

  /**
   * The holder is stored as _legalDaysOffDao but typed LegaDaysOffDao. It backs the
   * legalDaysOffDao property below and is created once on first read.
   */
  private val _legalDaysOffDao: Lazy<LegaDaysOffDao> = lazy {
    LegaDaysOffDao_Impl(this)
  }

  /**
   * Backs cysafenDao. It is constructed on first access only, so a database whose code never reads
   * cysafenDao never creates this DAO.
   */
  private val _cysafenDao: Lazy<CysafenDao> = lazy {
    CysafenDao_Impl(this)
  }

  /**
   * Backs maxNumbOfDaysForPostponeDao. The lazy block runs at most once for this database
   * instance.
   */
  private val _maxNumbOfDaysForPostponeDao: Lazy<MaxNumbOfDaysForPostponeDao> = lazy {
    MaxNumbOfDaysForPostponeDao_Impl(this)
  }

  /**
   * Backs campaignDetailsDao. Its table, CampaignDetailsEntity, is the only one keyed by a column
   * named id rather than entityId.
   */
  private val _campaignDetailsDao: Lazy<CampaignDetailsDao> = lazy {
    CampaignDetailsDao_Impl(this)
  }

  /**
   * Backs activePaymentMethodsDao. It is created on first read and reused for the life of this
   * database object.
   */
  private val _activePaymentMethodsDao: Lazy<ActivePaymentMethodsDao> = lazy {
    ActivePaymentMethodsDao_Impl(this)
  }

  /**
   * Backs lastUsedPaymentMethodDao. It is the eighth and last DAO; SolleVexEntity has no holder
   * here even though its table is managed alongside the others.
   */
  private val _lastUsedPaymentMethodDao: Lazy<LastUsedPaymentMethodDao> = lazy {
    LastUsedPaymentMethodDao_Impl(this)
  }

  /**
   * Builds a fresh delegate on each call. Its arguments are the schema version, 9, the identity
   * hash, and a second hash that Room also accepts when it compares with the value stored in
   * room_master_table. If a table's shape changes while these stay the same, Room rejects the file
   * on open. The hash string must equal the one inserted into room_master_table in createAllTables
   * below.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9,
        "aa8b944360ae97d2e775e3f87f57b69b", "eb08b6fc479e1e587ac68101e6381453") {
      // Runs on a file that holds none of these tables, and again after dropAllTables. Every
      // statement uses IF NOT EXISTS, so a table that already exists is left as it is, even if its
      // columns differ from this text. Such a mismatch surfaces only in onValidateSchema.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The prefixes cysafen_, pudo_, active_ and c2c_ split this row's fields into four groups.
        // Every column except entityId is nullable, so a row may fill any subset of the groups and
        // leave the rest null. entityId has no AUTOINCREMENT, so the writer chooses the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GarbeFenEntity` (`entityId` INTEGER NOT NULL, `cysafen_pin` TEXT, `cysafen_gpsCoordinates` TEXT, `cysafen_pinExpirationDate` INTEGER, `cysafen_cysafenName` TEXT, `cysafen_cysafenAddress` TEXT, `cysafen_totalCashOnDelivery` REAL, `cysafen_awbsInLocker` TEXT, `cysafen_canExtendDischargeDate` INTEGER, `cysafen_lockerExtensionStatus` TEXT, `cysafen_incidentMessage` TEXT, `pudo_pin` TEXT, `pudo_pinExpirationDate` INTEGER, `pudo_gpsCoordinates` TEXT, `pudo_totalCashOnDelivery` REAL, `pudo_pudoName` TEXT, `pudo_pudoAddress` TEXT, `pudo_awbsInPudo` TEXT, `pudo_normalSchedulesLocationPudoResponse` TEXT, `pudo_specialSchedulesLocationPudoResponse` TEXT, `pudo_normalOpenedSchedulesMapped` TEXT, `pudo_specialSchedulesLocationPudoMapped` TEXT, `active_id` INTEGER, `active_awbNumber` TEXT, `active_isUserAwb` INTEGER, `active_deliveryCourierId` INTEGER, `active_deliveryCourierName` TEXT, `active_deliveryCourierPhone` TEXT, `active_senderName` TEXT, `active_senderLogo` TEXT, `active_cashOnDelivery` REAL, `active_recipientAddress` TEXT, `active_recipientAddressAlias` TEXT, `active_isServiceLocker` INTEGER, `active_pinDelivery` TEXT, `active_pinLocker` TEXT, `active_canShowDeliveryCode` INTEGER, `active_lockerName` TEXT, `active_lockerAddress` TEXT, `active_awbHistory` TEXT, `active_lockerRedirectEligible` INTEGER, `active_pudoRedirectEligible` INTEGER, `active_hasFailedOohRedirectAttempt` INTEGER, `active_isReturn` INTEGER, `active_currentPublicStatus` TEXT, `active_pickupAddress` TEXT, `active_pinLockerReturn` TEXT, `active_senderUrl` TEXT, `active_pinLockerReturnExpirationDate` INTEGER, `active_deliveryIntervalStart` TEXT, `active_deliveryIntervalStop` TEXT, `active_deliveryEstimate` INTEGER, `active_cardPaymentStatus` TEXT, `active_paymentStatusAwb` TEXT, `active_awbActionsAlreadyUsed` TEXT, `active_actionsCount` INTEGER, `active_addressSource` TEXT, `active_isPudoService` INTEGER, `active_normalSchedulesLocationPudoResponse` TEXT, `active_specialSchedulesLocationPudoResponse` TEXT, `active_normalOpenedSchedulesMapped` TEXT, `active_specialSchedulesLocationPudoMapped` TEXT, `active_areRatingsAllowed` INTEGER, `active_gpsCoordinates` TEXT, `active_canPayCOD` INTEGER, `active_pickupAgencyDetails` TEXT, `c2c_idC2C` INTEGER, `c2c_awbNumberC2C` TEXT, `c2c_cashOnDeliveryC2C` REAL, `c2c_serviceId` TEXT, `c2c_initialServiceId` TEXT, `c2c_paymentStatusC2cAwbIssue` TEXT, `c2c_canPayC2cAwbIssue` INTEGER, `c2c_insuredValue` REAL, `c2c_toBeReturned` INTEGER, `c2c_awbHistoryC2C` TEXT, `c2c_awbSender` TEXT, `c2c_awbRecipient` TEXT, `c2c_lockerC2C` TEXT, `c2c_invoiceDetails` TEXT, `c2c_costDetails` TEXT, `c2c_pickupEstimationDate` INTEGER, `c2c_canBeCancelled` INTEGER, `c2c_statusStateName` TEXT, `c2c_publicLabel` TEXT, PRIMARY KEY(`entityId`))")
        // This is the only AUTOINCREMENT key among the nine tables. When an insert leaves entityId
        // out, SQLite chooses a value above any it has issued for this table, so a deleted row's
        // id is not handed out again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RateCourierFormEntity` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deliveryCourierName` TEXT, `deliveryCourierId` INTEGER, `reasons` TEXT)")
        // The whole list is stored in a single TEXT column declared NOT NULL. An empty list must
        // still be written as some non-null text, or the insert fails. How the list is turned into
        // text is not decided in this file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LegalDaysOffEntity` (`entityId` INTEGER NOT NULL, `legalDaysOffList` TEXT NOT NULL, PRIMARY KEY(`entityId`))")
        // All four collections are NOT NULL TEXT. Every row must carry a value for each of them,
        // even when one of them is empty.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CysafenCollectionEntity` (`entityId` INTEGER NOT NULL, `favoriteLockers` TEXT NOT NULL, `normalLockers` TEXT NOT NULL, `favoritePudos` TEXT NOT NULL, `normalPudos` TEXT NOT NULL, PRIMARY KEY(`entityId`))")
        // Holds one INTEGER per key, and it may not be null. Reads of a missing key therefore come
        // back as no row, never as a null value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MaxNumbOfDaysForPostponeEntity` (`entityId` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`entityId`))")
        // The key column is named id here, not entityId. The validation block for this table and
        // any DAO query must use that name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CampaignDetailsEntity` (`id` INTEGER NOT NULL, `campaignLabel` TEXT NOT NULL, `campaignUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Five prefixes each add three columns: isDisplayed and isActive, both NOT NULL, and an
        // inactiveMessage that may be null. With the key that gives 1 + 5 × 3 = 16 columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivePaymentMethodsEntity` (`entityId` INTEGER NOT NULL, `newCard_isDisplayed` INTEGER NOT NULL, `newCard_isActive` INTEGER NOT NULL, `newCard_inactiveMessage` TEXT, `saveCard_isDisplayed` INTEGER NOT NULL, `saveCard_isActive` INTEGER NOT NULL, `saveCard_inactiveMessage` TEXT, `existingCard_isDisplayed` INTEGER NOT NULL, `existingCard_isActive` INTEGER NOT NULL, `existingCard_inactiveMessage` TEXT, `googlePay_isDisplayed` INTEGER NOT NULL, `googlePay_isActive` INTEGER NOT NULL, `googlePay_inactiveMessage` TEXT, `emagPay_isDisplayed` INTEGER NOT NULL, `emagPay_isActive` INTEGER NOT NULL, `emagPay_inactiveMessage` TEXT, PRIMARY KEY(`entityId`))")
        // Only entityId is required. A row can record a methodType with null cardId and
        // isCardExpired.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LastUsedPaymentMethodEntity` (`entityId` INTEGER NOT NULL, `methodType` TEXT, `cardId` INTEGER, `isCardExpired` INTEGER, PRIMARY KEY(`entityId`))")
        // The options_ prefix groups four nullable columns next to a nullable state. No DAO in
        // this class is typed for this table, yet it is created, dropped, cleared, validated and
        // tracked like the rest.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SolleVexEntity` (`entityId` INTEGER NOT NULL, `state` TEXT, `options_maxAutoExtensionCount` INTEGER, `options_maxPaymentAttemptsAutoExtend` INTEGER, `options_paymentMethods` TEXT, `options_extensionServices` TEXT, PRIMARY KEY(`entityId`))")
        // This is Room's own bookkeeping table. dropAllTables does not drop it and clearAllTables
        // does not empty it, so it outlives both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // id is the primary key and INSERT OR REPLACE always uses the same id. Running
        // createAllTables again therefore overwrites the single row instead of adding a second
        // one. The stored hash is the same literal given to RoomOpenDelegate above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa8b944360ae97d2e775e3f87f57b69b')")
      }

      // Drops the nine entity tables and every row in them, but leaves room_master_table, whose
      // row the next createAllTables overwrites. IF EXISTS lets this run on a file where some
      // tables were never created.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `GarbeFenEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `RateCourierFormEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `LegalDaysOffEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CysafenCollectionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `MaxNumbOfDaysForPostponeEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CampaignDetailsEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ActivePaymentMethodsEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `LastUsedPaymentMethodEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `SolleVexEntity`")
      }

      // Nothing is seeded. Right after creation every table is empty, and DAOs must cope with no
      // rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, whether the file was just created, migrated or left unchanged. It
      // attaches the invalidation tracker to this connection. Without this call, writes to the
      // tracked tables would not reach observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step. It removes triggers Room installs to keep FTS content in
      // sync, so migrations can alter tables without them firing. No table here is FTS, so
      // normally there is nothing to remove.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No work follows migration. Validation has already run by this point, and onOpen attaches
      // the tracker afterwards.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the nine tables in a fixed order. For each one it builds the expected TableInfo,
      // reads the live one with read() and compares them, returning invalid at the first
      // difference. A report therefore names only the first broken table, even when several
      // differ. Each Column takes the name, declared type, a not-null flag, the key position (1
      // for the key, 0 otherwise), a default (null here) and its origin.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // GarbeFenEntity expects 1 + 10 + 11 + 44 + 19 = 85 columns: the key, then the cysafen_,
        // pudo_, active_ and c2c_ groups. Only entityId is not-null.
        val _columnsGarbeFenEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key is the only column here marked not-null with key position 1. Every other
        // GarbeFenEntity column passes false and 0, to match the nullable columns of the CREATE
        // statement. Changing one flag here without changing createAllTables makes files built by
        // that statement fail validation.
        _columnsGarbeFenEntity.put("entityId", TableInfo.Column("entityId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_pin", TableInfo.Column("cysafen_pin", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_gpsCoordinates",
            TableInfo.Column("cysafen_gpsCoordinates", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_pinExpirationDate",
            TableInfo.Column("cysafen_pinExpirationDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_cysafenName",
            TableInfo.Column("cysafen_cysafenName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_cysafenAddress",
            TableInfo.Column("cysafen_cysafenAddress", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_totalCashOnDelivery",
            TableInfo.Column("cysafen_totalCashOnDelivery", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_awbsInLocker",
            TableInfo.Column("cysafen_awbsInLocker", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_canExtendDischargeDate",
            TableInfo.Column("cysafen_canExtendDischargeDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_lockerExtensionStatus",
            TableInfo.Column("cysafen_lockerExtensionStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("cysafen_incidentMessage",
            TableInfo.Column("cysafen_incidentMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The pudo_ group starts here: 11 nullable columns, several of them repeating cysafen_
        // fields such as pin, gpsCoordinates and totalCashOnDelivery under their own prefix.
        _columnsGarbeFenEntity.put("pudo_pin", TableInfo.Column("pudo_pin", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_pinExpirationDate",
            TableInfo.Column("pudo_pinExpirationDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_gpsCoordinates",
            TableInfo.Column("pudo_gpsCoordinates", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_totalCashOnDelivery",
            TableInfo.Column("pudo_totalCashOnDelivery", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_pudoName", TableInfo.Column("pudo_pudoName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_pudoAddress", TableInfo.Column("pudo_pudoAddress",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_awbsInPudo", TableInfo.Column("pudo_awbsInPudo", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_normalSchedulesLocationPudoResponse",
            TableInfo.Column("pudo_normalSchedulesLocationPudoResponse", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_specialSchedulesLocationPudoResponse",
            TableInfo.Column("pudo_specialSchedulesLocationPudoResponse", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_normalOpenedSchedulesMapped",
            TableInfo.Column("pudo_normalOpenedSchedulesMapped", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("pudo_specialSchedulesLocationPudoMapped",
            TableInfo.Column("pudo_specialSchedulesLocationPudoMapped", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The active_ group starts here and is the largest, with 44 nullable columns running down
        // to active_pickupAgencyDetails.
        _columnsGarbeFenEntity.put("active_id", TableInfo.Column("active_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_awbNumber", TableInfo.Column("active_awbNumber",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_isUserAwb", TableInfo.Column("active_isUserAwb",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_deliveryCourierId",
            TableInfo.Column("active_deliveryCourierId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_deliveryCourierName",
            TableInfo.Column("active_deliveryCourierName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_deliveryCourierPhone",
            TableInfo.Column("active_deliveryCourierPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_senderName", TableInfo.Column("active_senderName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_senderLogo", TableInfo.Column("active_senderLogo",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_cashOnDelivery",
            TableInfo.Column("active_cashOnDelivery", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_recipientAddress",
            TableInfo.Column("active_recipientAddress", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_recipientAddressAlias",
            TableInfo.Column("active_recipientAddressAlias", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_isServiceLocker",
            TableInfo.Column("active_isServiceLocker", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_pinDelivery", TableInfo.Column("active_pinDelivery",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_pinLocker", TableInfo.Column("active_pinLocker",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_canShowDeliveryCode",
            TableInfo.Column("active_canShowDeliveryCode", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_lockerName", TableInfo.Column("active_lockerName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_lockerAddress", TableInfo.Column("active_lockerAddress",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_awbHistory", TableInfo.Column("active_awbHistory",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_lockerRedirectEligible",
            TableInfo.Column("active_lockerRedirectEligible", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_pudoRedirectEligible",
            TableInfo.Column("active_pudoRedirectEligible", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_hasFailedOohRedirectAttempt",
            TableInfo.Column("active_hasFailedOohRedirectAttempt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_isReturn", TableInfo.Column("active_isReturn",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_currentPublicStatus",
            TableInfo.Column("active_currentPublicStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_pickupAddress", TableInfo.Column("active_pickupAddress",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_pinLockerReturn",
            TableInfo.Column("active_pinLockerReturn", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_senderUrl", TableInfo.Column("active_senderUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_pinLockerReturnExpirationDate",
            TableInfo.Column("active_pinLockerReturnExpirationDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_deliveryIntervalStart",
            TableInfo.Column("active_deliveryIntervalStart", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_deliveryIntervalStop",
            TableInfo.Column("active_deliveryIntervalStop", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_deliveryEstimate",
            TableInfo.Column("active_deliveryEstimate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_cardPaymentStatus",
            TableInfo.Column("active_cardPaymentStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_paymentStatusAwb",
            TableInfo.Column("active_paymentStatusAwb", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_awbActionsAlreadyUsed",
            TableInfo.Column("active_awbActionsAlreadyUsed", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_actionsCount", TableInfo.Column("active_actionsCount",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_addressSource", TableInfo.Column("active_addressSource",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_isPudoService", TableInfo.Column("active_isPudoService",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_normalSchedulesLocationPudoResponse",
            TableInfo.Column("active_normalSchedulesLocationPudoResponse", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_specialSchedulesLocationPudoResponse",
            TableInfo.Column("active_specialSchedulesLocationPudoResponse", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_normalOpenedSchedulesMapped",
            TableInfo.Column("active_normalOpenedSchedulesMapped", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_specialSchedulesLocationPudoMapped",
            TableInfo.Column("active_specialSchedulesLocationPudoMapped", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_areRatingsAllowed",
            TableInfo.Column("active_areRatingsAllowed", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_gpsCoordinates", TableInfo.Column("active_gpsCoordinates",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_canPayCOD", TableInfo.Column("active_canPayCOD",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("active_pickupAgencyDetails",
            TableInfo.Column("active_pickupAgencyDetails", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The c2c_ group starts here: the last 19 columns of the table, all nullable.
        _columnsGarbeFenEntity.put("c2c_idC2C", TableInfo.Column("c2c_idC2C", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_awbNumberC2C", TableInfo.Column("c2c_awbNumberC2C", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_cashOnDeliveryC2C",
            TableInfo.Column("c2c_cashOnDeliveryC2C", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_serviceId", TableInfo.Column("c2c_serviceId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_initialServiceId",
            TableInfo.Column("c2c_initialServiceId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_paymentStatusC2cAwbIssue",
            TableInfo.Column("c2c_paymentStatusC2cAwbIssue", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_canPayC2cAwbIssue",
            TableInfo.Column("c2c_canPayC2cAwbIssue", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_insuredValue", TableInfo.Column("c2c_insuredValue", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_toBeReturned", TableInfo.Column("c2c_toBeReturned",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_awbHistoryC2C", TableInfo.Column("c2c_awbHistoryC2C",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_awbSender", TableInfo.Column("c2c_awbSender", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_awbRecipient", TableInfo.Column("c2c_awbRecipient", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_lockerC2C", TableInfo.Column("c2c_lockerC2C", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_invoiceDetails",
            TableInfo.Column("c2c_invoiceDetails", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_costDetails", TableInfo.Column("c2c_costDetails", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_pickupEstimationDate",
            TableInfo.Column("c2c_pickupEstimationDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_canBeCancelled", TableInfo.Column("c2c_canBeCancelled",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_statusStateName",
            TableInfo.Column("c2c_statusStateName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGarbeFenEntity.put("c2c_publicLabel", TableInfo.Column("c2c_publicLabel", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so the expected table declares no foreign keys or indices, just as
        // the CREATE statement declares none. An index added to the entity would have to appear
        // both here and in createAllTables.
        val _foreignKeysGarbeFenEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGarbeFenEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGarbeFenEntity: TableInfo = TableInfo("GarbeFenEntity",
            _columnsGarbeFenEntity, _foreignKeysGarbeFenEntity, _indicesGarbeFenEntity)
        val _existingGarbeFenEntity: TableInfo = read(connection, "GarbeFenEntity")
        // On a mismatch, the next eight tables are never checked. The message gives the entity's
        // class name, then the expected and found descriptions; trimMargin strips the leading |
        // margins from the literal parts.
        if (!_infoGarbeFenEntity.equals(_existingGarbeFenEntity)) {
          return ValidationResult(false, """
              |GarbeFenEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.GarbeFenEntity).
              | Expected:
              |""".trimMargin() + _infoGarbeFenEntity + """
              |
              | Found:
              |""".trimMargin() + _existingGarbeFenEntity)
        }
        // The AUTOINCREMENT in this table's CREATE statement has no counterpart among the Column
        // arguments. Validation here compares only names, types, nullability and key position.
        val _columnsRateCourierFormEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key position 1 on entityId matches its declaration as INTEGER PRIMARY KEY.
        _columnsRateCourierFormEntity.put("entityId", TableInfo.Column("entityId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRateCourierFormEntity.put("deliveryCourierName",
            TableInfo.Column("deliveryCourierName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRateCourierFormEntity.put("deliveryCourierId",
            TableInfo.Column("deliveryCourierId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // reasons is the last of three nullable columns. With the key, the table holds four
        // columns.
        _columnsRateCourierFormEntity.put("reasons", TableInfo.Column("reasons", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRateCourierFormEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRateCourierFormEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRateCourierFormEntity: TableInfo = TableInfo("RateCourierFormEntity",
            _columnsRateCourierFormEntity, _foreignKeysRateCourierFormEntity,
            _indicesRateCourierFormEntity)
        val _existingRateCourierFormEntity: TableInfo = read(connection, "RateCourierFormEntity")
        if (!_infoRateCourierFormEntity.equals(_existingRateCourierFormEntity)) {
          return ValidationResult(false, """
              |RateCourierFormEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity).
              | Expected:
              |""".trimMargin() + _infoRateCourierFormEntity + """
              |
              | Found:
              |""".trimMargin() + _existingRateCourierFormEntity)
        }
        // The third table checked. It is reached only if GarbeFenEntity and RateCourierFormEntity
        // both matched.
        val _columnsLegalDaysOffEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLegalDaysOffEntity.put("entityId", TableInfo.Column("entityId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        // true here mirrors NOT NULL on legalDaysOffList. A file where that column accepts null
        // would not match, and validation would stop at this table.
        _columnsLegalDaysOffEntity.put("legalDaysOffList",
            TableInfo.Column("legalDaysOffList", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLegalDaysOffEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLegalDaysOffEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLegalDaysOffEntity: TableInfo = TableInfo("LegalDaysOffEntity",
            _columnsLegalDaysOffEntity, _foreignKeysLegalDaysOffEntity,
            _indicesLegalDaysOffEntity)
        val _existingLegalDaysOffEntity: TableInfo = read(connection, "LegalDaysOffEntity")
        if (!_infoLegalDaysOffEntity.equals(_existingLegalDaysOffEntity)) {
          return ValidationResult(false, """
              |LegalDaysOffEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity).
              | Expected:
              |""".trimMargin() + _infoLegalDaysOffEntity + """
              |
              | Found:
              |""".trimMargin() + _existingLegalDaysOffEntity)
        }
        // The four list columns are all passed true, matching their NOT NULL declarations in
        // createAllTables.
        val _columnsCysafenCollectionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCysafenCollectionEntity.put("entityId", TableInfo.Column("entityId", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCysafenCollectionEntity.put("favoriteLockers",
            TableInfo.Column("favoriteLockers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCysafenCollectionEntity.put("normalLockers",
            TableInfo.Column("normalLockers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCysafenCollectionEntity.put("favoritePudos",
            TableInfo.Column("favoritePudos", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCysafenCollectionEntity.put("normalPudos", TableInfo.Column("normalPudos", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCysafenCollectionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCysafenCollectionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCysafenCollectionEntity: TableInfo = TableInfo("CysafenCollectionEntity",
            _columnsCysafenCollectionEntity, _foreignKeysCysafenCollectionEntity,
            _indicesCysafenCollectionEntity)
        val _existingCysafenCollectionEntity: TableInfo = read(connection, "CysafenCollectionEntity")
        if (!_infoCysafenCollectionEntity.equals(_existingCysafenCollectionEntity)) {
          return ValidationResult(false, """
              |CysafenCollectionEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.CysafenCollectionEntity).
              | Expected:
              |""".trimMargin() + _infoCysafenCollectionEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCysafenCollectionEntity)
        }
        // The expected table has two not-null columns: the key at position 1 and value at position
        // 0.
        val _columnsMaxNumbOfDaysForPostponeEntity: MutableMap<String, TableInfo.Column> =
            mutableMapOf()
        _columnsMaxNumbOfDaysForPostponeEntity.put("entityId", TableInfo.Column("entityId", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The column is literally named value. Any query against it must use that exact name.
        _columnsMaxNumbOfDaysForPostponeEntity.put("value", TableInfo.Column("value", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMaxNumbOfDaysForPostponeEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesMaxNumbOfDaysForPostponeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMaxNumbOfDaysForPostponeEntity: TableInfo =
            TableInfo("MaxNumbOfDaysForPostponeEntity", _columnsMaxNumbOfDaysForPostponeEntity,
            _foreignKeysMaxNumbOfDaysForPostponeEntity, _indicesMaxNumbOfDaysForPostponeEntity)
        val _existingMaxNumbOfDaysForPostponeEntity: TableInfo = read(connection,
            "MaxNumbOfDaysForPostponeEntity")
        if (!_infoMaxNumbOfDaysForPostponeEntity.equals(_existingMaxNumbOfDaysForPostponeEntity)) {
          return ValidationResult(false, """
              |MaxNumbOfDaysForPostponeEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.MaxNumbOfDaysForPostponeEntity).
              | Expected:
              |""".trimMargin() + _infoMaxNumbOfDaysForPostponeEntity + """
              |
              | Found:
              |""".trimMargin() + _existingMaxNumbOfDaysForPostponeEntity)
        }
        // The map key and the Column name are both id. Comparing against entityId here would fail
        // even on a file this class just created.
        val _columnsCampaignDetailsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCampaignDetailsEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCampaignDetailsEntity.put("campaignLabel",
            TableInfo.Column("campaignLabel", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCampaignDetailsEntity.put("campaignUrl", TableInfo.Column("campaignUrl", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCampaignDetailsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCampaignDetailsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCampaignDetailsEntity: TableInfo = TableInfo("CampaignDetailsEntity",
            _columnsCampaignDetailsEntity, _foreignKeysCampaignDetailsEntity,
            _indicesCampaignDetailsEntity)
        val _existingCampaignDetailsEntity: TableInfo = read(connection, "CampaignDetailsEntity")
        if (!_infoCampaignDetailsEntity.equals(_existingCampaignDetailsEntity)) {
          return ValidationResult(false, """
              |CampaignDetailsEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.CampaignDetailsEntity).
              | Expected:
              |""".trimMargin() + _infoCampaignDetailsEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCampaignDetailsEntity)
        }
        // Sixteen expected columns. For each of the five prefixes, isDisplayed and isActive are
        // passed true and inactiveMessage false, mirroring createAllTables.
        val _columnsActivePaymentMethodsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsActivePaymentMethodsEntity.put("entityId", TableInfo.Column("entityId", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("newCard_isDisplayed",
            TableInfo.Column("newCard_isDisplayed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("newCard_isActive",
            TableInfo.Column("newCard_isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("newCard_inactiveMessage",
            TableInfo.Column("newCard_inactiveMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("saveCard_isDisplayed",
            TableInfo.Column("saveCard_isDisplayed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("saveCard_isActive",
            TableInfo.Column("saveCard_isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("saveCard_inactiveMessage",
            TableInfo.Column("saveCard_inactiveMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("existingCard_isDisplayed",
            TableInfo.Column("existingCard_isDisplayed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("existingCard_isActive",
            TableInfo.Column("existingCard_isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("existingCard_inactiveMessage",
            TableInfo.Column("existingCard_inactiveMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("googlePay_isDisplayed",
            TableInfo.Column("googlePay_isDisplayed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("googlePay_isActive",
            TableInfo.Column("googlePay_isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("googlePay_inactiveMessage",
            TableInfo.Column("googlePay_inactiveMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("emagPay_isDisplayed",
            TableInfo.Column("emagPay_isDisplayed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("emagPay_isActive",
            TableInfo.Column("emagPay_isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivePaymentMethodsEntity.put("emagPay_inactiveMessage",
            TableInfo.Column("emagPay_inactiveMessage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActivePaymentMethodsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActivePaymentMethodsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoActivePaymentMethodsEntity: TableInfo = TableInfo("ActivePaymentMethodsEntity",
            _columnsActivePaymentMethodsEntity, _foreignKeysActivePaymentMethodsEntity,
            _indicesActivePaymentMethodsEntity)
        val _existingActivePaymentMethodsEntity: TableInfo = read(connection,
            "ActivePaymentMethodsEntity")
        if (!_infoActivePaymentMethodsEntity.equals(_existingActivePaymentMethodsEntity)) {
          return ValidationResult(false, """
              |ActivePaymentMethodsEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.ActivePaymentMethodsEntity).
              | Expected:
              |""".trimMargin() + _infoActivePaymentMethodsEntity + """
              |
              | Found:
              |""".trimMargin() + _existingActivePaymentMethodsEntity)
        }
        // Only the key is marked not-null. methodType, cardId and isCardExpired all pass false, so
        // rows without a card still validate.
        val _columnsLastUsedPaymentMethodEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLastUsedPaymentMethodEntity.put("entityId", TableInfo.Column("entityId", "INTEGER",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastUsedPaymentMethodEntity.put("methodType",
            TableInfo.Column("methodType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLastUsedPaymentMethodEntity.put("cardId", TableInfo.Column("cardId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastUsedPaymentMethodEntity.put("isCardExpired",
            TableInfo.Column("isCardExpired", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLastUsedPaymentMethodEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLastUsedPaymentMethodEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLastUsedPaymentMethodEntity: TableInfo = TableInfo("LastUsedPaymentMethodEntity",
            _columnsLastUsedPaymentMethodEntity, _foreignKeysLastUsedPaymentMethodEntity,
            _indicesLastUsedPaymentMethodEntity)
        val _existingLastUsedPaymentMethodEntity: TableInfo = read(connection,
            "LastUsedPaymentMethodEntity")
        if (!_infoLastUsedPaymentMethodEntity.equals(_existingLastUsedPaymentMethodEntity)) {
          return ValidationResult(false, """
              |LastUsedPaymentMethodEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.LastUsedPaymentMethodEntity).
              | Expected:
              |""".trimMargin() + _infoLastUsedPaymentMethodEntity + """
              |
              | Found:
              |""".trimMargin() + _existingLastUsedPaymentMethodEntity)
        }
        // SolleVexEntity is checked last. A mismatch in any earlier table returns before this
        // block runs.
        val _columnsSolleVexEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSolleVexEntity.put("entityId", TableInfo.Column("entityId", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVexEntity.put("state", TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Four options_ columns follow a nullable state column. All are passed false, so the
        // expected table has six columns with only entityId required.
        _columnsSolleVexEntity.put("options_maxAutoExtensionCount",
            TableInfo.Column("options_maxAutoExtensionCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVexEntity.put("options_maxPaymentAttemptsAutoExtend",
            TableInfo.Column("options_maxPaymentAttemptsAutoExtend", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVexEntity.put("options_paymentMethods",
            TableInfo.Column("options_paymentMethods", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVexEntity.put("options_extensionServices",
            TableInfo.Column("options_extensionServices", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSolleVexEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSolleVexEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSolleVexEntity: TableInfo = TableInfo("SolleVexEntity",
            _columnsSolleVexEntity, _foreignKeysSolleVexEntity,
            _indicesSolleVexEntity)
        // As with the earlier tables, a missing SolleVexEntity reads back with no columns and is
        // reported as a mismatch.
        val _existingSolleVexEntity: TableInfo = read(connection, "SolleVexEntity")
        if (!_infoSolleVexEntity.equals(_existingSolleVexEntity)) {
          return ValidationResult(false, """
              |SolleVexEntity(com.raldano.client.mobile.datasource.models.local.entities.screendetails.SolleVexEntity).
              | Expected:
              |""".trimMargin() + _infoSolleVexEntity + """
              |
              | Found:
              |""".trimMargin() + _existingSolleVexEntity)
        }
        // Reached only when all nine comparisons succeeded. There is no message because nothing
        // differs.
        return ValidationResult(true, null)
      }
    }
    return openDelegate
  }

  /**
   * Deletes every row from the nine tables while keeping the tables themselves and
   * room_master_table, so the schema and identity hash remain valid. false says none of these
   * tables uses foreign keys, which holds for every CREATE statement above. The names must match
   * createAllTables exactly, or some table would keep its rows.
   */
  public override fun clearAllTables() {
    super.performClear(false, "GarbeFenEntity", "RateCourierFormEntity", "LegalDaysOffEntity",
        "CysafenCollectionEntity", "MaxNumbOfDaysForPostponeEntity", "CampaignDetailsEntity",
        "ActivePaymentMethodsEntity", "LastUsedPaymentMethodEntity", "SolleVexEntity")
  }

  /**
   * Contributes no automatic migrations. The spec map passed in is ignored, and the empty list
   * matches the empty set returned by getRequiredAutoMigrationSpecClasses.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = listOf()

  /**
   * Builds the tracker that watches the nine table names. The shadow-table map is empty because no
   * table here is FTS, and the view map is empty because the schema defines no views. A name left
   * out of this list would never trigger change notifications.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "GarbeFenEntity",
        "RateCourierFormEntity", "LegalDaysOffEntity", "CysafenCollectionEntity",
        "MaxNumbOfDaysForPostponeEntity", "CampaignDetailsEntity", "ActivePaymentMethodsEntity",
        "LastUsedPaymentMethodEntity", "SolleVexEntity")
  }

  /**
   * An empty set, consistent with createAutoMigrations, so no AutoMigrationSpec has to be supplied
   * when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * Maps each DAO interface to the converter classes its implementation reports through
   * getRequiredConverters. Room uses this map to check that the converters a DAO needs were
   * provided. The map has eight entries, one per DAO; SolleVexEntity has none because no DAO here
   * is typed for it. A new map is returned on each call.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RateCourierFormDao::class, RateCourierFormDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GarbeFenDao::class, GarbeFenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LegaDaysOffDao::class, LegaDaysOffDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CysafenDao::class, CysafenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MaxNumbOfDaysForPostponeDao::class,
        MaxNumbOfDaysForPostponeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CampaignDetailsDao::class, CampaignDetailsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActivePaymentMethodsDao::class,
        ActivePaymentMethodsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LastUsedPaymentMethodDao::class,
        LastUsedPaymentMethodDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Reading this property creates the DAO on first use and then returns the same instance on every
   * later read for this database object.
   */
  public override val rateCourierFormDao: RateCourierFormDao get() = _rateCourierFormDao.value

  /**
   * Same lazy pattern: the first read builds GarbeFenDao_Impl and later reads reuse it.
   */
  public override val garbeFenDao: GarbeFenDao get() = _garbeFenDao.value

  /**
   * The property name, legalDaysOffDao, differs from its type name, LegaDaysOffDao. Callers use
   * the property name.
   */
  public override val legalDaysOffDao: LegaDaysOffDao get() = _legalDaysOffDao.value

  public override val cysafenDao: CysafenDao get() = _cysafenDao.value

  /**
   * Delegates to the lazy holder, so repeated reads never construct a second
   * MaxNumbOfDaysForPostponeDao_Impl.
   */
  public override val maxNumbOfDaysForPostponeDao: MaxNumbOfDaysForPostponeDao get() =
      _maxNumbOfDaysForPostponeDao.value

  /**
   * Returns the single CampaignDetailsDao_Impl held by _campaignDetailsDao.
   */
  public override val campaignDetailsDao: CampaignDetailsDao get() = _campaignDetailsDao.value

  /**
   * Returns the lazily built ActivePaymentMethodsDao_Impl, creating it only if this is the first
   * read.
   */
  public override val activePaymentMethodsDao: ActivePaymentMethodsDao get() =
      _activePaymentMethodsDao.value

  /**
   * The last DAO accessor. It reads _lastUsedPaymentMethodDao, which is created once and shared by
   * all later callers.
   */
  public override val lastUsedPaymentMethodDao: LastUsedPaymentMethodDao get() =
      _lastUsedPaymentMethodDao.value
}
