/*
 * Turns a courier status response into an Orbit state: Error when its data fails basic checks,
 * otherwise Success built from the response and view-model fields.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.apiresponses.CourierStatusResponse
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <S : Any, E : Any> Syntax<S, E>.handleCourierResponse1(response: CourierStatusResponse, viewModel: DetailsAwbInDeliveryViewModel) {
    // A negative order or any non-positive coordinate counts as invalid, so latitude 0.0 or order
    // -1 both give Error.
    if (response.order < 0 || response.latitude <= 0.0 || response.longitude <= 0.0) {
        reduce {
            AwbInDeliveryUiState.Error<Any?>() as S
        }
    } else {
        val courierLatLng: LatLng = response.courierLatLng
        val awbLatLng: LatLng = response.awbLatLng
        reduce {
            AwbInDeliveryUiState.Success<Any?>(courierLatLng, viewModel.routeBearingDegrees, awbLatLng, response.order, response.distanceString, response.durationString, viewModel.destination.getPhoneNumber()) as S
        }
    }
}
