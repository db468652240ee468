/*
 * Wraps an app exception in an error side effect so the UI can report it.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<Any, Any>.postError(exception: AppException) =
    postSideEffect(C2CStepTwoSideEffects.Error(exception))
