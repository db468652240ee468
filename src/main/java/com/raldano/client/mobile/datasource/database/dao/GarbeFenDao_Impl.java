/*
 * Reads and writes the one stored GarbeFen row, the record whose entityId is 1, on top of a Room
 * database. Inserts go through an insertion adapter inside a transaction, and deletes run a
 * prepared statement, also inside a transaction; both helpers are built from this DAO and the
 * database. The read runs a SELECT and resolves every column index up front. It then rebuilds
 * three nested objects from their column groups, each only if at least one of its columns is
 * non-null, using the shared DatabaseConverters instance for dates, lists and nested objects and
 * the two static helpers at the end for two enum columns. All three methods are blocking and check
 * that they are not inside a suspending transaction before touching the database.
 */
package com.raldano.client.mobile.datasource.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldano.client.mobile.datasource.database.DatabaseConverters;
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActions;
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveResponse;
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse;
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory;
import com.raldano.client.mobile.datasource.models.apiresponses.AwbRecipient;
import com.raldano.client.mobile.datasource.models.apiresponses.AwbSender;
import com.raldano.client.mobile.datasource.models.apiresponses.AwbsInLocker;
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus;
import com.raldano.client.mobile.datasource.models.apiresponses.CostDetails;
import com.raldano.client.mobile.datasource.models.apiresponses.CurrentPublicStatus;
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryDetailsResponse;
import com.raldano.client.mobile.datasource.models.apiresponses.InvoiceDetails;
import com.raldano.client.mobile.datasource.models.apiresponses.LockerC2C;
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus;
import com.raldano.client.mobile.datasource.models.apiresponses.PackageC2C;
import com.raldano.client.mobile.datasource.models.apiresponses.ParcelStatusHistory;
import com.raldano.client.mobile.datasource.models.local.entities.GarbeFen;

import statements.AwbDetailsDeleteStatement;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import adapters.AwbDetailsInsertionAdapter;

/**
 * Room DAO for the single GarbeFen record. It stores a locker summary, an active AWB and a C2C
 * AWB as flattened column groups in one row.
 */
public final class GarbeFenDao_Impl implements GarbeFenDao {
  /**
   * Database every operation runs against; it owns the transactions, and the adapter and delete
   * statement below are bound to it at construction.
   */
  public final RoomDatabase __db;

  /**
   * One converter instance, made with its no-arg constructor and reused by every read for
   * timestamps, list columns, nested objects and CurrentPublicStatus.
   */
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();

  /**
   * Writes a GarbeFen into the table for insertGarbeFen; it is given this DAO as well as the
   * database.
   */
  public final AwbDetailsInsertionAdapter __insertionAdapterOfGarbeFen;

  /**
   * Prepared delete that deleteGarbeFen acquires before and releases after each call.
   */
  public final AwbDetailsDeleteStatement __deleteStatement;

  /**
   * Field initializers run before this body, so __databaseConverters already exists here; __db is
   * assigned before either helper is built, so a helper that reads it through this during
   * construction finds it set.
   */
  public GarbeFenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGarbeFen = new AwbDetailsInsertionAdapter(this, __db);
    this.__deleteStatement = new AwbDetailsDeleteStatement(this, __db, 1);
  }

  /**
   * Inserts in its own transaction, so the adapter's write is committed only if it returns
   * normally; an exception skips setTransactionSuccessful and endTransaction rolls back. Called
   * inside an outer transaction, this one nests and the outer one decides the final commit.
   */
  @Override
  public void insertGarbeFen(final GarbeFen garbeFen) {
    // Fails fast if the current thread is inside a suspending transaction, where a blocking call
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception from the adapter skips the next line, so the transaction is never marked
      // successful.
      __insertionAdapterOfGarbeFen.insert(garbeFen);
      // Only marks the transaction for commit; the commit itself happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing if marked successful and rolling back otherwise; without it
      // the transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Runs the prepared delete in a transaction. The statement is acquired before the transaction
   * starts and released in the outer finally after it ends, so it is handed back even when the
   * update or the commit throws.
   */
  @Override
  public void deleteGarbeFen() {
    __db.assertNotSuspendingTransaction();
    // acquire and the release in the outer finally must stay paired; every exit path below reaches
    // that release.
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    try {
      // The transaction begins only after the statement is acquired, so a failure to acquire
      // leaves no transaction open.
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so deleting when no row exists is not an error; the
        // transaction simply commits nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after endTransaction, whether the delete committed or rolled back.
      __deleteStatement.release(_stmt);
    }
  }

  /**
   * Returns the record stored under entityId 1, or null if there is none; only the first row the
   * cursor yields is read. It returns the whole GarbeFen, with its locker and C2C groups, not only
   * the active AWB part.
   */
  @Override
  public GarbeFen getAwbActiveDetails() {
    // entityId 1 is fixed in the SQL, so this always reads the same single record; SELECT * takes
    // the table's column set, and each needed column is then looked up by name.
    final String _sql = "SELECT * FROM GarbeFen WHERE entityId = 1";
    // Zero bind arguments because the SQL has no placeholders. The query object comes from a
    // shared pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory first, and null passes no
    // cancellation signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved before the row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing column, so a table lacking any of these columns
      // fails here before any object is built, and the finally block still closes the cursor.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      // pin through lockerExtensionStatus form the locker summary group that becomes LockerAwbs.
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfPinExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpirationDate");
      final int _cursorIndexOfCysafenName = CursorUtil.getColumnIndexOrThrow(_cursor, "cysafenName");
      final int _cursorIndexOfCysafenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "cysafenAddress");
      final int _cursorIndexOfNumberOfAwbs = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAwbs");
      final int _cursorIndexOfTotalCashOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCashOnDelivery");
      final int _cursorIndexOfAwbsInLocker = CursorUtil.getColumnIndexOrThrow(_cursor, "awbsInLocker");
      final int _cursorIndexOfCanExtendDischargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "canExtendDischargeDate");
      final int _cursorIndexOfLockerExtensionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerExtensionStatus");
      // id through isToBeUpdatedAddressL2HD form the active AWB group that becomes
      // AwbActiveResponse.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAwbNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "awbNumber");
      final int _cursorIndexOfIsUserAwb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAwb");
      final int _cursorIndexOfDeliveryCourierId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCourierId");
      final int _cursorIndexOfDeliveryCourierName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCourierName");
      final int _cursorIndexOfDeliveryCourierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCourierPhone");
      final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNumber");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfSenderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "senderLogo");
      final int _cursorIndexOfCashOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOnDelivery");
      final int _cursorIndexOfRecipientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUserId");
      final int _cursorIndexOfIsOnlinePaymentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlinePaymentAvailable");
      final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientPhone");
      final int _cursorIndexOfRecipientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientAddress");
      final int _cursorIndexOfRecipientAddressAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientAddressAlias");
      final int _cursorIndexOfIsServiceLocker = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceLocker");
      final int _cursorIndexOfPinDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "pinDelivery");
      final int _cursorIndexOfPinLocker = CursorUtil.getColumnIndexOrThrow(_cursor, "pinLocker");
      final int _cursorIndexOfDischargeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dischargeDate");
      final int _cursorIndexOfLockerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerId");
      final int _cursorIndexOfLockerName = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerName");
      final int _cursorIndexOfLockerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerAddress");
      final int _cursorIndexOfAwbHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "awbHistory");
      final int _cursorIndexOfParcelsList = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelsList");
      final int _cursorIndexOfIsPickedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickedUp");
      final int _cursorIndexOfLockerRedirectEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerRedirectEligible");
      final int _cursorIndexOfReroutingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reroutingsCount");
      final int _cursorIndexOfIsReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "isReturn");
      final int _cursorIndexOfCurrentPublicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPublicStatus");
      final int _cursorIndexOfPickupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupStartDate");
      final int _cursorIndexOfPickupCourierName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCourierName");
      final int _cursorIndexOfPickupCourierPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCourierPhone");
      final int _cursorIndexOfPickupAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAddress");
      final int _cursorIndexOfPinLockerReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "pinLockerReturn");
      final int _cursorIndexOfSenderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUrl");
      final int _cursorIndexOfPinLockerReturnExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pinLockerReturnExpirationDate");
      final int _cursorIndexOfDeliveryIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryIntervalStart");
      final int _cursorIndexOfDeliveryIntervalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryIntervalStop");
      final int _cursorIndexOfCardPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPaymentStatus");
      final int _cursorIndexOfPaymentStatusAwb = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatusAwb");
      final int _cursorIndexOfAwbActions = CursorUtil.getColumnIndexOrThrow(_cursor, "awbActions");
      final int _cursorIndexOfActionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "actionsCount");
      final int _cursorIndexOfIsToBeUpdatedAddressL2HD = CursorUtil.getColumnIndexOrThrow(_cursor, "isToBeUpdatedAddressL2HD");
      // idC2C through costDetails form the C2C group; the C2C suffix keeps these columns apart
      // from the active group's id, awbNumber and cashOnDelivery columns, which sit in the same
      // row.
      final int _cursorIndexOfIdC2C = CursorUtil.getColumnIndexOrThrow(_cursor, "idC2C");
      final int _cursorIndexOfAwbNumberC2C = CursorUtil.getColumnIndexOrThrow(_cursor, "awbNumberC2C");
      final int _cursorIndexOfCashOnDeliveryC2C = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOnDeliveryC2C");
      final int _cursorIndexOfInsuredValue = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredValue");
      final int _cursorIndexOfToBeReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeReturned");
      final int _cursorIndexOfAwbHistoryC2C = CursorUtil.getColumnIndexOrThrow(_cursor, "awbHistoryC2C");
      final int _cursorIndexOfParcelsC2CList = CursorUtil.getColumnIndexOrThrow(_cursor, "parcelsC2CList");
      final int _cursorIndexOfPackageC2CList = CursorUtil.getColumnIndexOrThrow(_cursor, "packageC2CList");
      final int _cursorIndexOfAwbSender = CursorUtil.getColumnIndexOrThrow(_cursor, "awbSender");
      final int _cursorIndexOfAwbRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "awbRecipient");
      final int _cursorIndexOfLockerC2C = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerC2C");
      final int _cursorIndexOfInvoiceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDetails");
      final int _cursorIndexOfCostDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "costDetails");
      // Final, so each branch below must assign it exactly once.
      final GarbeFen _result;
      // moveToFirst returns false on an empty result; if several rows matched, all but the first
      // would be ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpEntityId;
        // entityId belongs to the top-level object rather than to any group, and is read as a
        // primitive with no null check.
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        final HomeSummaryDetailsResponse.LockerAwbs _tmpLockerAwbs;
        // The locker group becomes null only when all nine of its columns are NULL. If even one is
        // set, a LockerAwbs is built and primitive fields from NULL columns get the cursor's value
        // for NULL, 0 on SQLite cursors; for example a row with only pin set yields numberOfAwbs
        // 0, totalCashOnDelivery 0.0 and canExtendDischargeDate false.
        if (!(_cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfPinExpirationDate) && _cursor.isNull(_cursorIndexOfCysafenName) && _cursor.isNull(_cursorIndexOfCysafenAddress) && _cursor.isNull(_cursorIndexOfNumberOfAwbs) && _cursor.isNull(_cursorIndexOfTotalCashOnDelivery) && _cursor.isNull(_cursorIndexOfAwbsInLocker) && _cursor.isNull(_cursorIndexOfCanExtendDischargeDate) && _cursor.isNull(_cursorIndexOfLockerExtensionStatus))) {
          final String _tmpPin;
          if (_cursor.isNull(_cursorIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
          }
          final Date _tmpPinExpirationDate;
          // Dates are stored as a Long; a NULL column passes null to the converter rather than 0,
          // so the converter decides what a missing date becomes.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPinExpirationDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPinExpirationDate);
          }
          _tmpPinExpirationDate = __databaseConverters.fromTimestampToDate(_tmp);
          final String _tmpCysafenName;
          if (_cursor.isNull(_cursorIndexOfCysafenName)) {
            _tmpCysafenName = null;
          } else {
            _tmpCysafenName = _cursor.getString(_cursorIndexOfCysafenName);
          }
          final String _tmpCysafenAddress;
          if (_cursor.isNull(_cursorIndexOfCysafenAddress)) {
            _tmpCysafenAddress = null;
          } else {
            _tmpCysafenAddress = _cursor.getString(_cursorIndexOfCysafenAddress);
          }
          final int _tmpNumberOfAwbs;
          // numberOfAwbs and totalCashOnDelivery go to primitive constructor parameters, so they
          // are read without null checks.
          _tmpNumberOfAwbs = _cursor.getInt(_cursorIndexOfNumberOfAwbs);
          final double _tmpTotalCashOnDelivery;
          _tmpTotalCashOnDelivery = _cursor.getDouble(_cursorIndexOfTotalCashOnDelivery);
          final List<AwbsInLocker> _tmpAwbsInLocker;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAwbsInLocker)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAwbsInLocker);
          }
          // The list is stored as one string column; the converter receives null for a NULL column
          // and its result goes to the constructor unchanged.
          _tmpAwbsInLocker = __databaseConverters.toAwbsInLockerList(_tmp_1);
          final boolean _tmpCanExtendDischargeDate;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanExtendDischargeDate);
          // Booleans are stored as integers and any non-zero value is true, e.g. 1 or 2 gives true
          // and 0 gives false; NULL, read as 0 by SQLite cursors, also gives false.
          _tmpCanExtendDischargeDate = _tmp_2 != 0;
          final LockerExtensionStatus _tmpLockerExtensionStatus;
          // This null check protects the enum helper, whose parameter is @NonNull; switching on a
          // null String would throw NullPointerException.
          if (_cursor.isNull(_cursorIndexOfLockerExtensionStatus)) {
            _tmpLockerExtensionStatus = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLockerExtensionStatus);
            // The stored text must equal a constant name exactly; unknown text throws
            // IllegalArgumentException out of this whole method, after the finally block closes
            // the cursor.
            _tmpLockerExtensionStatus = __LockerExtensionStatus_stringToEnum(_tmp_3);
          }
          // Arguments are positional; swapping two of the same type, such as cysafenName and
          // cysafenAddress, would still compile and silently mix up the fields.
          _tmpLockerAwbs = new HomeSummaryDetailsResponse.LockerAwbs(_tmpPin,_tmpPinExpirationDate,_tmpCysafenName,_tmpCysafenAddress,_tmpNumberOfAwbs,_tmpTotalCashOnDelivery,_tmpAwbsInLocker,_tmpCanExtendDischargeDate,_tmpLockerExtensionStatus);
        } else  {
          _tmpLockerAwbs = null;
        }
        final AwbActiveResponse _tmpAwbActive;
        // Same rule as the locker group, over all 43 active columns: the group is null only if
        // every one is NULL, so a row with just awbNumber set still yields an AwbActiveResponse
        // whose id is 0.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAwbNumber) && _cursor.isNull(_cursorIndexOfIsUserAwb) && _cursor.isNull(_cursorIndexOfDeliveryCourierId) && _cursor.isNull(_cursorIndexOfDeliveryCourierName) && _cursor.isNull(_cursorIndexOfDeliveryCourierPhone) && _cursor.isNull(_cursorIndexOfPackageNumber) && _cursor.isNull(_cursorIndexOfSenderName) && _cursor.isNull(_cursorIndexOfSenderLogo) && _cursor.isNull(_cursorIndexOfCashOnDelivery) && _cursor.isNull(_cursorIndexOfRecipientUserId) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfRecipientPhone) && _cursor.isNull(_cursorIndexOfRecipientAddress) && _cursor.isNull(_cursorIndexOfRecipientAddressAlias) && _cursor.isNull(_cursorIndexOfIsServiceLocker) && _cursor.isNull(_cursorIndexOfPinDelivery) && _cursor.isNull(_cursorIndexOfPinLocker) && _cursor.isNull(_cursorIndexOfDischargeDate) && _cursor.isNull(_cursorIndexOfLockerId) && _cursor.isNull(_cursorIndexOfLockerName) && _cursor.isNull(_cursorIndexOfLockerAddress) && _cursor.isNull(_cursorIndexOfAwbHistory) && _cursor.isNull(_cursorIndexOfParcelsList) && _cursor.isNull(_cursorIndexOfIsPickedUp) && _cursor.isNull(_cursorIndexOfLockerRedirectEligible) && _cursor.isNull(_cursorIndexOfReroutingsCount) && _cursor.isNull(_cursorIndexOfIsReturn) && _cursor.isNull(_cursorIndexOfCurrentPublicStatus) && _cursor.isNull(_cursorIndexOfPickupStartDate) && _cursor.isNull(_cursorIndexOfPickupCourierName) && _cursor.isNull(_cursorIndexOfPickupCourierPhone) && _cursor.isNull(_cursorIndexOfPickupAddress) && _cursor.isNull(_cursorIndexOfPinLockerReturn) && _cursor.isNull(_cursorIndexOfSenderUrl) && _cursor.isNull(_cursorIndexOfPinLockerReturnExpirationDate) && _cursor.isNull(_cursorIndexOfDeliveryIntervalStart) && _cursor.isNull(_cursorIndexOfDeliveryIntervalStop) && _cursor.isNull(_cursorIndexOfCardPaymentStatus) && _cursor.isNull(_cursorIndexOfPaymentStatusAwb) && _cursor.isNull(_cursorIndexOfAwbActions) && _cursor.isNull(_cursorIndexOfActionsCount) && _cursor.isNull(_cursorIndexOfIsToBeUpdatedAddressL2HD))) {
          final long _tmpId;
          // id is a primitive long with no null check, so a NULL id in an otherwise non-empty
          // group reads as 0 on SQLite cursors.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAwbNumber;
          if (_cursor.isNull(_cursorIndexOfAwbNumber)) {
            _tmpAwbNumber = null;
          } else {
            _tmpAwbNumber = _cursor.getString(_cursorIndexOfAwbNumber);
          }
          final boolean _tmpIsUserAwb;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsUserAwb);
          _tmpIsUserAwb = _tmp_4 != 0;
          final Integer _tmpDeliveryCourierId;
          // Nullable Integer columns keep NULL as null instead of collapsing it to 0 as the
          // primitive reads do.
          if (_cursor.isNull(_cursorIndexOfDeliveryCourierId)) {
            _tmpDeliveryCourierId = null;
          } else {
            _tmpDeliveryCourierId = _cursor.getInt(_cursorIndexOfDeliveryCourierId);
          }
          final String _tmpDeliveryCourierName;
          if (_cursor.isNull(_cursorIndexOfDeliveryCourierName)) {
            _tmpDeliveryCourierName = null;
          } else {
            _tmpDeliveryCourierName = _cursor.getString(_cursorIndexOfDeliveryCourierName);
          }
          final String _tmpDeliveryCourierPhone;
          if (_cursor.isNull(_cursorIndexOfDeliveryCourierPhone)) {
            _tmpDeliveryCourierPhone = null;
          } else {
            _tmpDeliveryCourierPhone = _cursor.getString(_cursorIndexOfDeliveryCourierPhone);
          }
          final Integer _tmpPackageNumber;
          if (_cursor.isNull(_cursorIndexOfPackageNumber)) {
            _tmpPackageNumber = null;
          } else {
            _tmpPackageNumber = _cursor.getInt(_cursorIndexOfPackageNumber);
          }
          final String _tmpSenderName;
          if (_cursor.isNull(_cursorIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
          }
          final String _tmpSenderLogo;
          if (_cursor.isNull(_cursorIndexOfSenderLogo)) {
            _tmpSenderLogo = null;
          } else {
            _tmpSenderLogo = _cursor.getString(_cursorIndexOfSenderLogo);
          }
          final double _tmpCashOnDelivery;
          _tmpCashOnDelivery = _cursor.getDouble(_cursorIndexOfCashOnDelivery);
          final Long _tmpRecipientUserId;
          if (_cursor.isNull(_cursorIndexOfRecipientUserId)) {
            _tmpRecipientUserId = null;
          } else {
            _tmpRecipientUserId = _cursor.getLong(_cursorIndexOfRecipientUserId);
          }
          final Boolean _tmpIsOnlinePaymentAvailable;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
          }
          // Three-state boolean: NULL stays null, otherwise non-zero is true, so 0 gives false and
          // 1 gives true.
          _tmpIsOnlinePaymentAvailable = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpRecipientPhone;
          if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
            _tmpRecipientPhone = null;
          } else {
            _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
          }
          final String _tmpRecipientAddress;
          if (_cursor.isNull(_cursorIndexOfRecipientAddress)) {
            _tmpRecipientAddress = null;
          } else {
            _tmpRecipientAddress = _cursor.getString(_cursorIndexOfRecipientAddress);
          }
          final String _tmpRecipientAddressAlias;
          if (_cursor.isNull(_cursorIndexOfRecipientAddressAlias)) {
            _tmpRecipientAddressAlias = null;
          } else {
            _tmpRecipientAddressAlias = _cursor.getString(_cursorIndexOfRecipientAddressAlias);
          }
          // isServiceLocker stays a nullable Integer rather than becoming a Boolean, so callers
          // see the raw stored number.
          final Integer _tmpIsServiceLocker;
          if (_cursor.isNull(_cursorIndexOfIsServiceLocker)) {
            _tmpIsServiceLocker = null;
          } else {
            _tmpIsServiceLocker = _cursor.getInt(_cursorIndexOfIsServiceLocker);
          }
          final String _tmpPinDelivery;
          if (_cursor.isNull(_cursorIndexOfPinDelivery)) {
            _tmpPinDelivery = null;
          } else {
            _tmpPinDelivery = _cursor.getString(_cursorIndexOfPinDelivery);
          }
          final String _tmpPinLocker;
          if (_cursor.isNull(_cursorIndexOfPinLocker)) {
            _tmpPinLocker = null;
          } else {
            _tmpPinLocker = _cursor.getString(_cursorIndexOfPinLocker);
          }
          final Date _tmpDischargeDate;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDischargeDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfDischargeDate);
          }
          _tmpDischargeDate = __databaseConverters.fromTimestampToDate(_tmp_6);
          final Integer _tmpLockerId;
          if (_cursor.isNull(_cursorIndexOfLockerId)) {
            _tmpLockerId = null;
          } else {
            _tmpLockerId = _cursor.getInt(_cursorIndexOfLockerId);
          }
          final String _tmpLockerName;
          if (_cursor.isNull(_cursorIndexOfLockerName)) {
            _tmpLockerName = null;
          } else {
            _tmpLockerName = _cursor.getString(_cursorIndexOfLockerName);
          }
          final String _tmpLockerAddress;
          if (_cursor.isNull(_cursorIndexOfLockerAddress)) {
            _tmpLockerAddress = null;
          } else {
            _tmpLockerAddress = _cursor.getString(_cursorIndexOfLockerAddress);
          }
          final List<AwbHistory> _tmpAwbHistory;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAwbHistory)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfAwbHistory);
          }
          _tmpAwbHistory = __databaseConverters.toAwbHistoryList(_tmp_7);
          final List<ParcelStatusHistory> _tmpParcelsList;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfParcelsList)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfParcelsList);
          }
          _tmpParcelsList = __databaseConverters.toParcelStatusHistoryList(_tmp_8);
          final int _tmpIsPickedUp;
          // isPickedUp likewise stays a plain int, while lockerRedirectEligible and isReturn below
          // are turned into booleans.
          _tmpIsPickedUp = _cursor.getInt(_cursorIndexOfIsPickedUp);
          final boolean _tmpLockerRedirectEligible;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfLockerRedirectEligible);
          _tmpLockerRedirectEligible = _tmp_9 != 0;
          final int _tmpReroutingsCount;
          _tmpReroutingsCount = _cursor.getInt(_cursorIndexOfReroutingsCount);
          final boolean _tmpIsReturn;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsReturn);
          _tmpIsReturn = _tmp_10 != 0;
          final CurrentPublicStatus _tmpCurrentPublicStatus;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfCurrentPublicStatus)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfCurrentPublicStatus);
          }
          // CurrentPublicStatus is decoded by DatabaseConverters rather than by a local helper
          // like the other two enums, so how it treats NULL or unknown text is decided there.
          _tmpCurrentPublicStatus = __databaseConverters.toCurrentPublicStatus(_tmp_11);
          final Date _tmpPickupStartDate;
          final Long _tmp_12;
          if (_cursor.isNull(_cursorIndexOfPickupStartDate)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfPickupStartDate);
          }
          _tmpPickupStartDate = __databaseConverters.fromTimestampToDate(_tmp_12);
          final String _tmpPickupCourierName;
          if (_cursor.isNull(_cursorIndexOfPickupCourierName)) {
            _tmpPickupCourierName = null;
          } else {
            _tmpPickupCourierName = _cursor.getString(_cursorIndexOfPickupCourierName);
          }
          final String _tmpPickupCourierPhone;
          if (_cursor.isNull(_cursorIndexOfPickupCourierPhone)) {
            _tmpPickupCourierPhone = null;
          } else {
            _tmpPickupCourierPhone = _cursor.getString(_cursorIndexOfPickupCourierPhone);
          }
          final String _tmpPickupAddress;
          if (_cursor.isNull(_cursorIndexOfPickupAddress)) {
            _tmpPickupAddress = null;
          } else {
            _tmpPickupAddress = _cursor.getString(_cursorIndexOfPickupAddress);
          }
          final String _tmpPinLockerReturn;
          if (_cursor.isNull(_cursorIndexOfPinLockerReturn)) {
            _tmpPinLockerReturn = null;
          } else {
            _tmpPinLockerReturn = _cursor.getString(_cursorIndexOfPinLockerReturn);
          }
          final String _tmpSenderUrl;
          if (_cursor.isNull(_cursorIndexOfSenderUrl)) {
            _tmpSenderUrl = null;
          } else {
            _tmpSenderUrl = _cursor.getString(_cursorIndexOfSenderUrl);
          }
          final Date _tmpPinLockerReturnExpirationDate;
          final Long _tmp_13;
          if (_cursor.isNull(_cursorIndexOfPinLockerReturnExpirationDate)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getLong(_cursorIndexOfPinLockerReturnExpirationDate);
          }
          _tmpPinLockerReturnExpirationDate = __databaseConverters.fromTimestampToDate(_tmp_13);
          final String _tmpDeliveryIntervalStart;
          if (_cursor.isNull(_cursorIndexOfDeliveryIntervalStart)) {
            _tmpDeliveryIntervalStart = null;
          } else {
            _tmpDeliveryIntervalStart = _cursor.getString(_cursorIndexOfDeliveryIntervalStart);
          }
          final String _tmpDeliveryIntervalStop;
          if (_cursor.isNull(_cursorIndexOfDeliveryIntervalStop)) {
            _tmpDeliveryIntervalStop = null;
          } else {
            _tmpDeliveryIntervalStop = _cursor.getString(_cursorIndexOfDeliveryIntervalStop);
          }
          final CardPaymentStatus _tmpCardPaymentStatus;
          if (_cursor.isNull(_cursorIndexOfCardPaymentStatus)) {
            _tmpCardPaymentStatus = null;
          } else {
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfCardPaymentStatus);
            // Same exact-match rule as the locker extension status; any text other than the five
            // CardPaymentStatus names throws IllegalArgumentException and ends the read.
            _tmpCardPaymentStatus = __CardPaymentStatus_stringToEnum(_tmp_14);
          }
          final String _tmpPaymentStatusAwb;
          if (_cursor.isNull(_cursorIndexOfPaymentStatusAwb)) {
            _tmpPaymentStatusAwb = null;
          } else {
            _tmpPaymentStatusAwb = _cursor.getString(_cursorIndexOfPaymentStatusAwb);
          }
          final List<AwbActions> _tmpAwbActions;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfAwbActions)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfAwbActions);
          }
          _tmpAwbActions = __databaseConverters.toAwbActionsList(_tmp_15);
          final int _tmpActionsCount;
          _tmpActionsCount = _cursor.getInt(_cursorIndexOfActionsCount);
          final Boolean _tmpIsToBeUpdatedAddressL2HD;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfIsToBeUpdatedAddressL2HD)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsToBeUpdatedAddressL2HD);
          }
          _tmpIsToBeUpdatedAddressL2HD = _tmp_16 == null ? null : _tmp_16 != 0;
          // 43 positional arguments in the constructor's order; adding a column means adding its
          // index lookup, its term in the null check above and its argument here at the right
          // position.
          _tmpAwbActive = new AwbActiveResponse(_tmpId,_tmpAwbNumber,_tmpIsUserAwb,_tmpDeliveryCourierId,_tmpDeliveryCourierName,_tmpDeliveryCourierPhone,_tmpPackageNumber,_tmpSenderName,_tmpSenderLogo,_tmpCashOnDelivery,_tmpRecipientUserId,_tmpIsOnlinePaymentAvailable,_tmpRecipientPhone,_tmpRecipientAddress,_tmpRecipientAddressAlias,_tmpIsServiceLocker,_tmpPinDelivery,_tmpPinLocker,_tmpDischargeDate,_tmpLockerId,_tmpLockerName,_tmpLockerAddress,_tmpAwbHistory,_tmpParcelsList,_tmpIsPickedUp,_tmpLockerRedirectEligible,_tmpReroutingsCount,_tmpIsReturn,_tmpCurrentPublicStatus,_tmpPickupStartDate,_tmpPickupCourierName,_tmpPickupCourierPhone,_tmpPickupAddress,_tmpPinLockerReturn,_tmpSenderUrl,_tmpPinLockerReturnExpirationDate,_tmpDeliveryIntervalStart,_tmpDeliveryIntervalStop,_tmpCardPaymentStatus,_tmpPaymentStatusAwb,_tmpAwbActions,_tmpActionsCount,_tmpIsToBeUpdatedAddressL2HD);
        } else  {
          _tmpAwbActive = null;
        }
        final AwbC2CDetailsResponse _tmpAwbC2CDetails;
        // The C2C group follows the same all-NULL rule over its 13 columns.
        if (!(_cursor.isNull(_cursorIndexOfIdC2C) && _cursor.isNull(_cursorIndexOfAwbNumberC2C) && _cursor.isNull(_cursorIndexOfCashOnDeliveryC2C) && _cursor.isNull(_cursorIndexOfInsuredValue) && _cursor.isNull(_cursorIndexOfToBeReturned) && _cursor.isNull(_cursorIndexOfAwbHistoryC2C) && _cursor.isNull(_cursorIndexOfParcelsC2CList) && _cursor.isNull(_cursorIndexOfPackageC2CList) && _cursor.isNull(_cursorIndexOfAwbSender) && _cursor.isNull(_cursorIndexOfAwbRecipient) && _cursor.isNull(_cursorIndexOfLockerC2C) && _cursor.isNull(_cursorIndexOfInvoiceDetails) && _cursor.isNull(_cursorIndexOfCostDetails))) {
          final long _tmpId_1;
          // idC2C is a primitive long with no null check, so it reads as 0 when NULL inside a
          // non-empty group.
          _tmpId_1 = _cursor.getLong(_cursorIndexOfIdC2C);
          final String _tmpAwbNumber_1;
          if (_cursor.isNull(_cursorIndexOfAwbNumberC2C)) {
            _tmpAwbNumber_1 = null;
          } else {
            _tmpAwbNumber_1 = _cursor.getString(_cursorIndexOfAwbNumberC2C);
          }
          final double _tmpCashOnDelivery_1;
          // cashOnDeliveryC2C and insuredValue are primitive doubles with no null checks, e.g. a
          // NULL insuredValue becomes 0.0 on SQLite cursors.
          _tmpCashOnDelivery_1 = _cursor.getDouble(_cursorIndexOfCashOnDeliveryC2C);
          final double _tmpInsuredValue;
          _tmpInsuredValue = _cursor.getDouble(_cursorIndexOfInsuredValue);
          final boolean _tmpToBeReturned;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfToBeReturned);
          _tmpToBeReturned = _tmp_17 != 0;
          final List<AwbHistory> _tmpAwbHistoryC2C;
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfAwbHistoryC2C)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfAwbHistoryC2C);
          }
          // The same list converters as in the active group decode the C2C history and parcel
          // columns, so both groups need the same stored string format.
          _tmpAwbHistoryC2C = __databaseConverters.toAwbHistoryList(_tmp_18);
          final List<ParcelStatusHistory> _tmpParcelsC2CList;
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfParcelsC2CList)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfParcelsC2CList);
          }
          _tmpParcelsC2CList = __databaseConverters.toParcelStatusHistoryList(_tmp_19);
          final List<PackageC2C> _tmpPackageC2CList;
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfPackageC2CList)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfPackageC2CList);
          }
          _tmpPackageC2CList = __databaseConverters.toPackageC2CList(_tmp_20);
          final AwbSender _tmpAwbSender;
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfAwbSender)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfAwbSender);
          }
          // Sender, recipient, locker, invoice and cost details are each stored as one string
          // column and decoded by their own converter, which receives null for a NULL column.
          _tmpAwbSender = __databaseConverters.toAwbSender(_tmp_21);
          final AwbRecipient _tmpAwbRecipient;
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfAwbRecipient)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfAwbRecipient);
          }
          _tmpAwbRecipient = __databaseConverters.toAwbRecipient(_tmp_22);
          final LockerC2C _tmpLockerC2C;
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfLockerC2C)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfLockerC2C);
          }
          _tmpLockerC2C = __databaseConverters.toLockerC2C(_tmp_23);
          final InvoiceDetails _tmpInvoiceDetails;
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfInvoiceDetails)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfInvoiceDetails);
          }
          _tmpInvoiceDetails = __databaseConverters.toInvoiceDetails(_tmp_24);
          final CostDetails _tmpCostDetails;
          final String _tmp_25;
          if (_cursor.isNull(_cursorIndexOfCostDetails)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getString(_cursorIndexOfCostDetails);
          }
          _tmpCostDetails = __databaseConverters.toCostDetails(_tmp_25);
          // Order matters here too; _tmpId_1 and _tmpAwbNumber_1 hold the C2C values, kept apart
          // from the active group's _tmpId and _tmpAwbNumber.
          _tmpAwbC2CDetails = new AwbC2CDetailsResponse(_tmpId_1,_tmpAwbNumber_1,_tmpCashOnDelivery_1,_tmpInsuredValue,_tmpToBeReturned,_tmpAwbHistoryC2C,_tmpParcelsC2CList,_tmpPackageC2CList,_tmpAwbSender,_tmpAwbRecipient,_tmpLockerC2C,_tmpInvoiceDetails,_tmpCostDetails);
        } else  {
          _tmpAwbC2CDetails = null;
        }
        // Any mix of the three groups may be null. A row holding only locker data gives an
        // GarbeFen with null active and C2C parts.
        _result = new GarbeFen(_tmpEntityId,_tmpLockerAwbs,_tmpAwbActive,_tmpAwbC2CDetails);
      } else {
        // No row under entityId 1 means there is no stored record. This returns null, not an empty
        // GarbeFen.
        _result = null;
      }
      // The return sits inside try, so the finally block still closes the cursor and releases the
      // query once _result is computed.
      return _result;
    } finally {
      // Both cleanup steps also run when a column lookup or an enum conversion throws; releasing
      // the statement returns it to RoomSQLiteQuery's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converters that must be supplied to the database at build time; DatabaseConverters
   * is created directly in this class, so nothing has to be provided for it.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps stored text to a LockerExtensionStatus by exact, case-sensitive match on its six constant
   * names, e.g. "LOCKER_EXTENSION_NEW" gives LOCKER_EXTENSION_NEW. Callers check for NULL first,
   * since a null argument would throw NullPointerException at the switch.
   */
  public static LockerExtensionStatus __LockerExtensionStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "LOCKER_EXTENSION_NEW": return LockerExtensionStatus.LOCKER_EXTENSION_NEW;
      case "LOCKER_EXTENSION_FAILED": return LockerExtensionStatus.LOCKER_EXTENSION_FAILED;
      case "LOCKER_EXTENSION_SUCCESSFUL": return LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL;
      case "LOCKER_EXTENSION_PAYMENT_PENDING": return LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_PENDING;
      case "LOCKER_EXTENSION_PAYMENT_SUCCESSFUL": return LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_SUCCESSFUL;
      case "LOCKER_EXTENSION_PAYMENT_FAILED": return LockerExtensionStatus.LOCKER_EXTENSION_PAYMENT_FAILED;
      // Any other text, such as lower-case "locker_extension_new", throws; renaming a constant
      // therefore makes rows stored under the old name unreadable until they are written again.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Same scheme for CardPaymentStatus over its five names; stored text must use exactly these
   * names for reads to succeed.
   */
  public static CardPaymentStatus __CardPaymentStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "UNPAID": return CardPaymentStatus.UNPAID;
      case "PAID": return CardPaymentStatus.PAID;
      case "BLOCKED": return CardPaymentStatus.BLOCKED;
      case "PENDING_PAYMENT": return CardPaymentStatus.PENDING_PAYMENT;
      case "REFUND": return CardPaymentStatus.REFUND;
      // Unknown text throws IllegalArgumentException with the bad value in its message, which ends
      // the whole read; no fallback status is returned.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
