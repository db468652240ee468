/*
 * Builds a fixed set of sample in-pick-up-point card models for previews, each a variant of one
 * base Cysafen card. The base is created first in the init block, and every other value is copied
 * from it with copy, changing only the payment status, the pin expiry time or fields of its
 * InPickUpPoint details, so the base must be assigned before any variant. Expiry dates are offsets
 * from the clock reading taken when the object is first initialized, so they stay fixed for the
 * life of the process.
 */
package com.raldano.client.mobile.ui.home.awbcards.inpickuppoint

import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionStatus
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel.Details.InPickUpPoint
import java.util.Calendar

object InPickUpPointCardPreviewData {
    /**
     * Declared without initializers; Kotlin requires each of these vals to be assigned exactly
     * once in the init block below before the object can be used.
     */
    val inCysafenCard30hPinExpiry: AwbCardModel<InPickUpPoint>
    val inCysafenCard11hPinExpiryWithAutoExtend: AwbCardModel<InPickUpPoint>
    val inPudoCard15hPinExpiry: AwbCardModel<InPickUpPoint>
    val inPudoCard3hPinExpiry: AwbCardModel<InPickUpPoint>
    val inPudoCard25minPinExpiry: AwbCardModel<InPickUpPoint>
    val inCysafenCardPinExpired: AwbCardModel<InPickUpPoint>
    val inCysafenCardPinExtensionPending: AwbCardModel<InPickUpPoint>
    val inCysafenCardPinExtensionSuccess: AwbCardModel<InPickUpPoint>
    val inCysafenCardPinExtensionFailed: AwbCardModel<InPickUpPoint>
    val inCysafenCardCysafenIncident: AwbCardModel<InPickUpPoint>

    init {
        // Base card with two AWB numbers, unpaid, with cash on delivery of 12.5, urgent, and a pin
        // that expires 30 hours after the object is initialized.
        inCysafenCard30hPinExpiry = AwbCardModel(
            localID = 8904L,
            statusLabel = null,
            details = InPickUpPoint(
                awbNumbers = listOf("1EUR24113004856","1EUR24113007839"),
                checkerAwbNumbers = emptyList(),
                availableInvoiceAmountList = emptyList(),
                type = InPickUpPoint.Type.Cysafen,
                lockerName = "Timpuri Noi",
                lockerExtensionStatus = null,
                hasUrgentAwb = true,
                hasIncident = false,
                hasAutoExtendActive = false,
                hasInPickupPointDate = false,
            ),
            paymentStatus = PaymentStatus.UNPAID,
            pinExpirationDate = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 30) }.time,
            hasCOD = true,
            amount = 12.5
        )
        // Each copy keeps every field it does not name, so this card still has localID 8904, the
        // same AWB numbers and the same amount; the cast succeeds because the base details were
        // built as InPickUpPoint.
        inCysafenCard11hPinExpiryWithAutoExtend = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PENDING,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(hasAutoExtendActive = true),
            pinExpirationDate = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 11) }.time
        )
        inPudoCard15hPinExpiry = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PENDING,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(type = InPickUpPoint.Type.Pudo),
            pinExpirationDate = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 15) }.time
        )
        inPudoCard3hPinExpiry = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PENDING,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(type = InPickUpPoint.Type.Pudo),
            pinExpirationDate = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 3) }.time
        )
        // Uses Calendar.MINUTE rather than HOUR_OF_DAY, which puts the expiry 25 minutes ahead.
        inPudoCard25minPinExpiry = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PENDING,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(type = InPickUpPoint.Type.Pudo),
            pinExpirationDate = Calendar.getInstance().apply { add(Calendar.MINUTE, 25) }.time
        )
        // Expiry is set to the moment of initialization, so by the time any card renders it
        // already lies in the past.
        inCysafenCardPinExpired = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PAID,
            pinExpirationDate = Calendar.getInstance().time
        )
        // The three extension variants differ only in lockerExtensionStatus and keep the base
        // 30-hour expiry.
        inCysafenCardPinExtensionPending = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PAID,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(lockerExtensionStatus = LockerExtensionStatus.LOCKER_EXTENSION_NEW)
        )
        inCysafenCardPinExtensionSuccess = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PAID,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(lockerExtensionStatus = LockerExtensionStatus.LOCKER_EXTENSION_SUCCESSFUL)
        )
        inCysafenCardPinExtensionFailed = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PAID,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(lockerExtensionStatus = LockerExtensionStatus.LOCKER_EXTENSION_FAILED)
        )
        // Marks an incident and drops cash on delivery, though amount stays 12.5 from the base.
        inCysafenCardCysafenIncident = inCysafenCard30hPinExpiry.copy(
            paymentStatus = PaymentStatus.PAID,
            details = (inCysafenCard30hPinExpiry.details as InPickUpPoint).copy(hasIncident = true),
            hasCOD = false,
        )
    }
}
