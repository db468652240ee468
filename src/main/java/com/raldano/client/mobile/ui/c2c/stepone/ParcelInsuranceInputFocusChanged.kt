/*
 * Validates the insured amount when its field loses focus and reduces the error message, or none,
 * into state; a valid amount with a still-active cost estimate job then gets a completion handler
 * attached.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import app.c2c.stepone.ParcelInsuranceAmountReducer
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun C2CStepOneViewModel.onParcelInsuranceInputFocusChanged(
    syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>,
    hasFocus: Boolean
) {
    val hasLostFocus = !hasFocus

    if (!hasLostFocus) {
        return
    }

    val model = syntax.state.parcelInsuranceEditModel ?: return
    val amount = model.insuredAmountInputFieldModel.input
    val error = validateMaximumInsuredAmount(amount)?.message
    val isValid = error == null

    // The reducer runs for invalid input too, so the error message reaches state.
    syntax.reduce(ParcelInsuranceAmountReducer(model, error, 1))

    if (!isValid) {
        return
    }

    val estimationJob = estimateCostJob

    if (estimationJob == null || !estimationJob.isActive) {
        return
    }

    estimateCostJob?.invokeOnCompletion(InputFocusChangeHandler(this, 1))
}
