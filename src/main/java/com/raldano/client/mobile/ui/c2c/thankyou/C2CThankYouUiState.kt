/*
 * Holds the immutable snapshot the thank-you screen renders: shipment codes, drop-off and delivery
 * types, optional addresses and estimates, the in-app review decision and marketing-email consent.
 * Because every property is a val, a change means building a new instance, typically with copy,
 * and default() supplies a starting value.
 */
package com.raldano.client.mobile.ui.c2c.thankyou

import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCysafenDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.EstimateTime
import com.raldano.client.mobile.datasource.services.inappreview.ShouldDisplayInAppReviewDialog

/**
 * The recipient cysafen details, both addresses and the pick-up estimate are nullable. The
 * delivery estimate is always present.
 */
data class C2CThankYouUiState(
    val dropOffType: DropOffLocationType,
    val deliveryType: DeliveryType,
    val awbNumber: String,
    val qrCode: String,
    val recipientCysafenDetails: C2CCysafenDetails?,
    val senderAddressDetails: Address?,
    val recipientAddressDetails: Address?,
    val deliveryEstimateText: EstimateTime,
    val pickUpEstimateText: EstimateTime?,
    val shouldDisplayInAppReviewDialog: ShouldDisplayInAppReviewDialog,
    val showMarketingEmailConsent: Boolean,
    val isMarketingEmailConsent: Boolean,
    val userEmail: String,
) {

    companion object {
        /**
         * Builds a placeholder with an empty AWB, QR code and email, no addresses, recipient
         * details or pick-up estimate, the review dialog off and the consent prompt hidden and
         * unchecked; the drop-off and delivery types are fixed to Cysafen and LockerToLocker
         * instead of being left unset.
         */
        fun default() = C2CThankYouUiState(
            dropOffType = DropOffLocationType.Cysafen,
            deliveryType = DeliveryType.LockerToLocker,
            awbNumber = "",
            qrCode = "",
            recipientCysafenDetails = null,
            senderAddressDetails = null,
            recipientAddressDetails = null,
            deliveryEstimateText = EstimateTime.default(),
            pickUpEstimateText = null,
            shouldDisplayInAppReviewDialog = ShouldDisplayInAppReviewDialog.DoNotDisplay,
            showMarketingEmailConsent = false,
            isMarketingEmailConsent = false,
            userEmail = "",
        )
    }
}
