/*
 * Contract for turning order details and card payment status into display models. It covers the
 * senders shown for a pickup point, a payment panel and a per-sender payment status. The nullable
 * payment result allows no panel to be shown.
 */
package com.raldano.client.mobile.datasource.services.shareinfo

import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel

interface ShareInfoService {
    fun getListOfSendersForPickupPoint(awbs: List<OrderDetailsResponse>): SendersComponentModel
    fun getPaymentInfo(cardPaymentStatus: CardPaymentStatus?, amountToPay: Double): PaymentInfoModel?
    fun getPaymentSenderPaymentStatus(cardPaymentStatus: CardPaymentStatus?): PaymentStatus
}
