/*
 * Carries a payment amount, an optional final amount and a pay-button flag, with a zero-amount,
 * no-button default.
 */
package com.raldano.client.mobile.ui.garbefen.common.paymentinfo

data class PaymentInfoModel(
    val paymentAmount: Double,
    val finalPaymentAmount: Double? = null,
    val hasPayButton: Boolean,
) {
    /**
     * Looks only at paymentAmount, so finalPaymentAmount never affects it.
     */
    val isFree: Boolean
        get() = paymentAmount == 0.0

    companion object {
        fun default() = PaymentInfoModel(
            paymentAmount = 0.0,
            finalPaymentAmount = null,
            hasPayButton = false,
        )
    }
}
