/*
 * Posts one navigation side effect that asks the screen to open the contacts permissions settings.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.`C2CStepThreeViewModelNavigateToContactsPermissionsSettings`() {
    postSideEffect(C2CStepThreeSideEffects.Navigation.ToContactsPermissionsSettings)
}
