/*
 * Maps an integer `variant` to one of many single-argument behaviours, most of which only cast the
 * argument and return Unit. The state-producing variants clear or set dialog and empty-state
 * fields on Orbit IntentContext states for the order payment, postpone delivery and
 * redirect-to-address screens. Variant 12 rebuilds a PagerState from a saved list, and variant 25
 * marks a semantics node as a selectable group. Any variant not listed falls to the `else` branch,
 * which only turns off loading on the redirect state.
 */
package app.reducers.legacy

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentUiState
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryUiState
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarCellModel
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressUiState
import org.orbitmvi.orbit.syntax.IntentContext

class ReducerLambda(
    private val variant: Int
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        // Branches 0–10, 13–19, 23, 24, 26 and 27 only check the argument's type with `as`. They
        // throw on a mismatched or null argument and otherwise fall through to return Unit.
        when (variant) {
            0 -> {
                p1 as AddressItemModel
            }
            1 -> {
                p1 as AddressItemModel
            }
            2 -> {
                p1 as AddressItemModel
            }
            3 -> {
                p1 as AddressItemModel
            }
            4 -> {
                p1 as AddressItemModel
            }
            5 -> {
                p1 as AddressItemModel
            }
            6 -> {
                p1 as AddressItemModel
            }
            7 -> {
                p1 as AddressItemModel
            }
            8 -> {
                p1 as AddressItemModel
            }
            9 -> {
                p1 as AddressItemModel
            }
            10 -> {
                p1 as AddressItemModel
            }
            11 -> {
                val context = p1 as IntentContext<com.raldano.client.mobile.ui.payment.compose.OrderPaymentUiState>
                // Clears `disabledPaymentOptionDialogModel` and leaves every other field of the
                // order payment state unchanged.
                return context.state.copy(disabledPaymentOptionDialogModel = null)
            }
            12 -> {
                // Restores a saved pager state from [page, offset, ...]
                val list = p1 as List<*>
                // Expects at least three elements: the Int current page, the Float page offset
                // fraction and the Int page count. For example, [2, 0.5f, 5] restores page 2, half
                // scrolled, in a 5-page pager. A shorter list or other element types throw.
                return PagerState(list[0] as Int, list[1] as Float) { list[2] as Int }
            }
            13 -> {
                p1 as Placeable.PlacementScope
            }
            14 -> {
                p1 as AddressItemModel
            }
            15 -> {
                p1 as AddressItemModel
            }
            16 -> {
                p1 as AddressItemModel
            }
            17 -> {
                p1 as AddressItemModel
            }
            18 -> {
                p1 as CalendarCellModel
            }
            19 -> {
                p1 as CalendarCellModel
            }
            20 -> {
                val context = p1 as IntentContext<PostponeDeliveryUiState>
                // Variants 20 and 21 give the same result, and both drop the confirmation dialog
                // model.
                return context.state.copy(confirmationDialogModel = null)
            }
            21 -> {
                val context = p1 as IntentContext<PostponeDeliveryUiState>
                return context.state.copy(confirmationDialogModel = null)
            }
            22 -> {
                val context = p1 as IntentContext<PostponeDeliveryUiState>
                // Sets the confirmation dialog to the default bottom-sheet model, the counterpart
                // of the null that variants 20 and 21 set.
                return context.state.copy(confirmationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default())
            }
            23 -> {
                p1 as String
            }
            24 -> {
                p1 as String
            }
            25 -> {
                val context = p1 as SemanticsPropertyReceiver
                // Marks this semantics node as a group of selectable items. The branch returns
                // nothing itself, so the result is Unit.
                context.selectableGroup()
            }
            26 -> {
                p1 as String
            }
            27 -> {
                p1 as String
            }
            28 -> {
                val context = p1 as IntentContext<RedirectToAddressUiState>
                // Sets the RedirectAddress empty state, with its second argument false, and stops
                // loading within one copy.
                return context.state.copy(emptyStateModel = EmptyStateModel(ScreenEmptyState.RedirectAddress, false), isLoading = false)
            }
            else -> {
                val context = p1 as IntentContext<RedirectToAddressUiState>
                // Reached for any variant outside 0–28, including negative ones; only `isLoading`
                // changes.
                return context.state.copy(isLoading = false)
            }
        }
        // Reached only by branches that have no explicit return.
        return Unit
    }
}
