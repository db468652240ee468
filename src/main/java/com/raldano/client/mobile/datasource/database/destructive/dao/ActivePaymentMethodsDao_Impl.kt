/*
 * Maps an ActivePaymentMethodsEntity to one flat table row and back. Column 1 is entityId, and
 * columns 2 to 16 hold five PaymentMethodDetails groups in a fixed order, three columns each for
 * isDisplayed, isActive and inactiveMessage under a per-group prefix. Writes go through an insert
 * adapter built once in init and run as a write transaction through performBlocking. The read and
 * the delete each prepare their own statement on the connection performBlocking supplies and close
 * it in a finally block. Only the database handle and that adapter persist between calls.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodDetails
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.ActivePaymentMethodsEntity

import kotlin.reflect.KClass

/**
 * Implements every ActivePaymentMethodsDao method with blocking SQLite calls; no converter is
 * needed because each column is an integer or text.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class ActivePaymentMethodsDao_Impl(db: RoomDatabase) : ActivePaymentMethodsDao {
  /**
   * Database that performBlocking takes a connection from on each call; set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE text and the binding logic; insertActivePaymentMethods reuses it
   * for every write.
   */
  internal val __insertAdapterOfActivePaymentMethodsEntity: EntityInsertAdapter<ActivePaymentMethodsEntity>
  init {
    this.__db = db
    this.__insertAdapterOfActivePaymentMethodsEntity = object : EntityInsertAdapter<ActivePaymentMethodsEntity>() {
      // The sixteen column names pair one to one with the sixteen placeholders, and bind fills
      // them by position, so adding a field means changing this list, the bind indices and the
      // read in getActivePaymentMethods together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ActivePaymentMethodsEntity` (`entityId`,`newCard_isDisplayed`,`newCard_isActive`,`newCard_inactiveMessage`,`saveCard_isDisplayed`,`saveCard_isActive`,`saveCard_inactiveMessage`,`existingCard_isDisplayed`,`existingCard_isActive`,`existingCard_inactiveMessage`,`googlePay_isDisplayed`,`googlePay_isActive`,`googlePay_inactiveMessage`,`emagPay_isDisplayed`,`emagPay_isActive`,`emagPay_inactiveMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by 1-based position: entityId takes 1, then each group takes the next three slots,
      // so newCard uses 2 to 4 and the last group uses 14 to 16.
      protected override fun bind(statement: SQLiteStatement, entity: ActivePaymentMethodsEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        val _tmpNewCardDetails: PaymentMethodDetails = entity.newCardDetails
        // Booleans are stored as 1 or 0, so isDisplayed true and isActive false bind as 1 and 0.
        statement.bindLong(2, if (_tmpNewCardDetails.isDisplayed) 1L else 0L)
        statement.bindLong(3, if (_tmpNewCardDetails.isActive) 1L else 0L)
        // A null inactiveMessage is stored as SQL NULL rather than as text, so the read can
        // restore it as null.
        val _tmpInactiveMessage: String? = _tmpNewCardDetails.inactiveMessage
        if (_tmpInactiveMessage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpInactiveMessage)
        }
        val _tmpSaveCardDetails: PaymentMethodDetails = entity.saveCardDetails
        statement.bindLong(5, if (_tmpSaveCardDetails.isDisplayed) 1L else 0L)
        statement.bindLong(6, if (_tmpSaveCardDetails.isActive) 1L else 0L)
        val _tmpInactiveMessage_1: String? = _tmpSaveCardDetails.inactiveMessage
        if (_tmpInactiveMessage_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpInactiveMessage_1)
        }
        val _tmpExistingCardDetails: PaymentMethodDetails = entity.existingCardDetails
        statement.bindLong(8, if (_tmpExistingCardDetails.isDisplayed) 1L else 0L)
        statement.bindLong(9, if (_tmpExistingCardDetails.isActive) 1L else 0L)
        val _tmpInactiveMessage_2: String? = _tmpExistingCardDetails.inactiveMessage
        if (_tmpInactiveMessage_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpInactiveMessage_2)
        }
        val _tmpGooglePayDetails: PaymentMethodDetails = entity.googlePayDetails
        statement.bindLong(11, if (_tmpGooglePayDetails.isDisplayed) 1L else 0L)
        statement.bindLong(12, if (_tmpGooglePayDetails.isActive) 1L else 0L)
        val _tmpInactiveMessage_3: String? = _tmpGooglePayDetails.inactiveMessage
        if (_tmpInactiveMessage_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpInactiveMessage_3)
        }
        val _tmpEmagPayDetails: PaymentMethodDetails = entity.emagPayDetails
        statement.bindLong(14, if (_tmpEmagPayDetails.isDisplayed) 1L else 0L)
        statement.bindLong(15, if (_tmpEmagPayDetails.isActive) 1L else 0L)
        val _tmpInactiveMessage_4: String? = _tmpEmagPayDetails.inactiveMessage
        if (_tmpInactiveMessage_4 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpInactiveMessage_4)
        }
      }
    }
  }

  /**
   * Runs the adapter with read-only false and transaction true, so the insert is committed as one
   * unit; a conflicting row is replaced by this one.
   */
  public override fun insertActivePaymentMethods(activePaymentMethodsEntity: ActivePaymentMethodsEntity): Unit {
    performBlocking(this.__db, false, true) { _connection ->
      this.__insertAdapterOfActivePaymentMethodsEntity.insert(_connection, activePaymentMethodsEntity)
    }
  }

  /**
   * Returns the row whose entityId is 1, or null if there is none; runs read-only and outside a
   * transaction.
   */
  public override fun getActivePaymentMethods(): ActivePaymentMethodsEntity? {
    val _sql: String = "SELECT * FROM ActivePaymentMethodsEntity WHERE entityId = 1"
    return performBlocking(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name instead of assumed from SELECT *, and a column
        // missing from the table throws here before any row is read.
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfIsDisplayed: Int = getColumnIndexOrThrow(_stmt, "newCard_isDisplayed")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "newCard_isActive")
        val _columnIndexOfInactiveMessage: Int = getColumnIndexOrThrow(_stmt, "newCard_inactiveMessage")
        val _columnIndexOfIsDisplayed_1: Int = getColumnIndexOrThrow(_stmt, "saveCard_isDisplayed")
        val _columnIndexOfIsActive_1: Int = getColumnIndexOrThrow(_stmt, "saveCard_isActive")
        val _columnIndexOfInactiveMessage_1: Int = getColumnIndexOrThrow(_stmt, "saveCard_inactiveMessage")
        val _columnIndexOfIsDisplayed_2: Int = getColumnIndexOrThrow(_stmt, "existingCard_isDisplayed")
        val _columnIndexOfIsActive_2: Int = getColumnIndexOrThrow(_stmt, "existingCard_isActive")
        val _columnIndexOfInactiveMessage_2: Int = getColumnIndexOrThrow(_stmt, "existingCard_inactiveMessage")
        val _columnIndexOfIsDisplayed_3: Int = getColumnIndexOrThrow(_stmt, "googlePay_isDisplayed")
        val _columnIndexOfIsActive_3: Int = getColumnIndexOrThrow(_stmt, "googlePay_isActive")
        val _columnIndexOfInactiveMessage_3: Int = getColumnIndexOrThrow(_stmt, "googlePay_inactiveMessage")
        val _columnIndexOfIsDisplayed_4: Int = getColumnIndexOrThrow(_stmt, "emagPay_isDisplayed")
        val _columnIndexOfIsActive_4: Int = getColumnIndexOrThrow(_stmt, "emagPay_isActive")
        val _columnIndexOfInactiveMessage_4: Int = getColumnIndexOrThrow(_stmt, "emagPay_inactiveMessage")
        // Only the first row that step() yields is mapped; when step() finds no row the result is
        // null.
        val _result: ActivePaymentMethodsEntity?
        if (_stmt.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
          val _tmpNewCardDetails: PaymentMethodDetails
          val _tmpIsDisplayed: Boolean
          // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
          _tmpIsDisplayed = _stmt.getLong(_columnIndexOfIsDisplayed) != 0L
          val _tmpIsActive: Boolean
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive) != 0L
          // A NULL column becomes null without calling getText on it.
          val _tmpInactiveMessage: String?
          if (_stmt.isNull(_columnIndexOfInactiveMessage)) {
            _tmpInactiveMessage = null
          } else {
            _tmpInactiveMessage = _stmt.getText(_columnIndexOfInactiveMessage)
          }
          // Stored values 1, 0 and NULL for a group give PaymentMethodDetails(true, false, null).
          _tmpNewCardDetails = PaymentMethodDetails(_tmpIsDisplayed, _tmpIsActive, _tmpInactiveMessage)
          val _tmpSaveCardDetails: PaymentMethodDetails
          val _tmpIsDisplayed_1: Boolean
          _tmpIsDisplayed_1 = _stmt.getLong(_columnIndexOfIsDisplayed_1) != 0L
          val _tmpIsActive_1: Boolean
          _tmpIsActive_1 = _stmt.getLong(_columnIndexOfIsActive_1) != 0L
          val _tmpInactiveMessage_1: String?
          if (_stmt.isNull(_columnIndexOfInactiveMessage_1)) {
            _tmpInactiveMessage_1 = null
          } else {
            _tmpInactiveMessage_1 = _stmt.getText(_columnIndexOfInactiveMessage_1)
          }
          _tmpSaveCardDetails = PaymentMethodDetails(_tmpIsDisplayed_1, _tmpIsActive_1, _tmpInactiveMessage_1)
          val _tmpExistingCardDetails: PaymentMethodDetails
          val _tmpIsDisplayed_2: Boolean
          _tmpIsDisplayed_2 = _stmt.getLong(_columnIndexOfIsDisplayed_2) != 0L
          val _tmpIsActive_2: Boolean
          _tmpIsActive_2 = _stmt.getLong(_columnIndexOfIsActive_2) != 0L
          val _tmpInactiveMessage_2: String?
          if (_stmt.isNull(_columnIndexOfInactiveMessage_2)) {
            _tmpInactiveMessage_2 = null
          } else {
            _tmpInactiveMessage_2 = _stmt.getText(_columnIndexOfInactiveMessage_2)
          }
          _tmpExistingCardDetails = PaymentMethodDetails(_tmpIsDisplayed_2, _tmpIsActive_2, _tmpInactiveMessage_2)
          val _tmpGooglePayDetails: PaymentMethodDetails
          val _tmpIsDisplayed_3: Boolean
          _tmpIsDisplayed_3 = _stmt.getLong(_columnIndexOfIsDisplayed_3) != 0L
          val _tmpIsActive_3: Boolean
          _tmpIsActive_3 = _stmt.getLong(_columnIndexOfIsActive_3) != 0L
          val _tmpInactiveMessage_3: String?
          if (_stmt.isNull(_columnIndexOfInactiveMessage_3)) {
            _tmpInactiveMessage_3 = null
          } else {
            _tmpInactiveMessage_3 = _stmt.getText(_columnIndexOfInactiveMessage_3)
          }
          _tmpGooglePayDetails = PaymentMethodDetails(_tmpIsDisplayed_3, _tmpIsActive_3, _tmpInactiveMessage_3)
          val _tmpEmagPayDetails: PaymentMethodDetails
          val _tmpIsDisplayed_4: Boolean
          _tmpIsDisplayed_4 = _stmt.getLong(_columnIndexOfIsDisplayed_4) != 0L
          val _tmpIsActive_4: Boolean
          _tmpIsActive_4 = _stmt.getLong(_columnIndexOfIsActive_4) != 0L
          val _tmpInactiveMessage_4: String?
          if (_stmt.isNull(_columnIndexOfInactiveMessage_4)) {
            _tmpInactiveMessage_4 = null
          } else {
            _tmpInactiveMessage_4 = _stmt.getText(_columnIndexOfInactiveMessage_4)
          }
          _tmpEmagPayDetails = PaymentMethodDetails(_tmpIsDisplayed_4, _tmpIsActive_4, _tmpInactiveMessage_4)
          // The five groups are passed in the same order they occupy in the table, newCard first;
          // since all five share one type, a change in the constructor's parameter order would
          // still compile but swap groups.
          _result = ActivePaymentMethodsEntity(_tmpEntityId,_tmpNewCardDetails,_tmpSaveCardDetails,_tmpExistingCardDetails,_tmpGooglePayDetails,_tmpEmagPayDetails)
        } else {
          _result = null
        }
        // Hands the value out of the lambda as the result of performBlocking, and so of this
        // method.
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when a column lookup throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row, not just entityId 1, inside a write transaction; it returns nothing, even
   * when the table was already empty.
   */
  public override fun deleteActivePaymentMethods(): Unit {
    val _sql: String = "DELETE FROM ActivePaymentMethodsEntity"
    return performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE; it yields no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that this DAO needs no externally supplied type converters, since every column is
   * bound and read directly.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
