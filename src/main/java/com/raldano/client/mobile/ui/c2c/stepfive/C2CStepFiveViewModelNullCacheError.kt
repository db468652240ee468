/*
 * Wraps AppException.NullCacheException in an error side effect so callers report a null cache in
 * one call.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>.postNullCacheError() =
    postSideEffect(C2CStepFiveSideEffect.Error(AppException.NullCacheException))
