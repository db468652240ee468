/*
 * Applies one individual billing form edit to state. It needs both the cached C2C payload and
 * state.newBillingDataModel, and drops the edit silently if either is null.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.individualFormInputChange(
    model: C2CStepFourViewModel,
    type: IndividualBillingFormModel.InputType,
    data: Any
) {
    val c2CPayloadCachedData =
        model.c2cPayloadCache.getC2CPayloadCachedData() ?: return
    val newBillingDataModel = state.newBillingDataModel ?: return
    // The reduce gets the already-unwrapped values, so the state method sees only non-null
    // arguments.
    reduce {
        state.individualFormInputChange(
            type,
            model,
            c2CPayloadCachedData,
            data,
            newBillingDataModel
        )
    }
}
