/*
 * Orbit reducer that returns the current step-one UI state with its cash-on-delivery edit model
 * replaced by the given model.
 */
package app.c2c.stepone

import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import org.orbitmvi.orbit.syntax.IntentContext

class CashOnDeliveryEditReducer(
    val model: CashOnDeliveryEditModel,
    // Selects which of the merged reducers this instance stands for
    val variant: Int
) : (IntentContext<C2CStepOneUIState>) -> C2CStepOneUIState {
    /**
     * Both branches build the same copy, so variant does not change the result.
     */
    override fun invoke(context: IntentContext<C2CStepOneUIState>): C2CStepOneUIState = when (variant) {
        0 -> context.state.copy(
            cashOnDeliveryEditModel = model
        )
        else -> context.state.copy(
            cashOnDeliveryEditModel = model
        )
    }
}
