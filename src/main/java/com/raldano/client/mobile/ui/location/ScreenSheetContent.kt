/*
 * Supplies the sheet body as a composable function of the sheet's drag state, wiring three effects
 * and the view model's handlers onto BottomSheetContent. Each LaunchedEffect is keyed on a
 * different part of the drag state, so its work restarts only when that part changes: the settled
 * anchor, the current anchor, or the state object itself.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors

internal class ScreenSheetContent(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val uiState: LocationMapPickerUiState,
    private val viewModel: LocationMapPickerViewModel,
    private val sheetExpandedState: MutableState<Boolean>,
    private val dragOffsetState: MutableFloatState,
) : @Composable (AnchoredDraggableState<AddressesMapBottomSheetAnchors>) -> Unit {
    @Composable
    override fun invoke(anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>) {
        // Restarts each time the sheet comes to rest on a new anchor, and hands sheetExpandedState
        // to the effect.
        LaunchedEffect(anchoredState.settledValue) {
            screenSheetSettleEffect(anchoredState, sheetExpandedState)
        }
        // currentValue can change mid-drag before settledValue does, so this effect can restart
        // before the one above.
        LaunchedEffect(anchoredState.currentValue) {
            screenSheetFocusEffect(anchoredState, focusManager, keyboardController)
        }
        LaunchedEffect(anchoredState) {
            screenSheetDragEffect(dragOffsetState, anchoredState)
        }
        BottomSheetContent(
            state = uiState,
            anchoredState = anchoredState,
            onSearchInputChanged = viewModel::onSearchInputChanged,
            onConfirm = viewModel::onConfirmClicked,
            onDiscard = viewModel::onCancelClicked,
            onLocationPicked = { viewModel.onSuggestionClicked(it?.placeId) },
        )
    }
}
