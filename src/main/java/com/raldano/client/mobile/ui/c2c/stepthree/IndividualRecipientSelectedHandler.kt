/*
 * Reduces the state with a ToggleStateReducer built from the recipient selection flag and a fixed
 * argument of 16.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import app.ui.lambdas.ToggleStateReducer
import org.orbitmvi.orbit.syntax.Syntax

class IndividualRecipientSelectedHandler(
    private val isSelected: Boolean,
) {
    suspend operator fun invoke(
        syntax : Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>,
    ) {
        syntax.reduce(ToggleStateReducer(isSelected, 16))
    }
}
