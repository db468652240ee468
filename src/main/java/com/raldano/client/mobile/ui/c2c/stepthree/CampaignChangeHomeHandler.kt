/*
 * Posts the ToHome navigation side effect through the given syntax and leaves the UI state
 * untouched.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import org.orbitmvi.orbit.syntax.Syntax

class CampaignChangeHomeHandler {
    suspend operator fun invoke(
        syntax : Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>,
    ) {
        syntax.postSideEffect(C2CStepThreeSideEffects.Navigation.ToHome)
    }
}
