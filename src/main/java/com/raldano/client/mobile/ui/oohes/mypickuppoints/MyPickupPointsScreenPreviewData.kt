/*
 * Holds a fixed sample state for previewing the screen. It has three cysafen lockers and three
 * pudos, with only the first of each marked favourite. There is no pending deletion and no empty
 * state, map navigation is off, and the bottom sheet cannot be dismissed.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints

import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.oohes.OohItemModel

internal object MyPickupPointsScreenPreviewData {

    val `default`: MyPickupPointsUiState
        get() = defaultState

    /**
     * run executes once when the object is initialised, so every read of `default` returns this
     * same instance.
     */
    private val defaultState: MyPickupPointsUiState = run {

        val model = BottomSheetDialogWithTitleAndSubtitleModel.default().copy(
            isDismissible = false
        )

        // Ids 0 to 2 repeat in both lists, so an id is unique only within its type.
        val oohItems_Cysafen = (0..2).map { index ->
            OohItemModel(
                id = (index),
                name = "Nume cysafen generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                isFavorite = (index == 0),
                type = OohTypeResponse.CYSAFEN,
            )
        }

        val oohItems_Pudo = (0..2).map { index ->
            OohItemModel(
                id = (index),
                name = "Nume pudo generic",
                address = "Adresa lunga ca sa testam cum se vede ui-ul",
                isFavorite = (index == 0),
                type = OohTypeResponse.PUDO,
            )
        }

        // Both lists are filled, so the empty-state model is left null.
        MyPickupPointsUiState(
            lockers = oohItems_Cysafen,
            pudos = oohItems_Pudo,
            oohToBeDeleted = null,
            emptyStateModel = null,
            isNavigationToEasyboxesMapAvailable = false,
            bottomDialogModel = model,
        )
    }
}
