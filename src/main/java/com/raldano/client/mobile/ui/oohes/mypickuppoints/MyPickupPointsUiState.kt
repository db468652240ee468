/*
 * Holds the state of the pickup-points screen: locker and PUDO lists, the item awaiting deletion,
 * an optional empty-state model, a map-navigation flag and the bottom dialog model.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.oohes.OohItemModel

data class MyPickupPointsUiState(
    val lockers: List<OohItemModel>,
    val pudos: List<OohItemModel>,
    val oohToBeDeleted: OohItemModel?,
    val emptyStateModel: EmptyStateModel?,
    val isNavigationToEasyboxesMapAvailable: Boolean,
    val bottomDialogModel: BottomSheetDialogWithTitleAndSubtitleModel
) {
    companion object {
        /**
         * Starting state: both lists empty, no item awaiting deletion, no empty state, map
         * navigation off, and the dialog's own default model.
         */
        fun default(): MyPickupPointsUiState = MyPickupPointsUiState(
            lockers = listOf(),
            pudos = listOf(),
            oohToBeDeleted = null,
            emptyStateModel = null,
            isNavigationToEasyboxesMapAvailable = false,
            bottomDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default()
        )
    }
}
