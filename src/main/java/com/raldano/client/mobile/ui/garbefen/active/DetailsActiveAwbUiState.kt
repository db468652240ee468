/*
 * Holds the immutable state of the details screen for an active shipment, combining section models
 * that may be absent (nullable) with boolean flags that show or hide parts of the screen. The
 * companion's default() builds a starting state in which every section is empty, for use before
 * real data is available. Because this is a data class, a changed state can be made from an
 * existing one with copy().
 */
package com.raldano.client.mobile.ui.garbefen.active

import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import java.util.Date

/**
 * Nullable fields may be left null when a section has nothing to show, but senderModel,
 * historyStepsContainerModel and pickupTimerMessageModel are non-null and must always be supplied,
 * even as empty models.
 */
data class DetailsActiveAwbUiState(
    val areNonPublicDetailsVisible: Boolean,
    val temporaryLockerPinModel: GarbeFenQrCodeModel?,
    val statusContainerModel: AwbStatusDetailsModel?,
    val deliveryEstimateDate: Date?,
    val deliveryLocationContainerModel: DeliveryLocationContainerModel?,
    val isRatingCourierBtnVisible: Boolean,
    val paymentModel: PaymentInfoModel?,
    val isAddDeliveryAddressContainerVisible: Boolean,
    val actionsCountInfoElementModel: InfoElementModel?,
    val numbOfUsedRedirections: Int,
    val senderModel: SenderModel,
    val historyStepsContainerModel: HistoryStepsContainerModel,
    val pickupAgencyDetailsModel: PickupAgencyModel?,
    val pickupTimerMessageModel: PickupTimerMessageModel,
    val canDisplayEstimatedDeliveryDate: Boolean,
    val qrCodeTitle: String,
) {
    companion object {

        /**
         * Each call returns a new instance. areNonPublicDetailsVisible and
         * canDisplayEstimatedDeliveryDate start true while the other flags start false. The sender
         * placeholder holds empty or null values with PaymentStatus.UNPAID, and the history model
         * has no steps.
         */
        fun default(): DetailsActiveAwbUiState {
            return DetailsActiveAwbUiState(
                areNonPublicDetailsVisible = true,
                temporaryLockerPinModel = null,
                statusContainerModel = null,
                deliveryEstimateDate = null,
                deliveryLocationContainerModel = null,
                isRatingCourierBtnVisible = false,
                paymentModel = null,
                isAddDeliveryAddressContainerVisible = false,
                actionsCountInfoElementModel = null,
                numbOfUsedRedirections = 0,
                senderModel = SenderModel("", null, emptyList(), null, null, null, PaymentStatus.UNPAID, true),
                historyStepsContainerModel = HistoryStepsContainerModel(emptyList()),
                pickupAgencyDetailsModel = null,
                pickupTimerMessageModel = PickupTimerMessageModel.default(),
                canDisplayEstimatedDeliveryDate = true,
                qrCodeTitle = "",
            )
        }
    }
}
