/*
 * Builds fixed DetailsActiveAwbUiState values for an active shipment's details screen, each
 * covering a different screen case: delivered, crowded Cysafen, redirected to an address, agency
 * pickup, and redirect-to-OOH eligibility or failure. A few full states are written out, and the
 * rest are made from them with data-class copy(), changing only the fields that set the case
 * apart. All states share one private history list, so changing it changes the history section in
 * every state. Dates come from the clock when the object is first accessed, so displayed times
 * shift from one run to the next.
 */
package com.raldano.client.mobile.ui.garbefen.active

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsModel
import com.raldano.client.mobile.ui.garbefen.common.awbhistoryelement.HistoryStepModel
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainerModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DeliveryOptions
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityPreviewData
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

/**
 * Kotlin initializes the object's properties in source order on first access, so historySteps must
 * stay above the states that read it and each base state must stay above its copies. Moving one
 * below would make it null at the time it is read.
 */
object DetailsActiveAwbPreviewData {

    /**
     * Holds five identical warehouse steps that differ only in isRowVisibilityRestricted: the
     * first four are true and the last is false. This lets one list show both restricted and
     * unrestricted rows. Each step calls Calendar.getInstance() separately, so its timestamp can
     * differ by a few milliseconds from the others. None sets isFirstStep, so no step is drawn as
     * the first one.
     */
    private val historySteps = listOf(
        HistoryStepModel(
            locationName = "Bucuresti",
            statusDetails = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                friendlyName = "Coletul se afla in depozitul local"
            ),
            isFirstStep = false,
            isRowVisibilityRestricted = true,
        ),
        HistoryStepModel(
            locationName = "Bucuresti",
            statusDetails = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                friendlyName = "Coletul se afla in depozitul local"
            ),
            isFirstStep = false,
            isRowVisibilityRestricted = true,
        ),
        HistoryStepModel(
            locationName = "Bucuresti",
            statusDetails = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                friendlyName = "Coletul se afla in depozitul local"
            ),
            isFirstStep = false,
            isRowVisibilityRestricted = true,
        ),
        HistoryStepModel(
            locationName = "Bucuresti",
            statusDetails = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                friendlyName = "Coletul se afla in depozitul local"
            ),
            isFirstStep = false,
            isRowVisibilityRestricted = true,
        ),
        HistoryStepModel(
            locationName = "Bucuresti",
            statusDetails = AwbStatusDetailsModel(
                status = AwbStatus.IN_COURIER_WAREHOUSE,
                extras = AwbStatusDetailsModel.Extras(false, AwbStatusDetailsModel.Extras.ExtraId.DeniedByRecipient),
                deliveryLocation = DeliveryLocation.Cysafen,
                date = Calendar.getInstance().time,
                friendlyName = "Coletul se afla in depozitul local"
            ),
            isFirstStep = false,
            isRowVisibilityRestricted = false,
        ),
    )

    /**
     * Base state for a delivered parcel seen by its owner. Payment info, the delivery-location
     * card, the pickup agency and the locker PIN are null, and genericInfo is absent. The
     * courier-rating button is shown and numberOfContactedCouriers is 0. The sender's payment
     * status is PAID, and the status container is marked for update while the payment container is
     * not.
     */
    val userOwnedDeliveredOrder = DetailsActiveAwbUiState(
        areNonPublicDetailsVisible = true,
        temporaryLockerPinModel = null,
        statusContainerModel = AwbStatusDetailsModel(
            status = AwbStatus.PARCELS_DELIVERED,
            extras = AwbStatusDetailsModel.Extras(false, null),
            deliveryLocation = DeliveryLocation.Address,
            date = Calendar.getInstance().time,
            friendlyName = "Coletul a fost livrat",
            shortDescription = "Coletul a a fost livrat cu succes"
        ),
        estimatedDeliveryDate = null,
        deliveryLocationContainerModel = null,
        isRatingCourierBtnVisible = true,
        paymentInfo = null,
        shouldUpdatePaymentContainer = false,
        genericInfo = null,
        numberOfContactedCouriers = 0,
        senderElementModel = SenderModel(
            senderFullName = "Mihai Dobre",
            parcelsNumber = null,
            shipmentList = listOf("4EMGLN66427550"),
            codValue = 12.98,
            senderProfileUrl = "www.google.com",
            paymentStatus = PaymentStatus.PAID,
            shouldDisplayAll = true
        ),
        historyStepsContainerModel = HistoryStepsContainerModel(historySteps = historySteps),
        pickupAgencyModel = null,
        pickupTimerMessageModel = PickupTimerMessageModel.default(),
        shouldUpdateStatusContainer = true,
        qrCodeIndication = "Scanează codul QR sau introdu codul PIN",
    )

    /**
     * Same delivered state, but the status container is replaced by a locker PIN model and the
     * rating button is hidden. Because copy() is shallow, the sender and history objects are
     * shared with userOwnedDeliveredOrder, not duplicated.
     */
    val userOwnedDeliveredOrderWithPin = userOwnedDeliveredOrder.copy(
        isRatingCourierBtnVisible = false,
        statusContainerModel = null,
        temporaryLockerPinModel = GarbeFenQrCodeModel(temporaryLockerPinCode = "NICUSOR"),
    )

    /**
     * Differs from the base only in areNonPublicDetailsVisible being false. Every other field,
     * including sender and payment data, is still filled in, so the screen alone must hide the
     * private parts.
     */
    val nonUserOwnedDeliveredOrder = userOwnedDeliveredOrder.copy(
        areNonPublicDetailsVisible = false
    )

    /**
     * Built without copying because most fields differ from the delivered case. The status is the
     * crowded one with a Cysafen location, genericInfo holds a neutral info element, and one
     * courier has been contacted. The sender's payment is PENDING and shouldUpdatePaymentContainer
     * is true, while paymentInfo itself stays null.
     */
    val userOwnedOrderCannotBeLoadedIntoCysafen = DetailsActiveAwbUiState(
        areNonPublicDetailsVisible = true,
        temporaryLockerPinModel = null,
        statusContainerModel = AwbStatusDetailsModel(
            status = AwbStatus.SAMEDAY_POINT_CROWDED,
            extras = AwbStatusDetailsModel.Extras(false, null),
            deliveryLocation = DeliveryLocation.Cysafen,
            date = Calendar.getInstance().time,
            friendlyName = "cysafen-ul selectat este aglomerat",
            shortDescription = "Coletul va fi mutat in cel mai apropiat cysafen"
        ),
        estimatedDeliveryDate = null,
        deliveryLocationContainerModel = null,
        isRatingCourierBtnVisible = false,
        paymentInfo = null,
        shouldUpdatePaymentContainer = true,
        genericInfo = InfoElementModel(InfoElementType.NEUTRAL, true),
        numberOfContactedCouriers = 1,
        senderElementModel = SenderModel(
            senderFullName = "Mihai Dobre",
            parcelsNumber = null,
            shipmentList = listOf("4EMGLN66427550"),
            codValue = 12.98,
            senderProfileUrl = "www.google.com",
            paymentStatus = PaymentStatus.PENDING,
            shouldDisplayAll = true
        ),
        historyStepsContainerModel = HistoryStepsContainerModel(historySteps = historySteps),
        pickupAgencyModel = null,
        pickupTimerMessageModel = PickupTimerMessageModel.default(),
        shouldUpdateStatusContainer = true,
        qrCodeIndication = "Scanează codul QR sau introdu codul PIN",
    )

    /**
     * Public view of the crowded Cysafen state; only the non-public-details flag changes.
     */
    val nonUserOwnedOrderCannotBeLoadedIntoCysafen = userOwnedOrderCannotBeLoadedIntoCysafen.copy(
        areNonPublicDetailsVisible = false
    )

    /**
     * Redirect-to-address state, and the base for the pickup and OOH variants below. It is the
     * only base that fills deliveryLocationContainerModel and paymentInfo. The container uses the
     * REDIRECT_TO_ADDRESS option, and paymentInfo holds 99.0, not paid, alongside a sender entry
     * whose COD value is 12.98 with status UNPAID.
     */
    val userOwnedOrderRedirected = DetailsActiveAwbUiState(
        areNonPublicDetailsVisible = true,
        temporaryLockerPinModel = null,
        statusContainerModel = AwbStatusDetailsModel(
            status = AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS,
            extras = AwbStatusDetailsModel.Extras(false, null),
            deliveryLocation = DeliveryLocation.Address,
            date = Calendar.getInstance().time,
            friendlyName = "Coletul a fost redirectionat la alta adresa",
            shortDescription = "Coletul va fi livrat la adresa"
        ),
        estimatedDeliveryDate = Calendar.getInstance().run {
            // Calendar.add rolls larger fields over, so on the last day of a year this gives the
            // first day of the next year, not an invalid day.
            add(Calendar.DAY_OF_YEAR, 1)
            // The value of run is this Date, so estimatedDeliveryDate is one day after the moment
            // the object was initialized.
            time
        },
        deliveryLocationContainerModel = DeliveryLocationContainerModel(
            "Address alias",
            "sos. Exemplu 10, Localitate, Judet",
            DeliveryLocation.Address,
            DeliveryOptions.REDIRECT_TO_ADDRESS,
            null,
            null,
            null,
            null
        ),
        isRatingCourierBtnVisible = false,
        paymentInfo = PaymentInfoModel(
            paymentAmount = 99.0,
            isPaid = false
        ),
        shouldUpdatePaymentContainer = false,
        genericInfo = InfoElementModel(InfoElementType.NEUTRAL, true),
        numberOfContactedCouriers = 1,
        senderElementModel = SenderModel(
            senderFullName = "Mihai Dobre",
            parcelsNumber = null,
            shipmentList = listOf("4EMGLN66427550"),
            codValue = 12.98,
            senderProfileUrl = "www.google.com",
            paymentStatus = PaymentStatus.UNPAID,
            shouldDisplayAll = true
        ),
        historyStepsContainerModel = HistoryStepsContainerModel(historySteps = historySteps),
        pickupAgencyModel = null,
        pickupTimerMessageModel = PickupTimerMessageModel.default(),
        shouldUpdateStatusContainer = true,
        qrCodeIndication = "Scanează codul QR sau introdu codul PIN",
    )

    /**
     * Adds an agency pickup on top of the redirected state. nextPickupDate is five days after
     * initialization, but nextPickupDateFormatted and the timer's nextPickupDate are fixed
     * strings. Changing the Date therefore leaves the displayed text as it is. The timer model
     * turns off shouldDisplayTimer and isLoading, so the remainingPickupDays count is passed along
     * with the timer hidden. The schedule reuses three shared schedule preview entries.
     */
    val pickupFromAgency = userOwnedOrderRedirected.copy(
        pickupAgencyModel = PickupAgencyModel(
            nextPickupDate = Date.from(Instant.now().plus(5L, ChronoUnit.DAYS)),
            nextPickupDateFormatted = "Miercuri, 25 Oct. 22:34",
            address = "Strada Exemplu 1, Localitate 000000",
            clientId = "QTG331",
            phone = "+0000000000",
            schedule = listOf(
                ScheduleEntityPreviewData.singleDayOpened,
                ScheduleEntityPreviewData.multipleDayOpened,
                ScheduleEntityPreviewData.multipleDayClosed
            )
        ),
        pickupTimerMessageModel = PickupTimerMessageModel(
            nextPickupDate = "Miercuri, 22 Sept. 22:34",
            remainingPickupDays = 655,
            isLoading = false,
            shouldDisplayTimer = false,
        )
    )

    /**
     * Public view of the redirected state; only the non-public-details flag changes.
     */
    val nonUserOwnedOrderRedirected = userOwnedOrderRedirected.copy(
        areNonPublicDetailsVisible = false
    )

    /**
     * Drops the status container and clears the action fields of the copied location card, marking
     * it eligible for OOH redirect with no failure recorded. The safe-call ?.copy depends on the
     * base having a non-null container; if the base were null, this field would silently become
     * null too.
     */
    val activeWithRedirectToOohAvailable = userOwnedOrderRedirected.copy(
        statusContainerModel = null,
        deliveryLocationContainerModel = userOwnedOrderRedirected.deliveryLocationContainerModel?.copy(
            actionName = null,
            actionDetails = null,
            isRedirectToOohEligible = true,
            isRedirectToOohFailed = null,
            failedRedirectInfoModel = null,
        )
    )

    /**
     * Mirror of the eligible variant with the flags reversed: eligibility is null,
     * isRedirectToOohFailed is true, and a neutral info element describes the failure. Only one of
     * the two flags is set in each variant, so each state exercises one branch of the location
     * card.
     */
    val activeWithFailedRedirectToOohAvailable = userOwnedOrderRedirected.copy(
        statusContainerModel = null,
        deliveryLocationContainerModel = userOwnedOrderRedirected.deliveryLocationContainerModel?.copy(
            actionName = null,
            actionDetails = null,
            isRedirectToOohEligible = null,
            isRedirectToOohFailed = true,
            failedRedirectInfoModel = InfoElementModel(InfoElementType.NEUTRAL, true)
        )
    )

    /**
     * Adds the same address container used by userOwnedOrderRedirected to the crowded cysafen
     * state. The status still reports an cysafen while the location card shows an address.
     */
    val userOwnedOrderCannotBeLoadedIntoCysafenWithAddress = userOwnedOrderCannotBeLoadedIntoCysafen.copy(
        deliveryLocationContainerModel = DeliveryLocationContainerModel(
            "Address alias",
            "sos. Exemplu 10, Localitate, Judet",
            DeliveryLocation.Address,
            DeliveryOptions.REDIRECT_TO_ADDRESS,
            null,
            null,
            null,
            null
        )
    )
}
