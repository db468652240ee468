/*
 * Builds new Orbit states around one captured PaymentOptionModel for three payment screens: order
 * payment, C2C step four and extend-time payment. Kinds 0, 2 and 4 open a disabled-option dialog
 * with the model's inactive message. Kinds 1, 3 and any other value select the model among the
 * screen's options. Each pair of branches runs the same logic and differs only in the state type
 * the context is cast to.
 */
package jalroVia

import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.common.compose.paymentmethod.DisabledPaymentOptionDialogModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentUiState
import org.orbitmvi.orbit.syntax.IntentContext

class PaymentOptionLambda(
    private val model: PaymentOptionModel,
    private val kind: Int
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as IntentContext<OrderPaymentUiState>
                // Only the inactive message is taken from the model; the option list stays
                // unchanged.
                return context.state.copy(disabledPaymentOptionDialogModel = DisabledPaymentOptionDialogModel(inactiveMessage = model.inactiveMessage))
            }
            1 -> {
                val context = p1 as IntentContext<OrderPaymentUiState>
                // Each option is marked selected exactly when it equals `model`, which clears any
                // earlier selection. With options A, B, C and model B only B ends up selected; if
                // no option equals `model`, none is selected. The Google Pay button shows only for
                // a GooglePay model, and a null bottom container stays null.
                val state = context.state.copy(
                    paymentOptionModels = context.state.paymentOptionModels.map { it.updateIsSelected(it == model) },
                    bottomContainerModel = context.state.bottomContainerModel?.copy(isGooglePayBtnVisible = model is PaymentOptionModel.GooglePay)
                )
                return state
            }
            2 -> {
                val context = p1 as IntentContext<C2CStepFourUIState>
                return context.state.copy(disabledPaymentOptionDialogModel = DisabledPaymentOptionDialogModel(inactiveMessage = model.inactiveMessage))
            }
            3 -> {
                val context = p1 as IntentContext<C2CStepFourUIState>
                val state = context.state.copy(
                    paymentOptionModels = context.state.paymentOptionModels.map { it.updateIsSelected(it == model) },
                    bottomContainerModel = context.state.bottomContainerModel?.copy(isGooglePayBtnVisible = model is PaymentOptionModel.GooglePay)
                )
                return state
            }
            4 -> {
                val context = p1 as IntentContext<ExtendCysafenTimePaymentUiState>
                return context.state.copy(disabledPaymentOptionDialogModel = DisabledPaymentOptionDialogModel(inactiveMessage = model.inactiveMessage))
            }
            else -> {
                // Reached for kind 5 and any other value outside 0–4.
                val context = p1 as IntentContext<ExtendCysafenTimePaymentUiState>
                val state = context.state.copy(
                    paymentOptionModels = context.state.paymentOptionModels.map { it.updateIsSelected(it == model) },
                    bottomContainerModel = context.state.bottomContainerModel?.copy(isGooglePayBtnVisible = model is PaymentOptionModel.GooglePay)
                )
                return state
            }
        }
    }
}
