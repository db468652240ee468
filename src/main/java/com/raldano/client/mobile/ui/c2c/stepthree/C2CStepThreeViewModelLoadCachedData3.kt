package com.raldano.client.mobile.ui.c2c.stepthree

import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.`C2CStepThreeViewModelLoadCachedData`(
    cachedPayload: C2CPayload,
    viewModel: C2CStepThreeViewModel,
) {
    // Only deliveries that end at a home restore the recipient city here.
    if (cachedPayload.stepOne.deliveryMethodType == DeliveryType.HomeToHome || cachedPayload.stepOne.deliveryMethodType == DeliveryType.LockerToHome) {
        cachedPayload.stepThree?.recipientAddress?.let {
            // -1 marks an address without a selected city
            it.cityId.takeUnless { it == -1 }
        }?.also {
            // Estimates run before deliveryCityId is stored; a missing stepThree, address or city
            // skips all of it.
            with(viewModel) { initializeCostAndDeliveryDateEstimate(it) }
            viewModel.deliveryCityId = it
        }
    }
}
