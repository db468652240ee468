/*
 * Builds fixed sample states of the C2C shipment details screen for Compose previews. A shared
 * list of history steps feeds two base states, one for locker and one for home delivery, each
 * starting from DetailsAwbC2CUiState.default(). Every other state is a copy of one of these bases
 * with a few fields swapped. The properties initialize in declaration order, so each base must
 * stay above the copies that read it.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.AwbPersonModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.DispatchModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.ExtraServicesModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.InvoiceDownloadModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.PinTimerModel
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryStepModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import java.util.Calendar

/**
 * Every date in these samples comes from Calendar.getInstance() when the object initializes, so
 * previews show the time of first access rather than a fixed moment.
 */
object DetailsAwbC2CPreviewData {

    /**
     * Five identical steps share the same city, status and extras, each with showCityDivider
     * false. Only their dates, taken one after another during initialization, can differ.
     */
    private val historySteps = listOf(
        HistoryStepModel(
            city = "Bucuresti",
            statusInfo = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, extraId = AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocationType = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showCityDivider = false,
            showStatusDate = true
        ),
        HistoryStepModel(
            city = "Bucuresti",
            statusInfo = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, extraId = AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocationType = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showCityDivider = false,
            showStatusDate = true
        ),
        HistoryStepModel(
            city = "Bucuresti",
            statusInfo = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, extraId = AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocationType = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showCityDivider = false,
            showStatusDate = true
        ),
        HistoryStepModel(
            city = "Bucuresti",
            statusInfo = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, extraId = AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocationType = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showCityDivider = false,
            showStatusDate = true
        ),
        HistoryStepModel(
            city = "Bucuresti",
            statusInfo = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, extraId = AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocationType = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                statusStateName = "Coletul se afla in depozitul local"
            ),
            showCityDivider = false,
            showStatusDate = true
        )
    )

    /**
     * This is the unpaid locker-to-locker case. It has a QR code, a payment of 19.0 with 12.0
     * already paid, the pay button shown, a neutral payment message and no status details. Its pin
     * timer is set to 86401 seconds, one more than the 86400 in a day. The trailing positional
     * null is allowed only because every named argument before it sits at its own declared
     * position. It therefore fills the parameter that follows showAwbHistorySection.
     */
    val garbeFenForLocker = DetailsAwbC2CUiState.default().copy(
        pickupLogisticServiceType = LogisticServiceType.LOCKER_TO_LOCKER,
        deliveryLogisticServiceType = LogisticServiceType.LOCKER_TO_LOCKER,
        qrCodeModel = GarbeFenQrCodeModel(awbNumber = "123456"),
        paymentModel = PaymentInfoModel(
            amount = 19.0,
            paidAmount = 12.0,
            shouldShowPayButton = true
        ),
        paymentMessageModel = InfoElementModel(type = InfoElementType.NEUTRAL, visible = true),
        awbStatusDetailsModel = null,
        pinTimerModel = PinTimerModel(
            initialSeconds = 86401,
            remainingSeconds = 86401,
            givenTime = "Miercuri, 6 Noi. 12:00",
            isExpired = false,
            isPinTimerVisible = false
        ),
        dispatch = DispatchModel.default().copy(awbList = listOf("4EMGLN66427550")),
        senderInfo = AwbPersonModel(
            name = "John Doe",
            phoneNumber = "0722222222",
            lockerId = "cysafen 1",
        ),
        receiverInfo = AwbPersonModel(
            name = "Jane Doe",
            phoneNumber = "0733333333",
            lockerId = "easy box 2",
        ),
        invoiceDownloadModel = InvoiceDownloadModel(shouldShowInvoiceDownloadButton = true),
        extraServicesModel = ExtraServicesModel.default(),
        historyStepsContainerModel = HistoryStepsContainerModel(historySteps),
        showAwbHistorySection = true,
        null
    )

    /**
     * Setting both payment models to null gives the paid locker state. The pin, invoice and
     * incident variants below all copy it, so none of them has payment models either.
     */
    val garbeFenForLockerPaid = garbeFenForLocker.copy(
        paymentMessageModel = null,
        paymentModel = null,
    )

    /**
     * Both initialSeconds and remainingSeconds are zero here, with isExpired true. In every pin
     * variant in this object, isPinTimerVisible stays false.
     */
    val garbeFenForLockerPaidWithPinExpired = garbeFenForLockerPaid.copy(
        pinTimerModel = PinTimerModel(
            initialSeconds = 0,
            remainingSeconds = 0,
            givenTime = "Miercuri, 6 Noi. 12:00",
            isExpired = true,
            isPinTimerVisible = false
        ),
    )

    /**
     * 86399 is one second less than a day, and remainingSeconds 86300 is 99 seconds below that.
     * Expiry therefore falls within the same day.
     */
    val garbeFenForLockerPaidWithPinExpireToday = garbeFenForLockerPaid.copy(
        pinTimerModel = PinTimerModel(
            initialSeconds = 86399,
            remainingSeconds = 86300,
            givenTime = "Miercuri, 6 Noi. 12:00",
            isExpired = false,
            isPinTimerVisible = false
        ),
    )

    /**
     * 3599 is one second less than an hour (60 × 60), and 1015 seconds remain, which is just under
     * 17 minutes.
     */
    val garbeFenForLockerPaidWithPinExpireInLessThanOneHour = garbeFenForLockerPaid.copy(
        pinTimerModel = PinTimerModel(
            initialSeconds = 3599,
            remainingSeconds = 1015,
            givenTime = "Miercuri, 6 Noi. 12:00",
            isExpired = false,
            isPinTimerVisible = false
        ),
    )

    /**
     * 59 is one second less than a minute, and 17 seconds remain.
     */
    val garbeFenForLockerPaidWithPinExpireInLessThanOneMinute = garbeFenForLockerPaid.copy(
        pinTimerModel = PinTimerModel(
            initialSeconds = 59,
            remainingSeconds = 17,
            givenTime = "Miercuri, 6 Noi. 12:00",
            isExpired = false,
            isPinTimerVisible = false
        ),
    )

    /**
     * This is the paid locker state with the invoice download button hidden.
     */
    val garbeFenForLockerInvoiceUnavailable = garbeFenForLockerPaid.copy(
        invoiceDownloadModel = InvoiceDownloadModel(shouldShowInvoiceDownloadButton = false),
    )

    /**
     * The only change from the paid locker state is a non-null incidentMessage.
     */
    val garbeFenForLockerWithIncidentMessage = garbeFenForLockerPaid.copy(
        incidentMessage = "În acest moment întâmpinăm probleme tehnice cu cysafen-ul în care se află coletul tău. Vom reveni cu vești imediat ce situația a fost remediată.",
    )

    /**
     * This is the unpaid home-to-home case, built from the locker base. It has no QR code or pin
     * timer, and its payment message is an alert rather than neutral. Its status details describe
     * a placed order at an address with the PaymentUnfinishedHome extra. Sender and receiver are
     * taken from garbeFenForLocker, so they keep its locker ids. The trailing positional null
     * follows the same rule as in garbeFenForLocker.
     */
    val garbeFenForHome = garbeFenForLocker.copy(
        pickupLogisticServiceType = LogisticServiceType.HOME_TO_HOME,
        deliveryLogisticServiceType = LogisticServiceType.HOME_TO_HOME,
        qrCodeModel = null,
        paymentModel = PaymentInfoModel(
            amount = 19.0,
            paidAmount = 12.0,
            shouldShowPayButton = true
        ),
        paymentMessageModel = InfoElementModel(type = InfoElementType.ALERT, visible = true),
        awbStatusDetailsModel = AwbStatusDetailsModel(
            status = AwbStatus.ORDER_OF_PARCELS_PLACED,
            extras = AwbStatusDetailsModel.Extras(
                false,
                extraId = AwbStatusDetailsModel.Extras.ExtraId.PaymentUnfinishedHome
            ),
            deliveryLocationType = DeliveryLocation.Address,
            date = Calendar.getInstance().time,
            statusStateName = "Expedierea a fost creata",
            publicLabel = "Plata este in curs de procesare"
        ),
        pinTimerModel = null,
        dispatch = DispatchModel.default().copy(awbList = listOf("4EMGLN66427550")),
        senderInfo = garbeFenForLocker.senderInfo,
        receiverInfo = garbeFenForLocker.receiverInfo,
        invoiceDownloadModel = InvoiceDownloadModel(shouldShowInvoiceDownloadButton = true),
        extraServicesModel = ExtraServicesModel.default(),
        historyStepsContainerModel = HistoryStepsContainerModel(historySteps),
        showAwbHistorySection = true,
        null
    )

    /**
     * Only the payment models and the status are replaced. A null extraId means the status carries
     * no extra case.
     */
    val garbeFenForHomePaid = garbeFenForHome.copy(
        paymentMessageModel = null,
        paymentModel = null,
        awbStatusDetailsModel = AwbStatusDetailsModel(
            status = AwbStatus.ORDER_OF_PARCELS_PLACED,
            extras = AwbStatusDetailsModel.Extras(false, extraId = null),
            deliveryLocationType = DeliveryLocation.Address,
            date = Calendar.getInstance().time,
            statusStateName = "Expedierea a fost creata",
            publicLabel = "Curierul urmeaza sa ridice coletul de la adresa expeditorului"
        ),
    )
}
