/*
 * Provides three fixed models for previews: pending, completed with the back button, and completed
 * without it. The pending model also keeps the button hidden.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components

object PaymentSuccessPreviewData {

    val paymentPending = PaymentSuccessModel(
        isCompleted = false,
        isBackToHomeBtnVisible = false
    )
    val paymentSuccess = PaymentSuccessModel(
        isCompleted = true,
        isBackToHomeBtnVisible = true
    )
    val paymentSuccessWithoutBackButton = PaymentSuccessModel(
        isCompleted = true,
        isBackToHomeBtnVisible = false
    )

}
