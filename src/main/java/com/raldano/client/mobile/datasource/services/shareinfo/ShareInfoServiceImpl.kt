/*
 * Builds display models for a pickup point from order details. Orders are grouped by order number,
 * and each group becomes one sender. A sender takes its name, logo, URL and card payment status
 * from the group's first entry, while cash on delivery is summed and AWB numbers are collected
 * across every entry. getPaymentSenderPaymentStatus maps the API status to the UI status and is
 * reused for each sender. getPaymentInfo separately decides whether a payment panel with a pay
 * button appears.
 */
package com.raldano.client.mobile.datasource.services.shareinfo

import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.OrderDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.isAffiliateCompany
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import javax.inject.Inject

class ShareInfoServiceImpl
@Inject constructor() : ShareInfoService {
    override fun getListOfSendersForPickupPoint(awbs: List<OrderDetailsResponse>): SendersComponentModel {
        // groupBy keeps first-seen order, so senders follow the order of their first entry; an
        // empty list yields no senders.
        val groupedAwbs = awbs.groupBy { it.orderNumber }

        val senders = groupedAwbs.map { grouppedAwb ->
            val representative = grouppedAwb.value.first()

            val sendersUrl = representative.senderUrl
            val name = representative.senderName.orEmpty()
            val logo = representative.senderLogo
            // One awbNumber may hold several ids joined by colons, e.g. "A1:A2" and "B1" give [A1,
            // A2, B1].
            val awbIds = grouppedAwb.value.flatMap { it.awbNumber.split(":") }
            // A missing cashOnDelivery counts as 0.0, e.g. 12.5 and null sum to 12.5.
            val cashOnDeliveryAmount = grouppedAwb.value.sumOf { it.cashOnDelivery?.toDouble() ?: 0.0 }

            SenderModel(
                senderName = name,
                senderLogoUrl = logo,
                awbList = awbIds,
                amountToPay = cashOnDeliveryAmount,
                senderURL = sendersUrl,
                paymentStatus = getPaymentSenderPaymentStatus(representative.cardPaymentStatus),
                isSenderUrlVisible = sendersUrl.isAffiliateCompany()
            )
        }

        return SendersComponentModel(senders)
    }

    override fun getPaymentInfo(cardPaymentStatus: CardPaymentStatus?, amountToPay: Double): PaymentInfoModel? {
        // A null status is treated like UNPAID; an amount of zero or less hides the panel even
        // when unpaid.
        val showPaymentInfo = amountToPay > 0 &&
                (cardPaymentStatus == CardPaymentStatus.UNPAID || cardPaymentStatus == null)
        return if (showPaymentInfo) {
            // Shown only while payment is due, so the pay button goes with it.
            PaymentInfoModel(
                paymentAmount = amountToPay,
                hasPayButton = true,
            )
        } else {
            null
        }
    }

    // Any status not listed, including null, falls back to UNPAID.
    override fun getPaymentSenderPaymentStatus(cardPaymentStatus: CardPaymentStatus?): PaymentStatus =
        when (cardPaymentStatus) {
            CardPaymentStatus.PAID -> PaymentStatus.PAID
            CardPaymentStatus.UNPAID -> PaymentStatus.UNPAID
            CardPaymentStatus.REFUND -> PaymentStatus.REFUND
            CardPaymentStatus.PENDING_PAYMENT -> PaymentStatus.PENDING
            else -> PaymentStatus.UNPAID
        }
}
