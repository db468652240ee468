/*
 * Wraps an AppException in the Error side effect and posts it from within an orbit intent.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<DetailsAwbC2CUiState, DetailsAwbC2CSideEffects>.postError(
    exception: AppException,
) = postSideEffect(DetailsAwbC2CSideEffects.Error(exception))
