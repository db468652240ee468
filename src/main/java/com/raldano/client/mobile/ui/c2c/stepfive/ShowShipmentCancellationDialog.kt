package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Sets only isShipmentCancellationDialogShown. The dialog model is left unchanged.
 */
internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.showShipmentCancellationDialog() {
    reduce {
        return@reduce state.copy(
            isShipmentCancellationDialogShown = true
        )
    }
}
