/*
 * Provides fixed AddressItemModel samples for UI previews, each varying one or two display
 * features: whether a checkbox is present, the item tag, the favourite flag and the postal code.
 * Each sample builds its location from a copy of CountyAndCityPickerModel.default() with county
 * and city overridden. None sets addressId, so all keep -1. Comparing the samples in pairs shows
 * which field drives each visual difference.
 */
package com.raldano.client.mobile.ui.addresses.common.components.addressitem

import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags

object AddressItemPreviewData {

    /**
     * This is the only sample with hasExtraContent set to true. Its checkbox is both checked and
     * checkable, and its label is the first HOME tag value.
     */
    val addressItemWithCheckbox = AddressItemModel(
        checkboxModel = CheckboxModel(isChecked = true, isCheckable = true),
        itemType = AddressItemModel.ItemType(
            name = AddressTags.HOME.tagValues.first(), tagType = AddressTags.HOME
        ),
        streetAndNumber = "Strada Spania numarul 22",
        buildingDetails = "bloc 3 ap 23 etaj 14",
        postalCode = null,
        cityAndCountyModel = CountyAndCityPickerModel.default().copy(
            county = "Cluj-Napoca",
            city = "Cluj-Napoca"
        ),
        lastName = "Sparrow",
        firstName = "Jack",
        countryCode = "+40",
        phoneNumber = "888888888",
        hasExtraContent = true,
        isFavourite = false
    )

    /**
     * Matches addressItemWithFavouriteToggleOff except for the OFFICE tag, so it shows how the tag
     * alone changes a row. Because firstName is printed first, computeName yields "Francezu' Jean
     * Valjean".
     */
    val addressItemWithoutCheckbox = AddressItemModel(
        checkboxModel = null,
        itemType = AddressItemModel.ItemType(
            name = AddressTags.OFFICE.tagValues.first(), tagType = AddressTags.OFFICE
        ),
        streetAndNumber = "Strada Franta numarul 22",
        buildingDetails = "bloc 2 ap 44 etaj 1",
        postalCode = null,
        cityAndCountyModel = CountyAndCityPickerModel.default().copy(
            county = "Buzau",
            city = "Buzau"
        ),
        lastName = "Jean Valjean",
        firstName = "Francezu'",
        countryCode = "+40",
        phoneNumber = "343343343",
        hasExtraContent = false,
        isFavourite = false
    )

    /**
     * Keeps an empty ItemType name with a HOME tag and gives a city that differs from the county.
     * As a result, computeAddressInformation ends "..., Sector 5, Bucuresti", with city before
     * county.
     */
    @Suppress("unused")
    val addressItemDetails = AddressItemModel(
        checkboxModel = CheckboxModel(isChecked = true, isCheckable = true),
        itemType = AddressItemModel.ItemType(name = "", tagType = AddressTags.HOME),
        streetAndNumber = "Strada Germania nr 44",
        buildingDetails = "bloc 1 ap 11 etaj 4",
        postalCode = null,
        cityAndCountyModel = CountyAndCityPickerModel.default().copy(
            county = "Bucuresti",
            city = "Sector 5"
        ),
        lastName = "Sparrow",
        firstName = "Jack",
        countryCode = "+40",
        phoneNumber = "121212121",
        hasExtraContent = false,
        isFavourite = false
    )

    /**
     * Has the same data as addressItemWithFavouriteToggleOff but with isFavourite set to true, so
     * the two form an on/off pair for the favourite toggle.
     */
    val addressItemWithFavouriteToggleOn = AddressItemModel(
        checkboxModel = null,
        itemType = AddressItemModel.ItemType(
            name = AddressTags.HOME.tagValues.first(), tagType = AddressTags.HOME
        ),
        streetAndNumber = "Strada Franta numarul 22",
        buildingDetails = "bloc 2 ap 44 etaj 1",
        postalCode = null,
        cityAndCountyModel = CountyAndCityPickerModel.default().copy(
            county = "Buzau",
            city = "Buzau"
        ),
        lastName = "Jean Valjean",
        firstName = "Francezu'",
        countryCode = "+40",
        phoneNumber = "343343343",
        hasExtraContent = false,
        isFavourite = true
    )

    /**
     * This is the favourite-off half of the pair, and its phone number computes to "+40343343343".
     */
    val addressItemWithFavouriteToggleOff = AddressItemModel(
        checkboxModel = null,
        itemType = AddressItemModel.ItemType(
            name = AddressTags.HOME.tagValues.first(), tagType = AddressTags.HOME
        ),
        streetAndNumber = "Strada Franta numarul 22",
        buildingDetails = "bloc 2 ap 44 etaj 1",
        postalCode = null,
        cityAndCountyModel = CountyAndCityPickerModel.default().copy(
            county = "Buzau",
            city = "Buzau"
        ),
        lastName = "Jean Valjean",
        firstName = "Francezu'",
        countryCode = "+40",
        phoneNumber = "343343343",
        hasExtraContent = false,
        isFavourite = false
    )

    /**
     * This is the only sample with a postal code, so computeAddressInformation places it between
     * building and city: "Strada Franta numarul 22, bloc 2 ap 44 etaj 1, 2000, Buzau, Buzau".
     */
    val addressItemWithFavouriteToggleOnAndPostalCode = AddressItemModel(
        checkboxModel = null,
        itemType = AddressItemModel.ItemType(
            name = AddressTags.HOME.tagValues.first(), tagType = AddressTags.HOME
        ),
        streetAndNumber = "Strada Franta numarul 22",
        buildingDetails = "bloc 2 ap 44 etaj 1",
        postalCode = "2000",
        cityAndCountyModel = CountyAndCityPickerModel.default().copy(
            county = "Buzau",
            city = "Buzau"
        ),
        lastName = "Jean Valjean",
        firstName = "Francezu'",
        countryCode = "+40",
        phoneNumber = "343343343",
        hasExtraContent = false,
        isFavourite = true
    )

}
