/*
 * Orbit reducer that gives the location search input a fresh model with empty text, the search
 * icon shown and a hint from the view model. It reloads listOfLocations from itemLocations only
 * when updateLocations is set.
 */
package app.addresses.locationreducers

import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.LocationSelectionInputModel
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Resets the search input; when [updateLocations] is set, the list of locations is refreshed as well.
 */
class LocationSelectionReducer(
    private val viewModel: LocationSelectionViewModel,
    private val clearInput: Boolean,
    private val updateLocations: Boolean
) : Function1<IntentContext<LocationSelectionUiState>, LocationSelectionUiState> {
    /**
     * clearInput only reaches buildSearchHint, so it affects the hint alone. updateLocations alone
     * decides whether the list is reloaded.
     */
    override fun invoke(context: IntentContext<LocationSelectionUiState>): LocationSelectionUiState {
        return if (updateLocations) {
            // The input model is built new rather than copied, so any of its fields other than
            // these three are not carried over from the current state.
            context.state.copy(
                listOfLocations = viewModel.itemLocations,
                locationSelectionInputModel = LocationSelectionInputModel(
                    hint = viewModel.buildSearchHint(clearInput),
                    text = "",
                    searchIconShown = true
                )
            )
        } else {
            // This branch has the same input model as above but leaves listOfLocations as it is in
            // the current state.
            context.state.copy(
                locationSelectionInputModel = LocationSelectionInputModel(
                    hint = viewModel.buildSearchHint(clearInput),
                    text = "",
                    searchIconShown = true
                )
            )
        }
    }
}
