/*
 * Clears the isNavigating flag, then posts the side effect that navigates to step two.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun C2CStepOneViewModel.navigateToNextStep(syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>) {
    isNavigating = false
    syntax.postSideEffect(C2CStepOneSideEffect.Navigation.ToStepTwo)
}
