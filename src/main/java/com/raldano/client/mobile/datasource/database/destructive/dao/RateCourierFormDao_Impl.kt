/*
 * Stores one rate-courier form by flattening its nested RateCourierForm into courier name, courier
 * id and reasons columns beside entityId. The insert adapter unpacks entity.data, serializes the
 * reason list to text through DatabaseConverters and binds everything by position. The read
 * rebuilds RateCourierForm from those columns, converts the reasons back and wraps the result in
 * the entity. Only the row with entityId 1 is read, and it must exist or the read throws. Every
 * call blocks through performBlocking, and writes run in a transaction.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.database.DatabaseConverters
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierReason
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class RateCourierFormDao_Impl(
  public val `__db`: RoomDatabase,
) : RateCourierFormDao {
  /**
   * A single converter instance, used to turn the reason list into text and back.
   */
  private val __converters: DatabaseConverters = DatabaseConverters()

  internal val __insertAdapterOfRateCourierFormEntity: EntityInsertAdapter<RateCourierFormEntity>

  init {
    this.__insertAdapterOfRateCourierFormEntity = object :
        EntityInsertAdapter<RateCourierFormEntity>() {
      // nullif(?, 0) turns an entityId of 0 into NULL, which leaves key assignment to the table
      // definition; any other id is kept, and OR REPLACE overwrites an existing row such as id 1.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RateCourierFormEntity` (`entityId`,`deliveryCourierName`,`deliveryCourierId`,`reasons`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RateCourierFormEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        // The nested form is stored as separate columns rather than as one serialized value.
        val _rateCourierData: RateCourierForm = entity.data
        val _tmpDeliveryCourierName: String? = _rateCourierData.deliveryCourierName
        if (_tmpDeliveryCourierName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDeliveryCourierName)
        }
        val _tmpDeliveryCourierId: Int? = _rateCourierData.deliveryCourierId
        if (_tmpDeliveryCourierId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpDeliveryCourierId.toLong())
        }
        val _tmpReasons: List<RateCourierReason>? = _rateCourierData.reasons
        // A null list is stored as NULL without calling the converter; a non-null list is
        // converted, and a null result from the converter is also stored as NULL.
        val _tmp_1: String? = if (_tmpReasons == null) null else __converters.fromRatingReasonList(_tmpReasons)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }
  }

  /**
   * Runs writable and in a transaction; replaces any row with the same entityId.
   */
  public override fun insertRateCourierForm(rateCourierFormEntity: RateCourierFormEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRateCourierFormEntity.insert(_connection, rateCourierFormEntity)
  }

  public override fun getRateCourierForm(): RateCourierFormEntity {
    val _sql: String = "SELECT * FROM RateCourierFormEntity WHERE entityId = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        // This index points at the deliveryCourierName column, the first column of the flattened
        // form.
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "deliveryCourierName")
        val _columnIndexOfDeliveryCourierId: Int = getColumnIndexOrThrow(_stmt, "deliveryCourierId")
        val _columnIndexOfReasons: Int = getColumnIndexOrThrow(_stmt, "reasons")
        val _result: RateCourierFormEntity
        if (_stmt.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
          val _tmpRateCourierData: RateCourierForm
          val _tmpDeliveryCourierName: String?
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpDeliveryCourierName = null
          } else {
            _tmpDeliveryCourierName = _stmt.getText(_columnIndexOfData)
          }
          val _tmpDeliveryCourierId: Int?
          if (_stmt.isNull(_columnIndexOfDeliveryCourierId)) {
            _tmpDeliveryCourierId = null
          } else {
            _tmpDeliveryCourierId = _stmt.getLong(_columnIndexOfDeliveryCourierId).toInt()
          }
          val _tmpReasons: List<RateCourierReason>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfReasons)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfReasons)
          }
          // The converter is called even when the column is NULL, so it decides what a missing
          // reason list reads back as.
          _tmpReasons = __converters.toRatingReasonList(_tmp)
          // Rebuilt by position as name, id and reasons; the nested object is always created, even
          // when all three columns are NULL.
          _tmpRateCourierData = RateCourierForm(_tmpDeliveryCourierName, _tmpDeliveryCourierId,
              _tmpReasons)
          _result = RateCourierFormEntity(_tmpEntityId, _tmpRateCourierData)
        } else {
          // Thrown when no row has entityId 1, for example right after deleteRateCourierForm.
          throw IllegalStateException("The query returned no row for the non-null RateCourierFormEntity.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes all rows; getRateCourierForm then throws until the next insert.
   */
  public override fun deleteRateCourierForm() {
    val _sql: String = "DELETE FROM RateCourierFormEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
