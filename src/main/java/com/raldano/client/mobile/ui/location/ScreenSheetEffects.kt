package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors

// The effects of the address sheet (ScreenSheetContent), written from their one caller.

/** The sheet counts as expanded once it rests at its top anchor. */
internal fun screenSheetSettleEffect(
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    sheetExpandedState: MutableState<Boolean>,
) {
    sheetExpandedState.value = anchoredState.settledValue == AddressesMapBottomSheetAnchors.Expanded
}

/** Below its top anchor the sheet's search field gives up the focus and the keyboard closes. */
internal fun screenSheetFocusEffect(
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
) {
    if (anchoredState.currentValue != AddressesMapBottomSheetAnchors.Expanded) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
}

/** The map follows the sheet's offset, so its padding and location button sit above the sheet. */
internal suspend fun screenSheetDragEffect(
    dragOffsetState: MutableFloatState,
    anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
) {
    snapshotFlow { anchoredState.offset }.collect { offset ->
        if (!offset.isNaN()) dragOffsetState.floatValue = offset
    }
}
