/*
 * Holds a fixed set of DetailsAwbInDeliveryUiState samples for the in-delivery details screen,
 * each built by taking DetailsAwbInDeliveryUiState.default() and overriding fields through copy.
 * Samples 0 to 3 fill in more and more. Sample 0 has no pin, recipient, phone, payment, location
 * or action-count element. Sample 3 has all of these, with one used redirection. Samples 4 to 8
 * start from awbInDeliveryAllInfos and change only liveTrackingState plus a delivery date, a time
 * interval or a map model. All of them share the single historySteps list. Declaration order
 * matters: object property initializers run top to bottom, so historySteps and
 * awbInDeliveryAllInfos must stay above every property that reads them.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryStepModel
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapInfoModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMarkerPosition
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import java.util.Calendar

/**
 * Every property is a val set once when the object is first accessed, so each caller sees the same
 * instances. Changing a nested model here changes it for every sample that reuses it. Samples 4 to
 * 8 keep all fields of awbInDeliveryAllInfos except the ones they name. For example, sample 7
 * still shows pin 1234, a payment of 99.00 and one used redirection, but adds the
 * WITHIN_SCHEDULED_DELIVERY_INTERVAL state and two shown markers. Sample 8 differs from 7 only in
 * awbWithCloseDeliveryDate, which is 20 instead of 0, so the two can be compared for the one-order
 * and many-orders cases.
 */
object DetailsAwbInDeliveryPreviewData {

    /**
     * Five identical history entries, each an IN_COURIER_WAREHOUSE step in the same locality with
     * showDate false and showEverything true, so the history container has several rows to lay
     * out. Each date is read from Calendar.getInstance() while this list is built, so it is the
     * time of the object's first access, not a fixed value. Output that shows these dates changes
     * from run to run.
     */
    private val historySteps: List<HistoryStepModel> = listOf(
        HistoryStepModel(
            locality = "Bucuresti",
            stepModel = AwbStatusDetailsModel(
                statusEnum = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(
                    false,AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
                ),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showDate = false,
            showEverything = true,
        ),
        HistoryStepModel(
            locality = "Bucuresti",
            stepModel = AwbStatusDetailsModel(
                statusEnum = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(
                    false,AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
                ),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showDate = false,
            showEverything = true,
        ),
        HistoryStepModel(
            locality = "Bucuresti",
            stepModel = AwbStatusDetailsModel(
                statusEnum = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(
                    false,AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
                ),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showDate = false,
            showEverything = true,
        ),
        HistoryStepModel(
            locality = "Bucuresti",
            stepModel = AwbStatusDetailsModel(
                statusEnum = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(
                    false,AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
                ),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showDate = false,
            showEverything = true,
        ),
        HistoryStepModel(
            locality = "Bucuresti",
            stepModel = AwbStatusDetailsModel(
                statusEnum = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(
                    false,AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient
                ),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showDate = false,
            showEverything = true,
        ),
    )

    /* 0 - without pin */
    val awbInDeliveryWithoutPinAndRedirection: DetailsAwbInDeliveryUiState = DetailsAwbInDeliveryUiState
        .default()
        .copy(
            pinDelivery = "",
            recipientName = "",
            courierPhone = "",
            paymentModel = null,
            deliveryLocationContainerModel = null,
            actionsCountInfoElementModel = null,
            numbOfUsedRedirections = 0,
            sendersModel = SendersComponentModel(
                sendersList = listOf(
                    SenderModel(
                        senderName = "Mihai Pop",
                        hubAddress = null,
                        awbList = listOf("4EMGLN66427550"),
                        amountToPay = 12.98,
                        senderURL = "www.google.com",
                        paymentStatus = com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus.UNPAID,
                        senderUrlVisible = true,
                    )
                )
            ),
            historyStepsContainerModel = HistoryStepsContainerModel(stepsList = historySteps)
        )

    /* 1 - with pin and one redirection */
    val awbInDeliveryWithPinAndOneRedirection: DetailsAwbInDeliveryUiState = DetailsAwbInDeliveryUiState
        .default()
        .copy(
            pinDelivery = "1234",
            recipientName = "",
            courierPhone = "",
            paymentModel = null,
            deliveryLocationContainerModel = null,
            actionsCountInfoElementModel = InfoElementModel(InfoElementType.NEUTRAL, isEnable = true),
            numbOfUsedRedirections = 1,
            sendersModel = SendersComponentModel(
                sendersList = listOf(
                    SenderModel(
                        senderName = "Mihai Pop",
                        hubAddress = null,
                        awbList = listOf("4EMGLN66427550"),
                        amountToPay = 12.98,
                        senderURL = "www.google.com",
                        paymentStatus = com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus.UNPAID,
                        senderUrlVisible = true,
                    )
                )
            ),
            historyStepsContainerModel = HistoryStepsContainerModel(stepsList = historySteps)
        )

    /* 2 - with pin and all redirections */
    val awbInDeliveryWithPinAndAllRedirections: DetailsAwbInDeliveryUiState = DetailsAwbInDeliveryUiState
        .default()
        .copy(
            pinDelivery = "1234",
            recipientName = "Alexandru",
            courierPhone = "",
            paymentModel = null,
            deliveryLocationContainerModel = DeliveryLocationContainerModel(
                title = "Acasa",
                deliveryAddress = "str. Exemplului 1, Oras, Judet",
                locationType = DeliveryLocation.Address,
                deliveryOption = DeliveryOptions.REDIRECT_TO_ADDRESS,
                availableForReturnLocation = null,
                contactDetailsModel = null,
                deliveryTypeModel = null,
                mapPlaceholder = null
            ),
            actionsCountInfoElementModel = InfoElementModel(InfoElementType.NEUTRAL, isEnable = true),
            numbOfUsedRedirections = 2,
            sendersModel = SendersComponentModel(
                sendersList = listOf(
                    SenderModel(
                        senderName = "Mihai Pop",
                        hubAddress = null,
                        awbList = listOf("4EMGLN66427550"),
                        amountToPay = 12.98,
                        senderURL = "www.google.com",
                        paymentStatus = com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus.UNPAID,
                        senderUrlVisible = true,
                    )
                )
            ),
            historyStepsContainerModel = HistoryStepsContainerModel(stepsList = historySteps)
        )

    /* 3 - with all infos */
    val awbInDeliveryAllInfos: DetailsAwbInDeliveryUiState = DetailsAwbInDeliveryUiState
        .default()
        .copy(
            pinDelivery = "1234",
            recipientName = "Alexandru",
            courierPhone = "+40700000000",
            paymentModel = PaymentInfoModel(
                paymentAmount = 99.00,
                hasPayButton = true
            ),
            deliveryLocationContainerModel = DeliveryLocationContainerModel(
                title = "Acasa",
                deliveryAddress = "str. Exemplului 1, Oras, Judet",
                locationType = DeliveryLocation.Address,
                deliveryOption = DeliveryOptions.REDIRECT_TO_ADDRESS,
                availableForReturnLocation = null,
                contactDetailsModel = null,
                deliveryTypeModel = null,
                mapPlaceholder = null
            ),
            actionsCountInfoElementModel = InfoElementModel(InfoElementType.NEUTRAL, isEnable = true),
            numbOfUsedRedirections = 1,
            sendersModel = SendersComponentModel(
                sendersList = listOf(
                    SenderModel(
                        senderName = "Mihai Pop",
                        hubAddress = null,
                        awbList = listOf("4EMGLN66427550"),
                        amountToPay = 12.98,
                        senderURL = "www.google.com",
                        paymentStatus = com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus.UNPAID,
                        senderUrlVisible = true,
                    )
                )
            ),
            historyStepsContainerModel = HistoryStepsContainerModel(stepsList = historySteps)
        )

    /* 4 - with all infos and delivered date */
    val awbInDeliveryAllInfosDelivered: DetailsAwbInDeliveryUiState = awbInDeliveryAllInfos
        .copy(
            liveTrackingState = LiveTrackingState.ORDER_DELIVERED,
            deliveryDate = "23 octombrie 2024",
        )

    /* 5 - with all infos and canceled date */
    val awbInDeliveryAllInfosCanceled: DetailsAwbInDeliveryUiState = awbInDeliveryAllInfos
        .copy(
            liveTrackingState = LiveTrackingState.ORDER_CANCELLED,
            deliveryDate = "23 octombrie 2024",
        )

    /* 6 - with all infos and available for delivery today date */
    val awbInDeliveryAllInfosAvailableToday: DetailsAwbInDeliveryUiState = awbInDeliveryAllInfos
        .copy(
            liveTrackingState = LiveTrackingState.AVAILABLE_TODAY,
            deliveryTimeInterval = "11:00 - 15:00",
        )

    /* 7 - with all infos and map and scheduled delivery one card */
    val awbInDeliveryAllInfosWithMapNextDelivery: DetailsAwbInDeliveryUiState = awbInDeliveryAllInfos
        .copy(
            liveTrackingState = LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL,
            liveTrackingMapInfoModel = LiveTrackingMapInfoModel.default().copy(
                sdStation = LiveTrackingMarkerPosition(
                    location = LatLng(46.7792673,23.6231914),
                    show = true
                ),
                courier = LiveTrackingMarkerPosition(
                    location = LatLng(46.77963473,23.62595044),
                    show = true
                ),
                awbWithCloseDeliveryDate = 0,
            ),
            deliveryTimeInterval = "11:00 - 15:00",
        )

    /* 8 - with all infos and map and scheduled delivery more cards */
    val awbInDeliveryAllInfosWithMapMoreOrders: DetailsAwbInDeliveryUiState = awbInDeliveryAllInfos
        .copy(
            liveTrackingState = LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL,
            liveTrackingMapInfoModel = LiveTrackingMapInfoModel.default().copy(
                sdStation = LiveTrackingMarkerPosition(
                    location = LatLng(46.7792673,23.6231914),
                    show = true
                ),
                courier = LiveTrackingMarkerPosition(
                    location = LatLng(46.77963473,23.62595044),
                    show = true
                ),
                awbWithCloseDeliveryDate = 20,
            ),
            deliveryTimeInterval = "11:00 - 15:00",
        )
}
