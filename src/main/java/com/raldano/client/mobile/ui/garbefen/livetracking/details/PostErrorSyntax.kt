/*
 * Reports an AppException to the screen as a one-off Error side effect, leaving the state
 * unchanged.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DetailsAwbInDeliveryState, DetailsAwbInDeliverySideEffects>.postError(
    throwable: AppException
) {
    postSideEffect(DetailsAwbInDeliverySideEffects.Error(throwable))
}
