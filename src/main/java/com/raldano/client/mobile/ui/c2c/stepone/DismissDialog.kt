/*
 * Clears any open dialogs in the step-one UI state through a single reducer call.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import dialogreducers.DismissUiDialogsReducer
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun C2CStepOneViewModel.dismissDialog(
    syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>
) {
    syntax.reduce(DismissUiDialogsReducer(19))
}
