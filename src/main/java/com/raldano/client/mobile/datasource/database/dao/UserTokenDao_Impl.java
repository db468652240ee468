/*
 * Gives access to the user_token table through suspend, Flow and blocking calls. Both inserts and
 * deleteAll run through CoroutinesRoom.execute with the transaction flag set. loadToken observes
 * the table, and getToken is a one-shot suspend read. getTokenSync maps the first row by hand for
 * callers that cannot suspend. Every read uses LIMIT 1, so at most one UserToken is ever returned.
 */
package com.raldano.client.mobile.datasource.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.raldano.client.mobile.datasource.models.local.entities.UserToken;

import f4.GarbeFenDeleteStatement;
import f4.DaoInsertionAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import p4.DeleteAllCallable;

import wc.UserTokenInsertCallable;
import wc.UserTokenQueryCallable;

public final class UserTokenDao_Impl implements UserTokenDao {
  public final RoomDatabase __db;

  /**
   * This adapter is built once in the constructor and handed to the DAO's callables through this
   * instance.
   */
  public final DaoInsertionAdapter __insertionAdapterOfUserToken;

  public final GarbeFenDeleteStatement __preparedStmtOfDeleteToken;

  public UserTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserToken = new DaoInsertionAdapter(this, __db, 9);
    this.__preparedStmtOfDeleteToken = new GarbeFenDeleteStatement(this, __db, 3);
  }

  @Override
  public Object insertItem(final UserToken userToken,
      final Continuation<? super Long> continuation) {
    // insertItem resolves to a Long, while insert below resolves to Unit. Both use
    // UserTokenInsertCallable and differ only in its trailing integer, 1 here and 0 there.
    return CoroutinesRoom.execute(__db, true, new UserTokenInsertCallable(this,userToken,1),continuation);
  }

  @Override
  public Object insert(final UserToken userToken, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new UserTokenInsertCallable(this,userToken,0),continuation);
  }

  @Override
  public Flow<UserToken> loadToken() {
    final String _sql = "SELECT * FROM user_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow reruns the query whenever the invalidation tracker reports a change to user_token,
    // so that name must match the table list in Database_Impl.createInvalidationTracker.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_token"}, new UserTokenQueryCallable(this,_statement,1));
  }

  @Override
  public Object getToken(final Continuation<? super UserToken> continuation) {
    final String _sql = "SELECT * FROM user_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is a one-shot suspend read. The signal lets cancelling the coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UserTokenQueryCallable(this,_statement,0), continuation);
  }

  @Override
  public UserToken getTokenSync() {
    final String _sql = "SELECT * FROM user_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The blocking read refuses to run inside an open coroutine transaction. The cursor is not
    // copied and cannot be cancelled.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are found by column name, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireAt");
      final UserToken _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // id and expireAt are read as longs with no null check, while the three string columns
        // keep NULL as null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpIdToken;
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _tmpIdToken = null;
        } else {
          _tmpIdToken = _cursor.getString(_cursorIndexOfIdToken);
        }
        final long _tmpExpireAt;
        _tmpExpireAt = _cursor.getLong(_cursorIndexOfExpireAt);
        _result = new UserToken(_tmpId,_tmpToken,_tmpRefreshToken,_tmpIdToken,_tmpExpireAt);
      } else {
        // An empty table yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The deletion runs through DeleteAllCallable inside a Room transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallable(this,3),continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Database_Impl.getRequiredTypeConverters records this empty list for UserTokenDao.
    return Collections.emptyList();
  }
}
