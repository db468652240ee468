/*
 * Holds everything a details screen shows while a parcel is in delivery: PIN, courier contact,
 * payment, delivery location, redirect count, senders, history steps, live tracking and map info,
 * delivery interval and completion date. The companion's default() supplies a blank starting
 * instance.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapInfoModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

/**
 * Only payment, delivery location, the action count element and live tracking state may be null.
 * Every other field is non-null, so readers need no null checks. As a data class, it can be
 * updated through copy() and compared with equals().
 */
data class DetailsAwbInDeliveryUiState(
    val pinDelivery: String,
    val courierName: String,
    val courierPhone: String,
    val paymentModel: PaymentInfoModel?,
    val deliveryLocationContainerModel: DeliveryLocationContainerModel?,
    val actionsCountInfoElementModel: InfoElementModel?,
    val numbOfUsedRedirections: Int,
    val sendersModel: SendersComponentModel,
    val historyStepsContainerModel: HistoryStepsContainerModel,
    val liveTrackingState: LiveTrackingState?,
    val liveTrackingMapInfoModel: LiveTrackingMapInfoModel,
    val deliveryInterval: String,
    val completedDate: String
) {

    companion object {
        /**
         * Builds a new instance on each call, with empty strings, a zero redirect count, null
         * optional models, senders and history wrapping empty lists, and map info from
         * LiveTrackingMapInfoModel.default().
         */
        fun default(): DetailsAwbInDeliveryUiState = DetailsAwbInDeliveryUiState(
            pinDelivery = "",
            courierName = "",
            courierPhone = "",
            paymentModel = null,
            deliveryLocationContainerModel = null,
            actionsCountInfoElementModel = null,
            numbOfUsedRedirections = 0,
            sendersModel = SendersComponentModel(emptyList()),
            historyStepsContainerModel = HistoryStepsContainerModel(emptyList()),
            liveTrackingState = null,
            liveTrackingMapInfoModel = LiveTrackingMapInfoModel.default(),
            deliveryInterval = "",
            completedDate = ""
        )

    }
}
