/*
 * Connects the county view model to the shared location picker component and passes the model's
 * side effects on to the caller's callbacks. On first composition initScreen is started once. The
 * collected state drives LocationSelectionComponent, while search input, item taps and icon clicks
 * go back into the view model. The model answers only through side effects, each mapped to one
 * callback. Two previews render the component with fixed sample states and no view model.
 */
package com.raldano.client.mobile.ui.addresses.common.components.countyselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectSideEffects
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionComponent
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState

@Composable
fun CountySelectionScreen(
    modifier: Modifier = Modifier,
    model: CountySelectionViewModel = hiltViewModel(),
    onBackIconClick: () -> Unit,
    onCloseIconClick: () -> Unit,
    onCountySelected: (name: String, id: Int) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    errorHandle: (AppException) -> Unit
) {
    // Keyed on Unit, the effect does not rerun on recomposition. It runs again only if the screen
    // leaves composition and enters it anew.
    LaunchedEffect(key1 = Unit) {
        model.initScreen()
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // shown state pauses in the background.
    val state by model.container.stateFlow.collectAsStateWithLifecycle()

    model.collectSideEffect {
        when(it) {
            LocationSelectSideEffects.Close -> onCloseIconClick()
            is LocationSelectSideEffects.CountyList -> onCountySelected(it.countyName, it.countyId)
            is LocationSelectSideEffects.Error -> errorHandle(it.data)
            LocationSelectSideEffects.GoBack -> onBackIconClick()
            is LocationSelectSideEffects.Loading -> loadingAnimationHandle(it.isVisible)
        }
    }

    LocationSelectionComponent(
        modifier = modifier,
        uiState = state,
        onSearchInputChanged = { model.filterList(it, false) },
        // The cities of the tapped county are fetched; the county is reported once they are in.
        onItemClick = { model.getCities(it) },
        onBackIconClick = model::onBackIconClick,
        onCloseIconClick = model::onCloseIconClick,
        labelRes = R.string.pickerSelectionView_county
    )
}

/**
 * Calls the component directly with sample state, so the preview needs no view model or Hilt.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CountySelectionContentWithoutInputPreview() {
    LocationSelectionComponent(
        uiState = LocationSelectionUiState.customListOfLocationWithoutInput(),
        onSearchInputChanged = {},
        onItemClick = {},
        onBackIconClick = {},
        onCloseIconClick = {},
        labelRes = R.string.pickerSelectionView_county
    )
}

/**
 * Same as the preview above, but with the sample state that includes search input.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CountySelectionContentWithInputPreview() {
    LocationSelectionComponent(
        uiState = LocationSelectionUiState.customListOfLocationWithInput(),
        onSearchInputChanged = {},
        onItemClick = {},
        onBackIconClick = {},
        onCloseIconClick = {},
        labelRes = R.string.pickerSelectionView_county
    )
}
