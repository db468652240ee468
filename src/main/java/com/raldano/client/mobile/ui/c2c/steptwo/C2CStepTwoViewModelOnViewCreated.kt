/*
 * Emits a one-off side effect that asks the UI to navigate home.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<Any, Any>.navigateToHome() =
    postSideEffect(C2CStepTwoSideEffects.Navigation.ToHome)
