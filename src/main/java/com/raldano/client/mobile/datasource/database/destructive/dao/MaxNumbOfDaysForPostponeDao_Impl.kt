/*
 * Stores one integer setting as an (entityId, value) row without any converters. Insert replaces
 * any row with the same entityId. The read returns the row with entityId 1, or null if there is
 * none. Delete clears the table. Each call blocks via performBlocking, and writes run in a
 * transaction.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.MaxNumbOfDaysForPostponeEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class MaxNumbOfDaysForPostponeDao_Impl(
  public val `__db`: RoomDatabase,
) : MaxNumbOfDaysForPostponeDao {
  /**
   * Created once in init; holds the INSERT OR REPLACE SQL and binds both integer columns.
   */
  internal val __insertAdapterOfMaxNumbOfDaysForPostponeEntity: EntityInsertAdapter<MaxNumbOfDaysForPostponeEntity>

  init {
    this.__insertAdapterOfMaxNumbOfDaysForPostponeEntity = object :
        EntityInsertAdapter<MaxNumbOfDaysForPostponeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MaxNumbOfDaysForPostponeEntity` (`entityId`,`value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MaxNumbOfDaysForPostponeEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        // Both fields are non-null Ints widened to Long, so this adapter never writes NULL.
        statement.bindLong(2, entity.value.toLong())
      }
    }
  }

  public override fun insertMaxNumbOfDaysForPostpone(entity: MaxNumbOfDaysForPostponeEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMaxNumbOfDaysForPostponeEntity.insert(_connection, entity)
  }

  /**
   * Returns null when no row has entityId 1.
   */
  public override fun getMaxNumbOfDaysForPostpone(): MaxNumbOfDaysForPostponeEntity? {
    val _sql: String = "SELECT * FROM MaxNumbOfDaysForPostponeEntity WHERE entityId = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MaxNumbOfDaysForPostponeEntity?
        if (_stmt.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
          val _tmpValue: Int
          // Narrowed back from the Long that insert widened, so a value written by insert reads
          // back unchanged.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _result = MaxNumbOfDaysForPostponeEntity(_tmpEntityId, _tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteMaxNumbOfDaysForPostpone() {
    // SQLite matches table names without regard to case, so this clears the same table that insert
    // writes to.
    val _sql: String = "DELETE FROM MaxNumbOfDaysForPOstponeEntity"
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
