/*
 * Gives blocking access to a SenderDetails row whose embedded SenderDetailsResponse is flattened
 * into twelve columns. Insert and delete each open their own transaction. The delete acquires a
 * pooled prepared statement and returns it afterwards. getSenderDetails reads only the row with
 * entityId 1 and rebuilds the nested object column by column: it turns integer flags into booleans
 * and passes the stored order list string through DatabaseConverters. Each method first asserts
 * that no coroutine transaction is in progress.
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
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse;
import com.raldano.client.mobile.datasource.models.apiresponses.SenderDetailsResponse;
import com.raldano.client.mobile.datasource.models.local.entities.SenderDetails;

import f4.GarbeFenDeleteStatement;
import f4.DaoInsertionAdapter;

import java.util.Collections;
import java.util.List;

public final class SenderDetailsDao_Impl implements SenderDetailsDao {
  public final RoomDatabase __db;

  public final DaoInsertionAdapter __insertionAdapterOfSenderDetails;

  /**
   * This converter instance turns the stored orderDetailsList text back into a list of
   * OrderDetailsResponse when a row is read.
   */
  public final DatabaseConverters __converters = new DatabaseConverters();

  /**
   * This prepared delete statement is acquired at the start of each deleteSenderDetails call and
   * released at its end.
   */
  public final GarbeFenDeleteStatement __preparedStmtOfDeleteSenderDetails;

  public SenderDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSenderDetails = new DaoInsertionAdapter(this, __db, 8);
    this.__preparedStmtOfDeleteSenderDetails = new GarbeFenDeleteStatement(this, __db, 2);
  }

  @Override
  public void insertSenderDetails(final SenderDetails senderDetails) {
    // Without setTransactionSuccessful, the endTransaction in finally would roll the insert back.
    // The same rollback happens if insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSenderDetails.insert(senderDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSenderDetails() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSenderDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // This marks the delete as successful. If executeUpdateDelete throws, it is skipped and
        // endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSenderDetails.release(_stmt);
    }
  }

  @Override
  public SenderDetails getSenderDetails() {
    // The entityId is fixed at 1, so rows with any other id are never returned by this method.
    final String _sql = "SELECT * FROM SenderDetails WHERE entityId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil.query not to copy the cursor into memory, and the null signal
    // means this read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if the column is absent, so a table without any one of these
      // thirteen columns fails here before any row is read.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfDischargeClientCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dischargeClientCode");
      final int _cursorIndexOfChargeClientCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeClientCode");
      final int _cursorIndexOfLockerReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerReferencePoint");
      final int _cursorIndexOfLockerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerAddress");
      final int _cursorIndexOfLockerGpsCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerGpsCoordinates");
      final int _cursorIndexOfLockerFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "lockerFlow");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeUrl");
      final int _cursorIndexOfPinIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "pinIsExpired");
      final int _cursorIndexOfCashOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOnDelivery");
      final int _cursorIndexOfServiceReceiptAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceReceiptAmount");
      final int _cursorIndexOfOrderDetailsList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetailsList");
      final SenderDetails _result;
      // An empty result returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        final SenderDetailsResponse _tmpSenderDetailsResponse;
        // The embedded response is null only when every one of its twelve columns is NULL. A
        // single non-null column, such as lockerFlow = 0, is enough to build it, and the remaining
        // nullable strings stay null.
        if (_cursor.isNull(_cursorIndexOfDischargeClientCode) && _cursor.isNull(_cursorIndexOfChargeClientCode) && _cursor.isNull(_cursorIndexOfLockerReferencePoint) && _cursor.isNull(_cursorIndexOfLockerAddress) && _cursor.isNull(_cursorIndexOfLockerGpsCoordinates) && _cursor.isNull(_cursorIndexOfLockerFlow) && _cursor.isNull(_cursorIndexOfDelivered) && _cursor.isNull(_cursorIndexOfQrCodeUrl) && _cursor.isNull(_cursorIndexOfPinIsExpired) && _cursor.isNull(_cursorIndexOfCashOnDelivery) && _cursor.isNull(_cursorIndexOfServiceReceiptAmount) && _cursor.isNull(_cursorIndexOfOrderDetailsList)) {
          _tmpSenderDetailsResponse = null;
        } else {
          final String _tmpDischargeClientCode;
          if (_cursor.isNull(_cursorIndexOfDischargeClientCode)) {
            _tmpDischargeClientCode = null;
          } else {
            _tmpDischargeClientCode = _cursor.getString(_cursorIndexOfDischargeClientCode);
          }
          final String _tmpChargeClientCode;
          if (_cursor.isNull(_cursorIndexOfChargeClientCode)) {
            _tmpChargeClientCode = null;
          } else {
            _tmpChargeClientCode = _cursor.getString(_cursorIndexOfChargeClientCode);
          }
          final String _tmpLockerReferencePoint;
          if (_cursor.isNull(_cursorIndexOfLockerReferencePoint)) {
            _tmpLockerReferencePoint = null;
          } else {
            _tmpLockerReferencePoint = _cursor.getString(_cursorIndexOfLockerReferencePoint);
          }
          final String _tmpLockerAddress;
          if (_cursor.isNull(_cursorIndexOfLockerAddress)) {
            _tmpLockerAddress = null;
          } else {
            _tmpLockerAddress = _cursor.getString(_cursorIndexOfLockerAddress);
          }
          final String _tmpLockerGpsCoordinates;
          if (_cursor.isNull(_cursorIndexOfLockerGpsCoordinates)) {
            _tmpLockerGpsCoordinates = null;
          } else {
            _tmpLockerGpsCoordinates = _cursor.getString(_cursorIndexOfLockerGpsCoordinates);
          }
          final int _tmpLockerFlow;
          // lockerFlow, delivered, pinIsExpired and both amounts are read without a null check, so
          // for a NULL in one of them the value returned depends on the cursor implementation.
          _tmpLockerFlow = _cursor.getInt(_cursorIndexOfLockerFlow);
          final int _tmp;
          // The delivered value is converted with != 0 below, so 1 or any other nonzero integer
          // becomes true and 0 becomes false. pinIsExpired is converted the same way.
          _tmp = _cursor.getInt(_cursorIndexOfDelivered);
          final String _tmpQrCodeUrl;
          if (_cursor.isNull(_cursorIndexOfQrCodeUrl)) {
            _tmpQrCodeUrl = null;
          } else {
            _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
          }
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPinIsExpired);
          final double _tmpCashOnDelivery;
          _tmpCashOnDelivery = _cursor.getDouble(_cursorIndexOfCashOnDelivery);
          final double _tmpServiceReceiptAmount;
          _tmpServiceReceiptAmount = _cursor.getDouble(_cursorIndexOfServiceReceiptAmount);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOrderDetailsList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfOrderDetailsList);
          }
          // A NULL column arrives here as null, and the converter decides what list, if any, that
          // becomes.
          final List<OrderDetailsResponse> _tmpOrderDetailsList = __converters.toOrderDetailsResponseList(_tmp_2);
          _tmpSenderDetailsResponse = new SenderDetailsResponse(_tmpDischargeClientCode,_tmpChargeClientCode,_tmpLockerReferencePoint,_tmpLockerAddress,_tmpLockerGpsCoordinates,_tmpLockerFlow,_tmp != 0,_tmpQrCodeUrl,_tmp_1 != 0,_tmpCashOnDelivery,_tmpServiceReceiptAmount,_tmpOrderDetailsList);
        }
        // entityId is set from the column, and the response may be null as decided above.
        _result = new SenderDetails(_tmpEntityId,_tmpSenderDetailsResponse);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Database_Impl.getRequiredTypeConverters records this empty list for SenderDetailsDao.
    return Collections.emptyList();
  }
}
