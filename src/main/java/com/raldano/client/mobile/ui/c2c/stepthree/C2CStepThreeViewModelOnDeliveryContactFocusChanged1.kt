package com.raldano.client.mobile.ui.c2c.stepthree

import app.garnorex.ScreenActionHandler
import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>.`C2CStepThreeViewModelOnDeliveryContactFocusChanged`(
    isGainingFocus: Boolean,
    type: RecipientAddressModel.InputType,
    viewModel: C2CStepThreeViewModel,
) {
    // Only a focus loss acts, so gaining focus leaves the state as it is.
    if (isGainingFocus) return
    // The field is reduced before any city re-estimate is queued.
    reduce(ScreenActionHandler(2, type, viewModel))
    // Leaving the city field re-estimates delivery date and cost in a separate intent
    if (type == RecipientAddressModel.InputType.City) viewModel.intent {
        `C2CStepThreeViewModelOnDeliveryContactFocusChanged`(viewModel)
    }
}
