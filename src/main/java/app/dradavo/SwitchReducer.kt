package app.dradavo

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.models.OohListBottomSheetContentModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * A class that reduces state based on the given event and list of data.
 * This class implements the [Function1] interface to perform state transformations.
 *
 * @param data A list of data used in the reduction process.
 * @param event The event type that dictates how the state should be reduced.
 */
class SwitchReducer(val data: List<Any?>, val event: Int) : (Any?) -> Any? {
    /**
     * Applies the reduction logic based on the provided input parameter.
     * The behavior is determined by the value of the [event] property:
     * - `0`: Updates the state of [DradaVoScreenUiState] with [data] and sets `isLoading` to `false`.
     * - `1`: Updates the state of [OohMapUiState] with updated [OohListBottomSheetContentModel].
     * - `2`: Returns whether [data] contains the input.
     * - `3`: Returns the code of the [Country] at the given index in [data].
     * - For other values, updates the state of [LocationMapPickerUiState] with the suggested locations
     *   built from [data].
     *
     * @param it The input object used to compute the reduced value.
     * @return The reduced state based on the event type.
     */
    override operator fun invoke(it: Any?): Any? = when (event) {
        // Both when blocks switch on the same event, so a new event needs a matching branch in
        // each. The generic argument of this cast is erased, so a wrong state type fails only when
        // state.state is read below.
        0 -> it as IntentContext<DradaVoScreenUiState>
        1 -> it as IntentContext<OohMapUiState>
        // For event 2 the Boolean is the final result; the second step only casts it back.
        2 -> data.contains(it)
        // Event 3 needs an Int index within the bounds of data, or get throws; the element must
        // also be a Country for the cast below.
        3 -> data[it as Int]
        else -> it as IntentContext<LocationMapPickerUiState>
    }.let { context ->
        when (event) {
            // Collapses the sheet and empties pinnedItems, so the list shows exactly the elements
            // of data.
            1 -> {
                val state = context as IntentContext<OohMapUiState>
                state.state.copy(
                    oohListBottomSheetContentModel = state.state.oohListBottomSheetContentModel.copy(
                        isExpanded = false,
                        pinnedItems = listOf(),
                        oohItemList = data
                    )
                )
            }
            2 -> {
                context as Boolean
            }
            3 -> {
                context as Country
                context.code
            }
            0 -> {
                val state = context as IntentContext<DradaVoScreenUiState>
                state.state.copy(isLoading = false, easyboxesList = data)
            }
            else -> {
                val state = context as IntentContext<LocationMapPickerUiState>
                state.state.copy(
                    suggestedLocations = (data as List<AutocompleteAddress>).map {
                        // Only street and number, city and place id carry over; the other four
                        // LocationDetails fields stay null.
                        LocationDetails(it.streetAndNumber, null, null, it.city, null, null, it.placeId)
                    },
                    isLoadingSuggestions = false
                )
            }
        }
    }
}
