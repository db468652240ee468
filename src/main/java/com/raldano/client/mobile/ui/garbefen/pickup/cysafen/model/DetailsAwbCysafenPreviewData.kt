/*
 * Holds fixed DetailsAwbCysafenUIState values for previews. Four are built field by field, and
 * four more are derived from them with data-class copy(). copy() replaces only the named fields
 * and keeps the rest, including the nested models, from the base. The derived values read the base
 * properties while the object initializes, and that runs top to bottom, so the bases must stay
 * declared above them.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model

import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.extendperiodelement.ExtensionState
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModelPreviewData
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType

/**
 * A singleton, so each state is created once, on first access to the object, and shared by every
 * reader.
 */
object DetailsAwbCysafenPreviewData {

    /**
     * The base for the error and incident variants. It has a timer with minutesLeft 30 and
     * startTimer false, EXTEND_AVAILABLE, and a PaymentInfoModel with amount 0.0 and a pay button.
     * It also has a Cysafen location whose optional action and redirect fields are all null, and
     * three preset senders.
     */
    val awbNotExtendedUnpaid = DetailsAwbCysafenUIState(
        qrCodeModel = GarbeFenQrCodeModel(
            qrCode = "AB23ZQ9",
        ),
        pickupTimerMessageModel = PickupTimerMessageModel(
            pickupFormattedDate = "Miercuri, 01 Sept 2021",
            minutesLeft = 30,
            isReturn = false,
            startTimer = false
        ),
        extensionState = ExtensionState.EXTEND_AVAILABLE,
        paymentInfoModel = PaymentInfoModel(
            paymentAmount = 0.0,
            hasPayButton = true
        ),
        cysafenDeliveryLocationModel = DeliveryLocationContainerModel(
            name = "Cysafen 123",
            address = "Str. Lorem Ipsum, nr. 123",
            locationType = DeliveryLocation.Cysafen,
            actionName = null,
            actionDetails = null,
            isRedirectToOohEligible = null,
            isRedirectToOohFailed = null,
            failedRedirectInfoModel = null
        ),
        listOfSendersModel = SendersComponentModel(
            senders = listOf(
                SenderModelPreviewData.EMAGSenderModel,
                SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
                SenderModelPreviewData.EMAGSenderModelFourAWBs
            )
        ),
        lockerExtensionModel = null,
        incidentMessage = null,
        isUiReady = true
    )

    /**
     * Sets isReturn true, minutesLeft -1, EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED and a null
     * paymentInfoModel. Both success-message states below copy it, so edits here reach them too.
     */
    val awbNotExtendedPaid = DetailsAwbCysafenUIState(
        qrCodeModel = GarbeFenQrCodeModel(
            qrCode = "AB23ZQ9",
        ),
        pickupTimerMessageModel = PickupTimerMessageModel(
            pickupFormattedDate = "Miercuri, 01 Sept 2021",
            minutesLeft = -1,
            isReturn = true,
            startTimer = false
        ),
        extensionState = ExtensionState.EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED,
        paymentInfoModel = null,
        cysafenDeliveryLocationModel = DeliveryLocationContainerModel(
            name = "Cysafen 123",
            address = "Str. Lorem Ipsum, nr. 123",
            locationType = DeliveryLocation.Cysafen,
            actionName = null,
            actionDetails = null,
            isRedirectToOohEligible = null,
            isRedirectToOohFailed = null,
            failedRedirectInfoModel = null
        ),
        listOfSendersModel = SendersComponentModel(
            senders = listOf(
                SenderModelPreviewData.EMAGSenderModel,
                SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
                SenderModelPreviewData.EMAGSenderModelFourAWBs
            )
        ),
        lockerExtensionModel = null,
        incidentMessage = null,
        isUiReady = true
    )

    /**
     * Has the same expired extension state and minutesLeft -1 as the previous state, but sets
     * isReturn false and keeps the pay-button PaymentInfoModel. Its first sender is copied with
     * amountToPay 0.0 and PaymentStatus.PAID, and the other two senders are unchanged.
     */
    val awbCannotExtendPaid = DetailsAwbCysafenUIState(
        qrCodeModel = GarbeFenQrCodeModel(
            qrCode = "AB23ZQ9",
        ),
        pickupTimerMessageModel = PickupTimerMessageModel(
            pickupFormattedDate = "Miercuri, 01 Sept 2021",
            minutesLeft = -1,
            isReturn = false,
            startTimer = false
        ),
        extensionState = ExtensionState.EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED,
        paymentInfoModel = PaymentInfoModel(
            paymentAmount = 0.0,
            hasPayButton = true
        ),
        cysafenDeliveryLocationModel = DeliveryLocationContainerModel(
            name = "Cysafen 123",
            address = "Str. Lorem Ipsum, nr. 123",
            locationType = DeliveryLocation.Cysafen,
            actionName = null,
            actionDetails = null,
            isRedirectToOohEligible = null,
            isRedirectToOohFailed = null,
            failedRedirectInfoModel = null
        ),
        listOfSendersModel = SendersComponentModel(
            senders = listOf(
                SenderModelPreviewData.EMAGSenderModel.copy(amountToPay = 0.0, paymentStatus = PaymentStatus.PAID),
                SenderModelPreviewData.EMAGSenderModelOneAwbFewParameters,
                SenderModelPreviewData.EMAGSenderModelFourAWBs
            )
        ),
        lockerExtensionModel = null,
        incidentMessage = null,
        isUiReady = true
    )

    /**
     * The smallest state: only the QR code and a return timer with minutesLeft 5000 are set.
     * Extension state, payment, location, senders, extension message and incident are all null, so
     * any reader must handle each optional section being absent.
     */
    val awbReturn = DetailsAwbCysafenUIState(
        qrCodeModel = GarbeFenQrCodeModel(
            qrCode = "AB23ZQ9",
        ),
        pickupTimerMessageModel = PickupTimerMessageModel(
            pickupFormattedDate = "Miercuri, 01 Sept 2021",
            minutesLeft = 5000,
            isReturn = true,
            startTimer = false
        ),
        extensionState = null,
        paymentInfoModel = null,
        cysafenDeliveryLocationModel = null,
        listOfSendersModel = null,
        lockerExtensionModel = null,
        incidentMessage = null,
        isUiReady = true
    )

    /**
     * Changes only lockerExtensionModel, using the success status's stringResId with a NEUTRAL
     * info element and an icon. extensionState stays EXTEND_UNAVAILABLE_DUE_TIME_EXPIRED from the
     * base.
     */
    val awbExtendedSuccessMessage = awbNotExtendedPaid.copy(
        lockerExtensionModel = LockerExtensionModel(
            lockerExtensionStatusResId = LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL.stringResId,
            infoElementModel = InfoElementModel(
                type = InfoElementType.NEUTRAL,
                hasIcon = true
            )
        )
    )

    /**
     * The same success message as the state above, with extensionState also overridden to
     * EXTEND_AUTO_AVAILABLE.
     */
    val awbAutoExtendedSuccessMessage = awbNotExtendedPaid.copy(
        extensionState = ExtensionState.EXTEND_AUTO_AVAILABLE,
        lockerExtensionModel = LockerExtensionModel(
            lockerExtensionStatusResId = LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL.stringResId,
            infoElementModel = InfoElementModel(
                type = InfoElementType.NEUTRAL,
                hasIcon = true
            )
        )
    )

    /**
     * A failure message built on the unpaid base: LOCKER_EXTENSION_FAILED's stringResId with an
     * ERROR info element and an icon. extensionState stays EXTEND_AVAILABLE.
     */
    val awbNotExtendedErrorMessage = awbNotExtendedUnpaid.copy(
        lockerExtensionModel = LockerExtensionModel(
            lockerExtensionStatusResId = LockerExtensionStatus.LOCKER_EXTENSION_FAILED.stringResId,
            infoElementModel = InfoElementModel(
                type = InfoElementType.ERROR,
                hasIcon = true
            )
        )
    )

    /**
     * The unpaid base plus a fixed Romanian incidentMessage. Every other field, including the null
     * lockerExtensionModel, comes from the base.
     */
    val awbNotExtendedUnpaidCysafenIncident = awbNotExtendedUnpaid.copy(
        incidentMessage = "În acest moment întâmpinăm probleme tehnice cu cysafen-ul în care se află coletul tău. Vom reveni cu vești imediat ce situația a fost remediată."
    )
}
