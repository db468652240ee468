/*
 * Renders one address suggestion row for a lazy list, wiring a click to a PlaceSelectAction that
 * gets the sheet state, focus and keyboard handles and reports the chosen item through
 * onItemClick.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetSuggestionItem(
    private val items: List<LocationDetails>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onItemClick: (LocationDetails) -> Unit,
    private val scope: CoroutineScope,
    private val draggableState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    private val uiState: LocationMapPickerUiState
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Indexing throws if index lies outside items.
        val item = items[index]
        LocationItem(
            address = item,
            onClick = remember(focusManager, keyboardController, onItemClick, item, scope, draggableState) {
                PlaceSelectAction(
                    focusManager = focusManager,
                    keyboardController = keyboardController,
                    onPlaceSelected = { onItemClick(item) },
                    details = item,
                    scope = scope,
                    anchoredState = draggableState
                )
            }
        )
        // The divider is skipped for any row whose item equals the last entry of
        // uiState.suggestions, compared with equals, so duplicates of that entry also lose it.
        if (item != uiState.suggestions.last()) {
            HorizontalDivider()
        }
    }
}
