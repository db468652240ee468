package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import org.orbitmvi.orbit.syntax.Syntax

// Function to handle when the cancel order button is clicked
internal suspend fun Syntax<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects>.onCancelOrderClick() {
    // This only changes state; no cancel request is sent here.
    reduce { state.copy(cancelAwbDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default()) }
}
