/*
 * Models the data collected by each of the five steps of a C2C shipment flow, as a sealed
 * hierarchy with one Parcelable data class per step. In the first three steps, optional services
 * pair a Boolean flag with a nullable amount, and each tax appears twice, as a plain value and a
 * "final" value, both null until set. StepTwo to StepFive offer default() factories that build
 * blank starting states. StepOne has none, so callers must supply its drop-off type, delivery type
 * and package details.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionType
import kotlinx.parcelize.Parcelize

/**
 * Only the subclasses are Parcelable, so code that parcels a payload must hold a concrete step
 * type rather than C2CStepPayload.
 */
sealed class C2CStepPayload {

    // Step 1
    @Parcelize
    data class StepOne(
        val dropOffLocationType: DropOffLocationType,
        val deliveryMethodType: DeliveryType,
        val packageDetails: PackageDetails,
        val hasCashOnDeliveryService: Boolean = false,
        val cashOnDeliveryAmount: Double? = null,
        val hasParcelInsuranceService: Boolean = false,
        val parcelInsuredAmount: Double? = null,
        val iban: String = "",
        val cnp: String = "",
        val hasCheckPackageOnDeliveryService: Boolean = false,
        val checkPackageOnDeliveryTax: Double? = null,
        val finalCheckPackageOnDeliveryTax: Double? = null,
        val insuranceTax: Double? = null,
        val finalInsuranceTax: Double? = null,
        val cashOnDeliveryTax: Double? = null,
        val finalCashOnDeliveryTax: Double? = null
    ) : C2CStepPayload(), Parcelable

    // Step 2
    @Parcelize
    data class StepTwo(
        val accountInfo: AccountInfo? = null,
        val senderContactDetails: ContactDetails,
        val saveBillingAddress: Boolean = false,
        val pickUpEstimateTime: EstimateTime = EstimateTime.default(),
        val pickUpTax: Double? = null,
        val selectedSuggestedAddressId: Int = -1,
        val finalPickUpTax: Double? = null,
        val selectedAddressId: Int = -1,
        val senderAddress: Address,
    ) : C2CStepPayload(), Parcelable {
        companion object {
            /**
             * Builds a blank sender step with an empty phone number tagged as Sender and an empty
             * Address. accountInfo and both taxes stay null, and both address ids keep their -1
             * constructor value.
             */
            fun default() = StepTwo(
                senderContactDetails = ContactDetails(
                    phoneNumberInternationalFormat = "",
                    type = ContactDetails.Type.Sender
                ),
                pickUpEstimateTime = EstimateTime.default(),
                senderAddress = Address()
            )
        }
    }

    // Step 3
    @Parcelize
    data class StepThree(
        val deliveryEstimateTime: EstimateTime = EstimateTime.default(),
        val recipientLocker: C2CCysafenDetails?,
        val individualRecipientContactDetails: ContactDetails,
        val deliveryTax: Double? = null,
        val finalDeliveryTax: Double? = null,
        val isIndividualRecipient: Boolean = true,
        val companyRecipientContactDetails: CompanyContactDetails,
        val recipientAddress: Address,
    ) : C2CStepPayload(), Parcelable {
        companion object {
            /**
             * recipientLocker has no constructor default, so it is set here to
             * C2CCysafenDetails.default() rather than null. isIndividualRecipient keeps its
             * default of true.
             */
            fun default() = StepThree(
                deliveryEstimateTime = EstimateTime.default(),
                recipientLocker = C2CCysafenDetails.default(),
                individualRecipientContactDetails = ContactDetails(
                    phoneNumberInternationalFormat = "",
                    type = ContactDetails.Type.Recipient
                ),
                companyRecipientContactDetails = CompanyContactDetails(phoneNumberInternationalFormat = ""),
                recipientAddress = Address()
            )
        }
    }

    // Step 4
    @Parcelize
    data class StepFour(
        val selectedBillingDetails: BillingDetails,
        val isSaveNewIndividualBillingDataOn: Boolean,
        val isSaveNewBusinessBillingDataOn: Boolean,
        val selectedPaymentOption: PaymentOptionType?,
        val selectedPaymentCardId: Int?,
        val isSelectedPaymentWithNewCard: Boolean,
        val isSaveNewCardOn: Boolean,
        val isCompanyCuiValid: Boolean,
        val isInvoiceNeeded: Boolean
    ) : C2CStepPayload(), Parcelable {
        companion object {
            /**
             * Arguments are positional, in constructor order: default billing details, both
             * save-billing toggles off, no payment option or card id, then the new-card,
             * save-card, CUI-valid and invoice flags all false. Reordering the constructor's
             * Boolean parameters would silently remap these values without a compile error.
             */
            fun default() = StepFour(
                BillingDetails.default(), false, false,
                null, null, false, false, false, false
            )
        }
    }

    // Step 5
    @Parcelize
    data class StepFive(
        val awbNumber: String,
        val qrCode: String?,
        val isMarketingEmailConsent: Boolean?
    ) : C2CStepPayload(), Parcelable {
        companion object {
            /**
             * Both nullable fields start as null rather than empty or false, so
             * isMarketingEmailConsent keeps a third state apart from an explicit false.
             */
            fun default() = StepFive("", null, null)
        }
    }
}
