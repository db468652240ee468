/*
 * Stores two separate single-row records, a CysafenCollectionEntity and a SolleVexEntity, by
 * turning their lists and state into text columns with one DatabaseConverters instance and turning
 * them back on read. Each entity has an insert adapter built once in init and run by its insert
 * method inside a write transaction. Reads and deletes prepare their own statement on the
 * connection performBlocking supplies and close it in a finally block. On read, NULL location
 * columns become empty mutable lists, while a state or payment-method list that cannot be restored
 * makes the read throw.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.raldano.client.mobile.datasource.database.DatabaseConverters
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionServiceResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.SolleVexEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CysafenCollectionEntity

import kotlin.reflect.KClass

/**
 * Implements CysafenDao with blocking SQLite calls for both tables; the two tables share the
 * converter instance but no data.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class CysafenDao_Impl(db: RoomDatabase) : CysafenDao {
  /**
   * Database that performBlocking takes a connection from on each call; set in init and not
   * changed afterwards.
   */
  private val __db: RoomDatabase

  /**
   * Insert statement and binding for the location collection, built once and reused by
   * insertCysafenCollectionEntity.
   */
  internal val __insertAdapterOfCysafenCollectionEntity: EntityInsertAdapter<CysafenCollectionEntity>

  /**
   * One converter instance, created with the DAO and used by both adapters and both reads, so
   * DatabaseConverters must be constructible without arguments.
   */
  private val __converters: DatabaseConverters = DatabaseConverters()

  internal val __insertAdapterOfSolleVexEntity: EntityInsertAdapter<SolleVexEntity>
  init {
    this.__db = db
    this.__insertAdapterOfCysafenCollectionEntity = object : EntityInsertAdapter<CysafenCollectionEntity>() {
      // Five columns: entityId, then the four location lists of the embedded collection, each
      // stored as one text value; a row conflicting on a key or unique value replaces the old row
      // instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CysafenCollectionEntity` (`entityId`,`favoriteLockers`,`normalLockers`,`favoritePudos`,`normalPudos`) VALUES (?,?,?,?,?)"

      // Binds by 1-based position in the column order above; each list goes through
      // fromOohLocationsList, and a null result is stored as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: CysafenCollectionEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        val _tmpOohLocationsCollection: OohLocationsCollection = entity.oohLocationsCollection
        val _tmp = _tmpOohLocationsCollection.favoriteLockers
        val _tmp_1: String? = __converters.fromOohLocationsList(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_1)
        }
        val _tmp_2 = _tmpOohLocationsCollection.normalLockers
        val _tmp_3: String? = __converters.fromOohLocationsList(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_3)
        }
        val _tmp_4 = _tmpOohLocationsCollection.favoritePudos
        val _tmp_5: String? = __converters.fromOohLocationsList(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_5)
        }
        val _tmp_6 = _tmpOohLocationsCollection.normalPudos
        val _tmp_7: String? = __converters.fromOohLocationsList(_tmp_6)
        if (_tmp_7 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_7)
        }
      }
    }
    this.__insertAdapterOfSolleVexEntity = object : EntityInsertAdapter<SolleVexEntity>() {
      // Six columns: entityId, the state as text, and the four fields of options under an options_
      // prefix, two integers and two lists as text.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SolleVexEntity` (`entityId`,`state`,`options_maxAutoExtensionCount`,`options_maxPaymentAttemptsAutoExtend`,`options_paymentMethods`,`options_extensionServices`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SolleVexEntity) {
        statement.bindLong(1, entity.entityId.toLong())
        // State is typed nullable here and passed to the converter as it is; the returned text is
        // stored, or NULL if the converter returns null.
        val _tmpState: SolleVexState? = entity.state
        val _tmp: String? = __converters.fromSolleVexState(_tmpState)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmpOptions: SolleVexAvailableOptionsResponse? = entity.options
        // With options present, the two counts are bound as integers and the two lists as
        // converted text.
        if (_tmpOptions != null) {
          statement.bindLong(3, _tmpOptions.maxAutoExtensionCount.toLong())
          statement.bindLong(4, _tmpOptions.maxPaymentAttemptsAutoExtend.toLong())
          val _tmp_1: List<String>? = _tmpOptions.paymentMethods
          val _tmp_2: String? = __converters.fromStringList(_tmp_1)
          if (_tmp_2 == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmp_2)
          }
          val _tmp_3: List<LockerExtensionServiceResponse>? = _tmpOptions.extensionServices
          // A null service list is stored as NULL without calling the converter, whereas payment
          // methods are always passed to fromStringList.
          val _tmp_4: String? = if (_tmp_3 == null) null else __converters.fromLockerExtensionServiceResponseList(_tmp_3)
          if (_tmp_4 == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmp_4)
          }
        } else {
          // Absent options leave all four option columns NULL, which is exactly the case
          // getSolleVexEntity turns back into null options.
          statement.bindNull(3)
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
        }
      }
    }
  }

  /**
   * Writes the collection in a write transaction; a conflicting row is replaced as a whole, so all
   * four lists are overwritten together.
   */
  public override fun insertCysafenCollectionEntity(cysafenCollectionEntity: CysafenCollectionEntity): Unit {
    performBlocking(this.__db, false, true) { _connection ->
      this.__insertAdapterOfCysafenCollectionEntity.insert(_connection, cysafenCollectionEntity)
    }
  }

  /**
   * Returns the collection stored under entityId 1, or null if that row is absent; runs read-only
   * without a transaction.
   */
  public override fun getCysafenCollectionEntity(): CysafenCollectionEntity? {
    val _sql: String = "SELECT * FROM CysafenCollectionEntity WHERE entityId = 1"
    return performBlocking(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name; a missing column throws before any row is read.
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfFavoriteLockers: Int = getColumnIndexOrThrow(_stmt, "favoriteLockers")
        val _columnIndexOfNormalLockers: Int = getColumnIndexOrThrow(_stmt, "normalLockers")
        val _columnIndexOfFavoritePudos: Int = getColumnIndexOrThrow(_stmt, "favoritePudos")
        val _columnIndexOfNormalPudos: Int = getColumnIndexOrThrow(_stmt, "normalPudos")
        // Only the first row from step() is mapped, and no row gives a null result.
        val _result: CysafenCollectionEntity?
        if (_stmt.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
          val _tmpOohLocationsCollection: OohLocationsCollection
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfFavoriteLockers)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfFavoriteLockers)
          }
          // The text, null for a NULL column, goes straight to toOohLocationsList, whose result
          // may itself be null.
          val _tmpFavoriteLockers = __converters.toOohLocationsList(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNormalLockers)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNormalLockers)
          }
          val _tmpNormalLockers = __converters.toOohLocationsList(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfFavoritePudos)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfFavoritePudos)
          }
          val _tmpFavoritePudos = __converters.toOohLocationsList(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfNormalPudos)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfNormalPudos)
          }
          val _tmpNormalPudos = __converters.toOohLocationsList(_tmp_3)
          // orEmpty().toMutableList() turns a null list into an empty one and copies the rest into
          // new mutable lists; for example, a NULL favoritePudos column whose conversion yields
          // null ends up as an empty favoritePudos list, not null.
          _tmpOohLocationsCollection = OohLocationsCollection(_tmpFavoriteLockers.orEmpty().toMutableList(), _tmpNormalLockers.orEmpty().toMutableList(), _tmpFavoritePudos.orEmpty().toMutableList(), _tmpNormalPudos.orEmpty().toMutableList())
          _result = CysafenCollectionEntity(_tmpEntityId,_tmpOohLocationsCollection)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally frees the statement even when a lookup or conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of the collection table in a write transaction, whatever its entityId.
   */
  public override fun deleteCysafenCollectionEntity(): Unit {
    val _sql: String = "DELETE FROM CysafenCollectionEntity"
    return performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the SolleVex row with the same replace-on-conflict rule, inside a write transaction.
   */
  public override fun insertSolleVexEntity(autoExtendEntity: SolleVexEntity): Unit {
    performBlocking(this.__db, false, true) { _connection ->
      this.__insertAdapterOfSolleVexEntity.insert(_connection, autoExtendEntity)
    }
  }

  /**
   * Returns the SolleVex row under entityId 1, or null when there is none; throws when the stored
   * state, or the payment methods of a present options block, cannot be restored.
   */
  public override fun getSolleVexEntity(): SolleVexEntity? {
    val _sql: String = "SELECT * FROM SolleVexEntity WHERE entityId = 1"
    return performBlocking(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfMaxAutoExtensionCount: Int = getColumnIndexOrThrow(_stmt, "options_maxAutoExtensionCount")
        val _columnIndexOfMaxPaymentAttemptsAutoExtend: Int = getColumnIndexOrThrow(_stmt, "options_maxPaymentAttemptsAutoExtend")
        val _columnIndexOfPaymentMethods: Int = getColumnIndexOrThrow(_stmt, "options_paymentMethods")
        val _columnIndexOfExtensionServices: Int = getColumnIndexOrThrow(_stmt, "options_extensionServices")
        val _result: SolleVexEntity?
        if (_stmt.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
          val _tmpState: SolleVexState
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfState)
          }
          // The state is required on read: if the converter returns null, error() throws
          // IllegalStateException and the whole read fails instead of returning a row.
          val _tmp_1: SolleVexState? = __converters.toSolleVexState(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.raldano.client.mobile.datasource.models.local.SolleVexState', but it was NULL.")
          } else {
            _tmpState = _tmp_1
          }
          // Options count as absent only when all four option columns are NULL; one non-NULL
          // column makes the code build options from all four.
          val _tmpOptions: SolleVexAvailableOptionsResponse?
          if (_stmt.isNull(_columnIndexOfMaxAutoExtensionCount) && _stmt.isNull(_columnIndexOfMaxPaymentAttemptsAutoExtend) && _stmt.isNull(_columnIndexOfPaymentMethods) && _stmt.isNull(_columnIndexOfExtensionServices)) {
            _tmpOptions = null
          } else {
            val _tmpMaxAutoExtensionCount: Int
            // A NULL integer column reads as 0 through getLong, so a missing count becomes 0 once
            // options are being built.
            _tmpMaxAutoExtensionCount = _stmt.getLong(_columnIndexOfMaxAutoExtensionCount).toInt()
            val _tmpMaxPaymentAttemptsAutoExtend: Int
            _tmpMaxPaymentAttemptsAutoExtend = _stmt.getLong(_columnIndexOfMaxPaymentAttemptsAutoExtend).toInt()
            val _tmpPaymentMethods: List<String>
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfPaymentMethods)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfPaymentMethods)
            }
            val _tmp_3: List<String>? = __converters.toStringList(_tmp_2)
            if (_tmp_3 == null) {
              // Payment methods are required once options exist; a null conversion result throws
              // and fails the read.
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmpPaymentMethods = _tmp_3
            }
            val _tmpExtensionServices: List<LockerExtensionServiceResponse>?
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfExtensionServices)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfExtensionServices)
            }
            // The service list stays optional: the converter receives null text for a NULL column,
            // and its result, null included, is used as it is.
            _tmpExtensionServices = __converters.toLockerExtensionServiceResponseList(_tmp_4)
            _tmpOptions = SolleVexAvailableOptionsResponse(_tmpMaxAutoExtensionCount,_tmpMaxPaymentAttemptsAutoExtend,_tmpPaymentMethods,_tmpExtensionServices)
          }
          _result = SolleVexEntity(_tmpEntityId,_tmpState,_tmpOptions)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every SolleVex row in a write transaction, leaving the collection table untouched.
   */
  public override fun deleteSolleVexEntity(): Unit {
    val _sql: String = "DELETE FROM SolleVexEntity"
    return performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no externally supplied converters; the ones this class uses come from the
   * DatabaseConverters instance it creates itself.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
