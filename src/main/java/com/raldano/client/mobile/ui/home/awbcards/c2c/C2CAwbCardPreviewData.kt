/*
 * Builds fixed AwbCardModel samples with C2C details covering the four DeliveryType pairings,
 * payment states, back-to-sender, incident and long-address cases. l2LPaid is the base, and most
 * samples copy it. l2HPBackToSenderWithIncident copies l2HPBackToSender, and the h2HPaid variants
 * copy h2HPaid. Each copy overrides only the named fields. Object properties initialize top to
 * bottom on first access, so bases must stay above their copies. Each statusDate is computed at
 * that moment from the current time.
 */
package com.raldano.client.mobile.ui.home.awbcards.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import java.util.Calendar

object C2CAwbCardPreviewData {
    /**
     * Base sample: LockerToLocker with an empty pickupLocationName, calculatedAmount 10.0 against
     * amount 12.5, and a statusDate three days after initialization.
     */
    val l2LPaid = AwbCardModel(
        id = 8904,
        amount = 12.5,
        calculatedAmount = 10.0,
        paymentStatus = PaymentStatus.PAID,
        isPaymentPending = true,
        statusDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 3)
        }.time,
        details = AwbCardModel.Details.C2C(
            awbNumber = "1EUR24113004856",
            dropOffType = DeliveryType.LockerToLocker,
            deliveryType = DeliveryType.LockerToLocker,
            pickupLocationName = "",
            dropOffLocationName = "cysafen Plaza Romania",
            isBackToSender = false,
            actualStateId = AwbStatus.ORDER_OF_PARCELS_PLACED,
            actualStatusId = 1,
            hasUnfinishedPayment = false,
            infoPanelModel = InfoElementModel(InfoElementType.ALERT, true),
            c2cServiceLabel = "Incarca in orice cysafen",
            hasIncident = false
        )
    )

    /**
     * Keeps every l2LPaid field except the state, an actualStatusId of -1 and a null statusDate.
     */
    val l2LPaidIntermediateState = l2LPaid.copy(
        details = l2LPaid.details.copy(
            actualStateId = AwbStatus.DELIVERY_IN_PROGRESS,
            actualStatusId = -1,
        ),
        statusDate = null
    )

    /**
     * dropOffType and deliveryType are switched together to LockerToHome. hasUnfinishedPayment
     * becomes true, while actualStatusId stays 1 from the base.
     */
    val l2HPBackToSender = l2LPaid.copy(
        paymentStatus = PaymentStatus.PENDING,
        details = l2LPaid.details.copy(
            dropOffType = DeliveryType.LockerToHome,
            deliveryType = DeliveryType.LockerToHome,
            pickupLocationName = "str. Exemplu 12, bl. A2, sc. 1, ap. 7, sector 1, Bucuresti",
            hasUnfinishedPayment = true,
            actualStateId = AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN
        ),
        isPaymentPending = false,
        statusDate = Calendar.getInstance().apply {
            add(Calendar.HOUR, 8)
        }.time
    )

    /**
     * Because it copies l2HPBackToSender, the PENDING payment and LockerToHome fields carry over,
     * and only hasIncident changes.
     */
    val l2HPBackToSenderWithIncident = l2HPBackToSender.copy(
        details = l2HPBackToSender.details.copy(
            hasIncident = true
        )
    )

    val h2LUnpaid = l2LPaid.copy(
        paymentStatus = PaymentStatus.UNPAID,
        details = l2LPaid.details.copy(
            dropOffType = DeliveryType.HomeToLocker,
            deliveryType = DeliveryType.HomeToLocker,
            pickupLocationName = "str. Exemplu 12, bl. A2, sc. 1, ap. 7, sector 1, Bucuresti",
            isBackToSender = true,
            actualStateId = AwbStatus.ONGOING_RETURN,
            actualStatusId = 1
        ),
        statusDate = Calendar.getInstance().time
    )

    /**
     * Adding 30 to HOUR_OF_DAY rolls past midnight as needed, so statusDate is one day and six
     * hours after initialization. The delivery types stay LockerToLocker.
     */
    val l2LUnpaid = l2LPaid.copy(
        paymentStatus = PaymentStatus.UNPAID,
        details = l2LPaid.details.copy(
            isBackToSender = true
        ),
        statusDate = Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, 30)
        }.time
    )

    /**
     * actualStateId stays ORDER_OF_PARCELS_PLACED from l2LPaid, and both location names are street
     * addresses for the HomeToHome case.
     */
    val h2HPaid = l2LPaid.copy(
        details = l2LPaid.details.copy(
            dropOffType = DeliveryType.HomeToHome,
            deliveryType = DeliveryType.HomeToHome,
            pickupLocationName = "str. Exemplu 12, bl. A2, sc. 1, ap. 7, sector 1, Bucuresti",
            dropOffLocationName = "str. Demonstratie, nr. 9, Prahova, Ploiesti",
            actualStatusId = 23,
        ),
        statusDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }.time
    )

    /**
     * Swaps h2HPaid's pickup and drop-off names, leaving its types, status and one-day statusDate
     * as they are.
     */
    val h2HPaidReversedAddress = h2HPaid.copy(
        details = h2HPaid.details.copy(
            pickupLocationName = "str. Demonstratie, nr. 9, Prahova, Ploiesti",
            dropOffLocationName = "str. Exemplu 12, bl. A2, sc. 1, ap. 7, sector 1, Bucuresti"
        )
    )

    /**
     * Both names are much longer than in h2HPaid, and everything else is inherited unchanged.
     */
    val h2HPaidVeryLongAddress = h2HPaid.copy(
        details = h2HPaid.details.copy(
            pickupLocationName = "str. Demonstratie, nr. 9, Prahova, Ploiesti tara Romania, continent Europa, planeta Pamant, galaxia Calea Lactee",
            dropOffLocationName = "str. Exemplu 12, bl. A2, sc. 1, ap. 7, sector 1, Bucuresti tara Romania, continent Europa, planeta Pamant, galaxia Calea Lactee",
        )
    )
}
