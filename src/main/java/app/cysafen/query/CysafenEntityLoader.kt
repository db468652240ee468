/*
 * Reads the single row with entityId 1 from one of two tables over a given SQLite connection and
 * maps it to an entity object, returning null when that row is absent. The queryType fixed at
 * construction picks the table, and the DAO passed in supplies the converters that turn text
 * columns into lists or state values. Each branch prepares its statement, resolves column indices
 * by name, steps at most once, and closes the statement in a finally block on both return and
 * throw. Implementing Function1 lets an instance be handed to any API that expects a
 * connection-taking function.
 */
package app.cysafen.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao_Impl
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.OohLocationDetails
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.SolleVexEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CysafenCollectionEntity

public class CysafenEntityLoader(
  public val __dao: CysafenDao_Impl,
  public val queryType: Int,
) : Function1<SQLiteConnection, Any?> {
  /**
   * Returns Any? because the two branches yield different entity types, so callers must cast
   * according to the queryType they passed.
   */
  public override operator fun invoke(_connection: SQLiteConnection): Any? {
    // 0 loads the stored locker collection, any other value the auto-extend settings
    when (queryType) {
      0 -> {
        // Filtering on entityId 1 makes the table behave as a single-row store, and step is called
        // only once, so at most one row is ever mapped.
        val _sql_1: String = "SELECT * FROM CysafenCollectionEntity WHERE entityId = 1"
        val _stmt_1: SQLiteStatement = _connection.prepare(_sql_1)
        try {
          // Each index lookup throws if the result lacks that column name, so a schema mismatch
          // fails here before any row is read.
          val _columnIndexOfEntityId_1: Int = getColumnIndexOrThrow(_stmt_1, "entityId")
          val _columnIndexOfFavoriteLockers: Int = getColumnIndexOrThrow(_stmt_1, "favoriteLockers")
          val _columnIndexOfNormalLockers: Int = getColumnIndexOrThrow(_stmt_1, "normalLockers")
          val _columnIndexOfFavoritePudos: Int = getColumnIndexOrThrow(_stmt_1, "favoritePudos")
          val _columnIndexOfNormalPudos: Int = getColumnIndexOrThrow(_stmt_1, "normalPudos")
          val _result_1: CysafenCollectionEntity?
          if (_stmt_1.step()) {
            val _tmpEntityId_1: Int
            _tmpEntityId_1 = _stmt_1.getLong(_columnIndexOfEntityId_1).toInt()
            val _tmpCollection: OohLocationsCollection
            val _tmpFavoriteLockers: List<OohLocationDetails>
            val _tmp_5: String?
            if (_stmt_1.isNull(_columnIndexOfFavoriteLockers)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt_1.getText(_columnIndexOfFavoriteLockers)
            }
            val _tmp_6: List<OohLocationDetails>? = _tmp_5?.let { __dao.converters.toOohLocationsList(it) }
            // All four locker and pudo lists are mandatory: a NULL column or a converter result of
            // null raises IllegalStateException via error, and the finally still closes the
            // statement. For example, a NULL favoriteLockers column leaves _tmp_5 null, which
            // leaves _tmp_6 null and throws here.
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.raldano.client.mobile.datasource.models.local.OohLocationDetails>', but it was NULL.")
            } else {
              _tmpFavoriteLockers = _tmp_6
            }
            val _tmpNormalLockers: List<OohLocationDetails>
            val _tmp_7: String?
            if (_stmt_1.isNull(_columnIndexOfNormalLockers)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt_1.getText(_columnIndexOfNormalLockers)
            }
            val _tmp_8: List<OohLocationDetails>? = _tmp_7?.let { __dao.converters.toOohLocationsList(it) }
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.raldano.client.mobile.datasource.models.local.OohLocationDetails>', but it was NULL.")
            } else {
              _tmpNormalLockers = _tmp_8
            }
            val _tmpFavoritePudos: List<OohLocationDetails>
            val _tmp_9: String?
            if (_stmt_1.isNull(_columnIndexOfFavoritePudos)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt_1.getText(_columnIndexOfFavoritePudos)
            }
            val _tmp_10: List<OohLocationDetails>? = _tmp_9?.let { __dao.converters.toOohLocationsList(it) }
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.raldano.client.mobile.datasource.models.local.OohLocationDetails>', but it was NULL.")
            } else {
              _tmpFavoritePudos = _tmp_10
            }
            val _tmpNormalPudos: List<OohLocationDetails>
            val _tmp_11: String?
            if (_stmt_1.isNull(_columnIndexOfNormalPudos)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt_1.getText(_columnIndexOfNormalPudos)
            }
            val _tmp_12: List<OohLocationDetails>? = _tmp_11?.let { __dao.converters.toOohLocationsList(it) }
            if (_tmp_12 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.raldano.client.mobile.datasource.models.local.OohLocationDetails>', but it was NULL.")
            } else {
              _tmpNormalPudos = _tmp_12
            }
            // The arguments are passed by position in this order: favorite lockers, normal
            // lockers, favorite pudos, normal pudos, so reordering them would silently swap the
            // lists.
            _tmpCollection = OohLocationsCollection(_tmpFavoriteLockers, _tmpNormalLockers, _tmpFavoritePudos, _tmpNormalPudos)
            _result_1 = CysafenCollectionEntity(_tmpEntityId_1, _tmpCollection)
          } else {
            // A missing row yields null rather than an error, unlike a present row with a NULL
            // list column.
            _result_1 = null
          }
          return _result_1
        } finally {
          // Closing in finally releases the statement whether mapping returned normally or threw.
          _stmt_1.close()
        }
      }
      else -> {
        val _sql: String = "SELECT * FROM SolleVexEntity WHERE entityId = 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
          val _columnIndexOfOptionsMaxAutoExtensionCount: Int = getColumnIndexOrThrow(_stmt, "options_maxAutoExtensionCount")
          val _columnIndexOfOptionsMaxPaymentAttemptsAutoExtend: Int = getColumnIndexOrThrow(_stmt, "options_maxPaymentAttemptsAutoExtend")
          val _columnIndexOfOptionsPaymentMethods: Int = getColumnIndexOrThrow(_stmt, "options_paymentMethods")
          val _columnIndexOfOptionsExtensionServices: Int = getColumnIndexOrThrow(_stmt, "options_extensionServices")
          val _result: SolleVexEntity?
          if (_stmt.step()) {
            val _tmpEntityId: Int
            _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId).toInt()
            val _tmpState: SolleVexState?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfState)
            }
            // Unlike the list columns, the state converter is called even when the column is NULL,
            // so its own null handling decides the resulting state.
            _tmpState = __dao.converters.toSolleVexState(_tmp)
            val _tmpOptions: SolleVexAvailableOptionsResponse?
            val _tmp_1: Int
            // Both counts are read without a null check. The check further down decides whether
            // these values are used at all.
            _tmp_1 = _stmt.getLong(_columnIndexOfOptionsMaxAutoExtensionCount).toInt()
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfOptionsMaxPaymentAttemptsAutoExtend).toInt()
            val _tmpPaymentMethods: List<String>?
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfOptionsPaymentMethods)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfOptionsPaymentMethods)
            }
            // Payment methods may stay null without error, unlike the required locker lists in the
            // other branch.
            _tmpPaymentMethods = _tmp_3?.let { __dao.converters.toStringList(it) }
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfOptionsExtensionServices)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfOptionsExtensionServices)
            }
            val _tmpExtensionServices = _tmp_4?.let { __dao.converters.toLockerExtensionServiceResponseList(it) }
            // The embedded options object exists when any one of its four columns is non-NULL, and
            // is null only when all four are NULL. For example, if only options_paymentMethods
            // holds text, options is still built, using whatever getLong returned for the two
            // count columns.
            if (!_stmt.isNull(_columnIndexOfOptionsMaxAutoExtensionCount) || !_stmt.isNull(_columnIndexOfOptionsMaxPaymentAttemptsAutoExtend) || !_stmt.isNull(_columnIndexOfOptionsPaymentMethods) || !_stmt.isNull(_columnIndexOfOptionsExtensionServices)) {
              _tmpOptions = SolleVexAvailableOptionsResponse(_tmp_1, _tmp_2, _tmpPaymentMethods, _tmpExtensionServices)
            } else {
              _tmpOptions = null
            }
            // Both state and options can be null here, so the entity carries only entityId as a
            // guaranteed value.
            _result = SolleVexEntity(_tmpEntityId, _tmpState, _tmpOptions)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    }
  }
}
