/*
 * Re-estimates delivery date and cost for the city held in state, wrapped in loading on and off
 * side effects.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.`C2CStepThreeViewModelOnDeliveryContactFocusChanged`(
    viewModel: C2CStepThreeViewModel,
) {
    // The loader covers both estimates, and deliveryCityId is stored only after they return.
    postSideEffect(C2CStepThreeSideEffects.Loading(true))
    // The city id is read from the current state when this runs, not passed in.
    state.deliveryRecipientData.cityAndCountyModel.cityId.also { cityId ->
        with(viewModel) {
            calculateDeliveryDateEstimate(cityId)
            estimateCost(cityId)
        }
        viewModel.deliveryCityId = cityId
    }
    // This is reached only if both estimate calls return without throwing.
    postSideEffect(C2CStepThreeSideEffects.Loading(false))
}
