/*
 * Models billing details as a parcelable sealed type with business and individual variants, each
 * sharing an id and building comma-joined address text for display.
 */
package com.raldano.client.mobile.ui.billing.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BillingData(open val id: Int) : Parcelable {

    data class Business(
        val dataId: Int,
        val companyName: String,
        val countyName: String,
        val countyId: Int,
        val companyVat: String,
        val companyRegistrationNumber: String,
        val cityName: String,
        val cityId: Int,
        val address: String,
        val postalCode: String?
    ) : BillingData(dataId) {
        /**
         * Kept out of the parcel, so this flag is false again after unparceling; being outside the
         * constructor, it is also left out of the data class's equals and hashCode.
         */
        @IgnoredOnParcel
        var isSelected: Boolean = false

        /**
         * Blank parts are dropped before joining, e.g. address "Main 1", blank city, county "X"
         * gives "VAT • REG Main 1, X".
         */
        fun getDetails() = listOfNotNull(address, cityName, countyName)
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .let { "$companyVat • $companyRegistrationNumber $it" }
    }

    /**
     * A plain class, so two instances compare equal only by reference.
     */
    class Individual(
        override val id: Int,
        val firstName: String,
        val lastName: String,
        val countyName: String,
        val countyId: Int,
        val cityName: String,
        val cityId: Int,
        val streetAddress: String,
        val postalCode: String?
    ) : BillingData(id) {
        fun getAddressDetails() = listOfNotNull(streetAddress, cityName, countyName)
            .filter { it.isNotBlank() }
            .joinToString(", ")

        object Empty {
            // Every text field is blank here, so getAddressDetails returns an empty string.
            val data = Individual(
                id = 0,
                firstName = "",
                lastName = "",
                countyName = "",
                countyId = 0,
                cityName = "",
                cityId = 0,
                streetAddress = "",
                postalCode = null,
            )
        }
    }
}
