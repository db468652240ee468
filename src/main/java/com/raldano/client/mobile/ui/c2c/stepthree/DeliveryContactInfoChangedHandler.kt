/*
 * Applies an edited delivery contact field to the step-three state. When the edited field is the
 * city, it also recomputes the delivery date and cost estimates through the view model.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import app.garnorex.ScreenActionHandler
import org.orbitmvi.orbit.syntax.Syntax

class DeliveryContactInfoChangedHandler(
    private val type: RecipientAddressModel.InputType,
    private val model: C2CStepThreeViewModel,
    private val value: Any?,
) {
    suspend operator fun invoke(
        syntax : Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>,
    ) {
        // The reduce runs before the city check, so the intent below reads the updated city id
        // from state.
        syntax.reduce(ScreenActionHandler(3, type, value))
        if (type == RecipientAddressModel.InputType.City) {
            // A new city changes the delivery estimates, so recompute them behind a loading indicator
            model.intent {
                postSideEffect(C2CStepThreeSideEffects.Loading(true))
                val cityId = state.deliveryRecipientData.cityAndCountyModel.cityId
                // Both estimates get this intent's syntax and the same city id, which is read from
                // state once.
                model.calculateDeliveryDateEstimate(this, cityId)
                model.estimateCost(this, cityId)
                model.pickupCityId = cityId
                postSideEffect(C2CStepThreeSideEffects.Loading(false))
            }

        }
    }
}
