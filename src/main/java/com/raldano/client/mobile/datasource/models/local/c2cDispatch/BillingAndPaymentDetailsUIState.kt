/*
 * Holds the parcelable UI state for the billing and payment details step of C2C dispatch: a flag
 * for new versus stored billing data, an individual-or-business switch, one validated text field
 * per form input, and county and city ids. The computed uIStateValidation reads these fields and
 * reports the first failing field as a C2CFieldValidator. The companion's default() supplies the
 * starting state, which the screen then replaces with copies.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor properties only, so
 * uIStateValidation is not written to the parcel and is recomputed after restore.
 */
@Parcelize
data class BillingAndPaymentDetailsUIState(
    val isInitialized: Boolean,
    val isUserAuthenticated: Boolean,
    val primaryBillingData: PrimaryBillingData?,
    val isNewBillingData: Boolean,
    val isBusiness: Boolean,
    val individualFirstName: StringFieldWithValidator,
    val individualLastName: StringFieldWithValidator,
    val individualAddress: StringFieldWithValidator,
    val individualAddressCounty: StringFieldWithValidator,
    val individualAddressCountyId: Int,
    val individualAddressCity: StringFieldWithValidator,
    val individualAddressCityId: Int,
    val individualIdentifier: StringFieldWithValidator,
    val businessIdentifier: StringFieldWithValidator,
    val isBusinessIdentifierValidationRequired: Boolean,
    val businessRegNo: StringFieldWithValidator,
    val businessName: StringFieldWithValidator,
    val businessAddress: StringFieldWithValidator,
    val businessAddressCounty: StringFieldWithValidator,
    val businessAddressCountyId: Int,
    val businessAddressCity: StringFieldWithValidator,
    val businessAddressCityId: Int,
    val saveBillingData: Boolean,
    val showSaveNewBillingData: Boolean,
    val showIndividualIdentifierView: Boolean,
    val isSenderDataUsed: Boolean,
) : Parcelable {
    /**
     * This is a getter with no backing field, so it runs again on every read and always reflects
     * the current field values.
     */
    val uIStateValidation: C2CFieldValidator
        get() {
            // When stored billing data is used instead of a new entry, none of the form fields are
            // checked and only the identifier check below can fail.
            if (isNewBillingData) {
                // The branch order decides which field is reported. For example, if businessName
                // and businessAddress are both invalid, only BusinessName is returned.
                val billingField: C2CField.C2CBillingField? = if (isBusiness) {
                    when {
                        !businessIdentifier.isValid() -> C2CField.C2CBillingField.BusinessIdentifier
                        !businessRegNo.isValid() -> C2CField.C2CBillingField.BusinessRegNo
                        !businessName.isValid() -> C2CField.C2CBillingField.BusinessName
                        !businessAddress.isValid() -> C2CField.C2CBillingField.BusinessAddress
                        !businessAddressCounty.isValid() -> C2CField.C2CBillingField.BusinessAddressCounty
                        !businessAddressCity.isValid() -> C2CField.C2CBillingField.BusinessAddressCity
                        else -> null
                    }
                } else {
                    // For an individual with a valid first name and an invalid last name, this
                    // returns IndividualLastName. The identifier check below is then never
                    // reached, even if that field is also invalid.
                    when {
                        !individualFirstName.isValid() -> C2CField.C2CBillingField.IndividualFirstName
                        !individualLastName.isValid() -> C2CField.C2CBillingField.IndividualLastName
                        !individualAddress.isValid() -> C2CField.C2CBillingField.IndividualAddress
                        !individualAddressCounty.isValid() -> C2CField.C2CBillingField.IndividualAddressCounty
                        !individualAddressCity.isValid() -> C2CField.C2CBillingField.IndividualAddressCity
                        else -> null
                    }
                }
                // This returns from the getter as soon as any form field fails, so at most one
                // failure is reported per read.
                billingField?.let {
                    return C2CFieldValidator(
                        isValid = false,
                        failedValidationField = billingField
                    )
                }
            }
            // This check applies to both the individual and business cases, and to new or stored
            // data, but only while the identifier view is shown.
            return if (showIndividualIdentifierView && !individualIdentifier.isValid()) {
                C2CFieldValidator(isValid = false, failedValidationField = C2CField.C2CBillingField.IndividualIdentifier)
            } else {
                C2CFieldValidator(isValid = true)
            }
        }

    companion object {
        /**
         * The starting state is an unauthenticated new individual entry with empty validators, all
         * county and city ids set to zero, and the identifier view hidden.
         */
        fun default() = BillingAndPaymentDetailsUIState(
            isInitialized = false,
            isUserAuthenticated = false,
            primaryBillingData = null,
            isNewBillingData = true,
            isBusiness = false,
            individualFirstName = StringFieldWithValidator.default(),
            individualLastName = StringFieldWithValidator.default(),
            individualAddress = StringFieldWithValidator.default(),
            individualAddressCounty = StringFieldWithValidator.default(),
            individualAddressCountyId = 0,
            individualAddressCity = StringFieldWithValidator.default(),
            individualAddressCityId = 0,
            individualIdentifier = StringFieldWithValidator.default(),
            businessName = StringFieldWithValidator.default(),
            businessIdentifier = StringFieldWithValidator.default(),
            businessRegNo = StringFieldWithValidator.default(),
            isBusinessIdentifierValidationRequired = true,
            businessAddress = StringFieldWithValidator.default(),
            businessAddressCounty = StringFieldWithValidator.default(),
            businessAddressCountyId = 0,
            businessAddressCity = StringFieldWithValidator.default(),
            businessAddressCityId = 0,
            saveBillingData = false,
            showSaveNewBillingData = false,
            isSenderDataUsed = false,
            showIndividualIdentifierView = false,
        )
    }

}
