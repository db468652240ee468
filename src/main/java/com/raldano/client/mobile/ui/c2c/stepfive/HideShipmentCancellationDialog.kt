package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Clears only isShipmentCancellationDialogShown. The dialog model is kept as is.
 */
internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.hideShipmentCancellationDialog() {
    reduce {
        return@reduce state.copy(
            isShipmentCancellationDialogShown = false
        )
    }
}
