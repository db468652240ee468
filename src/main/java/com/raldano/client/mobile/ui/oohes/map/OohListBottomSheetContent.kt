/*
 * Drives the OOH list bottom sheet from the map UI state. It tracks the sheet's drag direction
 * through a monitor and runs effects that react to the details sheet, the county and city picker,
 * map focus and keyboard visibility. The resulting callbacks go to oohListBottomSheet. Padding is
 * written into contentPaddingState only while the details sheet is hidden, leaving it to the
 * details content otherwise. The search focus callback and the IME effect share keyboard state:
 * focus changes set requestHideKeyboard and lastImeVisible, and the effect reads these together
 * with the real IME visibility.
 */
package com.raldano.client.mobile.ui.oohes.map

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.oohes.map.custombottomsheet.CustomBottomSheetMonitor
import com.raldano.client.mobile.ui.oohes.map.custombottomsheet.CustomBottomSheetMovementDirection
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the OOH list bottom sheet; keeps the map padding in sync with the sheet position.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
internal class OohListBottomSheetContent(
    private val uiState: OohMapUiState,
    private val density: Density,
    private val onImeVisibleChange: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val onSheetAction: (OohListBottomSheetContentAction) -> Unit,
    private val keyboardController: SoftwareKeyboardController,
    private val onListItemSelected: (OohMapScreenOohSelected) -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val topOffset: Int,
    private val layoutDirection: LayoutDirection,
    private val bottomBarHeight: Float,
    private val paddingValuesState: MutableState<PaddingValues>,
    private val contentPaddingState: MutableState<PaddingValues>,
    private val sheetExpandedState: MutableState<Boolean>,
    private val dismissalState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(dragState: AnchoredDraggableState<CustomBottomSheetAnchor>) {
        // Keyed on dragState.hashCode(), so the monitor, the derived direction and targetState are
        // all rebuilt when a different drag state arrives.
        val bottomSheetMonitor = remember(key1 = dragState.hashCode()) {
            CustomBottomSheetMonitor(dragState)
        }
        // derivedStateOf triggers recomposition only when getDirection() returns a new value, not
        // on every drag offset change.
        val direction by remember(key1 = dragState.hashCode()) {
            derivedStateOf { bottomSheetMonitor.getDirection() }
        }
        // Starts at PartiallyExpanded and is passed as a mutable state to the details visibility
        // effect.
        val targetState = remember(key1 = dragState.hashCode()) { mutableStateOf(CustomBottomSheetAnchor.PartiallyExpanded) }

        // Also keyed on the drag state's hash, so this effect restarts together with the rebuilt
        // monitor and targetState.
        LaunchedEffect(uiState.isOohDetailsBottomSheetVisible, dragState.hashCode()) {
            oohDetailsVisibilityEffect(uiState, dragState, targetState)
        }

        LaunchedEffect(uiState.isCountyAndCityPickerVisible) {
            oohCountyPickerEffect(uiState, dragState)
        }

        // Keyed on the focused location's type only, so moves that keep the same type do not
        // restart it.
        LaunchedEffect(uiState.mapFocusedLocation.type) {
            oohFocusEffect(uiState, dragState)
        }

        if (!uiState.isOohDetailsBottomSheetVisible) {
            contentPaddingState.value = calculateBottomSheetPadding(
                density = density,
                state = dragState,
                topOffset = topOffset,
                layoutDirection = layoutDirection,
                scaffoldSourcePadding = paddingValuesState.value,
                bottomBarHeight = bottomBarHeight
            )
        }

        val requestHideKeyboard = remember { mutableStateOf(false) }

        val imeVisible = WindowInsets.isImeVisible
        // Starts as null, meaning no focus change has been recorded yet.
        val lastImeVisible = remember { mutableStateOf<Boolean?>(null) }

        // Restarts on a hide-request change or on an actual IME visibility change.
        LaunchedEffect(requestHideKeyboard.value, imeVisible) {
            imeVisibilityEffect(imeVisible, requestHideKeyboard, lastImeVisible, onImeVisibleChange)
        }

        val listBottomSheetModel = uiState.oohListBottomSheetContentModel
        val handleVisibility: SheetVisibilityHandler = remember(scope, dragState) { SheetVisibilityHandler(scope, dragState) }
        // Remembered only on keyboardController, so the same lambda stays in use while the
        // controller is unchanged.
        val onSearchFocusChange: (Boolean) -> Unit = remember(keyboardController) {
            { focused ->
                sheetExpandedState.value = focused
                lastImeVisible.value = focused
                // Losing focus requests hiding both through this flag, which restarts the IME
                // effect, and directly through keyboardController.hide().
                requestHideKeyboard.value = !focused
                if (!focused) keyboardController.hide()
            }
        }
        // The callback-first constructor calls onDismiss at once and then launches the hide event.
        val onClose: () -> Unit =
            remember(onDismiss, scope, dragState) { SheetAnchorAction(onDismiss, scope, dragState) }

        // direction and dragState.currentValue are read here, so a change of movement direction or
        // settled anchor recomposes this call.
        oohListBottomSheet(
            modalSheetState = listBottomSheetModel,
            onListVisibleChange = handleVisibility,
            onSheetAction = onSheetAction,
            onSearchFocusChange = onSearchFocusChange,
            onListItemSelected = onListItemSelected,
            onClose = onClose,
            onFindClick = onConfirm,
            null,
            isSheetMovedDown = direction == CustomBottomSheetMovementDirection.Down,
            isSheetExpanded = dragState.currentValue == CustomBottomSheetAnchor.Expanded
        )
    }
}
