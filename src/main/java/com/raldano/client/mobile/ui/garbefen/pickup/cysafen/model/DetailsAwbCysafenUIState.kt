/*
 * Bundles the models a Cysafen pickup details view draws into one immutable snapshot: QR code,
 * pickup timer, and optional extension, payment, location, senders, locker extension and incident
 * message. A null section means there is no data for it, and isUiReady tells the placeholder apart
 * from loaded content. All fields are vals, so a change means building a new instance.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model

import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.extendperiodelement.ExtensionState
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel

/**
 * Only the QR code and timer models are required. Every other section is nullable, and the
 * generated copy() can replace one field while keeping the rest.
 */
data class DetailsAwbCysafenUIState(
    val qrCodeModel: GarbeFenQrCodeModel,
    val pickupTimerMessageModel: PickupTimerMessageModel,
    val extensionState: ExtensionState?,
    val paymentInfoModel: PaymentInfoModel?,
    val cysafenDeliveryLocationModel: DeliveryLocationContainerModel?,
    val listOfSendersModel: SendersComponentModel?,
    val lockerExtensionModel: LockerExtensionModel?,
    val incidentMessage: String?,
    val isUiReady: Boolean
) {

    /**
     * The companion exposes only default(), so a starting state can be had without any loaded
     * data.
     */
    companion object {

        /**
         * Placeholder state: QR code and timer use their own defaults, the location keeps the
         * Cysafen type with empty texts, and everything else is null with isUiReady false.
         */
        fun default() =
            DetailsAwbCysafenUIState(
                qrCodeModel = GarbeFenQrCodeModel.default(),
                pickupTimerMessageModel = PickupTimerMessageModel.default(),
                extensionState = null,
                paymentInfoModel = null,
                cysafenDeliveryLocationModel = DeliveryLocationContainerModel(
                    "",
                    "",
                    DeliveryLocation.Cysafen,
                    null,
                    null,
                    null,
                    null,
                    null
                ),
                listOfSendersModel = null,
                lockerExtensionModel = null,
                incidentMessage = null,
                isUiReady = false
            )
    }
}
