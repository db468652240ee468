/*
 * Sets the state to an Error wrapping the live-tracking exception directly, without the
 * destination-based mapping in handleErrorResponse1.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <S : Any, E : Any> Syntax<S, E>.handleErrorResponse3(response: AppException.NetworkException.LiveTrackingException) {
    reduce {
        AwbInDeliveryUiState.Error<Any?>(response) as S
    }
}
