/*
 * Holds a client's billing data for two cases, a private person (name, county, city, address,
 * optional postal code) or a legal person (company VAT, name, registration number, county, city,
 * address), chosen by clientIsLegalPerson. Four flags mark whether the company fields are enabled.
 * Being Parcelable, the whole instance can travel through Android bundles and intents.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field here is
 * written to and read from the parcel.
 */
@Parcelize
data class BillingDetails(
    val clientIsLegalPerson: Boolean,
    val clientFirstName: String,
    val clientLastName: String,
    val clientCounty: String,
    val clientCountyId: Int,
    val clientCity: String,
    val clientCityId: Int,
    val clientAddress: String,
    val clientPostalCode: String?,
    val clientCompanyVAT: String,
    val clientCompanyName: String,
    val clientCompanyRegistrationNumber: String,
    val clientCompanyCounty: String,
    val clientCompanyCountyId: Int,
    val clientCompanyCity: String,
    val clientCompanyCityId: Int,
    val clientCompanyAddress: String,
    val isClientCompanyNameEnabled: Boolean,
    val isClientCompanyRegistrationNumberFieldEnabled: Boolean,
    val isClientCompanyCityAndCountyFieldEnabled: Boolean,
    val isClientCompanyAddressFieldEnabled: Boolean,
): Parcelable {
    companion object {
        /**
         * Builds a blank private-person instance: empty strings, a null postal code and -1 for all
         * four county and city ids.
         */
        fun default() = BillingDetails(
            clientIsLegalPerson = false,
            clientFirstName = "",
            clientLastName = "",
            clientCounty = "",
            clientCountyId = -1,
            clientCity = "",
            clientCityId = -1,
            clientAddress = "",
            clientPostalCode = null,
            clientCompanyVAT = "",
            clientCompanyName = "",
            clientCompanyRegistrationNumber = "",
            clientCompanyCounty = "",
            clientCompanyCountyId = -1,
            clientCompanyCity = "",
            clientCompanyCityId = -1,
            clientCompanyAddress = "",
            // Company fields are enabled by default
            isClientCompanyNameEnabled = true,
            isClientCompanyRegistrationNumberFieldEnabled = true,
            isClientCompanyCityAndCountyFieldEnabled = true,
            isClientCompanyAddressFieldEnabled = true,
        )
    }
}
