/*
 * Relays each Boolean emission to the fragment's feedback request listener as its handleLoading
 * flag.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing


private class FeedbackRequestObserver(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (Boolean) -> Unit {
    override fun invoke(showFeedback: Boolean) {
        fragment.feedbackRequestListener.handleLoading(showFeedback)
    }
}
