/*
 * Packs many small callbacks into one Function1 whose fixed integer kind chooses the branch that
 * invoke runs. Each branch first casts its argument to the type it needs, so an argument of the
 * wrong type throws ClassCastException before any work is done. The branches are Orbit-style state
 * reducers, navigation option setters, iterator and value helpers, and Room-style queries or
 * deletes run on an SQLiteConnection. Every SQL branch prepares one statement, steps it, maps
 * columns to entities or lists, and closes the statement in a finally block. The only field is the
 * immutable kind, so calls share no state and may come in any order.
 */
package app.streetview

import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao_Impl
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodDetails
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodType
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.ActivePaymentMethodsEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CampaignDetailsEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LastUsedPaymentMethodEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.MaxNumbOfDaysForPostponeEntity
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbUiState
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.deliveryoptions.model.DeliveryOptionsUiState
import org.orbitmvi.orbit.syntax.IntentContext

// Function object whose behaviour is selected by [kind]; unknown kinds clear the rate courier form table.
class MultiActionFunction(val kind: Int) : Function1<Any?, Any?> {

  // The dao is not kept; the instance runs the last used payment method query.
  constructor(impl: LastUsedPaymentMethodDao_Impl) : this(24)

  /**
   * The result type depends on the branch: Unit, a copied UI state, a Boolean, an Iterator, the
   * argument itself, an entity, a list or null, so callers must know which kind they built.
   */
  override fun invoke(p0: Any?): Any? = when (kind) {
    // Kinds 0 to 5 only check the argument type and then yield Unit, so a wrong argument fails
    // with ClassCastException.
    0 -> {
      p0 as StreetViewPanoramaOrientation
      Unit
    }
    1 -> {
      p0 as StreetViewPanoramaOrientation
      Unit
    }
    2 -> {
      p0 as StreetViewPanoramaView
      Unit
    }
    3 -> {
      p0 as StreetViewPanoramaOrientation
      Unit
    }
    4 -> {
      p0 as StreetViewPanoramaOrientation
      Unit
    }
    5 -> {
      // Because of type erasure this cast checks only that the argument is a List, not what its
      // elements are.
      p0 as List<*>
      Unit
    }
    6 -> {
      (p0 as IntentContext<*>)
      val state = (p0.state as DetailsActiveAwbUiState)
      // copy returns a new state in which only couriersLoading changes; every other field keeps
      // its current value.
      state.copy(
        couriersLoading = false,
      )
    }
    // Yields true for null and false for any Rect; a non-null argument that is not a Rect throws
    // instead of returning false.
    7 -> {
      ((p0 as Rect?) == null)
    }
    8 -> {
      (p0 as IntentContext<*>)
      val state = (p0.state as DeliveryOptionsUiState)
      // Puts the default title and subtitle sheet model into the state; kind 9 below reverses this
      // by setting the sheet to null.
      state.copy(
        bottomSheetDialog = BottomSheetDialogWithTitleAndSubtitleModel.default(),
      )
    }
    9 -> {
      (p0 as IntentContext<*>)
      val state = (p0.state as DeliveryOptionsUiState)
      state.copy(
        bottomSheetDialog = null,
      )
    }
    10 -> {
      (p0 as NavOptionsBuilder)
      // With inclusive set, the back stack is popped up to and including the onboarding graph, so
      // it cannot be returned to with Back.
      p0.popUpTo(R.id.graph_onboarding) { inclusive = true }
      // If the destination is already on top of the back stack, no second copy of it is created.
      p0.launchSingleTop = true
      p0.restoreState = false
      Unit
    }
    // Kind 11 marks a popUpTo as inclusive for a caller's popUpTo block, while kinds 12 and 13
    // turn a Sequence or an Iterable into a fresh iterator that the caller drives.
    11 -> { (p0 as PopUpToBuilder).inclusive = true; Unit } 12 -> { (p0 as Sequence<*>).iterator() } 13 -> {
      (p0 as Iterable<*>).iterator()
    }
    14 -> {
      // Identity: the argument is returned unchanged, null included.
      p0
    }
    // Drops the index of an IndexedValue; for IndexedValue(3, "a") the result is "a".
    15 -> {
      (p0 as IndexedValue<*>).value
    }
    // A plain null test with no cast, so it accepts an argument of any type.
    16 -> {
      (p0 == null)
    }
    17 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Only the row with entityId 1 is asked for, and at most its first row is read below.
      val _cursor: SQLiteStatement = _connection.prepare("SELECT * FROM ActivePaymentMethodsEntity WHERE entityId = 1")
      try {
        // All column indexes are resolved once before stepping; a missing column throws here, and
        // the finally block still closes the statement.
        val _columnIndexOfEntityId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "entityId")
        val _columnIndexOfNewCardIsDisplayed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "newCard_isDisplayed")
        val _columnIndexOfNewCardIsActive: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "newCard_isActive")
        val _columnIndexOfNewCardInactiveMessage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "newCard_inactiveMessage")
        val _columnIndexOfSaveCardIsDisplayed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "saveCard_isDisplayed")
        val _columnIndexOfSaveCardIsActive: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "saveCard_isActive")
        val _columnIndexOfSaveCardInactiveMessage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "saveCard_inactiveMessage")
        val _columnIndexOfExistingCardIsDisplayed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "existingCard_isDisplayed")
        val _columnIndexOfExistingCardIsActive: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "existingCard_isActive")
        val _columnIndexOfExistingCardInactiveMessage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "existingCard_inactiveMessage")
        val _columnIndexOfGooglePayIsDisplayed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "googlePay_isDisplayed")
        val _columnIndexOfGooglePayIsActive: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "googlePay_isActive")
        val _columnIndexOfGooglePayInactiveMessage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "googlePay_inactiveMessage")
        val _columnIndexOfEmagPayIsDisplayed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "emagPay_isDisplayed")
        val _columnIndexOfEmagPayIsActive: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "emagPay_isActive")
        val _columnIndexOfEmagPayInactiveMessage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "emagPay_inactiveMessage")
        // Stays null when the query yields no row, which is how callers learn that nothing is
        // stored.
        val _result: ActivePaymentMethodsEntity?
        if (_cursor.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _cursor.getLong(_columnIndexOfEntityId).toInt()
          val _tmpNewCard: PaymentMethodDetails
          val _tmpNewCard_1: Boolean
          val _tmp: Int
          _tmp = _cursor.getLong(_columnIndexOfNewCardIsDisplayed).toInt()
          // Flags are stored as integers, and any non-zero value counts as true, so 0 gives false
          // while 1 or 2 give true.
          _tmpNewCard_1 = _tmp != 0
          val _tmpNewCard_2: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getLong(_columnIndexOfNewCardIsActive).toInt()
          _tmpNewCard_2 = _tmp_1 != 0
          // The message column is tested for NULL before getText is called, so a NULL in the
          // database becomes a Kotlin null.
          val _tmpNewCard_3: String?
          if (_cursor.isNull(_columnIndexOfNewCardInactiveMessage)) {
            _tmpNewCard_3 = null
          } else {
            _tmpNewCard_3 = _cursor.getText(_columnIndexOfNewCardInactiveMessage)
          }
          // Three columns sharing the newCard_ prefix form one PaymentMethodDetails; saveCard,
          // existingCard, googlePay and emagPay repeat the same pattern with their own prefixes.
          _tmpNewCard = PaymentMethodDetails(isDisplayed = _tmpNewCard_1, isActive = _tmpNewCard_2, inactiveMessage = _tmpNewCard_3)
          val _tmpSaveCard: PaymentMethodDetails
          val _tmpSaveCard_1: Boolean
          val _tmp_2: Int
          _tmp_2 = _cursor.getLong(_columnIndexOfSaveCardIsDisplayed).toInt()
          _tmpSaveCard_1 = _tmp_2 != 0
          val _tmpSaveCard_2: Boolean
          val _tmp_3: Int
          _tmp_3 = _cursor.getLong(_columnIndexOfSaveCardIsActive).toInt()
          _tmpSaveCard_2 = _tmp_3 != 0
          val _tmpSaveCard_3: String?
          if (_cursor.isNull(_columnIndexOfSaveCardInactiveMessage)) {
            _tmpSaveCard_3 = null
          } else {
            _tmpSaveCard_3 = _cursor.getText(_columnIndexOfSaveCardInactiveMessage)
          }
          _tmpSaveCard = PaymentMethodDetails(isDisplayed = _tmpSaveCard_1, isActive = _tmpSaveCard_2, inactiveMessage = _tmpSaveCard_3)
          val _tmpExistingCard: PaymentMethodDetails
          val _tmpExistingCard_1: Boolean
          val _tmp_4: Int
          _tmp_4 = _cursor.getLong(_columnIndexOfExistingCardIsDisplayed).toInt()
          _tmpExistingCard_1 = _tmp_4 != 0
          val _tmpExistingCard_2: Boolean
          val _tmp_5: Int
          _tmp_5 = _cursor.getLong(_columnIndexOfExistingCardIsActive).toInt()
          _tmpExistingCard_2 = _tmp_5 != 0
          val _tmpExistingCard_3: String?
          if (_cursor.isNull(_columnIndexOfExistingCardInactiveMessage)) {
            _tmpExistingCard_3 = null
          } else {
            _tmpExistingCard_3 = _cursor.getText(_columnIndexOfExistingCardInactiveMessage)
          }
          _tmpExistingCard = PaymentMethodDetails(isDisplayed = _tmpExistingCard_1, isActive = _tmpExistingCard_2, inactiveMessage = _tmpExistingCard_3)
          val _tmpGooglePay: PaymentMethodDetails
          val _tmpGooglePay_1: Boolean
          val _tmp_6: Int
          _tmp_6 = _cursor.getLong(_columnIndexOfGooglePayIsDisplayed).toInt()
          _tmpGooglePay_1 = _tmp_6 != 0
          val _tmpGooglePay_2: Boolean
          val _tmp_7: Int
          _tmp_7 = _cursor.getLong(_columnIndexOfGooglePayIsActive).toInt()
          _tmpGooglePay_2 = _tmp_7 != 0
          val _tmpGooglePay_3: String?
          if (_cursor.isNull(_columnIndexOfGooglePayInactiveMessage)) {
            _tmpGooglePay_3 = null
          } else {
            _tmpGooglePay_3 = _cursor.getText(_columnIndexOfGooglePayInactiveMessage)
          }
          _tmpGooglePay = PaymentMethodDetails(isDisplayed = _tmpGooglePay_1,
              isActive = _tmpGooglePay_2, inactiveMessage = _tmpGooglePay_3)
          val _tmpEmagPay: PaymentMethodDetails
          val _tmpEmagPay_1: Boolean
          val _tmp_8: Int
          _tmp_8 = _cursor.getLong(_columnIndexOfEmagPayIsDisplayed).toInt()
          _tmpEmagPay_1 = _tmp_8 != 0
          val _tmpEmagPay_2: Boolean
          val _tmp_9: Int
          _tmp_9 = _cursor.getLong(_columnIndexOfEmagPayIsActive).toInt()
          _tmpEmagPay_2 = _tmp_9 != 0
          val _tmpEmagPay_3: String?
          if (_cursor.isNull(_columnIndexOfEmagPayInactiveMessage)) {
            _tmpEmagPay_3 = null
          } else {
            _tmpEmagPay_3 = _cursor.getText(_columnIndexOfEmagPayInactiveMessage)
          }
          _tmpEmagPay = PaymentMethodDetails(isDisplayed = _tmpEmagPay_1, isActive = _tmpEmagPay_2,
              inactiveMessage = _tmpEmagPay_3)
          // All five method groups are read from the same single row before the entity is built
          // from them.
          _result = ActivePaymentMethodsEntity(entityId = _tmpEntityId, newCard = _tmpNewCard,
              saveCard = _tmpSaveCard, existingCard = _tmpExistingCard, googlePay = _tmpGooglePay,
              emagPay = _tmpEmagPay)
        } else {
          // An empty table or a table without entityId 1 ends up here.
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the prepared statement even when a column read throws partway
        // through the mapping.
        _cursor.close()
      }
    }
    18 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Without a WHERE clause every row is removed; one step runs the whole statement, and an
      // empty table is not an error.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ActivePaymentMethodsEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    19 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Same single-step delete pattern, emptying the GarbeFenEntity table.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM GarbeFenEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    20 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // No WHERE and no ORDER BY, so every campaign row comes back in whatever order SQLite
      // returns them.
      val _cursor: SQLiteStatement = _connection.prepare("SELECT * FROM CampaignDetailsEntity")
      try {
        val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfCampaignLabel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "campaignLabel")
        val _columnIndexOfCampaignUrl: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "campaignUrl")
        // Starts empty, so a table with no rows yields an empty list rather than null.
        val _result: MutableList<CampaignDetailsEntity> = mutableListOf<CampaignDetailsEntity>()
        // step returns true while a row is available; each pass maps exactly one row to one item.
        while (_cursor.step()) {
          val _item: CampaignDetailsEntity
          val _tmpId: Int
          _tmpId = _cursor.getLong(_columnIndexOfId).toInt()
          val _tmpCampaignLabel: String
          // Label and URL are declared non-null, so no NULL check is done before getText.
          _tmpCampaignLabel = _cursor.getText(_columnIndexOfCampaignLabel)
          val _tmpCampaignUrl: String
          _tmpCampaignUrl = _cursor.getText(_columnIndexOfCampaignUrl)
          // The id is narrowed with toInt, which keeps only the low 32 bits of the stored long
          // value.
          _item = CampaignDetailsEntity(id = _tmpId, campaignLabel = _tmpCampaignLabel, campaignUrl = _tmpCampaignUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
      }
    }
    21 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Clears every campaign row that kind 20 reads.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CampaignDetailsEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    22 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Same single-step delete pattern, emptying the SolleVexEntity table.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SolleVexEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    23 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Same single-step delete pattern, emptying the CysafenCollectionEntity table.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CysafenCollectionEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    24 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // This is the query the dao constructor selects; again only entityId 1 is read.
      val _cursor: SQLiteStatement = _connection.prepare("SELECT * FROM LastUsedPaymentMethodEntity WHERE entityId = 1")
      try {
        val _columnIndexOfEntityId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "entityId")
        val _columnIndexOfMethodType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "methodType")
        val _columnIndexOfCardId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "cardId")
        val _columnIndexOfIsCardExpired: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "isCardExpired")
        val _result: LastUsedPaymentMethodEntity?
        if (_cursor.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _cursor.getLong(_columnIndexOfEntityId).toInt()
          // A NULL methodType stays null; otherwise the stored text goes through the dao's
          // converter.
          val _tmpMethodType: PaymentMethodType?
          if (_cursor.isNull(_columnIndexOfMethodType)) {
            _tmpMethodType = null
          } else {
            val _tmp: String
            _tmp = _cursor.getText(_columnIndexOfMethodType)
            _tmpMethodType = LastUsedPaymentMethodDao_Impl.toPaymentMethodType(_tmp)
          }
          // The card id is nullable, and NULL is checked before the value is read, so no card
          // gives null rather than 0.
          val _tmpCardId: Int?
          if (_cursor.isNull(_columnIndexOfCardId)) {
            _tmpCardId = null
          } else {
            _tmpCardId = _cursor.getLong(_columnIndexOfCardId).toInt()
          }
          val _tmpIsCardExpired: Boolean?
          val _tmp_1: Int?
          if (_cursor.isNull(_columnIndexOfIsCardExpired)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getLong(_columnIndexOfIsCardExpired).toInt()
          }
          // Keeps three states: NULL stays null, 0 becomes false, and any other integer becomes
          // true.
          _tmpIsCardExpired = _tmp_1?.let { it != 0 }
          // Fields that may be absent arrive as nulls; entityId is always present once a row
          // exists.
          _result = LastUsedPaymentMethodEntity(entityId = _tmpEntityId, methodType = _tmpMethodType,
              cardId = _tmpCardId, isCardExpired = _tmpIsCardExpired)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
      }
    }
    25 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Clears the table that kind 24 reads, after which kind 24 yields null.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM LastUsedPaymentMethodEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    26 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Same single-step delete pattern, emptying the LegalDaysOffEntity table.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM LegalDaysOffEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    27 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // Reads the single stored day count kept under entityId 1.
      val _cursor: SQLiteStatement = _connection.prepare("SELECT * FROM MaxNumbOfDaysForPostponeEntity WHERE entityId = 1")
      try {
        val _columnIndexOfEntityId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "entityId")
        val _columnIndexOfValue: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_cursor, "value")
        val _result: MaxNumbOfDaysForPostponeEntity?
        if (_cursor.step()) {
          val _tmpEntityId: Int
          _tmpEntityId = _cursor.getLong(_columnIndexOfEntityId).toInt()
          val _tmpValue: Int
          // A stored count of 30 comes back as the Int 30; the absence of a row is reported as
          // null, not as 0.
          _tmpValue = _cursor.getLong(_columnIndexOfValue).toInt()
          _result = MaxNumbOfDaysForPostponeEntity(entityId = _tmpEntityId, value = _tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
      }
    }
    28 -> {
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      // SQLite matches table names without regard to case, so this empties the same table that
      // kind 27 reads.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM MaxNumbOfDaysForPOstponeEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    else -> {
      // Any kind not listed above, negative ones included, runs this delete.
      val _connection: SQLiteConnection = p0 as SQLiteConnection
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RateCourierFormEntity")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
  }

}
