/*
 * Builds fixed SenderModel samples that differ in AWB count (one to four), payment status, amount
 * and whether a sender URL is present and visible. None sets finalAmountToPay or isC2CAwb, so
 * every sample keeps their defaults of null and false.
 */
package com.raldano.client.mobile.ui.garbefen.common.senderelement

import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus

/**
 * Holds only vals, each built once when the object is first accessed.
 */
object SenderModelPreviewData {

    val EMAGSenderModel = SenderModel(
        senderName = "Sample Shop Ltd",
        senderLogoUrl = "https://cdn.shop.example/logo.svg",
        awbList = listOf("4EMGLN66427551", "4EMGLN66427552"),
        amountToPay = 100.00,
        senderURL = "https://www.shop.example",
        paymentStatus = PaymentStatus.UNPAID,
        isSenderUrlVisible = true,
    )

    /**
     * Same sender and AWBs as the first sample, but amountToPay is 0.00 and status is PAID.
     */
    val EMAGSenderModelPayed = SenderModel(
        senderName = "Sample Shop Ltd",
        senderLogoUrl = "https://cdn.shop.example/logo.svg",
        awbList = listOf("4EMGLN66427551", "4EMGLN66427552"),
        amountToPay = 0.00,
        senderURL = "https://www.shop.example",
        paymentStatus = PaymentStatus.PAID,
        isSenderUrlVisible = true,
    )

    /**
     * The only sample with a null senderURL, paired with isSenderUrlVisible false and REFUND
     * status.
     */
    val EMAGSenderModelOneAwbFewParameters = SenderModel(
        senderName = "Sample Shop Ltd",
        senderLogoUrl = "https://cdn.shop.example/logo.svg",
        awbList = listOf("4EMGLN66427551"),
        amountToPay = 100.00,
        senderURL = null,
        paymentStatus = PaymentStatus.REFUND,
        isSenderUrlVisible = false
    )

    /**
     * Four AWBs with PENDING status, the largest list among the samples.
     */
    val EMAGSenderModelFourAWBs =
        SenderModel(
            senderName = "Sample Shop Ltd",
            senderLogoUrl = "https://cdn.shop.example/logo.svg",
            awbList = listOf("4EMGLN66427550", "4EMGLN66427551", "4EMGLN66427552", "4EMGLN66427553"),
            amountToPay = 100.00,
            senderURL = "https://www.shop.example",
            paymentStatus = PaymentStatus.PENDING,
            isSenderUrlVisible = true
        )

    /**
     * Three AWBs marked PAID while amountToPay stays 100.00, unlike the other paid sample, which
     * uses 0.00.
     */
    val EMAGSenderModelThreeAWBs =
        SenderModel(
            senderName = "Sample Shop Ltd",
            senderLogoUrl = "https://cdn.shop.example/logo.svg",
            awbList = listOf("4EMGLN66427550", "4EMGLN66427551", "4EMGLN66427552"),
            amountToPay = 100.00,
            senderURL = "https://www.shop.example",
            paymentStatus = PaymentStatus.PAID,
            isSenderUrlVisible = true
        )
}
