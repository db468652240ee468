package com.raldano.client.mobile.ui.c2c.stepthree

import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.`C2CStepThreeViewModelOnDeliveryContactFocusChanged`(
    viewModel: C2CStepThreeViewModel,
) {
    // The loader covers both estimates, and pickupCityId is stored only after they return.
    postSideEffect(C2CStepThreeSideEffects.Loading(true))
    state.deliveryRecipientData.cityAndCountyModel.cityId.also { cityId ->
        viewModel.calculateDeliveryDateEstimate(this, cityId)
        viewModel.estimateCost(this, cityId)
        viewModel.pickupCityId = cityId
    }
    postSideEffect(C2CStepThreeSideEffects.Loading(false))
}
