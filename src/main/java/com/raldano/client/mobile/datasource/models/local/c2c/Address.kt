/*
 * Holds a parcelable address whose defaults are empty strings and -1 ids, and builds display
 * strings from it on each read. The three computed properties differ in which fields they join,
 * which separator they use, and whether each field first passes through getTrimmedIfNotEmpty. No
 * display string uses cityId, countyId, postalCode or type.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import com.raldano.client.mobile.tools.getTrimmedIfNotEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val street: String = "",
    val streetNumber: String = "",
    val buildingDetails: String = "",
    val cityId: Int = -1,
    val cityName: String = "",
    val countyId: Int = -1,
    val countyName: String = "",
    val postalCode: String? = null,
    val type: AddressType = AddressType.SenderAddress
) : Parcelable {

    /**
     * Joins street, number and building details with the city and county names using ", ".
     * listOfNotNull drops the null literal and any null that getTrimmedIfNotEmpty returns.
     */
    val formattedAddress: String
        get() = listOfNotNull(
            street.getTrimmedIfNotEmpty(),
            streetNumber.getTrimmedIfNotEmpty(),
            buildingDetails.getTrimmedIfNotEmpty(),
            null,
            cityName,
            countyName
        ).joinToString(", ")

    /**
     * Street and street number are added as they are, so an empty one still adds a space to the
     * result.
     */
    val simpleFormattedAddress: String
        get() = listOfNotNull(
            street,
            streetNumber,
            buildingDetails.getTrimmedIfNotEmpty()
        ).joinToString(" ")

    val streetAddress: String
        get() = listOfNotNull(
            street.getTrimmedIfNotEmpty(),
            streetNumber.getTrimmedIfNotEmpty(),
            buildingDetails.getTrimmedIfNotEmpty()
        ).joinToString(" ")

    enum class AddressType {
        SenderAddress,
        RecipientAddress
    }
}
