/*
 * Posts an error side effect carrying the null cache exception, leaving the screen state
 * untouched.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>.postNullCacheError() =
    postSideEffect(C2CStepTwoSideEffects.Error(AppException.NullCacheException))
