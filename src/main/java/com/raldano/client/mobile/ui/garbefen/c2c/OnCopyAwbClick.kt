package com.raldano.client.mobile.ui.garbefen.c2c

import org.orbitmvi.orbit.syntax.Syntax

// Function to handle when the "Copy AWB" button is clicked
internal suspend fun Syntax<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects>.onCopyAwbClick(awbNumber: String) {
    // State is left unchanged; the clipboard write is done by whoever collects this side effect.
    postSideEffect(DetailsAwbC2CSideEffects.OnCopyToClipboard(awbNumb = awbNumber))
}
