/*
 * Holds one address row's display data and builds the strings the row shows: a comma-joined
 * address line, a full name and a phone number. The default() function gives an all-empty
 * instance, and ItemType pairs a visible label with its AddressTags category.
 */
package com.raldano.client.mobile.ui.addresses.common.components.addressitem

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags

data class AddressItemModel(

    val addressId: Int = -1,

    val checkboxModel: CheckboxModel? = null,

    val itemType: ItemType = ItemType(name = "", tagType = AddressTags.OTHER),

    val streetAndNumber: String,

    val buildingDetails: String,

    val postalCode: String?,

    val cityAndCountyModel: CountyAndCityPickerModel,

    val lastName: String,

    val firstName: String,

    val countryCode: String,

    val phoneNumber: String,

    val hasExtraContent: Boolean,

    val isFavourite: Boolean

) {
    companion object {

        fun default(): AddressItemModel = AddressItemModel(
            checkboxModel = null,
            itemType = ItemType(name = "", tagType = AddressTags.OTHER),
            streetAndNumber = "",
            buildingDetails = "",
            postalCode = null,
            cityAndCountyModel = CountyAndCityPickerModel.default(),
            lastName = "",
            firstName = "",
            countryCode = "",
            phoneNumber = "",
            hasExtraContent = false,
            isFavourite = false
        )

    }

    /**
     * For the first preview sample this gives "Strada Spania numarul 22, bloc 3 ap 23 etaj 14,
     * Cluj-Napoca, Cluj-Napoca", and its null postal code is dropped.
     */
    fun computeAddressInformation(): String {
        // street and building, postal code, city and county; missing parts are skipped
        return listOfNotNull(
            listOf(streetAndNumber, buildingDetails).filter { it.isNotEmpty() }.joinToString(", "),
            postalCode,
            cityAndCountyModel.city,
            cityAndCountyModel.county
        ).joinToString(", ")
    }

    /**
     * Joins the two names with a single space and does no trimming.
     */
    fun computeName(): String {
        // e.g. "Jack Sparrow"
        return "$firstName $lastName"
    }

    /**
     * No separator is added, so countryCode must carry the plus sign, as "+40" does in the
     * previews.
     */
    fun computePhoneNumber(): String {
        // e.g. "+40888888888"
        return countryCode + phoneNumber
    }

    data class ItemType(val name: String, val tagType: AddressTags)
}
