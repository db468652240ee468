/*
 * Holds a list of awb strings, the amounts to pay and a payment status, with a default starting
 * value.
 */
package com.raldano.client.mobile.ui.garbefen.c2c.model

import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus

data class DispatchModel(
    val awbList: List<String>,
    val amountToPay: Double?,
    val finalAmountToPay: Double?,
    val paymentStatus: PaymentStatus
) {
    companion object {
        /**
         * The default has no entries, amountToPay 0.0 rather than null, no finalAmountToPay, and
         * status PAID.
         */
        fun default(): DispatchModel {
            return DispatchModel(
                awbList = emptyList(),
                amountToPay = 0.0,
                finalAmountToPay = null,
                paymentStatus = PaymentStatus.PAID
            )
        }
    }
}
