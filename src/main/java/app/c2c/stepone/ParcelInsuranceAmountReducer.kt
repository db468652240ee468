/*
 * Orbit reducer that rewrites the insured-amount input field inside a copy of the given insurance
 * edit model and stores the result in the step-one state.
 */
package app.c2c.stepone

import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import org.orbitmvi.orbit.syntax.IntentContext

class ParcelInsuranceAmountReducer(
    val model: ParcelInsuranceEditModel,
    val amount: String?,
    // 0 stores the entered amount; any other value stores the second field text
    val variant: Int
) : (IntentContext<C2CStepOneUIState>) -> C2CStepOneUIState {
    /**
     * Only an empty string clears the cost: null is not equal to it, so a null amount sets the
     * text to null yet keeps the cost and loading flag.
     */
    override fun invoke(context: IntentContext<C2CStepOneUIState>): C2CStepOneUIState = when (variant) {
        0 -> context.state.copy(
            parcelInsuranceEditModel = model.copy(
                insuredAmountInputFieldModel = model.insuredAmountInputFieldModel.copy(
                    text = amount,
                    placeholder = ""
                ),
                // An empty amount drops any computed insurance cost
                insuranceServiceCost = if (amount == "") null else model.insuranceServiceCost,
                insuranceServiceCostLoading = if (amount == "") false else model.insuranceServiceCostLoading
            )
        )
        else -> context.state.copy(
            parcelInsuranceEditModel = model.copy(
                insuredAmountInputFieldModel = model.insuredAmountInputFieldModel.copy(
                    placeholder = amount ?: ""
                )
            )
        )
    }
}
