/*
 * Holds four ready-made AddressDetailsUiState values filled with sample data, so the address
 * details UI can be rendered in fixed configurations without loading anything. Three are built
 * field by field through the constructor and differ only in a few flags and which text fields are
 * filled. The fourth is derived from AddressDetailsUiState.default() with copy. There is no
 * mutable state: each value is built once, when the object is first accessed, and is then shared
 * by every reader.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.addresses.details.model.AddressTagButtonModel
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags

object AddressDetailsPreviewData {

    /**
     * Shows a prefilled redirect case with intention REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER and
     * the toggle left at ToggleButtonModel's default arguments. Of the three tag models only OTHER
     * has isEnabled true, and every text field passes an empty second argument with the same
     * trailing true, false.
     */
    val dataForRedirectL2HDDisabledSwitch = AddressDetailsUiState(
        showAsPicker = false,
        showRedirectToAddressScreen = false,
        toAddressNavIntention = ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER,
        prefillMode = true,
        toggleButtonModel = ToggleButtonModel(),
        addressTagsModel = AddressTagButtonModel(
            isEnabled = false,
            addressTags = AddressTags.HOME,
        ),
        officeTagsModel = AddressTagButtonModel(
            isEnabled = false,
            addressTags = AddressTags.OFFICE,
        ),
        otherTagsModel = AddressTagButtonModel(
            isEnabled = true,
            addressTags = AddressTags.OTHER,
        ),
        description = BasicInputFieldModel("", "", true, false),
        streetName = BasicInputFieldModel("Mihai Bravu", "", true, false),
        streetNumber = BasicInputFieldModel("120", "", true, false),
        streetSubdivision = BasicInputFieldModel("bl. v20, sc. 1, ap. 8", "", true, false),
        contactFirstName = BasicInputFieldModel("La buni Luli", "", true, false),
        contactMidName = BasicInputFieldModel("Ion", "", true, false),
        contactLastName = BasicInputFieldModel("Popescu", "", true, false),
        phoneNumber = PhoneNumberInputFieldModel(
            countryCode = "RO",
            text = BasicInputFieldModel("747123456", "", true, false),
            isEditable = true,
        ),
        postalCode = BasicInputFieldModel("1234", "", true, false),
        countyAndCityPickerModel = CountyAndCityPickerModel(
            displayedCounty = "Vaslui",
            displayedCity = "Birlad",
        )
    )

    /**
     * Matches the previous value in every field except toggleButtonModel, which sets isEnabled =
     * true. The pair renders the switch both ways, so a change to one should be mirrored in the
     * other or the comparison stops being like for like.
     */
    val dataForRedirectL2HDEnabledSwitch = AddressDetailsUiState(
        showAsPicker = false,
        showRedirectToAddressScreen = false,
        toAddressNavIntention = ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER,
        prefillMode = true,
        toggleButtonModel = ToggleButtonModel(isEnabled = true),
        addressTagsModel = AddressTagButtonModel(
            isEnabled = false,
            addressTags = AddressTags.HOME,
        ),
        officeTagsModel = AddressTagButtonModel(
            isEnabled = false,
            addressTags = AddressTags.OFFICE,
        ),
        otherTagsModel = AddressTagButtonModel(
            isEnabled = true,
            addressTags = AddressTags.OTHER,
        ),
        description = BasicInputFieldModel("", "", true, false),
        streetName = BasicInputFieldModel("Mihai Bravu", "", true, false),
        streetNumber = BasicInputFieldModel("120", "", true, false),
        streetSubdivision = BasicInputFieldModel("bl. v20, sc. 1, ap. 8", "", true, false),
        contactFirstName = BasicInputFieldModel("La buni Luli", "", true, false),
        contactMidName = BasicInputFieldModel("Ion", "", true, false),
        contactLastName = BasicInputFieldModel("Popescu", "", true, false),
        phoneNumber = PhoneNumberInputFieldModel(
            countryCode = "RO",
            text = BasicInputFieldModel("747123456", "", true, false),
            isEditable = true,
        ),
        postalCode = BasicInputFieldModel("1234", "", true, false),
        countyAndCityPickerModel = CountyAndCityPickerModel(
            displayedCounty = "Vaslui",
            displayedCity = "Birlad",
        )
    )

    /**
     * Differs from the redirect samples in three ways: showAsPicker is true, the intention is
     * ADD_ADDRESS_FOR_SENDER_C2C, and toggleButtonModel is null. The street name, number and
     * subdivision are left empty while the whole address text sits in description, so this case
     * exercises the description-only layout.
     */
    val dataForExistingSenderC2CAddress = AddressDetailsUiState(
        showAsPicker = true,
        showRedirectToAddressScreen = false,
        toAddressNavIntention = ToAddressNavIntention.ADD_ADDRESS_FOR_SENDER_C2C,
        prefillMode = true,
        toggleButtonModel = null,
        addressTagsModel = AddressTagButtonModel(
            isEnabled = false,
            addressTags = AddressTags.HOME,
        ),
        officeTagsModel = AddressTagButtonModel(
            isEnabled = false,
            addressTags = AddressTags.OFFICE,
        ),
        otherTagsModel = AddressTagButtonModel(
            isEnabled = true,
            addressTags = AddressTags.OTHER,
        ),
        description = BasicInputFieldModel("strada Avram Iancu, nr. 45, bl. v9, sc. A", "", true, false),
        streetName = BasicInputFieldModel("", "", true, false),
        streetNumber = BasicInputFieldModel("", "", true, false),
        streetSubdivision = BasicInputFieldModel("", "", true, false),
        contactFirstName = BasicInputFieldModel("La buni Luli", "", true, false),
        contactMidName = BasicInputFieldModel("Ion", "", true, false),
        contactLastName = BasicInputFieldModel("Popescu", "", true, false),
        phoneNumber = PhoneNumberInputFieldModel(
            countryCode = "RO",
            text = BasicInputFieldModel("747123456", "", true, false),
            isEditable = true,
        ),
        postalCode = BasicInputFieldModel("1234", "", true, false),
        countyAndCityPickerModel = CountyAndCityPickerModel(
            displayedCounty = "Vaslui",
            displayedCity = "Birlad",
        )
    )

    /**
     * Inherits every field from default() except postalCode, which is reset to
     * BasicInputFieldModel.default(), and the OTHER tag, which is enabled. Any later change to
     * AddressDetailsUiState.default() therefore shows up here as well.
     */
    val dataForNewAddress = AddressDetailsUiState.default().copy(
        postalCode = BasicInputFieldModel.default(),
        otherTagsModel = AddressTagButtonModel(
            isEnabled = true,
            addressTags = AddressTags.OTHER,
        ),
    )
}
