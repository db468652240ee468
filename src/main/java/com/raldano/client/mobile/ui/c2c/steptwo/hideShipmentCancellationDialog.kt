/*
 * Hides the shipment cancellation dialog by clearing its visibility flag and copying the rest of
 * the navigation state unchanged.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<
        C2CStepTwoState,
        C2CStepTwoSideEffects
        >.hideShipmentCancellationDialog() {
    reduce {
        state.copy(
            uiNavigationState = state.uiNavigationState.copy(
                isDialogVisible = false,
            )
        )
    }
}
