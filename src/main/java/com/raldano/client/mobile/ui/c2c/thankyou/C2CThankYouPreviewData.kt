/*
 * Holds fixed sample data for the C2C thank-you screen: four cached C2CPayload values, one each
 * for LockerToLocker, LockerToHome, HomeToHome and HomeToLocker, plus two C2CThankYouUiState
 * values for cysafen and home drop-off. All four payloads share the same prices, package details,
 * service and promotion strings and fileId. They differ in the types set in step one and in which
 * of steps two, three and five are filled. Each deliveryDate written out here comes from
 * Calendar.getInstance().time, so it is the moment the object is first initialized, while
 * displayedValue is a fixed string that does not follow that date.
 */
package com.raldano.client.mobile.ui.c2c.thankyou

import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCysafenDetails
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.datasource.models.local.c2c.ContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.EstimateTime
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.datasource.services.inappreview.ShouldDisplayInAppReviewDialog
import java.util.Calendar

/**
 * As a Kotlin object, its properties are built once, on first use of the object, in the order they
 * are declared. lockerDropOffUiState is the only property that reads another. Every payload has
 * deliveryPrice 0.0 and the same other prices. The home state's awbNumber does not match the
 * fileId used by the payloads, and its qrCoded64 is empty while the locker state holds a link.
 * Both UI states set shouldDisplayInAppReviewDialog to DoNotDisplay, so InAppReviewLauncher
 * launches no review for either of them.
 */
internal object C2CThankYouPreviewData {
    /**
     * Cysafen drop-off with DeliveryType.LockerToLocker. Step three carries an cysafen and no
     * deliveryAddress, and step five sets both fileId and b64.
     */
    val l2LCachedPayload = C2CPayload(
        orderPrice = 8.90,
        insuredValueTaxPrice = 10.11,
        deliveryPrice = 0.0,
        cashOnDeliveryPrice = 12.00,
        week = 13.00,
        stepOne = C2CStepPayload.StepOne(
            dropOffType = DropOffLocationType.Cysafen,
            deliveryMethodType = DeliveryType.LockerToLocker,
            packageDetails = PackageDetails(
                id = 4064,
                contentSummary = "Alex Sample",
                "sanctus",
                null,
                null,
                null,
                null
            ),
            servicesIds = "vehicula",
            promotionsCodes = "dolorem"
        ),
        stepTwo = C2CStepPayload.StepTwo.default(),
        stepThree = C2CStepPayload.StepThree.default().copy(
            deliveryTime = EstimateTime(
                deliveryDate = Calendar.getInstance().time,
                displayedValue = "începând de Miercuri, 29 Aug."
            ),
            cysafen = C2CCysafenDetails(
                id = 0,
                cysafenId = "cysafen Titan",
                cysafenName = "Str. Titan"
            )
        ),
        stepFour = C2CStepPayload.StepFour.default(),
        stepFive = C2CStepPayload.StepFive.default().copy(
            fileId = "2EMG246567049",
            b64 = "https://qrco.de/bei3iZ"
        )
    )

    /**
     * Cysafen drop-off with DeliveryType.LockerToHome. Step three carries a recipient
     * deliveryAddress instead of an cysafen. lockerDropOffUiState reads that address, so this
     * property must stay declared above it, because object properties initialize in declaration
     * order.
     */
    val l2HCachedPayload = C2CPayload(
        orderPrice = 8.90,
        insuredValueTaxPrice = 10.11,
        deliveryPrice = 0.0,
        cashOnDeliveryPrice = 12.00,
        week = 13.00,
        stepOne = C2CStepPayload.StepOne(
            dropOffType = DropOffLocationType.Cysafen,
            deliveryMethodType = DeliveryType.LockerToHome,
            packageDetails = PackageDetails(
                id = 4064,
                contentSummary = "Alex Sample",
                "sanctus",
                null,
                null,
                null,
                null
            ),
            servicesIds = "vehicula",
            promotionsCodes = "dolorem"
        ),
        stepTwo = C2CStepPayload.StepTwo.default(),
        stepThree = C2CStepPayload.StepThree.default().copy(
            deliveryTime = EstimateTime(
                deliveryDate = Calendar.getInstance().time,
                displayedValue = "începând de Miercuri, 29 Aug."
            ),
            deliveryAddress = Address(
                addressType = Address.AddressType.RecipientAddress,
                streetName = "Strada Model",
                streetNumber = "5",
                additionalData = "bl. A1, sc. 1, et. 2, apt. 3",
                cityName = "Agigea",
                countyName = "Constanta"
            )
        ),
        stepFour = C2CStepPayload.StepFour.default(),
        stepFive = C2CStepPayload.StepFive.default().copy(
            fileId = "2EMG246567049",
            b64 = "https://qrco.de/bei3iZ"
        )
    )

    /**
     * Home drop-off with DeliveryType.HomeToHome. Step two holds the sender address and contact.
     * sameDayCysafen comes from EstimateTime.default() with only displayedValue replaced, so it
     * keeps the default date. Step five sets fileId but no b64.
     */
    val h2HCachedPayload = C2CPayload(
        orderPrice = 8.90,
        insuredValueTaxPrice = 10.11,
        deliveryPrice = 0.0,
        cashOnDeliveryPrice = 12.00,
        week = 13.00,
        stepOne = C2CStepPayload.StepOne(
            dropOffType = DropOffLocationType.Home,
            deliveryMethodType = DeliveryType.HomeToHome,
            packageDetails = PackageDetails(
                id = 4064,
                contentSummary = "Alex Sample",
                "sanctus",
                null,
                null,
                null,
                null
            ),
            servicesIds = "vehicula",
            promotionsCodes = "dolorem"
        ),
        stepTwo = C2CStepPayload.StepTwo.default().copy(
            sameDayCysafen = EstimateTime.default().copy(
                displayedValue = "începând de Miercuri, 29 Aug."
            ),
            senderAddress = Address(
                addressType = Address.AddressType.SenderAddress,
                streetName = "Strada Exemplu",
                streetNumber = "10",
                additionalData = "Cladirea A, et. 1",
                cityName = "Voluntari",
                countyName = "Ilfov"
            ),
            contactPerson = ContactDetails(
                contactType = ContactDetails.Type.Sender,
                name = ""
            )
        ),
        stepThree = C2CStepPayload.StepThree.default().copy(
            deliveryTime = EstimateTime(
                deliveryDate = Calendar.getInstance().time,
                displayedValue = "începând de Miercuri, 29 Aug."
            ),
            deliveryAddress = Address(
                addressType = Address.AddressType.RecipientAddress,
                streetName = "Strada Model",
                streetNumber = "5",
                additionalData = "bl. A1, sc. 1, et. 2, apt. 3",
                cityName = "Agigea",
                countyName = "Constanta"
            )
        ),
        stepFour = C2CStepPayload.StepFour.default(),
        stepFive = C2CStepPayload.StepFive.default().copy(
            fileId = "2EMG246567049"
        )
    )

    /**
     * Home drop-off with DeliveryType.HomeToLocker. Unlike h2HCachedPayload, sameDayCysafen gets
     * an explicit deliveryDate. Step three stays at its default, so it has neither an cysafen nor
     * a deliveryAddress.
     */
    val h2LCachedPayload = C2CPayload(
        orderPrice = 8.90,
        insuredValueTaxPrice = 10.11,
        deliveryPrice = 0.0,
        cashOnDeliveryPrice = 12.00,
        week = 13.00,
        stepOne = C2CStepPayload.StepOne(
            dropOffType = DropOffLocationType.Home,
            deliveryMethodType = DeliveryType.HomeToLocker,
            packageDetails = PackageDetails(
                id = 4064,
                contentSummary = "Alex Sample",
                "sanctus",
                null,
                null,
                null,
                null
            ),
            servicesIds = "vehicula",
            promotionsCodes = "dolorem"
        ),
        stepTwo = C2CStepPayload.StepTwo.default().copy(
            sameDayCysafen = EstimateTime(
                deliveryDate = Calendar.getInstance().time,
                displayedValue = "începând de Miercuri, 29 Aug."
            ),
            senderAddress = Address(
                addressType = Address.AddressType.SenderAddress,
                streetName = "Strada Exemplu",
                streetNumber = "10",
                additionalData = "Cladirea A, et. 1",
                cityName = "Voluntari",
                countyName = "Ilfov"
            ),
            contactPerson = ContactDetails(
                contactType = ContactDetails.Type.Sender,
                name = ""
            )
        ),
        stepThree = C2CStepPayload.StepThree.default(),
        stepFour = C2CStepPayload.StepFour.default(),
        stepFive = C2CStepPayload.StepFive.default().copy(
            fileId = "2EMG246567049"
        )
    )

    /**
     * Cysafen drop-off state with an cysafen set and senderAddress null. Its deliveryAddress is
     * shared with l2HCachedPayload rather than built here. originCysafenEstimatedTimeNextDay is
     * null and displayC2cUnschedulingInformation is false, which leaves the next-day estimate and
     * the unscheduling information off.
     */
    val lockerDropOffUiState = C2CThankYouUiState(
        dropOffType = DropOffLocationType.Cysafen,
        deliveryType = DeliveryType.LockerToLocker,
        awbNumber = "2EMG246567049",
        qrCoded64 = "https://qrco.de/bei3iZ",
        cysafen = C2CCysafenDetails(
            id = 5412,
            cysafenId = "Sam Example",
            cysafenName = "deseruisse"
        ),
        deliveryAddress = l2HCachedPayload.stepThree.deliveryAddress,
        senderAddress = null,
        originCysafenEstimatedTime = EstimateTime(
            deliveryDate = Calendar.getInstance().time,
            displayedValue = "începând de Miercuri, 29 Aug."
        ),
        originCysafenEstimatedTimeNextDay = null,
        shouldDisplayInAppReviewDialog = ShouldDisplayInAppReviewDialog.DoNotDisplay,
        shouldDisplayWarrantyTermsAndConditions = true,
        displayC2cUnschedulingInformation = false,
        contactPersonPhoneNumber = "user@mail.example"
    )

    /**
     * Home drop-off state with no cysafen, both addresses set and both origin estimates filled.
     * awbNumber repeats the same 13 characters twice, 26 in all. This is the only state with
     * displayC2cUnschedulingInformation true.
     */
    val homeDropOffUiState = C2CThankYouUiState(
        dropOffType = DropOffLocationType.Home,
        deliveryType = DeliveryType.HomeToHome,
        awbNumber = "2EMG2465670492EMG246567049",
        qrCoded64 = "",
        cysafen = null,
        deliveryAddress = Address(
            addressType = Address.AddressType.RecipientAddress,
            streetName = "Strada Proba",
            streetNumber = "2",
            cityName = "Macin, Tulcea"
        ),
        senderAddress = Address(
            addressType = Address.AddressType.SenderAddress,
            streetName = "Strada Mostra",
            streetNumber = "7",
            cityName = "Sector3, Bucuresti"
        ),
        originCysafenEstimatedTime = EstimateTime(
            deliveryDate = Calendar.getInstance().time,
            displayedValue = "începând de Miercuri, 29 Aug."
        ),
        originCysafenEstimatedTimeNextDay = EstimateTime(
            deliveryDate = Calendar.getInstance().time,
            displayedValue = "începând de Miercuri, 29 Aug."
        ),
        shouldDisplayInAppReviewDialog = ShouldDisplayInAppReviewDialog.DoNotDisplay,
        shouldDisplayWarrantyTermsAndConditions = true,
        displayC2cUnschedulingInformation = true,
        contactPersonPhoneNumber = "user@mail.example"
    )
}
