/*
 * Holds the data for a dispatch summary screen: package size, optional cash-on-delivery and
 * insured amounts, sender, delivery point and recipient contact details, nullable person or
 * business identity fields, and terms acceptance. @Parcelize makes it storable in a Bundle, and
 * default() gives an empty starting value.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds parceling from the constructor properties, so PackageDetails must be a type it
 * can write.
 */
@Parcelize
data class SummaryUIState(
    val selectedPackageSize: PackageDetails,
    val cashOnDeliveryAmount: Double?,
    val insuredAmount: Double?,
    val senderFirstName: String,
    val senderLastName: String,
    val senderEmail: String,
    val senderPhoneNumber: String,
    val deliveryCysafenName: String,
    val deliveryCysafenAddress: String,
    val recipientFirstName: String,
    val recipientLastName: String,
    val recipientEmail: String,
    val recipientPhoneNumber: String,
    val isBusiness: Boolean,
    val firstName: String?,
    val lastName: String?,
    val address: String,
    val countyName: String,
    val cityName: String,
    val businessName: String?,
    val businessRegistrationNumber: String?,
    val businessIdentifier: String?,
    val termsAndConditionsAccepted: Boolean,
) : Parcelable {
    companion object {
        /**
         * Arguments are positional, so their order must match the constructor; e.g. the
         * fourteenth, false, is isBusiness.
         */
        fun default(): SummaryUIState {
            return SummaryUIState(
                PackageDetails.default(),
                null,
                null,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                null,
                null,
                "",
                "",
                "",
                null,
                null,
                null,
                false,
            )
        }
    }
}
