/*
 * Carries the two flags the payment result component reads. default() gives the pending state with
 * no button.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components

data class PaymentSuccessModel (
    val isCompleted: Boolean,
    val isBackToHomeBtnVisible: Boolean
) {
    companion object {
        fun default() = PaymentSuccessModel(isCompleted = false, isBackToHomeBtnVisible = false)
    }
}
