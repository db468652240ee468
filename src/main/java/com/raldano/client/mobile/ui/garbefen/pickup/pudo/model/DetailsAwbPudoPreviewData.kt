/*
 * Supplies fixed DetailsAwbPudoUIState instances for previews. There are three pickup variants,
 * which differ in timer values, payment section, location schedule and senders, and one PUDO
 * return variant. They are built directly as constants and do not pass through the ViewModel.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.model

import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerModelPreviewData
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModelPreviewData
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel

object DetailsAwbPudoPreviewData {

    /**
     * Unpaid pickup case: the timer holds 30, the payment model has a zero amount and no pay
     * button, and there are three senders with the unpaid sender first.
     */
    val awbNotExtendedUnpaid = DetailsAwbPudoUIState(
        qrCodeModel = GarbeFenQrCodeModel(qrCode = "AB23ZQ9"),
        pickupTimerMessageModel = PickupTimerMessageModel(
            "Miercuri, 01 Sept 2021",
            30,
            false,
            false,
        ),
        paymentInfoModel = PaymentInfoModel(
            paymentAmount = 0.0,
            hasPayButton = false,
        ),
        pudoDeliveryLocationModel = PudoLocationContainerModelPreviewData.modelWithoutSpecialSchedule,
        listOfSendersModel = SendersComponentModel(
            senders = listOf(
                SenderModelPreviewData.EMAGSenderModel,
                SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
                SenderModelPreviewData.EMAGSenderModelFourAWBs,
            )
        ),
        isPudoReturn = false,
    )

    /**
     * Differs from awbNotExtendedUnpaid only in the timer value of -1 and in the paid sender
     * placed first in the list.
     */
    val awbNotExtendedPaid = DetailsAwbPudoUIState(
        qrCodeModel = GarbeFenQrCodeModel(qrCode = "AB23ZQ9"),
        pickupTimerMessageModel = PickupTimerMessageModel(
            "Miercuri, 01 Sept 2021",
            -1,
            false,
            false,
        ),
        paymentInfoModel = PaymentInfoModel(
            paymentAmount = 0.0,
            hasPayButton = false,
        ),
        pudoDeliveryLocationModel = PudoLocationContainerModelPreviewData.modelWithoutSpecialSchedule,
        listOfSendersModel = SendersComponentModel(
            senders = listOf(
                SenderModelPreviewData.EMAGSenderModelPayed,
                SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
                SenderModelPreviewData.EMAGSenderModelFourAWBs,
            ),
        ),
        isPudoReturn = false,
    )

    /**
     * Null payment info, a location model with a special schedule, and a single sender.
     */
    val awbCannotExtendPaid = DetailsAwbPudoUIState(
        qrCodeModel = GarbeFenQrCodeModel(qrCode = "AB23ZQ9"),
        pickupTimerMessageModel = PickupTimerMessageModel(
            "Miercuri, 01 Sept 2021",
            -1,
            false,
            false,
        ),
        paymentInfoModel = null,
        pudoDeliveryLocationModel = PudoLocationContainerModelPreviewData.modelWithSpecialSchedule,
        listOfSendersModel = SendersComponentModel(
            senders = listOf(SenderModelPreviewData.EMAGSenderModel)
        ),
        isPudoReturn = false,
    )

    /**
     * Return case: isPudoReturn is true, and the payment, location and senders fields are all
     * null, leaving only the QR code and the timer.
     */
    val awbPudoReturn = DetailsAwbPudoUIState(
        qrCodeModel = GarbeFenQrCodeModel(qrCode = "AB23ZQ9"),
        pickupTimerMessageModel = PickupTimerMessageModel(
            "Miercuri, 01 Sept 2022",
            7904,
            true,
            false,
        ),
        paymentInfoModel = null,
        pudoDeliveryLocationModel = null,
        listOfSendersModel = null,
        isPudoReturn = true,
    )
}
