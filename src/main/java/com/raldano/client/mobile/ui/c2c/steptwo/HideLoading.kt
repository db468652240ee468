/*
 * Posts a loading side effect set to false; state stays unchanged.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>.hideLoading() =
    postSideEffect(C2CStepTwoSideEffects.Loading(false))
