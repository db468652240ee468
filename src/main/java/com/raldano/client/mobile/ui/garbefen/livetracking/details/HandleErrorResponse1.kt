/*
 * Reduces the state to the error that mapLiveTrackingErrorType picks from the live-tracking
 * exception together with the view model's destination.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <S : Any, E : Any> Syntax<S, E>.handleErrorResponse1(response: AppException.NetworkException.LiveTrackingException, viewModel: DetailsAwbInDeliveryViewModel) {
    reduce {
        AwbInDeliveryUiState.Error.mapLiveTrackingErrorType<Any?>(response, viewModel.getDestination()) as S
    }
}
