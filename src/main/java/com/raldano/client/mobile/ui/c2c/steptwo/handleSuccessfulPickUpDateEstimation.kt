/*
 * Turns the pick-up estimation date from the response into a display time, saves it with the
 * response to the payload, then puts the same value into state.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.apiresponses.EstimatePickUpDeliveryDatesResponse
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<
        C2CStepTwoState,
        C2CStepTwoSideEffects
        >.handleSuccessfulPickUpDateEstimation(
    viewModel: C2CStepTwoViewModel,
    response: EstimatePickUpDeliveryDatesResponse,
) {
    val estimateTime = with(viewModel) {
        deliveryEstimationDateService.calculateEstimationDate(
            response.pickupEstimationDate
        )
    }

    // The payload is saved before the state update, so both hold the same estimateTime value.
    viewModel.saveTimeEstimationToPayload(response, estimateTime)

    reduce {
        state.copy(pickUpEstimateTime = estimateTime)
    }
}
