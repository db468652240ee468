/*
 * Reduces the step-three state with a UiStateReducer built from a fixed argument and posts no side
 * effects.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import ui.navigation.UiStateReducer
import org.orbitmvi.orbit.syntax.Syntax

class ShipmentCancellationDialogHandler {
    suspend operator fun invoke(
        syntax : Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>,
    ) {
        syntax.reduce(UiStateReducer(10))
    }
}
