/*
 * Handles the cash-on-delivery field losing focus: the edit model is reduced into state, then, for
 * the cash amount only, a non-empty valid amount with a still-active cost estimate job gets a
 * completion handler attached.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import org.orbitmvi.orbit.syntax.Syntax
import reducers.CashOnDeliveryAmountReducer

internal suspend fun C2CStepOneViewModel.onCashOnDeliveryInputFocusChanged(
    syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>,
    hasFocus: Boolean,
    type: CashOnDeliveryModel.InputType
) {
    // With no edit model in state, neither gaining nor losing focus has any effect.
    val model = syntax.state.cashOnDeliveryEditModel ?: return

    if (hasFocus) {
        return
    }

    // Runs for every input type once focus is lost, before the type check.
    syntax.reduce(CashOnDeliveryAmountReducer(this, model, type, 10))

    when (type) {
        CashOnDeliveryModel.InputType.AmountCash -> {
            val amount = model.amountInputFieldModel.input
            val isAmountOk = amount.isNotEmpty() && stepOneValidatorService.isCashOnDeliveryAmountValid(amount)

            if (!isAmountOk) {
                return
            }

            val estimationJob = estimateCostJob

            if (estimationJob == null || !estimationJob.isActive) {
                return
            }

            estimateCostJob?.invokeOnCompletion(InputFocusChangeHandler(this, 0))
        }
        else -> {}
    }
}
