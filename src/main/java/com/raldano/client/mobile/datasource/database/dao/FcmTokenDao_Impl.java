/*
 * Gives access to the fcmToken table in three styles: a blocking insert inside an explicit
 * transaction, a Flow that reruns its query whenever the table changes, and suspend reads and
 * writes through CoroutinesRoom.execute. Both reads use LIMIT 1, so a caller sees at most one
 * token row. Writes that pass true to execute run inside a transaction managed by Room.
 */
package com.raldano.client.mobile.datasource.database.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.raldano.client.mobile.datasource.models.local.entities.FcmToken;

import f4.DaoInsertionAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import p4.DeleteAllCallable;

import wc.FcmTokenCallable;
import wc.FcmTokenQueryCallable;
import wc.TokenStateUpdateCallable;

public final class FcmTokenDao_Impl implements FcmTokenDao {
  public final RoomDatabase __db;

  /**
   * This adapter is built once in the constructor and reused by every blocking insert.
   */
  public final DaoInsertionAdapter __insertionAdapterOfFcmToken;

  public final FcmTokenCallable __valueTransformer;

  public final FcmTokenCallable __valueTransformer_1;

  public FcmTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFcmToken = new DaoInsertionAdapter(this, __db, 7);
    this.__valueTransformer = new FcmTokenCallable(__db, 0);
    this.__valueTransformer_1 = new FcmTokenCallable(__db, 1);
  }

  @Override
  public void insert(final FcmToken fcmToken) {
    // This refuses to run inside an open coroutine transaction. It then opens its own transaction.
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFcmToken.insert(fcmToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<FcmToken> loadToken() {
    final String _sql = "SELECT * FROM fcmToken LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches fcmToken. Each change recorded by the invalidation tracker reruns this
    // query and emits its first row again. The false flag means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fcmToken"}, new FcmTokenQueryCallable(this, _statement, 0));
  }

  @Override
  public Object getToken(final Continuation<? super FcmToken> continuation) {
    // This is the same query as loadToken but as a one-shot suspend read. With several rows and no
    // ORDER BY, the query does not fix which row is returned.
    final String _sql = "SELECT * FROM fcmToken LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FcmTokenQueryCallable(this, _statement, 1), continuation);
  }

  @Override
  public Object updateTokenState(final boolean updateType,
      final Continuation<? super Unit> continuation) {
    // updateType is handed unchanged to the callable, which runs inside a Room transaction because
    // of the true flag.
    return CoroutinesRoom.execute(__db, true, new TokenStateUpdateCallable(this,updateType),continuation);
  }

  @Override
  public Object deleteToken(final Continuation<? super Unit> continuation) {
    // The deletion runs through DeleteAllCallable inside a Room transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallable(this,2),continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Database_Impl.getRequiredTypeConverters records this empty list for FcmTokenDao.
    return Collections.emptyList();
  }
}
