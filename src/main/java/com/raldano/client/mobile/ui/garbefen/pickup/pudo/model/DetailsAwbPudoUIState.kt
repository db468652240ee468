/*
 * Holds the immutable screen state, which the ViewModel changes only by copy inside reduce.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.model

import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel

data class DetailsAwbPudoUIState(
    val qrCodeModel: GarbeFenQrCodeModel,
    val pickupTimerMessageModel: PickupTimerMessageModel,
    val paymentInfoModel: PaymentInfoModel?,
    val pudoDeliveryLocationModel: PudoLocationContainerModel?,
    val listOfSendersModel: SendersComponentModel?,
    val isPudoReturn: Boolean,
) {
    companion object {
        /**
         * Starts with every model at its own default and an empty sender list, so the nullable
         * fields begin non-null until a reduce replaces them.
         */
        fun default() = DetailsAwbPudoUIState(
            qrCodeModel = GarbeFenQrCodeModel.default(),
            pickupTimerMessageModel = PickupTimerMessageModel.default(),
            paymentInfoModel = PaymentInfoModel.default(),
            pudoDeliveryLocationModel = PudoLocationContainerModel.default(),
            listOfSendersModel = SendersComponentModel(senders = listOf()),
            isPudoReturn = false,
        )
    }
}
