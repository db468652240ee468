/*
 * Posts a loading side effect set to true, the counterpart of hideLoading.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>.showLoading() =
    postSideEffect(C2CStepTwoSideEffects.Loading(true))
