/*
 * Implements FcmTokenDao on Room connections. Writes and one-shot reads go through
 * performSuspending, or performBlocking for insert. loadToken wraps the same read in createFlow,
 * so it emits again whenever fcmToken changes. Every block closes its statement in finally. The
 * registration flag is kept as an integer and turned back into a Boolean on read.
 */
package com.raldano.client.mobile.datasource.database.main.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
@SuppressWarnings(value = ["unchecked", "deprecation", "removal", "KotlinInternalInJava", "cast"])
public class FcmTokenDao_Impl(
  __db: RoomDatabase,
) : FcmTokenDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFcmToken: EntityInsertAdapter<FcmToken>
  init {
    this.__db = __db
    this.__insertAdapterOfFcmToken = object : EntityInsertAdapter<FcmToken>() {
      // Positions in bind follow this column list, and a row that clashes on a key or unique
      // column is replaced.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FcmToken` (`id`,`value`,`isRemoteRegistered`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FcmToken) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.isRemoteRegistered) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  /**
   * This is not a suspend function: performBlocking runs the write transaction on the caller's
   * thread and holds that thread until it ends.
   */
  public override fun insert(item: FcmToken): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFcmToken.insert(_connection, item)
  }

  public override suspend fun getToken(): FcmToken? {
    val _sql: String = "SELECT * FROM fcmToken LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfIsRemoteRegistered: Int = getColumnIndexOrThrow(_stmt, "isRemoteRegistered")
        val _result: FcmToken?
        if (_stmt.step()) {
          val _item: FcmToken
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpIsRemoteRegistered: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRemoteRegistered).toInt()
          _tmpIsRemoteRegistered = _tmp != 0
          _item = FcmToken(_tmpId,_tmpValue,_tmpIsRemoteRegistered)
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadToken(): Flow<FcmToken?> {
    val _sql: String = "SELECT * FROM fcmToken LIMIT 1"
    // fcmToken is the table to watch. The block runs again after writes to that table, so the flow
    // emits a fresh token, or null once deleteToken has cleared it.
    return createFlow(__db, false, arrayOf("fcmToken")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfIsRemoteRegistered: Int = getColumnIndexOrThrow(_stmt, "isRemoteRegistered")
        val _result: FcmToken?
        if (_stmt.step()) {
          val _item: FcmToken
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpIsRemoteRegistered: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRemoteRegistered).toInt()
          _tmpIsRemoteRegistered = _tmp != 0
          _item = FcmToken(_tmpId,_tmpValue,_tmpIsRemoteRegistered)
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteToken() {
    val _sql: String = "DELETE FROM fcmToken"
    // Removes every row, since there is no filter.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateTokenState(isRegistered: Boolean) {
    // No WHERE clause: every stored token gets the same flag.
    val _sql: String = "UPDATE fcmToken SET isRemoteRegistered = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isRegistered) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empty because no query here needs a type converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
