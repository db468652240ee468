/*
 * Holds fixed sample card models for previews. Every variant is a copy of the refund base,
 * changing only the payment status, a details flag or the date, so edits to the base reach all of
 * them.
 */
package com.raldano.client.mobile.ui.home.awbcards.indelivery

import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import java.util.Calendar

internal object InDeliveryCardPreviewData {

    /**
     * Both interval ends are null, so DetailsContent skips the time row, and hasDeliveryOptions
     * false hides the options row.
     */
    val InDeliveryCardRefund = AwbCardModel(
        8904L,
        PaymentStatus.REFUND,
        AwbCardModel.Details.InDelivery(
            "1EUR24113004856",
            null,
            "",
            hasDeliveryOptions = false,
            canPayCOD = true,
            deliveryIntervalStart = null,
            deliveryIntervalStop = null,
            expeditionHtml = "Curierul urmeaza sa efectueze livrarea"
        ),
        99.25,
        null,
        true,
        null
    )

    /**
     * The date is read from the clock when the object is first initialized, so previews show that
     * moment rather than a fixed value.
     */
    val InDeliveryCardUnpaidWithDeliveryOptions = InDeliveryCardRefund.copy(
        paymentStatus = PaymentStatus.UNPAID,
        details = (InDeliveryCardRefund.details as AwbCardModel.Details.InDelivery)
            .copy(hasDeliveryOptions = true),
        date = Calendar.getInstance().time
    )

    val InDeliveryCardUnpaid = InDeliveryCardRefund.copy(
        paymentStatus = PaymentStatus.UNPAID,
        date = Calendar.getInstance().time
    )

    /**
     * This is copied from the unpaid sample, so it keeps UNPAID and that date, and only turns
     * canPayCOD off.
     */
    val InDeliveryCardUnpaidOnlinePaymentUnavailable = InDeliveryCardUnpaid.copy(
        details = (InDeliveryCardUnpaid.details as AwbCardModel.Details.InDelivery)
            .copy(canPayCOD = false)
    )

    val InDeliveryCardPaid = InDeliveryCardRefund.copy(paymentStatus = PaymentStatus.PAID)
    val InDeliveryCardPaymentPending =
        InDeliveryCardRefund.copy(paymentStatus = PaymentStatus.PENDING)

}
