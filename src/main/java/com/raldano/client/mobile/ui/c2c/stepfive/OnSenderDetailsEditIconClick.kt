/*
 * Sends the user back to step two to edit sender details, leaving state unchanged.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.onSenderDetailsEditIconClick() {
    // navigate to step two
    postSideEffect(C2CStepFiveSideEffect.Navigation.ToStepTwo)
}
