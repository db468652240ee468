/*
 * Sends the user back to step three to edit recipient details, leaving state unchanged.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.onRecipientDetailsEditIconClick() {
    // navigate to step three
    postSideEffect(C2CStepFiveSideEffect.Navigation.ToStepThree)
}
