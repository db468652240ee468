/*
 * Shows or hides the fragment's loading feedback according to the Boolean it receives.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing


internal class FeedbackObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (Boolean) -> Unit {
    override fun invoke(shouldDisplay: Boolean) {
        fragment.feedbackRequestListener.handleLoading(shouldDisplay)
    }
}
