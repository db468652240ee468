/*
 * Bundles many unrelated one-argument actions into one function object and picks the action by the
 * kind given at construction. The low kinds serve as cluster click callbacks that check the
 * argument's type and return false or nothing. Kinds 8 to 20 are reducers that copy the current UI
 * state from an orbit intent context with a few fields changed. The higher kinds pick a view
 * wrapper by platform level or edit text-field buffers and cursors, and the default rebuilds a
 * TextFieldValue from a saved two-element list. Actions without an explicit result return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.map.cluster

import android.os.Build
import android.view.View
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.views.ViewWrapperApi34
import app.views.ViewWrapperLegacy
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import org.orbitmvi.orbit.syntax.IntentContext

class UiActionReducer(val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The cluster kinds only cast, so an argument of the wrong type throws
            // ClassCastException. Kinds 0, 1, 4 and 7 answer false, while 2, 3, 5 and 6 fall
            // through to Unit.
            0 -> {
                p1 as Cluster<*>
                return false
            } 1 -> {
                p1 as ClusterItem
                return false
            } 2 -> {
                p1 as ClusterItem
            } 3 -> {
                p1 as ClusterItem
            } 4 -> {
                p1 as ClusterItem
                return false
            } 5 -> {
                p1 as ClusterItem
            } 6 -> {
                p1 as ClusterItem
            } 7 -> {
                p1 as Cluster<*>
                return false
            } 8 -> {
                // Each reducer returns a new state from copy and leaves context.state itself
                // unchanged. Some pairs, such as 13 and 14 or 15 and 16, produce identical
                // results.
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(isLoading = true)
            } 9 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(isLoading = false)
            } 10 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                // Only the first constructor parameter of the nested model is set to true by
                // position, and its other fields keep their current values.
                return context.state.copy(
                    individualBillingEmptyModel = context.state.individualBillingEmptyModel.copy(true),
                )
            } 11 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(isExtendAllButtonEnabled = true)
            } 12 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(showConfirmationDialog = true)
            } 13 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(isAdjustHeightEnabled = false)
            } 14 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(isAdjustHeightEnabled = false)
            } 15 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(
                    stateToggleModel = context.state.stateToggleModel.copy(false),
                    showConfirmationDialog = false,
                )
            } 16 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(
                    stateToggleModel = context.state.stateToggleModel.copy(false),
                    showConfirmationDialog = false,
                )
            } 17 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(
                    stateToggleModel = context.state.stateToggleModel.copy(true),
                    showToggleError = false,
                )
            } 18 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(showConfirmationDialog = false)
            } 19 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(
                    stateToggleModel = context.state.stateToggleModel.copy(false),
                )
            } 20 -> {
                val context = p1 as IntentContext<SolleVexUiState>
                return context.state.copy(isAdjustHeightEnabled = true)
            } 21 -> {
                p1 as Long
            } 22 -> {
                p1 as Long
            } 23 -> {
                val view = p1 as View
                // The platform level picks the wrapper: API 34 or newer builds ViewWrapperApi34,
                // so a device on 33 gets ViewWrapperLegacy.
                return if (Build.VERSION.SDK_INT >= 34) ViewWrapperApi34(view)
                else ViewWrapperLegacy(view)
            } 24 -> {
                (p1 as TextFieldBuffer).commitComposition()
            } 25 -> {
                p1 as List<*>
            } 26 -> {
                p1 as ImeAction
            } 27 -> {
                (p1 as SelectionMovementDeletionContext).moveCursorLeftByChar()
            } 28 -> {
                (p1 as SelectionMovementDeletionContext).moveCursorRightByChar()
            }
            else -> {
                val values = p1 as List<Any?>
                // The list must hold at least two items, with the text at index 0 and the
                // selection at index 1, or indexing throws.
                val first = values[0]
                val annotatedStringSaver = AnnotatedStringSaver
                // a stored `false` means "no value" unless the saver handles non-null value classes
                val annotatedString: AnnotatedString = (
                    if (first == false && annotatedStringSaver !is NonNullValueClassSaver<*, *> || first == null) {
                        // A null first item, or false with a saver that is not a
                        // NonNullValueClassSaver, gives null, and the following !! then throws.
                        null
                    } else {
                        annotatedStringSaver.restore(first)
                    }
                )!!
                val second = values[1]
                val rangeSaver = TextRange.Saver
                var range: TextRange? = null
                // The selection follows the same rule: it is restored only when it is non-null and
                // not a bare false, unless the range saver is a NonNullValueClassSaver. Otherwise
                // range stays null and the !! in the constructor call throws.
                if ((second != false || rangeSaver is NonNullValueClassSaver<*, *>) && second != null) {
                    range = rangeSaver.restore(second)
                }
                return TextFieldValue(annotatedString, range!!)
            }
        }
        return Unit
    }
}
