/*
 * Selects by `mode` one of four behaviours for a single-argument function object. Modes 0 and 1
 * rebuild an AddressUiState with `items` as the saved address list and choose a selected address.
 * Mode 2 toggles one ComplainReason in a RateCourierUiState, and any other mode emits `items.size`
 * banner spacer rows into a LazyListScope. The argument's type must suit the mode, because each
 * branch casts it with `as`.
 */
package app.reducers.legacy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import app.homepage.BannerIndicatorSpacer
import com.raldano.client.mobile.ui.addresses.AddressUiState
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierUiState
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainReason
import org.orbitmvi.orbit.syntax.IntentContext

class ListReducerLambda(
    private val items: List<Any>,
    private val targetId: Int,
    private val mode: Int
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val context = p1 as IntentContext<AddressUiState>
                // Matches by `addressId == targetId`; if no item matches, `selectedAddress`
                // becomes null while the address list is still replaced.
                val state = context.state.copy(
                    savedAddressesContainerModel = context.state.savedAddressesContainerModel.copy(
                        addresses = items as List<AddressItemModel>,
                        selectedAddress = items.find { (it as AddressItemModel).addressId == targetId } as AddressItemModel?
                    )
                )
                return state
            }
            1 -> {
                val context = p1 as IntentContext<AddressUiState>
                // Here `targetId` is a list index, not an id: with three items and targetId 1 the
                // second item is selected, and an index outside 0 until size throws
                // IndexOutOfBoundsException.
                val state = context.state.copy(
                    savedAddressesContainerModel = context.state.savedAddressesContainerModel.copy(
                        addresses = items as List<AddressItemModel>,
                        selectedAddress = items[targetId] as AddressItemModel
                    )
                )
                return state
            }
            2 -> {
                val context = p1 as IntentContext<RateCourierUiState>
                // Flips `isSelected` only on reasons whose id equals `targetId` and keeps the rest
                // as they are. With ids 1, 2, 3 and targetId 2 only the second reason changes, and
                // an id that is not present leaves every reason unchanged.
                val state = context.state.copy(
                    complainFormModel = context.state.complainFormModel.copy(
                        reasons = items.map { (it as ComplainReason).let { if (it.id == targetId) it.copy(isSelected = !it.isSelected) else it } }
                    )
                )
                return state
            }
            else -> {
                val context = p1 as LazyListScope
                // `targetId` serves as the spacer height in dp, and one spacer is emitted per
                // element of `items`, whose contents are not read.
                context.items(items.size) { _ -> BannerIndicatorSpacer(bannerHeight = targetId.dp) }
            }
        }
        // Only the list branch reaches this; the state branches return earlier.
        return Unit
    }
}
