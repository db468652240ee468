/*
 * Implements one one-argument function whose behaviour is chosen by an integer branch fixed at
 * construction, and every branch uses the one captured string. Most branches treat the argument as
 * an Orbit IntentContext and return a copy of its current screen state with the string written
 * into one field, so the result can serve as a reducer's new state. Other branches do one of three
 * things: run the string as SQL, look up a county row by name through a prepared statement, or
 * write the string into Compose semantics properties and return Unit. Each branch casts its
 * argument, so passing the wrong type for the branch throws ClassCastException.
 */
package app.dradavo

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import coil.compose.b
import coil.size.SizeResolver

import app.util2.CommonUtils

import com.raldano.client.mobile.datasource.database.main.dao.CountyDao_Impl
import com.raldano.client.mobile.datasource.models.local.entities.County
import com.raldano.client.mobile.ui.mitero.AccountVoucherUiState
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.LocationSelectionInputModel
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneUiState
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoUiState
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputModel
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouUiState
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierUiState
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainFormModel
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.models.OohListBottomSheetContentModel
import com.raldano.client.mobile.ui.searchawb.model.SearchAwbUiState
import com.raldano.client.mobile.ui.voucher.VoucherModel
import com.raldano.client.mobile.ui.voucher.VoucherUiState

import org.orbitmvi.orbit.syntax.IntentContext

// Shared body for reducers and callbacks that capture one string; [branch] selects which one runs.
class ComposeTraceHelper(private val value: String,private val branch:Int) : Function1<Any?, Any?> {

    /**
     * Every branch assigns context exactly once. The value returned is a new state copy, a String,
     * a County, null (from the lookup), or Unit for side-effect-only branches.
     */
    override fun invoke(o: Any?): Any? {
        var context: Any? = null
        when (branch) {
            0 -> context = ((o as IntentContext<*>).state as DradaVoScreenUiState).copy(searchInput = value)
            1 -> {
                val intent = o as IntentContext<*>
                // This is a nested copy: the bottom sheet model is copied with the new search
                // input, then the outer state is copied with that model, so the original state
                // object is left unchanged.
                context = (intent.state as OohMapUiState).copy(oohListBottomSheetContentModel =
                (intent.state as OohMapUiState).oohListBottomSheetContentModel.copy(searchInput = value))
            }
            2 -> {
                (o as SupportSQLiteDatabase).execSQL(value)
                context = Unit
            }
            3 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as AccountVoucherUiState).copy(addNewVoucherInputFieldModel =
                (intent.state as AccountVoucherUiState).addNewVoucherInputFieldModel.copy(input = value, hint = ""))
            }
            // This replaces the whole location input model instead of copying it. Its other two
            // fields are therefore reset to the empty string and false, whatever they held before.
            4 -> context = ((o as IntentContext<*>).state as LocationSelectionUiState).copy(locationSelectionInputModel = LocationSelectionInputModel("", value, false))
            // Clears errorMessage along with the new AWB. Branch 6 below sets only the AWB and
            // keeps any existing error.
            5  -> context = ((o as IntentContext<*>).state as SearchAwbUiState).copy(awbToSearch = value, errorMessage = "")
            6 -> context = ((o as IntentContext<*>).state as SearchAwbUiState).copy(awbToSearch = value)
            // Uses positional arguments, so the empty string and true go into the second and third
            // constructor parameters of SearchAwbUiState in declaration order.
            7  -> context = ((o as IntentContext<*>).state as SearchAwbUiState).copy(value, "", true)
            8 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as AddressDetailsUiState).copy(streetInputField =
                (intent.state as AddressDetailsUiState).streetInputField.copy(input = value))
            }
            9 -> {
                val intent = o as IntentContext<*>
                context = (intent.state  as AddressDetailsUiState).copy(addressNumberInputFiled =
                (intent.state as AddressDetailsUiState).addressNumberInputFiled.copy(input = value))
            }
            10 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as RegisterPartOneUiState).copy(phoneInputFieldModel =
                (intent.state as RegisterPartOneUiState).phoneInputFieldModel.copy(phoneNoModel =
                (intent.state  as RegisterPartOneUiState).phoneInputFieldModel.phoneNoModel.copy(hint = value)))
            }
            11 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as RegisterPartTwoUiState).copy(codeInputModel =
                (intent.state as RegisterPartTwoUiState).codeInputModel.copy(code = if (value != null) value else ""))
            }
            12 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as RegisterPartTwoUiState).copy(codeInputModel =
                (intent.state as RegisterPartTwoUiState).codeInputModel.copy(code = value))
            }
            13 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as RateCourierUiState).copy(complainFormModel =
                (intent.state as RateCourierUiState).complainFormModel.copy(feedbackMessage = value))
            }
            14 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as VoucherUiState).copy(newVoucherModel =
                (intent.state as VoucherUiState).newVoucherModel.copy(inputFieldModel =
                (intent.state as VoucherUiState).newVoucherModel.inputFieldModel.copy(input = value, hint = "")))
            }
            // Blank lines keep the longer of the line and the captured string.
            15 -> (o as String).also { context = if (it.isBlank()) {
                // Example with captured "ab": a line of three spaces is returned as is because 3
                // >= 2, while a single space returns "ab" instead.
                if (it.length >= value.length) it else value
            } else {
                // Non-blank lines are passed to CommonUtils.combine with the captured string as
                // the first argument. The combining rule is defined there.
                CommonUtils.combine(value, it)
            }
            }
            // Plain concatenation with the captured string as the prefix, so "ab" and "cd" give
            // "abcd".
            16 -> (o as String).also { context = value + it }
            17 -> (o as SQLiteConnection).also { connection ->
                val companion = CountyDao_Impl.Companion
                val _stmtIndex: Int
                val _sql: String = "SELECT *FROM county WHERE name = ?"
                // The statement is prepared on every call and closed in the finally block. It is
                // therefore released even when binding or column lookup throws.
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // SQLite parameter indexes start at 1, which matches the single ? placeholder.
                    _stmtIndex = 1
                    if (value == null) {
                        _stmt.bindNull(_stmtIndex)
                    } else {
                        _stmt.bindText(_stmtIndex, value!!)
                    }
                    // Column lookup fails immediately if the result lacks the named column, before
                    // any row is stepped.
                    val _columnIndexOfCountyId: Int = getColumnIndexOrThrow(_stmt, "countyId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _result: County?
                    if (_stmt.step()) {
                        val _tmpCountyId: Int
                        // The id is read as a Long and narrowed to Int, which keeps only its low
                        // 32 bits.
                        _tmpCountyId = _stmt.getLong(_columnIndexOfCountyId).toInt()
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        _result = County(countyId = _tmpCountyId, name = _tmpName)
                    } else {
                        _result = null
                    }
                    context = _result
                } finally {
                    _stmt.close()
                }
            }
            18 -> context = ((o as IntentContext<*>).state as C2CStepFourUIState).copy(billingName = value)
            19 -> {
                val intent = o as IntentContext<*>
                context = (intent.state as C2CStepTwoUIState).copy(bottomContainerModel =
                (intent.state as C2CStepTwoUIState).bottomContainerModel.copy(infoData = (intent.state as C2CStepTwoUIState).bottomContainerModel.infoData?.copy(value)
                    ?: InfoHeaderModel(
                        value
                    )))
            }
            20 -> context = ((o as IntentContext<*>).state as C2CThankYouUiState).copy(hasAwbNumber = true, awbNumber = value)
            21 -> {
                val intent = o as IntentContext<*>
                // An empty query clears the suggestions and sets hasQuery to false. Any non-empty
                // query, such as "a", keeps the current suggestions and sets hasQuery to true.
                context = ((intent.state as LocationMapPickerUiState).copy(query = value, suggestions = if (value.isEmpty()) emptyList() else (intent.state as LocationMapPickerUiState).suggestions,
                    hasQuery = value.isNotEmpty()))
            }
            22  -> {
                (o as SemanticsPropertyReceiver).also {
                    val sizeResolver: SizeResolver = b
                    // Marks the semantics node as an image described by the string, so
                    // accessibility services read the string aloud for it.
                    it.contentDescription = value
                    it.role = Role.Image
                }
                context = Unit
            }
            23  -> {
                (o as SemanticsPropertyReceiver).also {
                    // An assertive live region makes accessibility services announce changes to
                    // this pane right away, and the string becomes the pane's title.
                    it.liveRegion = LiveRegionMode.Assertive
                    it.paneTitle = value }
                context = Unit
            }
            24 -> {
                (o as SemanticsPropertyReceiver).also { it.contentDescription = value }
                context = Unit
            }
            else -> {
                (o as SemanticsPropertyReceiver).also {
                    // Any branch number not listed above, including negative ones, lands here. It
                    // sets the same description and image role as branch 22.
                    it.contentDescription = value
                    it.role = Role.Image
                }
                context = Unit
            }
        }
        // The result is typed Any?, so each caller must cast it back to the type its branch
        // produces.
        return context
    }
}
