/*
 * Acts as a (String, Bundle) callback. On the payment-success key, it reloads the cards and sets
 * the add-card success animation flag.
 */
package com.raldano.client.mobile.ui.mycards

import android.os.Bundle

class PaymentResultListener(private val viewModel: MyCardsScreenViewModel) :
    Function2<String, Bundle, Unit> {
    override fun invoke(key: String, result: Bundle) {
        // Other keys are ignored, and the bundle contents are never read.
        if (key == "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") {
            viewModel.getCards()
            viewModel.intent {
                reduce { state.copy(isAddCardSuccessAnimationVisible = true) }
            }
        }
    }
}
