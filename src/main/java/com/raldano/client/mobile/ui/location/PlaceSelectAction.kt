/*
 * Bundles the reaction to picking a suggestion into a no-argument function: it clears focus, hides
 * the keyboard, hands the stored details' placeId to the callback, and settles the sheet with zero
 * velocity in a launched coroutine.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import com.raldano.client.mobile.ui.location.sheet.settleToCollapse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaceSelectAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onPlaceSelected: (String?) -> Unit,
    private val details: LocationDetails,
    private val scope: CoroutineScope,
    private val anchoredState: AnchoredDraggableState<AddressesMapBottomSheetAnchors>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        onPlaceSelected(details.placeId)
        // The callback runs before the settle is launched, so it sees the selection while the
        // sheet may still be moving.
        scope.launch {
            settleToCollapse(anchoredState, 0f)
        }
    }
}
