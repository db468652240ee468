/*
 * Keeps at most one saved row for the last payment method picked, keyed by entityId, through a
 * Room connection. Inserts go through a prepared INSERT OR REPLACE adapter that stores the enum as
 * its constant name and the Boolean as 1 or 0. Reads fetch the row with entityId 1 and map those
 * columns back. Delete clears the whole table. Every call runs blocking on the caller's thread via
 * performBlocking: writes run inside a transaction and the read is marked read-only, so callers
 * must stay off the main thread.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodType
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LastUsedPaymentMethodEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class LastUsedPaymentMethodDao_Impl(
  public val `__db`: RoomDatabase,
) : LastUsedPaymentMethodDao {
  /**
   * Built once in init and reused for every insert; it holds the SQL text and the column binding.
   */
  internal val __insertAdapterOfLastUsedPaymentMethodEntity: EntityInsertAdapter<LastUsedPaymentMethodEntity>

  init {
    this.__insertAdapterOfLastUsedPaymentMethodEntity = object :
        EntityInsertAdapter<LastUsedPaymentMethodEntity>() {
      // With OR REPLACE, inserting an entity whose entityId already exists replaces that row, so
      // repeated saves with id 1 leave a single row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LastUsedPaymentMethodEntity` (`entityId`,`methodType`,`cardId`,`isCardExpired`) VALUES (?,?,?,?)"

      // Binds by 1-based position in the same order as the column list in createQuery; each
      // nullable field binds SQL NULL rather than a default value.
      protected override fun bind(statement: SQLiteStatement, entity: LastUsedPaymentMethodEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        val _tmpMethodType: PaymentMethodType? = entity.methodType
        if (_tmpMethodType == null) {
          statement.bindNull(2)
        } else {
          // The enum is stored as its constant name, so renaming a constant makes older stored
          // rows unreadable by the read path below.
          val _tmp_1: String = __PaymentMethodType_enumToString(_tmpMethodType)
          statement.bindText(2, _tmp_1)
        }
        val _tmpCardId: Int? = entity.cardId
        if (_tmpCardId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCardId.toLong())
        }
        val _tmpIsCardExpired: Boolean? = entity.isCardExpired
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL.
        val _tmp_2: Int? = if (_tmpIsCardExpired == null) null else if (_tmpIsCardExpired) 1 else 0
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_2.toLong())
        }
      }
    }
  }

  /**
   * Runs writable and inside a transaction; the adapter prepares, binds and steps the statement on
   * the given connection.
   */
  public override fun insertLastUsedPaymentMethod(lastUsedPaymentMethodEntity: LastUsedPaymentMethodEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLastUsedPaymentMethodEntity.insert(_connection, lastUsedPaymentMethodEntity)
  }

  /**
   * Returns null when no row has entityId 1, for example before the first insert or after a
   * delete.
   */
  public override fun getLastUsedPaymentMethod(): LastUsedPaymentMethodEntity? {
    val _sql: String = "SELECT * FROM LastUsedPaymentMethodEntity WHERE entityId = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name in the result, so the column order of SELECT * does
        // not matter; a missing column throws.
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfMethodType: Int = getColumnIndexOrThrow(_stmt, "methodType")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _columnIndexOfIsCardExpired: Int = getColumnIndexOrThrow(_stmt, "isCardExpired")
        val _result: LastUsedPaymentMethodEntity?
        if (_stmt.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
          val _tmpMethodType: PaymentMethodType?
          if (_stmt.isNull(_columnIndexOfMethodType)) {
            _tmpMethodType = null
          } else {
            val _tmp: String = _stmt.getText(_columnIndexOfMethodType)
            // A stored name that matches no constant throws IllegalArgumentException, which fails
            // the whole read.
            _tmpMethodType = __PaymentMethodType_stringToEnum(_tmp)
          }
          val _tmpCardId: Int?
          if (_stmt.isNull(_columnIndexOfCardId)) {
            _tmpCardId = null
          } else {
            _tmpCardId = _stmt.getLong(_columnIndexOfCardId).toInt()
          }
          val _tmpIsCardExpired: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsCardExpired)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsCardExpired).toInt()
          }
          // Any non-zero integer reads as true: 1 gives true, 0 gives false and NULL gives null.
          _tmpIsCardExpired = if (_tmp_1 == null) null else _tmp_1 != 0
          _result = LastUsedPaymentMethodEntity(_tmpEntityId, _tmpMethodType, _tmpCardId,
              _tmpIsCardExpired)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping a column throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in the table, not only the one with entityId 1.
   */
  public override fun deleteLastUsedPaymentMethod() {
    val _sql: String = "DELETE FROM LastUsedPaymentMethodEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exhaustive when over the enum, so adding a constant without a branch here fails to compile.
   */
  private fun `__PaymentMethodType_enumToString`(_value: PaymentMethodType): String = when (_value) {
    PaymentMethodType.NEW_CARD -> "NEW_CARD"
    PaymentMethodType.EXISTING_CARD -> "EXISTING_CARD"
    PaymentMethodType.GOOGLE_PAY -> "GOOGLE_PAY"
    PaymentMethodType.APPLE_PAY -> "APPLE_PAY"
    PaymentMethodType.EMAG_PAY -> "EMAG_PAY"
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Inverse of the enum-to-string mapping; the match is exact and case-sensitive.
     */
    private fun `__PaymentMethodType_stringToEnum`(_value: String): PaymentMethodType = when (_value) {
      "NEW_CARD" -> PaymentMethodType.NEW_CARD
      "EXISTING_CARD" -> PaymentMethodType.EXISTING_CARD
      "GOOGLE_PAY" -> PaymentMethodType.GOOGLE_PAY
      "APPLE_PAY" -> PaymentMethodType.APPLE_PAY
      "EMAG_PAY" -> PaymentMethodType.EMAG_PAY
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
