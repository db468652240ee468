/*
 * Implements UserTokenDao on Room connections. Suspend calls use performSuspending, getTokenSync
 * uses performBlocking and loadToken uses createFlow. Each block closes its statement in finally.
 * The three reads run the same LIMIT 1 query and map columns by name into UserToken, so any column
 * change must be made in each copy and in the insert adapter. Both inserts share one adapter and
 * differ only in whether the row id is returned.
 */
package com.raldano.client.mobile.datasource.database.main.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
@SuppressWarnings(value = ["unchecked", "deprecation", "removal", "KotlinInternalInJava", "cast"])
public class UserTokenDao_Impl(
  __db: RoomDatabase,
) : UserTokenDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserToken: EntityInsertAdapter<UserToken>
  init {
    this.__db = __db
    this.__insertAdapterOfUserToken = object : EntityInsertAdapter<UserToken>() {
      // Positions 1 to 5 in bind follow this column list. A row that clashes on a key or unique
      // column is deleted and the new one is written.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_token` (`id`,`token`,`refreshToken`,`idToken`,`expireAt`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserToken) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.token)
        statement.bindText(3, entity.refreshToken)
        // idToken is the only nullable column. token and refreshToken are bound as text without a
        // null check.
        val _tmpIdToken: String? = entity.idToken
        if (_tmpIdToken == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpIdToken)
        }
        statement.bindLong(5, entity.expireAt)
      }
    }
  }

  /**
   * Suspend write in its own transaction; the assigned row id is dropped.
   */
  public override suspend fun insert(item: UserToken): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserToken.insert(_connection, item)
  }

  /**
   * Same write as insert, but returns the rowid SQLite gave the written row.
   */
  public override suspend fun insertItem(item: UserToken): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfUserToken.insertAndReturnId(_connection, item)
    _result
  }

  public override suspend fun getToken(): UserToken? {
    val _sql: String = "SELECT * FROM user_token LIMIT 1"
    // The flags ask for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfIdToken: Int = getColumnIndexOrThrow(_stmt, "idToken")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expireAt")
        val _result: UserToken?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpIdToken: String?
          if (_stmt.isNull(_columnIndexOfIdToken)) {
            _tmpIdToken = null
          } else {
            _tmpIdToken = _stmt.getText(_columnIndexOfIdToken)
          }
          val _tmpExpireAt: Long
          // Read back as Long with no narrowing.
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          _result = UserToken(_tmpId,_tmpToken,_tmpRefreshToken,_tmpIdToken,_tmpExpireAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadToken(): Flow<UserToken?> {
    val _sql: String = "SELECT * FROM user_token LIMIT 1"
    // Emits the current first row, or null. It emits again after every write to user_token,
    // including deleteAll.
    return createFlow(__db, false, arrayOf("user_token")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfIdToken: Int = getColumnIndexOrThrow(_stmt, "idToken")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expireAt")
        val _result: UserToken?
        if (_stmt.step()) {
          val _item: UserToken
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpIdToken: String?
          if (_stmt.isNull(_columnIndexOfIdToken)) {
            _tmpIdToken = null
          } else {
            _tmpIdToken = _stmt.getText(_columnIndexOfIdToken)
          }
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          _item = UserToken(_tmpId,_tmpToken,_tmpRefreshToken,_tmpIdToken,_tmpExpireAt)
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

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM user_token"
    // Clears the table, so afterwards getToken and getTokenSync return null and loadToken emits
    // null.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking twin of getToken for callers outside a coroutine: performBlocking holds the calling
   * thread until the read completes.
   */
  public override fun getTokenSync(): UserToken? {
    val _sql: String = "SELECT * FROM user_token LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfIdToken: Int = getColumnIndexOrThrow(_stmt, "idToken")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "expireAt")
        val _result: UserToken?
        if (_stmt.step()) {
          val _item: UserToken
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpIdToken: String?
          if (_stmt.isNull(_columnIndexOfIdToken)) {
            _tmpIdToken = null
          } else {
            _tmpIdToken = _stmt.getText(_columnIndexOfIdToken)
          }
          val _tmpExpireAt: Long
          _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
          _item = UserToken(_tmpId,_tmpToken,_tmpRefreshToken,_tmpIdToken,_tmpExpireAt)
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

  /**
   * Empty because no query here needs a type converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
