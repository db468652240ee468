/*
 * Gives suspend access to the county table through Room's coroutine support. The insert runs
 * through CoroutinesRoom.execute with the transaction flag set. The three reads each bind a pooled
 * query and run it with a cancellation signal, so cancelling the calling coroutine can abort the
 * query. All three reads use one CountyQueryCallable class, distinguished only by the trailing
 * integer that each passes to it.
 */
package com.raldano.client.mobile.datasource.database.dao;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.raldano.client.mobile.datasource.models.local.entities.County;

import f4.DaoInsertionAdapter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import wc.CountyQueryCallable;
import z2.CountyInsertCallable;

public final class CountyDao_Impl implements CountyDao {
  /**
   * This is the database that every query and insert runs against. The insertion adapter and the
   * callables reach it through this DAO instance.
   */
  public final RoomDatabase __db;

  public final DaoInsertionAdapter __insertionAdapterOfCounty;

  public CountyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO and reused by every insertCounties call.
    this.__insertionAdapterOfCounty = new DaoInsertionAdapter(this, __db, 6);
  }

  @Override
  public Object insertCounties(final County[] countiesList,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room wrap the callable in a transaction, so the whole array is written
    // within that one transaction.
    return CoroutinesRoom.execute(__db, true, new CountyInsertCallable(7,this,countiesList),continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<County>> continuation) {
    final String _sql = "SELECT *FROM county";
    // The argument count is 0 because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation stop a query that is already running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CountyQueryCallable(this,_statement,0), continuation);
  }

  @Override
  public Object getCountyByName(final String name, final Continuation<? super County> continuation) {
    final String _sql = "SELECT *FROM county WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. Since name = NULL is never true in SQLite, that call finds no
    // row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CountyQueryCallable(this,_statement,1), continuation);
  }

  @Override
  public Object isEmpty(final Continuation<? super Boolean> continuation) {
    // The query always returns one row holding 1 when the table is empty and 0 otherwise. For
    // example, with three counties the count is 3, 3 == 0 is false, and the row holds 0.
    final String _sql = "SELECT (SELECT count(*) FROM county) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CountyQueryCallable(this,_statement,2), continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Database_Impl.getRequiredTypeConverters records this empty list for CountyDao.
    return Collections.emptyList();
  }
}
