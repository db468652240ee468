/*
 * Holds a delivery address as a local model with no nullable fields. fromResponse builds it from
 * an API response, putting an empty string in place of each missing text and false in place of a
 * missing favourite flag. A null response yields the all-empty default instead, and
 * formattedAddress joins the street, city and county into one line for display.
 */
package com.raldano.client.mobile.datasource.models.local

import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse

data class AddressDetails(
    val addressId: Int,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val countyId: Int,
    val countyName: String,
    val cityId: Int,
    val cityName: String,
    val address: String,
    val postalCode: String,
    val addressAlias: String,
    val isFavourite: Boolean,
) {

    /**
     * Only the street is dropped when empty; the city and county are kept even if blank, so an
     * empty street with city "X" and county "Y" gives "X, Y".
     */
    val formattedAddress: String
        get() = listOfNotNull(
            address.takeIf { it.isNotEmpty() },
            cityName,
            countyName
        ).joinToString(separator = ", ")

    companion object {
        fun default(): AddressDetails {
            return AddressDetails(
                addressId = 0,
                firstName = "",
                lastName = "",
                phoneNumber = "",
                countyId = 0,
                countyName = "",
                cityId = 0,
                cityName = "",
                address = "",
                postalCode = "",
                addressAlias = "",
                isFavourite = false
            )
        }

        // Ids are copied as they are, while a null response falls back to default(), whose ids are
        // 0.
        fun fromResponse(response: AddressResponse?): AddressDetails =
            if (response != null) {
                AddressDetails(
                    addressId = response.addressId,
                    firstName = response.firstName ?: "",
                    lastName = response.lastName ?: "",
                    phoneNumber = response.phoneNumber ?: "",
                    countyId = response.countyId,
                    countyName = response.countyName ?: "",
                    cityId = response.cityId,
                    cityName = response.cityName ?: "",
                    address = response.address ?: "",
                    postalCode = response.postalCode ?: "",
                    addressAlias = response.addressAlias ?: "",
                    isFavourite = response.isFavourite ?: false
                )
            } else {
                default()
            }
    }

}
