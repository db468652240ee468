/*
 * Runs the CountyDao queries on Room connections. Each method hands a block to performSuspending,
 * which lends a connection. The block prepares a statement, binds any argument, steps through the
 * rows and maps columns to County. It closes the statement in finally, so a failure while mapping
 * still releases it. Inserts reuse one adapter built in init, whose SQL column order must match
 * its bind positions.
 */
package com.raldano.client.mobile.datasource.database.main.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.models.local.entities.County
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
@SuppressWarnings(value = ["unchecked", "deprecation", "removal", "KotlinInternalInJava", "cast"])
public class CountyDao_Impl(
  __db: RoomDatabase,
) : CountyDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCounty: EntityInsertAdapter<County>
  init {
    this.__db = __db
    this.__insertAdapterOfCounty = object : EntityInsertAdapter<County>() {
      // A row that clashes on a key or unique column is replaced rather than making the insert
      // fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `County` (`countyId`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: County) {
        statement.bindLong(1, entity.countyId.toLong())
        val _tmpName: String? = entity.name
        // A null name is stored as SQL NULL, not as text.
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, so a whole array is written as
   * one unit.
   */
  public override suspend fun insertCounties(counties: Array<County>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCounty.insert(_connection, counties)
  }

  public override suspend fun getAll(): List<County> {
    val _sql: String = "SELECT *FROM county"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A missing column throws here, before any row is read.
        val _columnIndexOfCountyId: Int = getColumnIndexOrThrow(_stmt, "countyId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<County> = mutableListOf()
        // Each step() moves to the next row and returns false after the last, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: County
          val _tmpCountyId: Int
          // Narrowed back to Int, the type bound at insert.
          _tmpCountyId = _stmt.getLong(_columnIndexOfCountyId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _item = County(_tmpCountyId,_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun isEmpty(): Boolean {
    val _sql: String = "SELECT (SELECT count(*) FROM county) == 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        // The outer SELECT has no FROM, so it yields one row: with 0 counties, 0 == 0 gives 1 and
        // so true; with 5 counties it gives 0 and so false.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCountyByName(name: String?): County? {
    val _sql: String = "SELECT *FROM county WHERE name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null name binds NULL, and name = NULL never matches in SQL, so the result is then null
        // even if some county has a null name.
        if (name == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, name)
        }
        val _columnIndexOfCountyId: Int = getColumnIndexOrThrow(_stmt, "countyId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: County?
        if (_stmt.step()) {
          val _tmpCountyId: Int
          _tmpCountyId = _stmt.getLong(_columnIndexOfCountyId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _result = County(_tmpCountyId,_tmpName)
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
