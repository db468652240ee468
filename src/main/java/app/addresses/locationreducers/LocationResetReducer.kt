/*
 * Orbit reducer for the location selection state that always puts the view model's itemLocations
 * back into listOfLocations. The clearHint flag decides whether the search input model is kept as
 * it is or has its text emptied.
 */
package app.addresses.locationreducers

import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel
import org.orbitmvi.orbit.syntax.IntentContext

class LocationResetReducer(
    private val viewModel: LocationSelectionViewModel,
    private val clearHint: Boolean
) : Function1<IntentContext<LocationSelectionUiState>, LocationSelectionUiState> {
    override fun invoke(context: IntentContext<LocationSelectionUiState>): LocationSelectionUiState {
        // With clearHint true, only the list changes and the input model is copied unchanged. With
        // false, text becomes empty and the search icon is shown again, while the hint and any
        // other input fields are kept.
        return if (clearHint) {
            context.state.copy(
                listOfLocations = viewModel.itemLocations
            )
        } else {
            context.state.copy(
                listOfLocations = viewModel.itemLocations,
                locationSelectionInputModel = context.state.locationSelectionInputModel.copy(
                    text = "",
                    searchIconShown = true
                )
            )
        }
    }
}
