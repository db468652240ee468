/*
 * Reducer that hides the shipment cancellation dialog by clearing its state flag.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.hideShipmentCancellationDialog() {
  reduce { state.copy(isShipmentCancellationDialogShown = false) }
}
