package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Sets only showDialog. Other shipmentCancellationData fields are left unchanged.
 */
internal suspend fun Syntax<C2CStepFiveState, C2CStepFiveSideEffect>.showShipmentCancellationDialog() {
    reduce {
        return@reduce state.copy(
            shipmentCancellationData = state.shipmentCancellationData.copy(
                showDialog = true
            )
        )
    }
}
