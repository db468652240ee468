package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Clears only showDialog. The rest of shipmentCancellationData is kept as is.
 */
internal suspend fun Syntax<C2CStepFiveState, C2CStepFiveSideEffect>.hideShipmentCancellationDialog() {
    reduce {
        return@reduce state.copy(
            shipmentCancellationData = state.shipmentCancellationData.copy(
                showDialog = false
            )
        )
    }
}
