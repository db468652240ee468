/*
 * Declares the single call that sets up the payment info container's labels and pay button from a
 * card payment status, an amount and availability flags.
 */
package com.raldano.client.mobile.ui.common.behaviour.paymentstatus

import com.raldano.client.mobile.databinding.ContainerPaymentInfoBinding
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus

interface PaymentStatusConfigBehaviour {
    fun configPaymentStatus(
        paymentContainerView: ContainerPaymentInfoBinding,
        statusCardPaymentStatus: CardPaymentStatus?,
        isPayBtnVisible: Boolean,
        cashOnDelivery: Double,
        isOnlinePaymentAvailable: Boolean?
    )
}
