/*
 * Forwards an individual billing field's loss of focus to onIndividualFormInputFocusChange. The
 * event is ignored when the field gains focus or when newBillingDataModel is null.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.individualFormInputFocusChange(
    isFocused: Boolean,
    type: IndividualBillingFormModel.InputType,
    model: C2CStepFourViewModel
) {
    if (isFocused) return
    val newBillingDataModel = state.newBillingDataModel ?: return
    reduce {
        state.onIndividualFormInputFocusChange(
            type,
            newBillingDataModel,
            model
        )
    }
}
