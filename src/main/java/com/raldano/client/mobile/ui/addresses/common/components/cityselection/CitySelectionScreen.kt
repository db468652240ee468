/*
 * Builds the city picker on the shared location selection component, feeding it state from a
 * Hilt-provided CitySelectionViewModel and routing user actions back to it. Search input and icon
 * taps go to the view model. The screen collects the view model's side effects, and only Close and
 * GoBack reach the caller's callbacks, while item taps go straight to the caller. The two previews
 * render the component with sample states.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectSideEffects
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionComponent
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun CitySelectionScreen(
    modifier: Modifier = Modifier,
    model: CitySelectionViewModel = hiltViewModel(),
    onItemClick: (String, Int) -> Unit,
    onBackIconClick: () -> Unit,
    onCloseIconClick: () -> Unit,
    showInput: Boolean,
) {
    // State is collected with the lifecycle, so updates stop while the screen is below the started
    // state.
    val state by model.container.stateFlow.collectAsStateWithLifecycle()
    model.collectSideEffect {
        when (it) {
            LocationSelectSideEffects.Close -> onCloseIconClick()
            LocationSelectSideEffects.GoBack -> onBackIconClick()
            else -> {}
        }
    }

    // The id passed to onItemClick comes from the first list entry whose county equals the tapped
    // name, or is 0 when none matches; showInput only controls the back icon here.
    LocationSelectionComponent(
        modifier = modifier,
        uiState = state,
        onSearchInputChanged = { model.filterList(it, true) },
        // Only the city's name is passed on; the id goes unused.
        onItemClick = { name -> state.locationList.firstOrNull { it.county == name }.let { onItemClick(name, it?.id ?: 0) } },
        onBackIconClick = model::onBackIconClick,
        onCloseIconClick = model::onCloseIconClick,
        labelRes = R.string.pickerSelectionView_city,
        showBackIcon = showInput,
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectionContentWithoutInputPreview() {
    LocationSelectionComponent(
        uiState = LocationSelectionUiState.dataForCitySelectionWithoutInput(),
        onSearchInputChanged = {},
        onItemClick = {},
        onBackIconClick = {},
        onCloseIconClick = {},
        labelRes = R.string.pickerSelectionView_city,
        showBackIcon = true,
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectionContentWithInputPreview() {
    LocationSelectionComponent(
        uiState = LocationSelectionUiState.dataForCitySelectionWithInput(),
        onSearchInputChanged = {},
        onItemClick = {},
        onBackIconClick = {},
        onCloseIconClick = {},
        labelRes = R.string.pickerSelectionView_city,
        showBackIcon = true,
    )
}
