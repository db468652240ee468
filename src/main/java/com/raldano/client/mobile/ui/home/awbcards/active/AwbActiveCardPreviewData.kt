/*
 * Builds fixed AwbCardModel samples with Active details for previews of the active shipment card.
 * activeAwbPaid is the base, and each other sample copies it (or, for activeAwbAddressReturn,
 * activeAwbCysafenReturn), overriding only the named fields so the rest carry over. Object
 * properties initialize top to bottom on first access, so a base must stay declared above its
 * copies. Every relative date is fixed at that moment.
 */
package com.raldano.client.mobile.ui.home.awbcards.active

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import java.util.Calendar
import java.util.Date

object AwbActiveCardPreviewData {

    /**
     * Base sample: paid but with isPaymentPending true, no statusDate, and every eligibility,
     * return and cancel flag false, so each variant below differs only where it overrides.
     */
    val activeAwbPaid = AwbCardModel(
        id = 9994,
        paymentStatus = PaymentStatus.PAID,
        amount = 20.1,
        calculatedAmount = null,
        statusDate = null,
        details = AwbCardModel.Details.Active(
            awbNumber = "1EUR24113004856",
            pickupLocationName = null,
            pickupLocationNameArabic = null,
            dropOffLocationName = DeliveryLocation.Cysafen,
            currentStatusId = AwbStatus.ORDER_OF_PARCELS_PLACED,
            isAlreadyReturned = false,
            currentPublicStatusId = -1,
            isCanceled = false,
            latestOrderStatusId = null,
            latestOrderStatusDate = null,
            isUpdateAddressL2HDEligible = false,
            isAlreadyOnId = false,
            containsInsurance = false,
            latestDetailedStateIdLabel = "Expedierea a fost plasata",
            isUpdateAddressH2HDEligible = false,
            deliveryIntervalStart = null
        ),
        isPaymentPending = true
    )

    val activeAwbPaidEligibleRedirectToOOh = activeAwbPaid.copy(
        details = activeAwbPaid.details.copy(
            isUpdateAddressH2HDEligible = true
        )
    )

    /**
     * Unpaid variant whose statusDate is two days after the object was first initialized; the
     * details are those of activeAwbPaid unchanged.
     */
    val activeAwbUnpaid = activeAwbPaid.copy(
        paymentStatus = PaymentStatus.UNPAID,
        statusDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 2)
        }.time,
    )

    val activeAwbWithAddDeliveryAddress = activeAwbPaid.copy(
        details = activeAwbPaid.details.copy(
            isUpdateAddressL2HDEligible = true,
        )
    )

    /**
     * Sets isAlreadyReturned and currentPublicStatusId 1 and clears isPaymentPending; statusDate
     * lands 11 hours after initialization.
     */
    val activeAwbCysafenReturn = activeAwbPaid.copy(
        details = activeAwbPaid.details.copy(
            isAlreadyReturned = true,
            currentPublicStatusId = 1,
            isCanceled = false,
        ),
        isPaymentPending = false,
        statusDate = Calendar.getInstance().apply {
            add(Calendar.HOUR, 11)
        }.time
    )

    /**
     * deliveryIntervalStart is now plus 5*60*60*1000 = 18,000,000 ms, five hours ahead. statusDate
     * is reset to null even though the base already has null.
     */
    val activeAwbAgencyPickup = activeAwbPaid.copy(
        details = activeAwbPaid.details.copy(
            currentStatusId = AwbStatus.IN_COURIER_WAREHOUSE,
            isAlreadyReturned = true,
            currentPublicStatusId = 1,
            isCanceled = false,
            deliveryIntervalStart = Date(java.util.Date().time + 5*60*60*1000)
        ),
        isPaymentPending = false,
        statusDate = null
    )


    /**
     * Built on activeAwbCysafenReturn rather than activeAwbPaid, so isAlreadyReturned stays true.
     */
    val activeAwbAddressReturn = activeAwbCysafenReturn.copy(
        details = activeAwbCysafenReturn.details.copy(
            dropOffLocationName = DeliveryLocation.Address,
            currentPublicStatusId = 23
        ),
        isPaymentPending = false,
        statusDate = Calendar.getInstance().time
    )
}
