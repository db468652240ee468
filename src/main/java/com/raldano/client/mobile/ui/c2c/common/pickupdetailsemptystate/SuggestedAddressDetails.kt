/*
 * Holds one suggested pickup address and builds the text shown for it.
 */
package com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate

data class SuggestedAddressDetails(
    val cityName: String,
    val cityId: Int,
    val countyName: String,
    val countyId: Int,
    val address: String,
    val addressId: Int,
    val postalCode: String?
) {
    /**
     * Joins address, city and county with ", " (postalCode is left out), e.g. "Strada Exemplului
     * 10…, Bucuresti, Sector 1".
     */
    val formattedAddress: String
        get() = listOfNotNull(
            address,
            cityName,
            countyName
        ).joinToString(", ")
}
