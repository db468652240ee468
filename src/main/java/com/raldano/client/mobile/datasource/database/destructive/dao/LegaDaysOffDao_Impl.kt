/*
 * Stores the legal days off as one row whose list is serialized into a single text column by
 * DatabaseConverters. Insert binds the id and the converted text through an INSERT OR REPLACE
 * adapter. The read fetches entityId 1, converts the text back and substitutes an empty list when
 * the result is null. Delete empties the table. Calls block via performBlocking, and writes run in
 * a transaction.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.database.DatabaseConverters
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class LegaDaysOffDao_Impl(
  public val `__db`: RoomDatabase,
) : LegaDaysOffDao {
  /**
   * A single converter instance for this DAO, used in both directions for the list column.
   */
  private val __converters: DatabaseConverters = DatabaseConverters()

  internal val __insertAdapterOfLegalDaysOffEntity: EntityInsertAdapter<LegalDaysOffEntity>

  init {
    this.__insertAdapterOfLegalDaysOffEntity = object : EntityInsertAdapter<LegalDaysOffEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LegalDaysOffEntity` (`entityId`,`legalDaysOffList`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LegalDaysOffEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        // A null result from the converter is stored as SQL NULL.
        val _tmp: String? = __converters.fromLegalDayOffResponseList(entity.legalDaysOffList)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
  }

  public override fun insertLegalDaysOff(entity: LegalDaysOffEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLegalDaysOffEntity.insert(_connection, entity)
  }

  /**
   * Unlike a nullable read, this throws IllegalStateException when no row has entityId 1, so
   * callers must insert first.
   */
  public override fun getLegalDaysOff(): LegalDaysOffEntity {
    val _sql: String = "SELECT * FROM LegalDaysOffEntity WHERE entityId = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfLegalDaysOffList: Int = getColumnIndexOrThrow(_stmt, "legalDaysOffList")
        val _result: LegalDaysOffEntity
        if (_stmt.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLegalDaysOffList)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLegalDaysOffList)
          }
          val _tmpLegalDaysOffList = __converters.toLegalDayOffResponseList(_tmp)
          // A NULL column or a null conversion result becomes an empty list, so the entity's list
          // is never null.
          _result = LegalDaysOffEntity(_tmpEntityId, _tmpLegalDaysOffList.orEmpty())
        } else {
          // Reached, for example, after deleteLegalDaysOff or before any insert.
          throw IllegalStateException("The query returned no row for the non-null LegalDaysOffEntity.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every row; getLegalDaysOff then throws until a new insert is made.
   */
  public override fun deleteLegalDaysOff() {
    val _sql: String = "DELETE FROM LegalDaysOffEntity"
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
