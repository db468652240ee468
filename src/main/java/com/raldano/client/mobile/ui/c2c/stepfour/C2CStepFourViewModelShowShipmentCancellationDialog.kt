/*
 * Marks the shipment cancellation dialog as shown in the UI state, touching no cached data.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

internal fun C2CStepFourViewModel.showShipmentCancellationDialog() {
    intent {
        reduce {
            state.copy(isShipmentCancellationDialogShown = true)
        }
    }
}
