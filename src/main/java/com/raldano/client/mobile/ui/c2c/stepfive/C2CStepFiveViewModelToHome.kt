/*
 * Sends the navigation side effect that takes the user to the home screen.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun C2CStepFiveViewModel.navigateToHome(
    syntax: Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>,
) {
    syntax.navigateTo(C2CStepFiveSideEffect.Navigation.ToHome)
}
