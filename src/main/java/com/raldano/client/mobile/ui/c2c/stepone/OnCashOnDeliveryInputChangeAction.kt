/*
 * Handles an edit to a cash-on-delivery field. The validator service produces the updated edit
 * model, which is stored in state. For the cash amount field only, a valid amount then starts a
 * debounced cost estimate.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceCostType
import org.orbitmvi.orbit.syntax.Syntax

internal class OnCashOnDeliveryInputChangeAction(
    private val model: C2CStepOneViewModel,
    private val input: String,
    private val inputType: CashOnDeliveryModel.InputType,
) {
    suspend operator fun invoke(context: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>) {

        // With no edit model in state, the input is dropped and nothing else happens.
        val cashOnDeliveryModel = context.state.cashOnDeliveryEditModel ?: return

        val updatedCashOnDeliveryModel =
            model.stepOneValidatorService.onInputChanged(
                input = input,
                inputType = inputType,
                cashOnDeliveryModel = cashOnDeliveryModel,
            )

        context.reduce {
            state.copy(cashOnDeliveryEditModel = updatedCashOnDeliveryModel)
        }

        // Other input types only update state and never trigger a cost estimate.
        if (inputType == CashOnDeliveryModel.InputType.AmountCash) {

            val isInputValid = model.stepOneValidatorService.isCashOnDeliveryAmountValid(input)

            // An invalid amount is still kept in state, but no estimate is launched.
            if (isInputValid.not()) {
                return
            }

            model.launchEstimateCostWithDebounce(
                extraServiceCostType = ExtraServiceCostType.CASH_ON_DELIVERY,
            )
        }
    }
}
