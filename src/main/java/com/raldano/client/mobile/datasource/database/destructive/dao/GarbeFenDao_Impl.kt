/*
 * Saves and loads one GarbeFenEntity as a single SQLite table row through Room. On write, the
 * entity's id and its four optional embedded parts are flattened into 85 columns. On read, each
 * part is rebuilt from those columns. One shared DatabaseConverters instance turns lists, dates
 * and nested objects into text or numbers, and enums are stored by constant name. insertGarbeFen
 * uses a prebuilt insert adapter that replaces a conflicting row, while deleteGarbeFen and
 * getGarbeFen run fixed SQL against the row whose entityId is 1. Every method is a blocking call
 * through performBlocking.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.raldano.client.mobile.datasource.database.DatabaseConverters
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActions
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.AwbRecipient
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbSender
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.CostDetails
import com.raldano.client.mobile.datasource.models.apiresponses.CurrentPublicStatus
import com.raldano.client.mobile.datasource.models.apiresponses.InvoiceDetails
import com.raldano.client.mobile.datasource.models.apiresponses.LockerC2C
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentStatusC2cAwbIssue
import com.raldano.client.mobile.datasource.models.apiresponses.PickupAgencyDetails
import com.raldano.client.mobile.datasource.models.apiresponses.ScheduleResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SpecialScheduleLocationPudoResponse
import com.raldano.client.mobile.datasource.models.apiresponses.enums.AddressUpdateSources
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.GarbeFenEntity
import com.raldano.client.mobile.datasource.models.local.schedule.NormalSchedule
import com.raldano.client.mobile.datasource.models.local.schedule.SpecialSchedule

import java.util.Date

import kotlin.reflect.KClass

/**
 * Room DAO implementation for GarbeFenEntity. The entity is flattened into one table row:
 * entityId plus four embedded parts, each under its own column prefix (cysafen_, pudo_, active_,
 * c2c_). Reads and deletes touch only the row with entityId = 1.
 */
@Suppress("CanConvertToMultiDollarString")
@SuppressWarnings(value = ["unchecked", "this-escape"])
public class GarbeFenDao_Impl(
  __db: RoomDatabase,
) : GarbeFenDao {
  /**
   * The database handle is set once in init. All three DAO methods pass it to performBlocking,
   * which supplies the connection they run on. The insert adapter never reads this field itself
   * and only receives the connection that insertGarbeFen hands to it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. It holds the INSERT statement and the binding
   * rules for GarbeFenEntity.
   */
  internal val __insertAdapterOfGarbeFenEntity: EntityInsertAdapter<GarbeFenEntity>

  /**
   * One converter instance is shared by the adapter's bind and by getGarbeFen. It turns dates into
   * Long timestamps, and lists, statuses, agency details and the c2c sender, recipient, locker,
   * invoice and cost objects into text, then back again on read. Each to-function on the read side
   * is called only after its column has tested non-NULL. The one exception is fromTimestampToDate,
   * which receives the nullable Long directly.
   */
  private val __converters: DatabaseConverters = DatabaseConverters()
  /**
   * Property initializers and this init block run in declaration order, so __converters already
   * exists when the adapter is built. In any case the adapter only uses the converters later, when
   * bind runs during an insert.
   */
  init {
    this.__db = __db
    // The anonymous adapter is created inside this DAO, so its bind reaches __converters on the
    // enclosing instance. insertGarbeFen hands it the connection and the entity. The adapter then
    // prepares the SQL from createQuery and calls bind before running it.
    this.__insertAdapterOfGarbeFenEntity = object : EntityInsertAdapter<GarbeFenEntity>() {
      // INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key and
      // writes this one in its place, so saving again overwrites instead of failing. The 85 column
      // names and the 85 placeholders match the bind indexes below by position: entityId is 1,
      // cysafen_ is 2–11, pudo_ is 12–22, active_ is 23–66 and c2c_ is 67–85. Adding, removing or
      // reordering a column means changing this list, the placeholder count and every later index
      // together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `GarbeFenEntity` (`entityId`,`cysafen_pin`,`cysafen_gpsCoordinates`,`cysafen_pinExpirationDate`,`cysafen_cysafenName`,`cysafen_cysafenAddress`,`cysafen_totalCashOnDelivery`,`cysafen_awbsInLocker`,`cysafen_canExtendDischargeDate`,`cysafen_lockerExtensionStatus`,`cysafen_incidentMessage`,`pudo_pin`,`pudo_pinExpirationDate`,`pudo_gpsCoordinates`,`pudo_totalCashOnDelivery`,`pudo_pudoName`,`pudo_pudoAddress`,`pudo_awbsInPudo`,`pudo_normalSchedulesLocationPudoResponse`,`pudo_specialSchedulesLocationPudoResponse`,`pudo_normalOpenedSchedulesMapped`,`pudo_specialSchedulesLocationPudoMapped`,`active_id`,`active_awbNumber`,`active_isUserAwb`,`active_deliveryCourierId`,`active_deliveryCourierName`,`active_deliveryCourierPhone`,`active_senderName`,`active_senderLogo`,`active_cashOnDelivery`,`active_recipientAddress`,`active_recipientAddressAlias`,`active_isServiceLocker`,`active_pinDelivery`,`active_pinLocker`,`active_canShowDeliveryCode`,`active_lockerName`,`active_lockerAddress`,`active_awbHistory`,`active_lockerRedirectEligible`,`active_pudoRedirectEligible`,`active_hasFailedOohRedirectAttempt`,`active_isReturn`,`active_currentPublicStatus`,`active_pickupAddress`,`active_pinLockerReturn`,`active_senderUrl`,`active_pinLockerReturnExpirationDate`,`active_deliveryIntervalStart`,`active_deliveryIntervalStop`,`active_deliveryEstimate`,`active_cardPaymentStatus`,`active_paymentStatusAwb`,`active_awbActionsAlreadyUsed`,`active_actionsCount`,`active_addressSource`,`active_isPudoService`,`active_normalSchedulesLocationPudoResponse`,`active_specialSchedulesLocationPudoResponse`,`active_normalOpenedSchedulesMapped`,`active_specialSchedulesLocationPudoMapped`,`active_areRatingsAllowed`,`active_gpsCoordinates`,`active_canPayCOD`,`active_pickupAgencyDetails`,`c2c_idC2C`,`c2c_awbNumberC2C`,`c2c_cashOnDeliveryC2C`,`c2c_serviceId`,`c2c_initialServiceId`,`c2c_paymentStatusC2cAwbIssue`,`c2c_canPayC2cAwbIssue`,`c2c_insuredValue`,`c2c_toBeReturned`,`c2c_awbHistoryC2C`,`c2c_awbSender`,`c2c_awbRecipient`,`c2c_lockerC2C`,`c2c_invoiceDetails`,`c2c_costDetails`,`c2c_pickupEstimationDate`,`c2c_canBeCancelled`,`c2c_statusStateName`,`c2c_publicLabel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds entityId, then four blocks, one for each embedded part. If a part is present, every
      // column in its block is bound from the part, with NULL for any nullable field that is
      // absent. If the part is missing, every index in the block's range is bound to NULL. Both
      // branches of a block cover exactly the same indexes, so each placeholder gets exactly one
      // value whatever mix of parts the entity has. For example, an entity with only an active
      // part binds 2–22 and 67–85 to NULL and binds 23–66 from that part.
      protected override fun bind(statement: SQLiteStatement, entity: GarbeFenEntity) {
        // entityId is an Int widened to Long, and getGarbeFen narrows it back with toInt, so any
        // value written here fits on the way back. deleteGarbeFen and getGarbeFen look only at
        // entityId 1, so a row saved under any other id is written but never read or deleted by
        // this DAO.
        statement.bindLong(1, entity.entityId.toLong())
        // Index 2 starts the cysafen_ block, which runs through index 11.
        val _tmpAwb: AwbResponse.ToPickUpAwb.LockerAwb? = entity.cysafenAwbsResponse
        if (_tmpAwb != null) {
          // Every nullable field follows this pattern: a null Kotlin value becomes SQL NULL, and
          // anything else is bound with the matching typed call. The read side tests isNull before
          // calling getText, so a pin written as null comes back as null.
          val _tmpPin: String? = _tmpAwb.pin
          if (_tmpPin == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmpPin)
          }
          val _tmpGpsCoordinates: String? = _tmpAwb.gpsCoordinates
          if (_tmpGpsCoordinates == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpGpsCoordinates)
          }
          // dateToTimestamp returns a nullable Long, so a missing pinExpirationDate and a
          // converter result of null both end up as NULL in column 4. getGarbeFen passes the
          // stored value, or null, to fromTimestampToDate to rebuild the Date.
          val _tmp: Long? = __converters.dateToTimestamp(_tmpAwb.pinExpirationDate)
          if (_tmp == null) {
            statement.bindNull(4)
          } else {
            statement.bindLong(4, _tmp)
          }
          val _tmpCysafenName: String? = _tmpAwb.cysafenName
          if (_tmpCysafenName == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpCysafenName)
          }
          val _tmpCysafenAddress: String? = _tmpAwb.cysafenAddress
          if (_tmpCysafenAddress == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpCysafenAddress)
          }
          // The total is bound with bindDouble and has no null branch, so column 7 always holds a
          // number when a cysafen part is written. For example, a total of 0.0 is stored as 0.0,
          // not as NULL.
          statement.bindDouble(7, _tmpAwb.totalCashOnDelivery)
          // The whole list is stored as one text value produced by fromOrderDetailsResponseList. A
          // null list never reaches the converter and is stored as NULL. An empty list is passed
          // to the converter like any other list, and whatever text it returns is bound.
          val _tmpAwbsInLocker: List<OrderDetailsResponse>? = _tmpAwb.awbsInLocker
          val _tmp_1: String? = if (_tmpAwbsInLocker == null) {
            null
          } else {
            __converters.fromOrderDetailsResponseList(_tmpAwbsInLocker)
          }
          if (_tmp_1 == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmp_1)
          }
          // Booleans are stored as 1 or 0. getGarbeFen turns any non-zero value back into true.
          val _tmp_2: Int = if (_tmpAwb.canExtendDischargeDate) 1 else 0
          statement.bindLong(9, _tmp_2.toLong())
          // The enum is stored as its constant name through an exhaustive when expression. Adding
          // a constant to LockerExtensionStatus stops this code compiling until a branch is added
          // here, and a matching case is also needed in toLockerExtensionStatus. For example,
          // LOCKER_EXTENSION_FAILED is stored as the text LOCKER_EXTENSION_FAILED and is decoded
          // by the exact match in that function.
          val _tmpLockerExtensionStatus: LockerExtensionStatus? = _tmpAwb.lockerExtensionStatus
          if (_tmpLockerExtensionStatus == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, when (_tmpLockerExtensionStatus) {
              LockerExtensionStatus.LOCKER_EXTENSION_NEW -> "LOCKER_EXTENSION_NEW"
              LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_PENDING -> "LOCKER_EXTENSION_PAYMENT_PENDING"
              LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_FAILED -> "LOCKER_EXTENSION_PAYMENT_FAILED"
              LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_SUCCESSFUL -> "LOCKER_EXTENSION_PAYMENT_SUCCESSFUL"
              LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL -> "LOCKER_EXTENSION_SUCCESSFUL"
              LockerExtensionStatus.LOCKER_EXTENSION_FAILED -> "LOCKER_EXTENSION_FAILED"
              LockerExtensionStatus.LOCKER_EXTENSION_RETRY_IN_PROGRESS -> "LOCKER_EXTENSION_RETRY_IN_PROGRESS"
            })
          }
          val _tmpIncidentMessage: String? = _tmpAwb.incidentMessage
          if (_tmpIncidentMessage == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpIncidentMessage)
          }
        } else {
          // With no cysafen part, all ten cysafen_ columns are NULL. This is the only state the
          // read side maps back to a null cysafen.
          statement.bindNull(2)
          statement.bindNull(3)
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
        }
        // Index 12 starts the pudo_ block. The order differs from cysafen: pinExpirationDate is 13
        // and gpsCoordinates is 14, the reverse of the cysafen pair at 3 and 4. Indexes here must
        // follow the column list, not the cysafen pattern.
        val _tmpAwb_1: AwbResponse.ToPickUpAwb.PudoAwb? = entity.pudoAwbsResponse
        if (_tmpAwb_1 != null) {
          val _tmpPin_1: String? = _tmpAwb_1.pin
          if (_tmpPin_1 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpPin_1)
          }
          // This uses the same date handling as the cysafen part, but at index 13 because of the
          // pudo column order. Binding it to 14 would put the timestamp into pudo_gpsCoordinates,
          // and the read side would then hand text to the date path.
          val _tmp_3: Long? = __converters.dateToTimestamp(_tmpAwb_1.pinExpirationDate)
          if (_tmp_3 == null) {
            statement.bindNull(13)
          } else {
            statement.bindLong(13, _tmp_3)
          }
          val _tmpGpsCoordinates_1: String? = _tmpAwb_1.gpsCoordinates
          if (_tmpGpsCoordinates_1 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpGpsCoordinates_1)
          }
          // Like the cysafen total, this is bound without a null branch. Column 15 therefore holds
          // a number for every written pudo part, which on its own is enough for getGarbeFen to
          // rebuild a stored pudo part rather than return null.
          statement.bindDouble(15, _tmpAwb_1.totalCashOnDelivery)
          val _tmpPudoName: String? = _tmpAwb_1.pudoName
          if (_tmpPudoName == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpPudoName)
          }
          val _tmpPudoAddress: String? = _tmpAwb_1.pudoAddress
          if (_tmpPudoAddress == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpPudoAddress)
          }
          val _tmpAwbsInPudo: List<OrderDetailsResponse>? = _tmpAwb_1.awbsInPudo
          val _tmp_4: String? = if (_tmpAwbsInPudo == null) {
            null
          } else {
            __converters.fromOrderDetailsResponseList(_tmpAwbsInPudo)
          }
          if (_tmp_4 == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmp_4)
          }
          // The four schedule lists go through four different converter functions: two for the raw
          // response lists and two for the mapped lists. The active block reuses the same four for
          // columns 59–62, so a change to any of them affects how both parts are stored and read.
          val _tmpNormalSchedulesLocationPudoResponse: List<ScheduleResponse>? =
              _tmpAwb_1.normalSchedulesLocationPudoResponse
          val _tmp_5: String? = if (_tmpNormalSchedulesLocationPudoResponse == null) {
            null
          } else {
            __converters.fromScheduleLocationPudoResponseList(_tmpNormalSchedulesLocationPudoResponse)
          }
          if (_tmp_5 == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmp_5)
          }
          val _tmpSpecialSchedulesLocationPudoResponse:
              List<SpecialScheduleLocationPudoResponse>? =
              _tmpAwb_1.specialSchedulesLocationPudoResponse
          val _tmp_6: String? = if (_tmpSpecialSchedulesLocationPudoResponse == null) {
            null
          } else {
            __converters.fromSpecialScheduleLocationResponsePudoList(_tmpSpecialSchedulesLocationPudoResponse)
          }
          if (_tmp_6 == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmp_6)
          }
          val _tmpNormalOpenedSchedulesMapped: List<NormalSchedule>? =
              _tmpAwb_1.normalOpenedSchedulesMapped
          val _tmp_7: String? = if (_tmpNormalOpenedSchedulesMapped == null) {
            null
          } else {
            __converters.fromNormalScheduleList(_tmpNormalOpenedSchedulesMapped)
          }
          if (_tmp_7 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp_7)
          }
          val _tmpSpecialSchedulesLocationPudoMapped: List<SpecialSchedule>? =
              _tmpAwb_1.specialSchedulesLocationPudoMapped
          val _tmp_8: String? = if (_tmpSpecialSchedulesLocationPudoMapped == null) {
            null
          } else {
            __converters.fromSpecialScheduleLocationPudoList(_tmpSpecialSchedulesLocationPudoMapped)
          }
          if (_tmp_8 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp_8)
          }
        } else {
          // With no pudo part, all eleven pudo_ columns, 12 through 22, are NULL. getGarbeFen
          // reads that state as a missing pudo part.
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
        }
        // Index 23 starts the active_ block. It runs through 66 and is the largest of the four
        // blocks, at 44 columns.
        val _tmpAwb_2: AwbActiveDetailsResponse? = entity.activeAwbResponse
        if (_tmpAwb_2 != null) {
          // id and awbNumber are bound with no null branch, so active_id and active_awbNumber are
          // never NULL for a written active part. getGarbeFen reads both without isNull checks.
          // awbNumber goes straight to bindText, which takes a non-null String.
          statement.bindLong(23, _tmpAwb_2.id.toLong())
          statement.bindText(24, _tmpAwb_2.awbNumber)
          val _tmp_9: Int = if (_tmpAwb_2.isUserAwb) 1 else 0
          statement.bindLong(25, _tmp_9.toLong())
          val _tmpDeliveryCourierId: Int? = _tmpAwb_2.deliveryCourierId
          if (_tmpDeliveryCourierId == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmpDeliveryCourierId.toLong())
          }
          val _tmpDeliveryCourierName: String? = _tmpAwb_2.deliveryCourierName
          if (_tmpDeliveryCourierName == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpDeliveryCourierName)
          }
          val _tmpDeliveryCourierPhone: String? = _tmpAwb_2.deliveryCourierPhone
          if (_tmpDeliveryCourierPhone == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpDeliveryCourierPhone)
          }
          val _tmpSenderName: String? = _tmpAwb_2.senderName
          if (_tmpSenderName == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpSenderName)
          }
          val _tmpSenderLogo: String? = _tmpAwb_2.senderLogo
          if (_tmpSenderLogo == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpSenderLogo)
          }
          statement.bindDouble(31, _tmpAwb_2.cashOnDelivery)
          val _tmpRecipientAddress: String? = _tmpAwb_2.recipientAddress
          if (_tmpRecipientAddress == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpRecipientAddress)
          }
          val _tmpRecipientAddressAlias: String? = _tmpAwb_2.recipientAddressAlias
          if (_tmpRecipientAddressAlias == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmpRecipientAddressAlias)
          }
          // isServiceLocker is a nullable Int rather than a Boolean, so it is stored as the
          // integer itself. A value such as 2 therefore comes back unchanged, unlike the Boolean
          // columns, which hold only 0 or 1.
          val _tmp_10: Int? = _tmpAwb_2.isServiceLocker
          if (_tmp_10 == null) {
            statement.bindNull(34)
          } else {
            statement.bindLong(34, _tmp_10.toLong())
          }
          val _tmpPinDelivery: String? = _tmpAwb_2.pinDelivery
          if (_tmpPinDelivery == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpPinDelivery)
          }
          val _tmpPinLocker: String? = _tmpAwb_2.pinLocker
          if (_tmpPinLocker == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, _tmpPinLocker)
          }
          val _tmp_11: Int = if (_tmpAwb_2.canShowDeliveryCode) 1 else 0
          statement.bindLong(37, _tmp_11.toLong())
          val _tmpLockerName: String? = _tmpAwb_2.lockerName
          if (_tmpLockerName == null) {
            statement.bindNull(38)
          } else {
            statement.bindText(38, _tmpLockerName)
          }
          val _tmpLockerAddress: String? = _tmpAwb_2.lockerAddress
          if (_tmpLockerAddress == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpLockerAddress)
          }
          val _tmpAwbHistory: List<AwbHistory>? = _tmpAwb_2.awbHistory
          val _tmp_12: String? = if (_tmpAwbHistory == null) {
            null
          } else {
            __converters.fromAwbHistoryList(_tmpAwbHistory)
          }
          if (_tmp_12 == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmp_12)
          }
          // Nullable Booleans have three stored states: null becomes NULL, true becomes 1 and
          // false becomes 0. On read, NULL gives back null and any non-zero number gives true, so
          // false and null stay distinct. Columns 41, 42, 43 and 58 all follow this rule.
          val _tmpLockerRedirectEligible: Boolean? = _tmpAwb_2.lockerRedirectEligible
          val _tmp_13: Int? = _tmpLockerRedirectEligible?.let { if (it) 1 else 0 }
          if (_tmp_13 == null) {
            statement.bindNull(41)
          } else {
            statement.bindLong(41, _tmp_13.toLong())
          }
          val _tmpPudoRedirectEligible: Boolean? = _tmpAwb_2.pudoRedirectEligible
          val _tmp_14: Int? = _tmpPudoRedirectEligible?.let { if (it) 1 else 0 }
          if (_tmp_14 == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmp_14.toLong())
          }
          val _tmpHasFailedOohRedirectAttempt: Boolean? = _tmpAwb_2.hasFailedOohRedirectAttempt
          val _tmp_15: Int? = _tmpHasFailedOohRedirectAttempt?.let { if (it) 1 else 0 }
          if (_tmp_15 == null) {
            statement.bindNull(43)
          } else {
            statement.bindLong(43, _tmp_15.toLong())
          }
          val _tmp_16: Int = if (_tmpAwb_2.isReturn) 1 else 0
          statement.bindLong(44, _tmp_16.toLong())
          // currentPublicStatus goes through a DatabaseConverters function instead of a when on
          // constant names. Its stored form is therefore set by that converter, and getGarbeFen
          // decodes it with toCurrentPublicStatus rather than a decoder in this class.
          val _tmpCurrentPublicStatus: CurrentPublicStatus? = _tmpAwb_2.currentPublicStatus
          val _tmp_17: String? = if (_tmpCurrentPublicStatus == null) {
            null
          } else {
            __converters.fromCurrentPublicStatus(_tmpCurrentPublicStatus)
          }
          if (_tmp_17 == null) {
            statement.bindNull(45)
          } else {
            statement.bindText(45, _tmp_17)
          }
          val _tmpPickupAddress: String? = _tmpAwb_2.pickupAddress
          if (_tmpPickupAddress == null) {
            statement.bindNull(46)
          } else {
            statement.bindText(46, _tmpPickupAddress)
          }
          val _tmpPinLockerReturn: String? = _tmpAwb_2.pinLockerReturn
          if (_tmpPinLockerReturn == null) {
            statement.bindNull(47)
          } else {
            statement.bindText(47, _tmpPinLockerReturn)
          }
          val _tmpSenderUrl: String? = _tmpAwb_2.senderUrl
          if (_tmpSenderUrl == null) {
            statement.bindNull(48)
          } else {
            statement.bindText(48, _tmpSenderUrl)
          }
          // Both date fields in this block, pinLockerReturnExpirationDate at 49 and
          // deliveryEstimate at 52, use the same nullable timestamp conversion as the cysafen and
          // pudo expiry dates.
          val _tmp_18: Long? =
              __converters.dateToTimestamp(_tmpAwb_2.pinLockerReturnExpirationDate)
          if (_tmp_18 == null) {
            statement.bindNull(49)
          } else {
            statement.bindLong(49, _tmp_18)
          }
          val _tmpDeliveryIntervalStart: String? = _tmpAwb_2.deliveryIntervalStart
          if (_tmpDeliveryIntervalStart == null) {
            statement.bindNull(50)
          } else {
            statement.bindText(50, _tmpDeliveryIntervalStart)
          }
          val _tmpDeliveryIntervalStop: String? = _tmpAwb_2.deliveryIntervalStop
          if (_tmpDeliveryIntervalStop == null) {
            statement.bindNull(51)
          } else {
            statement.bindText(51, _tmpDeliveryIntervalStop)
          }
          val _tmp_19: Long? = __converters.dateToTimestamp(_tmpAwb_2.deliveryEstimate)
          if (_tmp_19 == null) {
            statement.bindNull(52)
          } else {
            statement.bindLong(52, _tmp_19)
          }
          // Stored by constant name like the other enums. For example, PENDING_PAYMENT becomes the
          // text PENDING_PAYMENT and toCardPaymentStatus decodes it. A constant added to
          // CardPaymentStatus needs a branch here, or this when no longer compiles. It also needs
          // a case in that decoder, or reading the stored text throws.
          val _tmpCardPaymentStatus: CardPaymentStatus? = _tmpAwb_2.cardPaymentStatus
          if (_tmpCardPaymentStatus == null) {
            statement.bindNull(53)
          } else {
            statement.bindText(53, when (_tmpCardPaymentStatus) {
              CardPaymentStatus.PAID -> "PAID"
              CardPaymentStatus.UNPAID -> "UNPAID"
              CardPaymentStatus.PENDING_PAYMENT -> "PENDING_PAYMENT"
              CardPaymentStatus.REFUND -> "REFUND"
              CardPaymentStatus.BLOCKED -> "BLOCKED"
            })
          }
          // paymentStatusAwb is plain text, unlike cardPaymentStatus at 53. Any string is stored
          // and read back as it is, without any check against a fixed set of names.
          val _tmpPaymentStatusAwb: String? = _tmpAwb_2.paymentStatusAwb
          if (_tmpPaymentStatusAwb == null) {
            statement.bindNull(54)
          } else {
            statement.bindText(54, _tmpPaymentStatusAwb)
          }
          val _tmpAwbActionsAlreadyUsed: List<AwbActions>? = _tmpAwb_2.awbActionsAlreadyUsed
          val _tmp_20: String? = if (_tmpAwbActionsAlreadyUsed == null) {
            null
          } else {
            __converters.fromAwbActionsList(_tmpAwbActionsAlreadyUsed)
          }
          if (_tmp_20 == null) {
            statement.bindNull(55)
          } else {
            statement.bindText(55, _tmp_20)
          }
          // actionsCount is a non-null Int bound without a null branch. getGarbeFen reads it back
          // with getLong and toInt and no isNull check, so a stored value of 3 returns as 3.
          val _tmp_21: Int = _tmpAwb_2.actionsCount
          statement.bindLong(56, _tmp_21.toLong())
          // Stored by constant name through an exhaustive when. toAddressUpdateSources holds the
          // reverse mapping, so the four names here and the four cases there must stay in step.
          val _tmpAddressSource: AddressUpdateSources? = _tmpAwb_2.addressSource
          if (_tmpAddressSource == null) {
            statement.bindNull(57)
          } else {
            statement.bindText(57, when (_tmpAddressSource) {
              AddressUpdateSources.ADDRESS_UPDATE_OUTSIDE_REDIRECT_FLOW -> "ADDRESS_UPDATE_OUTSIDE_REDIRECT_FLOW"
              AddressUpdateSources.ADDRESS_UPDATED_BY_USER -> "ADDRESS_UPDATED_BY_USER"
              AddressUpdateSources.ADDRESS_UPDATED_BY_SAMEDAY -> "ADDRESS_UPDATED_BY_SAMEDAY"
              AddressUpdateSources.USER_IS_REQUIRED_TO_ADD_ADDRESS -> "USER_IS_REQUIRED_TO_ADD_ADDRESS"
            })
          }
          val _tmpIsPudoService: Boolean? = _tmpAwb_2.isPudoService
          val _tmp_22: Int? = _tmpIsPudoService?.let { if (it) 1 else 0 }
          if (_tmp_22 == null) {
            statement.bindNull(58)
          } else {
            statement.bindLong(58, _tmp_22.toLong())
          }
          val _tmpNormalSchedulesLocationPudoResponse_1: List<ScheduleResponse>? =
              _tmpAwb_2.normalSchedulesLocationPudoResponse
          val _tmp_23: String? = if (_tmpNormalSchedulesLocationPudoResponse_1 == null) {
            null
          } else {
            __converters.fromScheduleLocationPudoResponseList(_tmpNormalSchedulesLocationPudoResponse_1)
          }
          if (_tmp_23 == null) {
            statement.bindNull(59)
          } else {
            statement.bindText(59, _tmp_23)
          }
          val _tmpSpecialSchedulesLocationPudoResponse_1:
              List<SpecialScheduleLocationPudoResponse>? =
              _tmpAwb_2.specialSchedulesLocationPudoResponse
          val _tmp_24: String? = if (_tmpSpecialSchedulesLocationPudoResponse_1 == null) {
            null
          } else {
            __converters.fromSpecialScheduleLocationResponsePudoList(_tmpSpecialSchedulesLocationPudoResponse_1)
          }
          if (_tmp_24 == null) {
            statement.bindNull(60)
          } else {
            statement.bindText(60, _tmp_24)
          }
          val _tmpNormalOpenedSchedulesMapped_1: List<NormalSchedule>? =
              _tmpAwb_2.normalOpenedSchedulesMapped
          val _tmp_25: String? = if (_tmpNormalOpenedSchedulesMapped_1 == null) {
            null
          } else {
            __converters.fromNormalScheduleList(_tmpNormalOpenedSchedulesMapped_1)
          }
          if (_tmp_25 == null) {
            statement.bindNull(61)
          } else {
            statement.bindText(61, _tmp_25)
          }
          val _tmpSpecialSchedulesLocationPudoMapped_1: List<SpecialSchedule>? =
              _tmpAwb_2.specialSchedulesLocationPudoMapped
          val _tmp_26: String? = if (_tmpSpecialSchedulesLocationPudoMapped_1 == null) {
            null
          } else {
            __converters.fromSpecialScheduleLocationPudoList(_tmpSpecialSchedulesLocationPudoMapped_1)
          }
          if (_tmp_26 == null) {
            statement.bindNull(62)
          } else {
            statement.bindText(62, _tmp_26)
          }
          // areRatingsAllowed, and canPayCOD at 65, are plain Booleans. They are always bound as 0
          // or 1 when the active part is present, and getGarbeFen reads them back without null
          // checks.
          val _tmp_27: Int = if (_tmpAwb_2.areRatingsAllowed) 1 else 0
          statement.bindLong(63, _tmp_27.toLong())
          val _tmpGpsCoordinates_2: String? = _tmpAwb_2.gpsCoordinates
          if (_tmpGpsCoordinates_2 == null) {
            statement.bindNull(64)
          } else {
            statement.bindText(64, _tmpGpsCoordinates_2)
          }
          val _tmp_28: Int = if (_tmpAwb_2.canPayCOD) 1 else 0
          statement.bindLong(65, _tmp_28.toLong())
          // pickupAgencyDetails, the last active column at 66, is a nested object stored as
          // converter text. A null object is stored as NULL without calling the converter.
          val _tmpPickupAgencyDetails: PickupAgencyDetails? = _tmpAwb_2.pickupAgencyDetails
          val _tmp_29: String? = if (_tmpPickupAgencyDetails == null) {
            null
          } else {
            __converters.fromPickupAgencyDetails(_tmpPickupAgencyDetails)
          }
          if (_tmp_29 == null) {
            statement.bindNull(66)
          } else {
            statement.bindText(66, _tmp_29)
          }
        } else {
          // With no active part, all 44 active_ columns, 23 through 66, are NULL. active_id,
          // active_awbNumber and the plain Boolean columns are never NULL when the part is
          // present, so this is the only state getGarbeFen reads as a missing active part.
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
          statement.bindNull(65)
          statement.bindNull(66)
        }
        // Index 67 starts the c2c_ block, which runs through 85.
        val _tmpAwb_3: AwbC2CDetailsResponse? = entity.c2cAwbResponse
        if (_tmpAwb_3 != null) {
          // idC2C is passed to bindLong with no conversion, and cashOnDeliveryC2C goes to
          // bindDouble at 69. Neither has a null branch, so both columns are always set for a
          // written c2c part.
          statement.bindLong(67, _tmpAwb_3.idC2C)
          val _tmpAwbNumberC2C: String? = _tmpAwb_3.awbNumberC2C
          if (_tmpAwbNumberC2C == null) {
            statement.bindNull(68)
          } else {
            statement.bindText(68, _tmpAwbNumberC2C)
          }
          statement.bindDouble(69, _tmpAwb_3.cashOnDeliveryC2C)
          // serviceId is non-null and is always bound as a constant name. initialServiceId at 71
          // uses the same LogisticServiceType names but may be NULL. toLogisticServiceType decodes
          // both.
          val _tmpServiceId: LogisticServiceType = _tmpAwb_3.serviceId
          statement.bindText(70, when (_tmpServiceId) {
            LogisticServiceType.LOCKER_TO_LOCKER -> "LOCKER_TO_LOCKER"
            LogisticServiceType.HOME_TO_LOCKER -> "HOME_TO_LOCKER"
            LogisticServiceType.HOME_TO_HOME -> "HOME_TO_HOME"
            LogisticServiceType.LOCKER_TO_HOME -> "LOCKER_TO_HOME"
          })
          val _tmpInitialServiceId: LogisticServiceType? = _tmpAwb_3.initialServiceId
          if (_tmpInitialServiceId == null) {
            statement.bindNull(71)
          } else {
            statement.bindText(71, when (_tmpInitialServiceId) {
              LogisticServiceType.LOCKER_TO_LOCKER -> "LOCKER_TO_LOCKER"
              LogisticServiceType.HOME_TO_LOCKER -> "HOME_TO_LOCKER"
              LogisticServiceType.HOME_TO_HOME -> "HOME_TO_HOME"
              LogisticServiceType.LOCKER_TO_HOME -> "LOCKER_TO_HOME"
            })
          }
          // PaymentStatusC2cAwbIssue shares constant names such as PAID and BLOCKED with
          // CardPaymentStatus. The two columns are decoded by separate functions, though, so the
          // same text maps to a different enum type depending on which column holds it.
          val _tmpPaymentStatusC2cAwbIssue: PaymentStatusC2cAwbIssue? =
              _tmpAwb_3.paymentStatusC2cAwbIssue
          if (_tmpPaymentStatusC2cAwbIssue == null) {
            statement.bindNull(72)
          } else {
            statement.bindText(72, when (_tmpPaymentStatusC2cAwbIssue) {
              PaymentStatusC2cAwbIssue.PAID -> "PAID"
              PaymentStatusC2cAwbIssue.UNPAID -> "UNPAID"
              PaymentStatusC2cAwbIssue.PENDING_PAYMENT -> "PENDING_PAYMENT"
              PaymentStatusC2cAwbIssue.DISCOUNTED -> "DISCOUNTED"
              PaymentStatusC2cAwbIssue.FAILED -> "FAILED"
              PaymentStatusC2cAwbIssue.BLOCKED -> "BLOCKED"
            })
          }
          val _tmp_30: Int = if (_tmpAwb_3.canPayC2cAwbIssue) 1 else 0
          statement.bindLong(73, _tmp_30.toLong())
          statement.bindDouble(74, _tmpAwb_3.insuredValue)
          val _tmp_31: Int = if (_tmpAwb_3.toBeReturned) 1 else 0
          statement.bindLong(75, _tmp_31.toLong())
          val _tmpAwbHistoryC2C: List<AwbHistory>? = _tmpAwb_3.awbHistoryC2C
          val _tmp_32: String? = if (_tmpAwbHistoryC2C == null) {
            null
          } else {
            __converters.fromAwbHistoryList(_tmpAwbHistoryC2C)
          }
          if (_tmp_32 == null) {
            statement.bindNull(76)
          } else {
            statement.bindText(76, _tmp_32)
          }
          // The sender, recipient, locker, invoice and cost objects are passed to their converters
          // with no null check of their own, and only the converter's text result is tested. A
          // null result is stored as NULL. For these five columns, getGarbeFen rejects a NULL with
          // an IllegalStateException.
          val _tmp_33: String? = __converters.fromAwbSender(_tmpAwb_3.awbSender)
          if (_tmp_33 == null) {
            statement.bindNull(77)
          } else {
            statement.bindText(77, _tmp_33)
          }
          val _tmp_34: String? = __converters.fromAwbRecipient(_tmpAwb_3.awbRecipient)
          if (_tmp_34 == null) {
            statement.bindNull(78)
          } else {
            statement.bindText(78, _tmp_34)
          }
          val _tmp_35: String? = __converters.fromLockerC2C(_tmpAwb_3.lockerC2C)
          if (_tmp_35 == null) {
            statement.bindNull(79)
          } else {
            statement.bindText(79, _tmp_35)
          }
          val _tmp_36: String? = __converters.fromInvoiceDetails(_tmpAwb_3.invoiceDetails)
          if (_tmp_36 == null) {
            statement.bindNull(80)
          } else {
            statement.bindText(80, _tmp_36)
          }
          val _tmp_37: String? = __converters.fromCostDetails(_tmpAwb_3.costDetails)
          if (_tmp_37 == null) {
            statement.bindNull(81)
          } else {
            statement.bindText(81, _tmp_37)
          }
          // pickupEstimationDate uses the shared date conversion and may be stored as NULL. Unlike
          // the five object columns above, a NULL here is accepted on read.
          val _tmp_38: Long? = __converters.dateToTimestamp(_tmpAwb_3.pickupEstimationDate)
          if (_tmp_38 == null) {
            statement.bindNull(82)
          } else {
            statement.bindLong(82, _tmp_38)
          }
          val _tmp_39: Int = if (_tmpAwb_3.canBeCancelled) 1 else 0
          statement.bindLong(83, _tmp_39.toLong())
          val _tmpStatusStateName: String? = _tmpAwb_3.statusStateName
          if (_tmpStatusStateName == null) {
            statement.bindNull(84)
          } else {
            statement.bindText(84, _tmpStatusStateName)
          }
          val _tmpPublicLabel: String? = _tmpAwb_3.publicLabel
          if (_tmpPublicLabel == null) {
            statement.bindNull(85)
          } else {
            statement.bindText(85, _tmpPublicLabel)
          }
        } else {
          // With no c2c part, all 19 c2c_ columns are NULL. This is the only state read back as a
          // missing c2c part, because columns such as 67, 69, 70, 73, 74, 75 and 83 are always set
          // when the part is present.
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
          statement.bindNull(82)
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
        }
      }
    }
  }

  /**
   * Writes the entity through the prebuilt adapter inside performBlocking, with isReadOnly false
   * and inTransaction true. Because the SQL is INSERT OR REPLACE, inserting an entity that
   * conflicts on the table's key replaces the stored row instead of failing. A later getGarbeFen
   * therefore sees the most recent entity saved with entityId 1.
   */
  public override fun insertGarbeFen(garbeFenEntity: GarbeFenEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGarbeFenEntity.insert(_connection, garbeFenEntity)
  }

  /**
   * Removes the row with entityId 1 using the same write flags as insertGarbeFen. step runs the
   * statement once, and use closes the prepared statement afterwards, including when step throws.
   * If no such row exists, the DELETE affects nothing and raises no error, so calling it twice in
   * a row gives the same end state.
   */
  public override fun deleteGarbeFen(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM GarbeFenEntity WHERE entityId = 1"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Reads the row with entityId 1 on a read-only connection without a transaction, and returns
   * null when no such row exists. Column positions are looked up by name first, so the SELECT *
   * column order does not matter, but a missing column makes getColumnIndexOrThrow throw before
   * any row is read. Each embedded part is then rebuilt or set to null on its own. An unknown enum
   * name throws IllegalArgumentException, and a NULL in a required c2c object column throws
   * IllegalStateException. Either one ends the whole call.
   */
  public override fun getGarbeFen(): GarbeFenEntity? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM GarbeFenEntity WHERE entityId = 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
      // The index variables use the suffixes _1 and _2 to separate fields that share a name across
      // parts. _1 marks the pudo pin, pinExpirationDate, gpsCoordinates and totalCashOnDelivery,
      // and the active schedule lists. _2 marks the active gpsCoordinates. Mixing them up would
      // read one part's value into another part.
      val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "cysafen_pin")
      val _columnIndexOfGpsCoordinates: Int = getColumnIndexOrThrow(_stmt, "cysafen_gpsCoordinates")
      val _columnIndexOfPinExpirationDate: Int = getColumnIndexOrThrow(_stmt,
          "cysafen_pinExpirationDate")
      val _columnIndexOfCysafenName: Int = getColumnIndexOrThrow(_stmt, "cysafen_cysafenName")
      val _columnIndexOfCysafenAddress: Int = getColumnIndexOrThrow(_stmt, "cysafen_cysafenAddress")
      val _columnIndexOfTotalCashOnDelivery: Int = getColumnIndexOrThrow(_stmt,
          "cysafen_totalCashOnDelivery")
      val _columnIndexOfAwbsInLocker: Int = getColumnIndexOrThrow(_stmt, "cysafen_awbsInLocker")
      val _columnIndexOfCanExtendDischargeDate: Int = getColumnIndexOrThrow(_stmt,
          "cysafen_canExtendDischargeDate")
      val _columnIndexOfLockerExtensionStatus: Int = getColumnIndexOrThrow(_stmt,
          "cysafen_lockerExtensionStatus")
      val _columnIndexOfIncidentMessage: Int = getColumnIndexOrThrow(_stmt,
          "cysafen_incidentMessage")
      val _columnIndexOfPin_1: Int = getColumnIndexOrThrow(_stmt, "pudo_pin")
      val _columnIndexOfPinExpirationDate_1: Int = getColumnIndexOrThrow(_stmt,
          "pudo_pinExpirationDate")
      val _columnIndexOfGpsCoordinates_1: Int = getColumnIndexOrThrow(_stmt, "pudo_gpsCoordinates")
      val _columnIndexOfTotalCashOnDelivery_1: Int = getColumnIndexOrThrow(_stmt,
          "pudo_totalCashOnDelivery")
      val _columnIndexOfPudoName: Int = getColumnIndexOrThrow(_stmt, "pudo_pudoName")
      val _columnIndexOfPudoAddress: Int = getColumnIndexOrThrow(_stmt, "pudo_pudoAddress")
      val _columnIndexOfAwbsInPudo: Int = getColumnIndexOrThrow(_stmt, "pudo_awbsInPudo")
      val _columnIndexOfNormalSchedulesLocationPudoResponse: Int =
          getColumnIndexOrThrow(_stmt, "pudo_normalSchedulesLocationPudoResponse")
      val _columnIndexOfSpecialSchedulesLocationPudoResponse: Int =
          getColumnIndexOrThrow(_stmt, "pudo_specialSchedulesLocationPudoResponse")
      val _columnIndexOfNormalOpenedSchedulesMapped: Int =
          getColumnIndexOrThrow(_stmt, "pudo_normalOpenedSchedulesMapped")
      val _columnIndexOfSpecialSchedulesLocationPudoMapped: Int =
          getColumnIndexOrThrow(_stmt, "pudo_specialSchedulesLocationPudoMapped")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "active_id")
      val _columnIndexOfAwbNumber: Int = getColumnIndexOrThrow(_stmt, "active_awbNumber")
      val _columnIndexOfIsUserAwb: Int = getColumnIndexOrThrow(_stmt, "active_isUserAwb")
      val _columnIndexOfDeliveryCourierId: Int = getColumnIndexOrThrow(_stmt,
          "active_deliveryCourierId")
      val _columnIndexOfDeliveryCourierName: Int = getColumnIndexOrThrow(_stmt,
          "active_deliveryCourierName")
      val _columnIndexOfDeliveryCourierPhone: Int = getColumnIndexOrThrow(_stmt,
          "active_deliveryCourierPhone")
      val _columnIndexOfSenderName: Int = getColumnIndexOrThrow(_stmt, "active_senderName")
      val _columnIndexOfSenderLogo: Int = getColumnIndexOrThrow(_stmt, "active_senderLogo")
      val _columnIndexOfCashOnDelivery: Int = getColumnIndexOrThrow(_stmt, "active_cashOnDelivery")
      val _columnIndexOfRecipientAddress: Int = getColumnIndexOrThrow(_stmt,
          "active_recipientAddress")
      val _columnIndexOfRecipientAddressAlias: Int = getColumnIndexOrThrow(_stmt,
          "active_recipientAddressAlias")
      val _columnIndexOfIsServiceLocker: Int = getColumnIndexOrThrow(_stmt,
          "active_isServiceLocker")
      val _columnIndexOfPinDelivery: Int = getColumnIndexOrThrow(_stmt, "active_pinDelivery")
      val _columnIndexOfPinLocker: Int = getColumnIndexOrThrow(_stmt, "active_pinLocker")
      val _columnIndexOfCanShowDeliveryCode: Int = getColumnIndexOrThrow(_stmt,
          "active_canShowDeliveryCode")
      val _columnIndexOfLockerName: Int = getColumnIndexOrThrow(_stmt, "active_lockerName")
      val _columnIndexOfLockerAddress: Int = getColumnIndexOrThrow(_stmt, "active_lockerAddress")
      val _columnIndexOfAwbHistory: Int = getColumnIndexOrThrow(_stmt, "active_awbHistory")
      val _columnIndexOfLockerRedirectEligible: Int = getColumnIndexOrThrow(_stmt,
          "active_lockerRedirectEligible")
      val _columnIndexOfPudoRedirectEligible: Int = getColumnIndexOrThrow(_stmt,
          "active_pudoRedirectEligible")
      val _columnIndexOfHasFailedOohRedirectAttempt: Int = getColumnIndexOrThrow(_stmt,
          "active_hasFailedOohRedirectAttempt")
      val _columnIndexOfIsReturn: Int = getColumnIndexOrThrow(_stmt, "active_isReturn")
      val _columnIndexOfCurrentPublicStatus: Int = getColumnIndexOrThrow(_stmt,
          "active_currentPublicStatus")
      val _columnIndexOfPickupAddress: Int = getColumnIndexOrThrow(_stmt, "active_pickupAddress")
      val _columnIndexOfPinLockerReturn: Int = getColumnIndexOrThrow(_stmt, "active_pinLockerReturn")
      val _columnIndexOfSenderUrl: Int = getColumnIndexOrThrow(_stmt, "active_senderUrl")
      val _columnIndexOfPinLockerReturnExpirationDate: Int = getColumnIndexOrThrow(_stmt,
          "active_pinLockerReturnExpirationDate")
      val _columnIndexOfDeliveryIntervalStart: Int = getColumnIndexOrThrow(_stmt,
          "active_deliveryIntervalStart")
      val _columnIndexOfDeliveryIntervalStop: Int = getColumnIndexOrThrow(_stmt,
          "active_deliveryIntervalStop")
      val _columnIndexOfDeliveryEstimate: Int = getColumnIndexOrThrow(_stmt,
          "active_deliveryEstimate")
      val _columnIndexOfCardPaymentStatus: Int = getColumnIndexOrThrow(_stmt,
          "active_cardPaymentStatus")
      val _columnIndexOfPaymentStatusAwb: Int = getColumnIndexOrThrow(_stmt,
          "active_paymentStatusAwb")
      val _columnIndexOfAwbActionsAlreadyUsed: Int = getColumnIndexOrThrow(_stmt,
          "active_awbActionsAlreadyUsed")
      val _columnIndexOfActionsCount: Int = getColumnIndexOrThrow(_stmt, "active_actionsCount")
      val _columnIndexOfAddressSource: Int = getColumnIndexOrThrow(_stmt, "active_addressSource")
      val _columnIndexOfIsPudoService: Int = getColumnIndexOrThrow(_stmt, "active_isPudoService")
      val _columnIndexOfNormalSchedulesLocationPudoResponse_1: Int =
          getColumnIndexOrThrow(_stmt, "active_normalSchedulesLocationPudoResponse")
      val _columnIndexOfSpecialSchedulesLocationPudoResponse_1: Int =
          getColumnIndexOrThrow(_stmt, "active_specialSchedulesLocationPudoResponse")
      val _columnIndexOfNormalOpenedSchedulesMapped_1: Int =
          getColumnIndexOrThrow(_stmt, "active_normalOpenedSchedulesMapped")
      val _columnIndexOfSpecialSchedulesLocationPudoMapped_1: Int =
          getColumnIndexOrThrow(_stmt, "active_specialSchedulesLocationPudoMapped")
      val _columnIndexOfAreRatingsAllowed: Int = getColumnIndexOrThrow(_stmt,
          "active_areRatingsAllowed")
      val _columnIndexOfGpsCoordinates_2: Int = getColumnIndexOrThrow(_stmt,
          "active_gpsCoordinates")
      val _columnIndexOfCanPayCOD: Int = getColumnIndexOrThrow(_stmt, "active_canPayCOD")
      val _columnIndexOfPickupAgencyDetails: Int = getColumnIndexOrThrow(_stmt,
          "active_pickupAgencyDetails")
      val _columnIndexOfIdC2C: Int = getColumnIndexOrThrow(_stmt, "c2c_idC2C")
      val _columnIndexOfAwbNumberC2C: Int = getColumnIndexOrThrow(_stmt, "c2c_awbNumberC2C")
      val _columnIndexOfCashOnDeliveryC2C: Int = getColumnIndexOrThrow(_stmt, "c2c_cashOnDeliveryC2C")
      val _columnIndexOfServiceId: Int = getColumnIndexOrThrow(_stmt, "c2c_serviceId")
      val _columnIndexOfInitialServiceId: Int = getColumnIndexOrThrow(_stmt, "c2c_initialServiceId")
      val _columnIndexOfPaymentStatusC2cAwbIssue: Int = getColumnIndexOrThrow(_stmt,
          "c2c_paymentStatusC2cAwbIssue")
      val _columnIndexOfCanPayC2cAwbIssue: Int = getColumnIndexOrThrow(_stmt,
          "c2c_canPayC2cAwbIssue")
      val _columnIndexOfInsuredValue: Int = getColumnIndexOrThrow(_stmt, "c2c_insuredValue")
      val _columnIndexOfToBeReturned: Int = getColumnIndexOrThrow(_stmt, "c2c_toBeReturned")
      val _columnIndexOfAwbHistoryC2C: Int = getColumnIndexOrThrow(_stmt, "c2c_awbHistoryC2C")
      val _columnIndexOfAwbSender: Int = getColumnIndexOrThrow(_stmt, "c2c_awbSender")
      val _columnIndexOfAwbRecipient: Int = getColumnIndexOrThrow(_stmt, "c2c_awbRecipient")
      val _columnIndexOfLockerC2C: Int = getColumnIndexOrThrow(_stmt, "c2c_lockerC2C")
      val _columnIndexOfInvoiceDetails: Int = getColumnIndexOrThrow(_stmt, "c2c_invoiceDetails")
      val _columnIndexOfCostDetails: Int = getColumnIndexOrThrow(_stmt, "c2c_costDetails")
      val _columnIndexOfPickupEstimationDate: Int = getColumnIndexOrThrow(_stmt,
          "c2c_pickupEstimationDate")
      val _columnIndexOfCanBeCancelled: Int = getColumnIndexOrThrow(_stmt, "c2c_canBeCancelled")
      val _columnIndexOfStatusStateName: Int = getColumnIndexOrThrow(_stmt, "c2c_statusStateName")
      val _columnIndexOfPublicLabel: Int = getColumnIndexOrThrow(_stmt, "c2c_publicLabel")
      // step returns true only when a row is available. Only that first row is read, and use
      // closes the statement once the block ends.
      val _result: GarbeFenEntity?
      if (_stmt.step()) {
        val _tmpEntityId: Int
        // entityId is read with getLong and narrowed with toInt, matching the Int it was written
        // from.
        _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
        // Cysafen columns 7 and 9 are always bound to a value when the cysafen part is written. So
        // a stored cysafen part comes back non-null even if every nullable field in it was null.
        val _tmpCysafen: AwbResponse.ToPickUpAwb.LockerAwb?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfPin)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfPin)
        }
        // An embedded object is read as null only when all of its columns are null
        if (_tmp != null || !_stmt.isNull(_columnIndexOfGpsCoordinates) || !_stmt.isNull(_columnIndexOfPinExpirationDate) || !_stmt.isNull(_columnIndexOfCysafenName) || !_stmt.isNull(_columnIndexOfCysafenAddress) || !_stmt.isNull(_columnIndexOfTotalCashOnDelivery) || !_stmt.isNull(_columnIndexOfAwbsInLocker) || !_stmt.isNull(_columnIndexOfCanExtendDischargeDate) || !_stmt.isNull(_columnIndexOfLockerExtensionStatus) || !_stmt.isNull(_columnIndexOfIncidentMessage)) {
          // pin is read a second time inside the branch. The first read above only fed the
          // presence test.
          val _tmpPin: String?
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin)
          }
          val _tmpGpsCoordinates: String?
          if (_stmt.isNull(_columnIndexOfGpsCoordinates)) {
            _tmpGpsCoordinates = null
          } else {
            _tmpGpsCoordinates = _stmt.getText(_columnIndexOfGpsCoordinates)
          }
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfPinExpirationDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfPinExpirationDate)
          }
          // fromTimestampToDate receives the nullable Long itself. A NULL column is therefore
          // passed to the converter as null, instead of being skipped the way the text columns
          // are.
          val _tmpPinExpirationDate: Date? = __converters.fromTimestampToDate(_tmp_1)
          val _tmpCysafenName: String?
          if (_stmt.isNull(_columnIndexOfCysafenName)) {
            _tmpCysafenName = null
          } else {
            _tmpCysafenName = _stmt.getText(_columnIndexOfCysafenName)
          }
          val _tmpCysafenAddress: String?
          if (_stmt.isNull(_columnIndexOfCysafenAddress)) {
            _tmpCysafenAddress = null
          } else {
            _tmpCysafenAddress = _stmt.getText(_columnIndexOfCysafenAddress)
          }
          val _tmpTotalCashOnDelivery: Double
          // This is read without a null check. The adapter always binds this column when the
          // cysafen part is present.
          _tmpTotalCashOnDelivery = _stmt.getDouble(_columnIndexOfTotalCashOnDelivery)
          val _tmpAwbsInLocker: List<OrderDetailsResponse>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfAwbsInLocker)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAwbsInLocker)
          }
          if (_tmp_2 == null) {
            _tmpAwbsInLocker = null
          } else {
            _tmpAwbsInLocker = __converters.toOrderDetailsResponseList(_tmp_2)
          }
          val _tmpCanExtendDischargeDate: Boolean
          val _tmp_3: Int
          // This is read without a null check. The adapter always binds a 0 or 1 here when the
          // cysafen part is written.
          _tmp_3 = _stmt.getLong(_columnIndexOfCanExtendDischargeDate).toInt()
          _tmpCanExtendDischargeDate = _tmp_3 != 0
          val _tmpLockerExtensionStatus: LockerExtensionStatus?
          if (_stmt.isNull(_columnIndexOfLockerExtensionStatus)) {
            _tmpLockerExtensionStatus = null
          } else {
            // The stored name is decoded only after the isNull check passes, and
            // toLockerExtensionStatus throws for any text it does not know.
            _tmpLockerExtensionStatus = toLockerExtensionStatus(_stmt.getText(_columnIndexOfLockerExtensionStatus))
          }
          val _tmpIncidentMessage: String?
          if (_stmt.isNull(_columnIndexOfIncidentMessage)) {
            _tmpIncidentMessage = null
          } else {
            _tmpIncidentMessage = _stmt.getText(_columnIndexOfIncidentMessage)
          }
          // The arguments are passed by position, so they must stay in the order of LockerAwb's
          // constructor parameters. This order matches the cysafen column order, with
          // gpsCoordinates before pinExpirationDate.
          _tmpCysafen = AwbResponse.ToPickUpAwb.LockerAwb(_tmpPin,
              _tmpGpsCoordinates,
              _tmpPinExpirationDate,
              _tmpCysafenName,
              _tmpCysafenAddress,
              _tmpTotalCashOnDelivery,
              _tmpAwbsInLocker,
              _tmpCanExtendDischargeDate, _tmpLockerExtensionStatus,
              _tmpIncidentMessage)
        } else {
          _tmpCysafen = null
        }
        // The pudo part follows the same rule as cysafen: it is null only when all eleven pudo_
        // columns are NULL. Column 15 is always bound when a pudo part is written, so a stored
        // pudo part is rebuilt even if all its nullable fields were null.
        val _tmpPudo: AwbResponse.ToPickUpAwb.PudoAwb?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfPin_1)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfPin_1)
        }
        if (_tmp_4 != null || !_stmt.isNull(_columnIndexOfPinExpirationDate_1) || !_stmt.isNull(_columnIndexOfGpsCoordinates_1) || !_stmt.isNull(_columnIndexOfTotalCashOnDelivery_1) || !_stmt.isNull(_columnIndexOfPudoName) || !_stmt.isNull(_columnIndexOfPudoAddress) || !_stmt.isNull(_columnIndexOfAwbsInPudo) || !_stmt.isNull(_columnIndexOfNormalSchedulesLocationPudoResponse) || !_stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoResponse) || !_stmt.isNull(_columnIndexOfNormalOpenedSchedulesMapped) || !_stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoMapped)) {
          val _tmpPin_1: String?
          if (_stmt.isNull(_columnIndexOfPin_1)) {
            _tmpPin_1 = null
          } else {
            _tmpPin_1 = _stmt.getText(_columnIndexOfPin_1)
          }
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfPinExpirationDate_1)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPinExpirationDate_1)
          }
          val _tmpPinExpirationDate_1: Date? = __converters.fromTimestampToDate(_tmp_5)
          val _tmpGpsCoordinates_1: String?
          if (_stmt.isNull(_columnIndexOfGpsCoordinates_1)) {
            _tmpGpsCoordinates_1 = null
          } else {
            _tmpGpsCoordinates_1 = _stmt.getText(_columnIndexOfGpsCoordinates_1)
          }
          val _tmpTotalCashOnDelivery_1: Double
          // Read without a null check. The presence test above has already passed, and the adapter
          // binds this column for every written pudo part.
          _tmpTotalCashOnDelivery_1 = _stmt.getDouble(_columnIndexOfTotalCashOnDelivery_1)
          val _tmpPudoName: String?
          if (_stmt.isNull(_columnIndexOfPudoName)) {
            _tmpPudoName = null
          } else {
            _tmpPudoName = _stmt.getText(_columnIndexOfPudoName)
          }
          val _tmpPudoAddress: String?
          if (_stmt.isNull(_columnIndexOfPudoAddress)) {
            _tmpPudoAddress = null
          } else {
            _tmpPudoAddress = _stmt.getText(_columnIndexOfPudoAddress)
          }
          val _tmpAwbsInPudo: List<OrderDetailsResponse>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAwbsInPudo)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAwbsInPudo)
          }
          if (_tmp_6 == null) {
            _tmpAwbsInPudo = null
          } else {
            _tmpAwbsInPudo = __converters.toOrderDetailsResponseList(_tmp_6)
          }
          val _tmpNormalSchedulesLocationPudoResponse: List<ScheduleResponse>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfNormalSchedulesLocationPudoResponse)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfNormalSchedulesLocationPudoResponse)
          }
          if (_tmp_7 == null) {
            _tmpNormalSchedulesLocationPudoResponse = null
          } else {
            _tmpNormalSchedulesLocationPudoResponse = __converters.toScheduleLocationPudoResponseList(_tmp_7)
          }
          val _tmpSpecialSchedulesLocationPudoResponse: List<SpecialScheduleLocationPudoResponse>?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoResponse)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSpecialSchedulesLocationPudoResponse)
          }
          if (_tmp_8 == null) {
            _tmpSpecialSchedulesLocationPudoResponse = null
          } else {
            _tmpSpecialSchedulesLocationPudoResponse = __converters.toSpecialScheduleLocationPudoResponseList(_tmp_8)
          }
          val _tmpNormalOpenedSchedulesMapped: List<NormalSchedule>?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfNormalOpenedSchedulesMapped)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfNormalOpenedSchedulesMapped)
          }
          if (_tmp_9 == null) {
            _tmpNormalOpenedSchedulesMapped = null
          } else {
            _tmpNormalOpenedSchedulesMapped = __converters.toNormalScheduleList(_tmp_9)
          }
          val _tmpSpecialSchedulesLocationPudoMapped: List<SpecialSchedule>?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoMapped)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfSpecialSchedulesLocationPudoMapped)
          }
          if (_tmp_10 == null) {
            _tmpSpecialSchedulesLocationPudoMapped = null
          } else {
            _tmpSpecialSchedulesLocationPudoMapped = __converters.toSpecialScheduleLocationPudoList(_tmp_10)
          }
          // Here pinExpirationDate comes before gpsCoordinates, which matches the pudo column
          // order and PudoAwb's parameter order rather than the cysafen call above.
          _tmpPudo = AwbResponse.ToPickUpAwb.PudoAwb(_tmpPin_1,
              _tmpPinExpirationDate_1,
              _tmpGpsCoordinates_1,
              _tmpTotalCashOnDelivery_1,
              _tmpPudoName,
              _tmpPudoAddress,
              _tmpAwbsInPudo,
              _tmpNormalSchedulesLocationPudoResponse,
              _tmpSpecialSchedulesLocationPudoResponse,
              _tmpNormalOpenedSchedulesMapped,
              _tmpSpecialSchedulesLocationPudoMapped)
        } else {
          _tmpPudo = null
        }
        // The active presence test is written as a chain of isNull checks joined with and, rather
        // than the cysafen form with a leading read. The effect is the same: the part is null only
        // when all 44 active_ columns are NULL.
        val _tmpActive: AwbActiveDetailsResponse?
        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfAwbNumber) &&
            _stmt.isNull(_columnIndexOfIsUserAwb) && _stmt.isNull(_columnIndexOfDeliveryCourierId)
            && _stmt.isNull(_columnIndexOfDeliveryCourierName) &&
            _stmt.isNull(_columnIndexOfDeliveryCourierPhone) &&
            _stmt.isNull(_columnIndexOfSenderName) && _stmt.isNull(_columnIndexOfSenderLogo) &&
            _stmt.isNull(_columnIndexOfCashOnDelivery) &&
            _stmt.isNull(_columnIndexOfRecipientAddress) &&
            _stmt.isNull(_columnIndexOfRecipientAddressAlias) &&
            _stmt.isNull(_columnIndexOfIsServiceLocker) && _stmt.isNull(_columnIndexOfPinDelivery)
            && _stmt.isNull(_columnIndexOfPinLocker) && _stmt.isNull(_columnIndexOfCanShowDeliveryCode)
            && _stmt.isNull(_columnIndexOfLockerName) && _stmt.isNull(_columnIndexOfLockerAddress)
            && _stmt.isNull(_columnIndexOfAwbHistory) &&
            _stmt.isNull(_columnIndexOfLockerRedirectEligible) &&
            _stmt.isNull(_columnIndexOfPudoRedirectEligible) &&
            _stmt.isNull(_columnIndexOfHasFailedOohRedirectAttempt) &&
            _stmt.isNull(_columnIndexOfIsReturn) &&
            _stmt.isNull(_columnIndexOfCurrentPublicStatus) &&
            _stmt.isNull(_columnIndexOfPickupAddress) && _stmt.isNull(_columnIndexOfPinLockerReturn)
            && _stmt.isNull(_columnIndexOfSenderUrl) &&
            _stmt.isNull(_columnIndexOfPinLockerReturnExpirationDate) &&
            _stmt.isNull(_columnIndexOfDeliveryIntervalStart) &&
            _stmt.isNull(_columnIndexOfDeliveryIntervalStop) &&
            _stmt.isNull(_columnIndexOfDeliveryEstimate) &&
            _stmt.isNull(_columnIndexOfCardPaymentStatus) &&
            _stmt.isNull(_columnIndexOfPaymentStatusAwb) &&
            _stmt.isNull(_columnIndexOfAwbActionsAlreadyUsed) &&
            _stmt.isNull(_columnIndexOfActionsCount) && _stmt.isNull(_columnIndexOfAddressSource)
            && _stmt.isNull(_columnIndexOfIsPudoService) &&
            _stmt.isNull(_columnIndexOfNormalSchedulesLocationPudoResponse_1) &&
            _stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoResponse_1) &&
            _stmt.isNull(_columnIndexOfNormalOpenedSchedulesMapped_1) &&
            _stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoMapped_1) &&
            _stmt.isNull(_columnIndexOfAreRatingsAllowed) &&
            _stmt.isNull(_columnIndexOfGpsCoordinates_2) && _stmt.isNull(_columnIndexOfCanPayCOD)
            && _stmt.isNull(_columnIndexOfPickupAgencyDetails)) {
          _tmpActive = null
        } else {
          val _tmpId: Long
          // active_id, awbNumber, the plain Booleans and actionsCount are read without isNull
          // checks, because the adapter binds them whenever an active part is written.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAwbNumber: String
          _tmpAwbNumber = _stmt.getText(_columnIndexOfAwbNumber)
          val _tmpIsUserAwb: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsUserAwb).toInt()
          _tmpIsUserAwb = _tmp_11 != 0
          val _tmpDeliveryCourierId: Int?
          if (_stmt.isNull(_columnIndexOfDeliveryCourierId)) {
            _tmpDeliveryCourierId = null
          } else {
            _tmpDeliveryCourierId = _stmt.getLong(_columnIndexOfDeliveryCourierId).toInt()
          }
          val _tmpDeliveryCourierName: String?
          if (_stmt.isNull(_columnIndexOfDeliveryCourierName)) {
            _tmpDeliveryCourierName = null
          } else {
            _tmpDeliveryCourierName = _stmt.getText(_columnIndexOfDeliveryCourierName)
          }
          val _tmpDeliveryCourierPhone: String?
          if (_stmt.isNull(_columnIndexOfDeliveryCourierPhone)) {
            _tmpDeliveryCourierPhone = null
          } else {
            _tmpDeliveryCourierPhone = _stmt.getText(_columnIndexOfDeliveryCourierPhone)
          }
          val _tmpSenderName: String?
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName)
          }
          val _tmpSenderLogo: String?
          if (_stmt.isNull(_columnIndexOfSenderLogo)) {
            _tmpSenderLogo = null
          } else {
            _tmpSenderLogo = _stmt.getText(_columnIndexOfSenderLogo)
          }
          val _tmpCashOnDelivery: Double
          _tmpCashOnDelivery = _stmt.getDouble(_columnIndexOfCashOnDelivery)
          val _tmpRecipientAddress: String?
          if (_stmt.isNull(_columnIndexOfRecipientAddress)) {
            _tmpRecipientAddress = null
          } else {
            _tmpRecipientAddress = _stmt.getText(_columnIndexOfRecipientAddress)
          }
          val _tmpRecipientAddressAlias: String?
          if (_stmt.isNull(_columnIndexOfRecipientAddressAlias)) {
            _tmpRecipientAddressAlias = null
          } else {
            _tmpRecipientAddressAlias = _stmt.getText(_columnIndexOfRecipientAddressAlias)
          }
          // isServiceLocker comes back as the stored integer, or null, and is not turned into a
          // Boolean.
          val _tmpIsServiceLocker: Int?
          if (_stmt.isNull(_columnIndexOfIsServiceLocker)) {
            _tmpIsServiceLocker = null
          } else {
            _tmpIsServiceLocker = _stmt.getLong(_columnIndexOfIsServiceLocker).toInt()
          }
          val _tmpPinDelivery: String?
          if (_stmt.isNull(_columnIndexOfPinDelivery)) {
            _tmpPinDelivery = null
          } else {
            _tmpPinDelivery = _stmt.getText(_columnIndexOfPinDelivery)
          }
          val _tmpPinLocker: String?
          if (_stmt.isNull(_columnIndexOfPinLocker)) {
            _tmpPinLocker = null
          } else {
            _tmpPinLocker = _stmt.getText(_columnIndexOfPinLocker)
          }
          val _tmpCanShowDeliveryCode: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfCanShowDeliveryCode).toInt()
          _tmpCanShowDeliveryCode = _tmp_12 != 0
          val _tmpLockerName: String?
          if (_stmt.isNull(_columnIndexOfLockerName)) {
            _tmpLockerName = null
          } else {
            _tmpLockerName = _stmt.getText(_columnIndexOfLockerName)
          }
          val _tmpLockerAddress: String?
          if (_stmt.isNull(_columnIndexOfLockerAddress)) {
            _tmpLockerAddress = null
          } else {
            _tmpLockerAddress = _stmt.getText(_columnIndexOfLockerAddress)
          }
          val _tmpAwbHistory: List<AwbHistory>?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfAwbHistory)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfAwbHistory)
          }
          if (_tmp_13 == null) {
            _tmpAwbHistory = null
          } else {
            _tmpAwbHistory = __converters.toAwbHistoryList(_tmp_13)
          }
          val _tmpLockerRedirectEligible: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfLockerRedirectEligible)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfLockerRedirectEligible).toInt()
          }
          // Nullable Boolean columns decode through let: null stays null, a stored 0 gives false,
          // and 1 or any other non-zero value gives true.
          _tmpLockerRedirectEligible = _tmp_14?.let { it != 0 }
          val _tmpPudoRedirectEligible: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfPudoRedirectEligible)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfPudoRedirectEligible).toInt()
          }
          _tmpPudoRedirectEligible = _tmp_15?.let { it != 0 }
          val _tmpHasFailedOohRedirectAttempt: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfHasFailedOohRedirectAttempt)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfHasFailedOohRedirectAttempt).toInt()
          }
          _tmpHasFailedOohRedirectAttempt = _tmp_16?.let { it != 0 }
          val _tmpIsReturn: Boolean
          val _tmp_17: Int
          _tmp_17 = _stmt.getLong(_columnIndexOfIsReturn).toInt()
          _tmpIsReturn = _tmp_17 != 0
          val _tmpCurrentPublicStatus: CurrentPublicStatus?
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfCurrentPublicStatus)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfCurrentPublicStatus)
          }
          if (_tmp_18 == null) {
            _tmpCurrentPublicStatus = null
          } else {
            _tmpCurrentPublicStatus = __converters.toCurrentPublicStatus(_tmp_18)
          }
          val _tmpPickupAddress: String?
          if (_stmt.isNull(_columnIndexOfPickupAddress)) {
            _tmpPickupAddress = null
          } else {
            _tmpPickupAddress = _stmt.getText(_columnIndexOfPickupAddress)
          }
          val _tmpPinLockerReturn: String?
          if (_stmt.isNull(_columnIndexOfPinLockerReturn)) {
            _tmpPinLockerReturn = null
          } else {
            _tmpPinLockerReturn = _stmt.getText(_columnIndexOfPinLockerReturn)
          }
          val _tmpSenderUrl: String?
          if (_stmt.isNull(_columnIndexOfSenderUrl)) {
            _tmpSenderUrl = null
          } else {
            _tmpSenderUrl = _stmt.getText(_columnIndexOfSenderUrl)
          }
          val _tmp_19: Long?
          if (_stmt.isNull(_columnIndexOfPinLockerReturnExpirationDate)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfPinLockerReturnExpirationDate)
          }
          val _tmpPinLockerReturnExpirationDate: Date? =
              __converters.fromTimestampToDate(_tmp_19)
          val _tmpDeliveryIntervalStart: String?
          if (_stmt.isNull(_columnIndexOfDeliveryIntervalStart)) {
            _tmpDeliveryIntervalStart = null
          } else {
            _tmpDeliveryIntervalStart = _stmt.getText(_columnIndexOfDeliveryIntervalStart)
          }
          val _tmpDeliveryIntervalStop: String?
          if (_stmt.isNull(_columnIndexOfDeliveryIntervalStop)) {
            _tmpDeliveryIntervalStop = null
          } else {
            _tmpDeliveryIntervalStop = _stmt.getText(_columnIndexOfDeliveryIntervalStop)
          }
          val _tmp_20: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryEstimate)) {
            _tmp_20 = null
          } else {
            _tmp_20 = _stmt.getLong(_columnIndexOfDeliveryEstimate)
          }
          val _tmpDeliveryEstimate: Date? = __converters.fromTimestampToDate(_tmp_20)
          val _tmpCardPaymentStatus: CardPaymentStatus?
          if (_stmt.isNull(_columnIndexOfCardPaymentStatus)) {
            _tmpCardPaymentStatus = null
          } else {
            // The non-null stored text is decoded by toCardPaymentStatus. Text outside its five
            // names throws IllegalArgumentException and ends getGarbeFen.
            _tmpCardPaymentStatus = toCardPaymentStatus(_stmt.getText(_columnIndexOfCardPaymentStatus))
          }
          val _tmpPaymentStatusAwb: String?
          if (_stmt.isNull(_columnIndexOfPaymentStatusAwb)) {
            _tmpPaymentStatusAwb = null
          } else {
            _tmpPaymentStatusAwb = _stmt.getText(_columnIndexOfPaymentStatusAwb)
          }
          val _tmpAwbActionsAlreadyUsed: List<AwbActions>?
          val _tmp_21: String?
          if (_stmt.isNull(_columnIndexOfAwbActionsAlreadyUsed)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getText(_columnIndexOfAwbActionsAlreadyUsed)
          }
          if (_tmp_21 == null) {
            _tmpAwbActionsAlreadyUsed = null
          } else {
            _tmpAwbActionsAlreadyUsed = __converters.toAwbActionsList(_tmp_21)
          }
          val _tmpActionsCount: Int
          // Narrowed to Int with toInt. The value was written from an Int, so it returns
          // unchanged, for example 3 to 3.
          _tmpActionsCount = _stmt.getLong(_columnIndexOfActionsCount).toInt()
          val _tmpAddressSource: AddressUpdateSources?
          if (_stmt.isNull(_columnIndexOfAddressSource)) {
            _tmpAddressSource = null
          } else {
            _tmpAddressSource = toAddressUpdateSources(_stmt.getText(_columnIndexOfAddressSource))
          }
          val _tmpIsPudoService: Boolean?
          val _tmp_22: Int?
          if (_stmt.isNull(_columnIndexOfIsPudoService)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _stmt.getLong(_columnIndexOfIsPudoService).toInt()
          }
          _tmpIsPudoService = _tmp_22?.let { it != 0 }
          val _tmpNormalSchedulesLocationPudoResponse_1: List<ScheduleResponse>?
          val _tmp_23: String?
          if (_stmt.isNull(_columnIndexOfNormalSchedulesLocationPudoResponse_1)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfNormalSchedulesLocationPudoResponse_1)
          }
          if (_tmp_23 == null) {
            _tmpNormalSchedulesLocationPudoResponse_1 = null
          } else {
            _tmpNormalSchedulesLocationPudoResponse_1 = __converters.toScheduleLocationPudoResponseList(_tmp_23)
          }
          val _tmpSpecialSchedulesLocationPudoResponse_1: List<SpecialScheduleLocationPudoResponse>?
          val _tmp_24: String?
          if (_stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoResponse_1)) {
            _tmp_24 = null
          } else {
            _tmp_24 = _stmt.getText(_columnIndexOfSpecialSchedulesLocationPudoResponse_1)
          }
          if (_tmp_24 == null) {
            _tmpSpecialSchedulesLocationPudoResponse_1 = null
          } else {
            _tmpSpecialSchedulesLocationPudoResponse_1 = __converters.toSpecialScheduleLocationPudoResponseList(_tmp_24)
          }
          val _tmpNormalOpenedSchedulesMapped_1: List<NormalSchedule>?
          val _tmp_25: String?
          if (_stmt.isNull(_columnIndexOfNormalOpenedSchedulesMapped_1)) {
            _tmp_25 = null
          } else {
            _tmp_25 = _stmt.getText(_columnIndexOfNormalOpenedSchedulesMapped_1)
          }
          if (_tmp_25 == null) {
            _tmpNormalOpenedSchedulesMapped_1 = null
          } else {
            _tmpNormalOpenedSchedulesMapped_1 = __converters.toNormalScheduleList(_tmp_25)
          }
          val _tmpSpecialSchedulesLocationPudoMapped_1: List<SpecialSchedule>?
          val _tmp_26: String?
          if (_stmt.isNull(_columnIndexOfSpecialSchedulesLocationPudoMapped_1)) {
            _tmp_26 = null
          } else {
            _tmp_26 = _stmt.getText(_columnIndexOfSpecialSchedulesLocationPudoMapped_1)
          }
          if (_tmp_26 == null) {
            _tmpSpecialSchedulesLocationPudoMapped_1 = null
          } else {
            _tmpSpecialSchedulesLocationPudoMapped_1 = __converters.toSpecialScheduleLocationPudoList(_tmp_26)
          }
          val _tmpAreRatingsAllowed: Boolean
          val _tmp_27: Int
          _tmp_27 = _stmt.getLong(_columnIndexOfAreRatingsAllowed).toInt()
          _tmpAreRatingsAllowed = _tmp_27 != 0
          val _tmpGpsCoordinates_2: String?
          if (_stmt.isNull(_columnIndexOfGpsCoordinates_2)) {
            _tmpGpsCoordinates_2 = null
          } else {
            _tmpGpsCoordinates_2 = _stmt.getText(_columnIndexOfGpsCoordinates_2)
          }
          val _tmpCanPayCOD: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfCanPayCOD).toInt()
          _tmpCanPayCOD = _tmp_28 != 0
          val _tmpPickupAgencyDetails: PickupAgencyDetails?
          val _tmp_29: String?
          if (_stmt.isNull(_columnIndexOfPickupAgencyDetails)) {
            _tmp_29 = null
          } else {
            _tmp_29 = _stmt.getText(_columnIndexOfPickupAgencyDetails)
          }
          if (_tmp_29 == null) {
            _tmpPickupAgencyDetails = null
          } else {
            _tmpPickupAgencyDetails = __converters.toPickupAgencyDetails(_tmp_29)
          }
          // All 44 arguments are passed by position in the same order as the active_ columns.
          // Adding or moving a field means changing the column list, the bind indexes, the
          // presence test and this call together.
          _tmpActive = AwbActiveDetailsResponse(_tmpId, _tmpAwbNumber, _tmpIsUserAwb,
              _tmpDeliveryCourierId, _tmpDeliveryCourierName, _tmpDeliveryCourierPhone,
              _tmpSenderName, _tmpSenderLogo, _tmpCashOnDelivery, _tmpRecipientAddress,
              _tmpRecipientAddressAlias, _tmpIsServiceLocker, _tmpPinDelivery, _tmpPinLocker,
              _tmpCanShowDeliveryCode, _tmpLockerName, _tmpLockerAddress, _tmpAwbHistory,
              _tmpLockerRedirectEligible, _tmpPudoRedirectEligible, _tmpHasFailedOohRedirectAttempt,
              _tmpIsReturn, _tmpCurrentPublicStatus, _tmpPickupAddress, _tmpPinLockerReturn,
              _tmpSenderUrl, _tmpPinLockerReturnExpirationDate, _tmpDeliveryIntervalStart,
              _tmpDeliveryIntervalStop, _tmpDeliveryEstimate, _tmpCardPaymentStatus,
              _tmpPaymentStatusAwb, _tmpAwbActionsAlreadyUsed, _tmpActionsCount, _tmpAddressSource,
              _tmpIsPudoService, _tmpNormalSchedulesLocationPudoResponse_1,
              _tmpSpecialSchedulesLocationPudoResponse_1, _tmpNormalOpenedSchedulesMapped_1,
              _tmpSpecialSchedulesLocationPudoMapped_1, _tmpAreRatingsAllowed, _tmpGpsCoordinates_2,
              _tmpCanPayCOD, _tmpPickupAgencyDetails)
        }
        // The c2c part is null only when all 19 c2c_ columns are NULL. If any column holds a
        // value, the part is rebuilt and must pass the required-object checks below.
        val _tmpC2c: AwbC2CDetailsResponse?
        if (_stmt.isNull(_columnIndexOfIdC2C) && _stmt.isNull(_columnIndexOfAwbNumberC2C) &&
            _stmt.isNull(_columnIndexOfCashOnDeliveryC2C) && _stmt.isNull(_columnIndexOfServiceId) &&
            _stmt.isNull(_columnIndexOfInitialServiceId) &&
            _stmt.isNull(_columnIndexOfPaymentStatusC2cAwbIssue) &&
            _stmt.isNull(_columnIndexOfCanPayC2cAwbIssue) &&
            _stmt.isNull(_columnIndexOfInsuredValue) && _stmt.isNull(_columnIndexOfToBeReturned) &&
            _stmt.isNull(_columnIndexOfAwbHistoryC2C) && _stmt.isNull(_columnIndexOfAwbSender) &&
            _stmt.isNull(_columnIndexOfAwbRecipient) && _stmt.isNull(_columnIndexOfLockerC2C) &&
            _stmt.isNull(_columnIndexOfInvoiceDetails) && _stmt.isNull(_columnIndexOfCostDetails) &&
            _stmt.isNull(_columnIndexOfPickupEstimationDate) &&
            _stmt.isNull(_columnIndexOfCanBeCancelled) && _stmt.isNull(_columnIndexOfStatusStateName)
            && _stmt.isNull(_columnIndexOfPublicLabel)) {
          _tmpC2c = null
        } else {
          val _tmpIdC2C: Long
          // idC2C stays a Long with no narrowing, the same type bindLong received.
          _tmpIdC2C = _stmt.getLong(_columnIndexOfIdC2C)
          val _tmpAwbNumberC2C: String?
          if (_stmt.isNull(_columnIndexOfAwbNumberC2C)) {
            _tmpAwbNumberC2C = null
          } else {
            _tmpAwbNumberC2C = _stmt.getText(_columnIndexOfAwbNumberC2C)
          }
          val _tmpCashOnDeliveryC2C: Double
          _tmpCashOnDeliveryC2C = _stmt.getDouble(_columnIndexOfCashOnDeliveryC2C)
          val _tmpServiceId: LogisticServiceType
          // serviceId is read without an isNull check because it is always set when a c2c part is
          // written. toLogisticServiceType throws IllegalArgumentException if the text is not one
          // of its four names.
          _tmpServiceId = toLogisticServiceType(_stmt.getText(_columnIndexOfServiceId))
          val _tmpInitialServiceId: LogisticServiceType?
          if (_stmt.isNull(_columnIndexOfInitialServiceId)) {
            _tmpInitialServiceId = null
          } else {
            _tmpInitialServiceId = toLogisticServiceType(_stmt.getText(_columnIndexOfInitialServiceId))
          }
          val _tmpPaymentStatusC2cAwbIssue: PaymentStatusC2cAwbIssue?
          if (_stmt.isNull(_columnIndexOfPaymentStatusC2cAwbIssue)) {
            _tmpPaymentStatusC2cAwbIssue = null
          } else {
            // The stored text is decoded by toPaymentStatusC2cAwbIssue rather than
            // toCardPaymentStatus. For example, REFUND stored here would throw even though it is a
            // valid card payment status.
            _tmpPaymentStatusC2cAwbIssue =
                toPaymentStatusC2cAwbIssue(_stmt.getText(_columnIndexOfPaymentStatusC2cAwbIssue))
          }
          val _tmpCanPayC2cAwbIssue: Boolean
          val _tmp_30: Int
          _tmp_30 = _stmt.getLong(_columnIndexOfCanPayC2cAwbIssue).toInt()
          _tmpCanPayC2cAwbIssue = _tmp_30 != 0
          val _tmpInsuredValue: Double
          _tmpInsuredValue = _stmt.getDouble(_columnIndexOfInsuredValue)
          val _tmpToBeReturned: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfToBeReturned).toInt()
          _tmpToBeReturned = _tmp_31 != 0
          val _tmpAwbHistoryC2C: List<AwbHistory>?
          val _tmp_32: String?
          if (_stmt.isNull(_columnIndexOfAwbHistoryC2C)) {
            _tmp_32 = null
          } else {
            _tmp_32 = _stmt.getText(_columnIndexOfAwbHistoryC2C)
          }
          if (_tmp_32 == null) {
            _tmpAwbHistoryC2C = null
          } else {
            _tmpAwbHistoryC2C = __converters.toAwbHistoryList(_tmp_32)
          }
          val _tmpAwbSender: AwbSender?
          val _tmp_33: String?
          if (_stmt.isNull(_columnIndexOfAwbSender)) {
            _tmp_33 = null
          } else {
            _tmp_33 = _stmt.getText(_columnIndexOfAwbSender)
          }
          if (_tmp_33 == null) {
            _tmpAwbSender = null
          } else {
            _tmpAwbSender = __converters.toAwbSender(_tmp_33)
          }
          // A c2c part is rebuilt only with a sender. A NULL column, or a null result from
          // toAwbSender, makes error() throw IllegalStateException. That ends getGarbeFen for
          // the whole row, not just the c2c part. The same rule holds for recipient, locker,
          // invoice and cost details below.
          if (_tmpAwbSender == null) {
            error("Expected NON-NULL 'com.raldano.client.mobile.datasource.models.apiresponses.AwbSender', but it was NULL.")
          }
          val _tmpAwbRecipient: AwbRecipient?
          val _tmp_34: String?
          if (_stmt.isNull(_columnIndexOfAwbRecipient)) {
            _tmp_34 = null
          } else {
            _tmp_34 = _stmt.getText(_columnIndexOfAwbRecipient)
          }
          if (_tmp_34 == null) {
            _tmpAwbRecipient = null
          } else {
            _tmpAwbRecipient = __converters.toAwbRecipient(_tmp_34)
          }
          if (_tmpAwbRecipient == null) {
            error("Expected NON-NULL 'com.raldano.client.mobile.datasource.models.apiresponses.AwbRecipient', but it was NULL.")
          }
          val _tmpLockerC2C: LockerC2C?
          val _tmp_35: String?
          if (_stmt.isNull(_columnIndexOfLockerC2C)) {
            _tmp_35 = null
          } else {
            _tmp_35 = _stmt.getText(_columnIndexOfLockerC2C)
          }
          if (_tmp_35 == null) {
            _tmpLockerC2C = null
          } else {
            _tmpLockerC2C = __converters.toLockerC2C(_tmp_35)
          }
          if (_tmpLockerC2C == null) {
            error("Expected NON-NULL 'com.raldano.client.mobile.datasource.models.apiresponses.LockerC2C', but it was NULL.")
          }
          val _tmpInvoiceDetails: InvoiceDetails?
          val _tmp_36: String?
          if (_stmt.isNull(_columnIndexOfInvoiceDetails)) {
            _tmp_36 = null
          } else {
            _tmp_36 = _stmt.getText(_columnIndexOfInvoiceDetails)
          }
          if (_tmp_36 == null) {
            _tmpInvoiceDetails = null
          } else {
            _tmpInvoiceDetails = __converters.toInvoiceDetails(_tmp_36)
          }
          if (_tmpInvoiceDetails == null) {
            error("Expected NON-NULL 'com.raldano.client.mobile.datasource.models.apiresponses.InvoiceDetails', but it was NULL.")
          }
          val _tmpCostDetails: CostDetails?
          val _tmp_37: String?
          if (_stmt.isNull(_columnIndexOfCostDetails)) {
            _tmp_37 = null
          } else {
            _tmp_37 = _stmt.getText(_columnIndexOfCostDetails)
          }
          if (_tmp_37 == null) {
            _tmpCostDetails = null
          } else {
            _tmpCostDetails = __converters.toCostDetails(_tmp_37)
          }
          if (_tmpCostDetails == null) {
            error("Expected NON-NULL 'com.raldano.client.mobile.datasource.models.apiresponses.CostDetails', but it was NULL.")
          }
          // Unlike the object columns, a missing pickupEstimationDate is allowed. The inline if
          // passes null for a NULL column and the stored Long otherwise, and fromTimestampToDate
          // turns either into a Date or null.
          val _tmpPickupEstimationDate: Date? =
              __converters.fromTimestampToDate(if (_stmt.isNull(_columnIndexOfPickupEstimationDate))
              null else _stmt.getLong(_columnIndexOfPickupEstimationDate))
          val _tmpCanBeCancelled: Boolean
          val _tmp_38: Int
          _tmp_38 = _stmt.getLong(_columnIndexOfCanBeCancelled).toInt()
          _tmpCanBeCancelled = _tmp_38 != 0
          val _tmpStatusStateName: String?
          if (_stmt.isNull(_columnIndexOfStatusStateName)) {
            _tmpStatusStateName = null
          } else {
            _tmpStatusStateName = _stmt.getText(_columnIndexOfStatusStateName)
          }
          val _tmpPublicLabel: String?
          if (_stmt.isNull(_columnIndexOfPublicLabel)) {
            _tmpPublicLabel = null
          } else {
            _tmpPublicLabel = _stmt.getText(_columnIndexOfPublicLabel)
          }
          // After the five required checks, the sender, recipient, locker, invoice and cost values
          // are known to be non-null, so they can be passed as non-null arguments. All 19
          // arguments are positional and follow the c2c_ column order.
          _tmpC2c = AwbC2CDetailsResponse(_tmpIdC2C, _tmpAwbNumberC2C, _tmpCashOnDeliveryC2C,
              _tmpServiceId, _tmpInitialServiceId, _tmpPaymentStatusC2cAwbIssue,
              _tmpCanPayC2cAwbIssue, _tmpInsuredValue, _tmpToBeReturned, _tmpAwbHistoryC2C,
              _tmpAwbSender, _tmpAwbRecipient, _tmpLockerC2C, _tmpInvoiceDetails, _tmpCostDetails,
              _tmpPickupEstimationDate, _tmpCanBeCancelled, _tmpStatusStateName, _tmpPublicLabel)
        }
        // Each of the four parts was rebuilt or set to null on its own, so the result can hold any
        // combination. For example, an entity may have an active part and no cysafen, pudo or c2c
        // part.
        _result = GarbeFenEntity(_tmpEntityId, _tmpCysafen, _tmpPudo, _tmpActive, _tmpC2c)
      } else {
        // Having no row with entityId 1 gives null. This is also what a caller sees right after
        // deleteGarbeFen.
        _result = null
      }
      _result
    }
  }

  /**
   * Decoding is an exact, case-sensitive match on the constant name the insert adapter wrote. Any
   * other text, such as a renamed or removed constant left in an old row, throws
   * IllegalArgumentException out of getGarbeFen.
   */
  private fun toAddressUpdateSources(_value: String): AddressUpdateSources = when (_value) {
    "ADDRESS_UPDATE_OUTSIDE_REDIRECT_FLOW" -> AddressUpdateSources.ADDRESS_UPDATE_OUTSIDE_REDIRECT_FLOW
    "ADDRESS_UPDATED_BY_USER" -> AddressUpdateSources.ADDRESS_UPDATED_BY_USER
    "ADDRESS_UPDATED_BY_SAMEDAY" -> AddressUpdateSources.ADDRESS_UPDATED_BY_SAMEDAY
    "USER_IS_REQUIRED_TO_ADD_ADDRESS" -> AddressUpdateSources.USER_IS_REQUIRED_TO_ADD_ADDRESS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact-name decoder for column 53. Five names are accepted, and anything else throws
   * IllegalArgumentException, which ends getGarbeFen. For example, PENDING_PAYMENT decodes, but
   * the lowercase text pending_payment throws.
   */
  private fun toCardPaymentStatus(_value: String): CardPaymentStatus = when (_value) {
    "PAID" -> CardPaymentStatus.PAID
    "UNPAID" -> CardPaymentStatus.UNPAID
    "PENDING_PAYMENT" -> CardPaymentStatus.PENDING_PAYMENT
    "REFUND" -> CardPaymentStatus.REFUND
    "BLOCKED" -> CardPaymentStatus.BLOCKED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact-name decoder for column 10 that accepts the same seven names the adapter writes. Any
   * other stored text, including a name with different case, throws IllegalArgumentException out
   * of getGarbeFen.
   */
  private fun toLockerExtensionStatus(_value: String): LockerExtensionStatus = when (_value) {
    "LOCKER_EXTENSION_NEW" -> LockerExtensionStatus.LOCKER_EXTENSION_NEW
    "LOCKER_EXTENSION_PAYMENT_PENDING" -> LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_PENDING
    "LOCKER_EXTENSION_PAYMENT_FAILED" -> LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_FAILED
    "LOCKER_EXTENSION_PAYMENT_SUCCESSFUL" -> LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_SUCCESSFUL
    "LOCKER_EXTENSION_SUCCESSFUL" -> LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL
    "LOCKER_EXTENSION_FAILED" -> LockerExtensionStatus.LOCKER_EXTENSION_FAILED
    "LOCKER_EXTENSION_RETRY_IN_PROGRESS" -> LockerExtensionStatus.LOCKER_EXTENSION_RETRY_IN_PROGRESS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Decodes both serviceId at 70 and initialServiceId at 71. For the nullable column, getGarbeFen
   * calls this only after isNull has ruled out NULL, so the input here is always real text.
   */
  private fun toLogisticServiceType(_value: String): LogisticServiceType = when (_value) {
    "LOCKER_TO_LOCKER" -> LogisticServiceType.LOCKER_TO_LOCKER
    "HOME_TO_LOCKER" -> LogisticServiceType.HOME_TO_LOCKER
    "HOME_TO_HOME" -> LogisticServiceType.HOME_TO_HOME
    "LOCKER_TO_HOME" -> LogisticServiceType.LOCKER_TO_HOME
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exact-name decoder for column 72 with six names. DISCOUNTED and FAILED exist only here, and
   * REFUND, which toCardPaymentStatus accepts, throws IllegalArgumentException here.
   */
  private fun toPaymentStatusC2cAwbIssue(_value: String): PaymentStatusC2cAwbIssue = when (_value) {
    "PAID" -> PaymentStatusC2cAwbIssue.PAID
    "UNPAID" -> PaymentStatusC2cAwbIssue.UNPAID
    "PENDING_PAYMENT" -> PaymentStatusC2cAwbIssue.PENDING_PAYMENT
    "DISCOUNTED" -> PaymentStatusC2cAwbIssue.DISCOUNTED
    "FAILED" -> PaymentStatusC2cAwbIssue.FAILED
    "BLOCKED" -> PaymentStatusC2cAwbIssue.BLOCKED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns no converter classes. The converters used by this DAO come from the __converters
     * field, which the class builds itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
