/*
 * Supplies fixed sample data for the fifth step of the C2C flow: one fully filled C2CPayload for a
 * locker-to-home shipment, and four C2CStepFiveUiState values, one for each DeliveryType. The
 * payload is put together from separate step objects, and the step two and step three objects
 * share one Address instance. Every value is a literal except the EstimateTime dates, which come
 * from the clock when the object is first initialized. Nothing here computes or checks prices;
 * each figure is typed in on its own.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.BillingDetails
import com.raldano.client.mobile.datasource.models.local.c2c.C2CCysafenDetails
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.datasource.models.local.c2c.CompanyContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.ContactDetails
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.c2c.EstimateTime
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType

import java.util.Calendar

/**
 * Kotlin initializes this object once, on first access, so each property below is built a single
 * time and the same instances are returned on every read. The four ui states differ in
 * deliveryType, addresses, recipient contact, recipientCysafen and costDetails. They share the
 * same sender contact, PackageDetails, tcModel, a bottom container with totalPrice 20.99 and
 * discountedTotalPrice 14.99, originalPrice 100.0 and discountedPrice 200.0. A preview of any
 * state therefore shows the same totals whatever its cost components are.
 */
object C2CStepFivePreviewData {

    /**
     * run evaluates the block once, and its last expression, the C2CPayload, becomes the value;
     * the intermediate vals stay local to the block. Because the object is created once,
     * Calendar.getInstance().time in steps two and three is fixed at that first access. The text
     * labels beside those dates are constant strings, so a date and its label are not tied
     * together, and neither changes as the clock advances.
     */
    val l2HCachedPayload = run {
        // After the named packageDetails argument, the eight remaining arguments are positional,
        // which Kotlin accepts only because every earlier argument sits in its own declared
        // position. These eight bind purely by order to the parameters that follow packageDetails
        // in StepOne. Inserting or reordering parameters there either breaks compilation or, when
        // the types still fit, silently moves a value into a different field. PackageDetails uses
        // named dimensions, so its values stay with their fields if that class is reordered.
        val stepOne = C2CStepPayload.StepOne(
            dropOff = DropOffLocationType.Cysafen,
            deliveryType = DeliveryType.LockerToHome,
            packageDetails = PackageDetails(
                serviceId = 1,
                service = "Colet standard",
                height = 10.21,
                length = 12.23,
                weight = 14.25,
                width = 16.27
            ),
            false,
            null,
            false,
            null,
            "vehicula",
            "dolorem",
            false,
            null
        )
        // Sample recipient address, not used by the payload
        Address(
            street = "Strada Exemplu",
            streetNumber = "10",
            extraAddressInfo = "1-3 bl. A1, sc. A, et. 1, apt. 1, int. 1",
            city = "Agigea",
            county = "Constanta",
            type = Address.AddressType.RecipientAddress
        )
        // Shared by step two (pick-up) and step three (delivery)
        val pickUpAddress = Address(
            street = "Sos. Exemplului",
            extraAddressInfo = "10 Parc Birouri, Cladirea B, intrarea A1, et. 2, sediul firmei",
            city = "Voluntari",
            county = "Ilfov",
            type = Address.AddressType.SenderAddress
        )
        // The first four arguments bind by order: a null first slot, the sender contact, a true
        // flag and the pick-up EstimateTime; only pickUpAddress is named. Any argument added after
        // pickUpAddress must also be named unless it sits exactly in its declared position. The
        // contact here uses ContactDetails.Type.Sender, while the one in step three uses
        // Type.Recipient with otherwise identical fields.
        val stepTwo = C2CStepPayload.StepTwo(
            null,
            ContactDetails(
                firstName = "firstName",
                lastName = "lastName",
                phone = "phoneNumber",
                phoneCountryCode = "phoneCountryCode",
                formattedPhone = "+40700000000",
                email = "email",
                type = ContactDetails.Type.Sender
            ),
            true,
            EstimateTime(Calendar.getInstance().time, "Mâine, între orele 12:00 - 14:00"),
            pickUpAddress = pickUpAddress
        )
        // All arguments are named, so their order is free. deliveryAddress reuses the pick-up
        // Address object, so it keeps AddressType.SenderAddress, and any check of the type sees
        // SenderAddress in both steps. Because it is one instance, an equality check between the
        // pick-up and delivery address returns true. The step also carries a selectedCysafen, so
        // this fixture holds both a locker and a street address on the recipient side.
        val stepThree = C2CStepPayload.StepThree(
            deliveryTime = EstimateTime(
                Calendar.getInstance().time, "începând de Miercuri, 29 Aug."
            ),
            selectedCysafen = C2CCysafenDetails(0, "cysafen Titan", "Str. Florilor, Nr. 1, Iași, Iași"),
            contactDetails = ContactDetails(
                firstName = "firstName",
                lastName = "lastName",
                phone = "phoneNumber",
                phoneCountryCode = "phoneCountryCode",
                formattedPhone = "+40700000000",
                email = "email",
                type = ContactDetails.Type.Recipient
            ),
            companyContactDetails = CompanyContactDetails(),
            deliveryAddress = pickUpAddress
        )
        // BillingDetails takes twenty-one arguments by position only: one leading flag, sixteen
        // text and number values, then four trailing flags. Its field order must therefore match
        // this list exactly. The rest of the step describes a card-online payment with the terms
        // unchecked, pay-later off, no installment plan available, checked or selected, and the
        // denial flag for the installment plan set to true.
        val stepFour = C2CStepPayload.StepFour(
            selectedBillingDetails = BillingDetails(
                false,
                "Nellie Roy",
                "Nancy Miranda",
                "mattis",
                6333,
                "Ashton Park",
                2497,
                "varius",
                "1234",
                "ne",
                "Christi Haynes",
                "harum",
                "congue",
                6142,
                "Fulton Oaks",
                3316,
                "dolores",
                false,
                false,
                false,
                false
            ),
            isTermsAndConditionsChecked = false,
            allowPayDeliveryLater = false,
            paymentOptionType = PaymentOptionType.CARD_ONLINE,
            selectedEasyPayInstallmentPlan = null,
            easyPayInstallmentPlanChecked = false,
            easyPayInstallmentPlanAvailable = false,
            hasDeniedEasyPayInstallmentPlan = true,
            isValuePaymentEnabled = false
        )
        // The five price fields are separate literals, not computed from one another or from any
        // CostDetails, so editing one leaves the others as they are; for example, changing
        // discountAmount from 12.0 does not alter confirmPriceWithPromotion 10.11. The copy on
        // stepOne sets dropOff and deliveryType again, so these two fields stay at Cysafen and
        // LockerToHome even if the stepOne literal above changes. stepFive starts from
        // StepFive.default(), the only step not built inside this block.
        C2CPayload(
            confirmPrice = 8.9,
            confirmPriceWithPromotion = 10.11,
            costWithVAT = 0.0,
            discountAmount = 12.0,
            latestKnownPrice = 13.0,
            stepOne = stepOne.copy(
                dropOff = DropOffLocationType.Cysafen,
                deliveryType = DeliveryType.LockerToHome,
            ),
            stepTwo = stepTwo,
            stepThree = stepThree,
            stepFour = stepFour,
            stepFive = C2CStepPayload.StepFive.default()
        )
    }
    
    /**
     * Locker to locker: both addresses are empty Address() instances, and the recipient is located
     * by recipientCysafen instead. CostDetails takes seven positional components, and which of
     * them are null differs between the four states.
     */
    val uiStateL2L = C2CStepFiveUiState(
        deliveryType = DeliveryType.LockerToLocker,
        senderContactDetails = ContactDetails("Mihai", "Popa", "700000001", "+40", "+40700000000", "mihai.popa@mail.example", ContactDetails.Type.Sender),
        senderAddress = Address(),
        recipientContactDetails = ContactDetails("Ioana", "Dinu", "0700000002", "+40", "+40700000000", "ioana.dinu@mail.example", ContactDetails.Type.Recipient),
        recipientCompanyContactDetails = CompanyContactDetails(),
        recipientAddress = Address(),
        isDeliveryToCompany = false,
        recipientCysafen = C2CCysafenDetails(4779, "cysafen Nexio Business Center", "Str. Florilor, Nr. 1, Iași, Iași"),
        costDetails = CostDetails(
            PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
            null,
            null,
            null,
            PriceComponentModel(12.53, 5.5, PriceComponentModel.Orientation.HORIZONTAL),
            null,
            PriceComponentModel(14.53, 14.53, PriceComponentModel.Orientation.HORIZONTAL)
        ),
        packageDetails = PackageDetails(7034, "Colet standard", "", 46.0, 44.0, 38.0, 20.0),
        tcModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        isUpdatingUi = false,
        bottomContainerModel = C2CFormBottomContainerModel(totalPrice = 20.99, discountedTotalPrice = 14.99, isButtonEnabled = true),
        isLoading = false,
        originalPrice = 100.0,
        discountedPrice = 200.0,
        showCourierCommitmentOfferDialog = false
    )
    
    /**
     * Locker to home: the sender side is an empty Address(), the recipient gets a street address,
     * and recipientCysafen is null.
     */
    val uiStateL2H = C2CStepFiveUiState(
        deliveryType = DeliveryType.LockerToHome,
        senderContactDetails = ContactDetails("Mihai", "Popa", "700000001", "+40", "+40700000000", "mihai.popa@mail.example", ContactDetails.Type.Sender),
        senderAddress = Address(),
        recipientContactDetails = ContactDetails("Elena", "Stan", "0700000003", "+40", "+40700000000", "elena.stan@mail.example", ContactDetails.Type.Recipient),
        recipientCompanyContactDetails = CompanyContactDetails(),
        recipientAddress = Address(street = "Strada Exemplu", streetNumber = "10", extraAddressInfo = "bl. A1, sc. A, et. 1, apt. 1, int. 1", city = "Agigea", county = "Constanta"),
        isDeliveryToCompany = false,
        recipientCysafen = null,
        costDetails = CostDetails(
            PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
            null,
            PriceComponentModel(2.53, 0.0, PriceComponentModel.Orientation.HORIZONTAL),
            null,
            PriceComponentModel(10.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(10.0, 0.0, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(30.53, 0.0, PriceComponentModel.Orientation.HORIZONTAL)
        ),
        packageDetails = PackageDetails(7034, "Colet standard", "", 46.0, 44.0, 38.0, 20.0),
        tcModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        isUpdatingUi = false,
        bottomContainerModel = C2CFormBottomContainerModel(totalPrice = 20.99, discountedTotalPrice = 14.99, isButtonEnabled = true),
        isLoading = false,
        originalPrice = 100.0,
        discountedPrice = 200.0,
        showCourierCommitmentOfferDialog = false
    )
    
    /**
     * Home to locker is the mirror of locker to home: the sender has a street address, the
     * recipient has an cysafen, and recipientAddress is empty.
     */
    val uiStateH2L = C2CStepFiveUiState(
        deliveryType = DeliveryType.HomeToLocker,
        senderContactDetails = ContactDetails("Mihai", "Popa", "700000001", "+40", "+40700000000", "mihai.popa@mail.example", ContactDetails.Type.Sender),
        senderAddress = Address(street = "sos. Exemplului", streetNumber = "10", extraAddressInfo = " Parc Birouri, receptia sediului", city = "Volunatri", county = "Ilfov"),
        recipientContactDetails = ContactDetails("Ioana", "Dinu", "0700000002", "+40", "+40700000000", "ioana.dinu@mail.example", ContactDetails.Type.Recipient),
        recipientCompanyContactDetails = CompanyContactDetails(),
        recipientAddress = Address(),
        isDeliveryToCompany = false,
        recipientCysafen = C2CCysafenDetails(4779, "cysafen Nexio Business Center", "Str. Florilor, Nr. 1, Iași, Iași"),
        costDetails = CostDetails(
            PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(8.75, 8.75, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(10.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(5.0, 5.0, PriceComponentModel.Orientation.HORIZONTAL),
            null,
            null,
            PriceComponentModel(22.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL)
        ),
        packageDetails = PackageDetails(7034, "Colet standard", "", 46.0, 44.0, 38.0, 20.0),
        tcModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        isUpdatingUi = false,
        bottomContainerModel = C2CFormBottomContainerModel(totalPrice = 20.99, discountedTotalPrice = 14.99, isButtonEnabled = true),
        isLoading = false,
        originalPrice = 100.0,
        discountedPrice = 200.0,
        showCourierCommitmentOfferDialog = false
    )
    
    /**
     * Home to home: both addresses are filled and recipientCysafen is null. This is the only state
     * where all seven CostDetails components are non-null.
     */
    val uiStateH2H = C2CStepFiveUiState(
        deliveryType = DeliveryType.HomeToHome,
        senderContactDetails = ContactDetails("Mihai", "Popa", "700000001", "+40", "+40700000000", "mihai.popa@mail.example", ContactDetails.Type.Sender),
        senderAddress = Address(street = "sos. Exemplului", streetNumber = "10", extraAddressInfo = " Parc Birouri, receptia sediului", city = "Volunatri", county = "Ilfov"),
        recipientContactDetails = ContactDetails("Elena", "Stan", "0700000003", "+40", "+40700000000", "elena.stan@mail.example", ContactDetails.Type.Recipient),
        recipientCompanyContactDetails = CompanyContactDetails(),
        recipientAddress = Address(street = "Strada Exemplu", streetNumber = "10", extraAddressInfo = "bl. A1, sc. A, et. 1, apt. 1, int. 1", city = "Agigea", county = "Constanta"),
        isDeliveryToCompany = false,
        recipientCysafen = null,
        costDetails = CostDetails(
            PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(8.75, 8.75, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(7.0, 7.0, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(2.0, 2.0, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(5.5, 5.5, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(11.0, 0.0, PriceComponentModel.Orientation.HORIZONTAL),
            PriceComponentModel(30.53, 30.53, PriceComponentModel.Orientation.HORIZONTAL)
        ),
        packageDetails = PackageDetails(7034, "Colet standard", "", 46.0, 44.0, 38.0, 20.0),
        tcModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
        isUpdatingUi = false,
        bottomContainerModel = C2CFormBottomContainerModel(totalPrice = 20.99, discountedTotalPrice = 14.99, isButtonEnabled = true),
        isLoading = false,
        originalPrice = 100.0,
        discountedPrice = 200.0,
        showCourierCommitmentOfferDialog = false
    )
}
