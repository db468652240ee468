/*
 * Navigates to the thank-you screen only when the given awb equals pendingAwb; otherwise does
 * nothing.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun C2CStepFiveViewModel.navigateToThankYouIfPending(
    syntax: Syntax<C2CStepFiveState, C2CStepFiveSideEffect>,
    awb: String,
) {
    if (awb == pendingAwb) {
        syntax.navigateTo(C2CStepFiveSideEffect.Navigation.ToThankYou)
    }
}
