/*
 * Holds everything the address details screen shows as one immutable value: the county and city
 * picker, the address and contact input fields, three tag buttons, an optional postal code field
 * and save toggle, and flags for existing address, delete sheet visibility and readiness. The
 * companion's default() builds the starting value, with every field model taken from its own
 * default and every flag off.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.ui.addresses.details.model.AddressTagButtonModel
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags

/**
 * As a data class it gets structural equality and copy(), so a changed state is a new instance
 * that differs only in the copied fields. The postal code field and the save toggle are nullable,
 * so code reading them must handle their absence. Each tag button keeps its own isSelected flag,
 * and nothing in this type links the three flags to each other.
 */
data class AddressDetailsUiState(
    val cityAndCounty: CountyAndCityPickerModel,
    val existingAddressDetailsInputField: BasicInputFieldModel,
    val streetInputField: BasicInputFieldModel,
    val addressNumberInputFiled: BasicInputFieldModel,
    val buildingDetailsInputField: BasicInputFieldModel,
    val postalCodeInputField: BasicInputFieldModel?,
    val addressTagInputField: BasicInputFieldModel,
    val firstNameInputField: BasicInputFieldModel,
    val lastNameInputField: BasicInputFieldModel,
    val phoneNumberInputField: PhoneNumberInputFieldModel,
    val homeTagBtnModel: AddressTagButtonModel,
    val officeTagBtnModel: AddressTagButtonModel,
    val otherTagBtnModel: AddressTagButtonModel,
    val saveAddressToggleModel: ToggleButtonModel?,
    val isExistingAddress: Boolean,
    val isDeleteConfirmationBottomSheetVisible: Boolean,
    val screenIntention: ToAddressNavIntention,
    val isUiReady: Boolean
) {
    companion object {
        /**
         * Each call builds a new state. The tag buttons are typed HOME, OFFICE and OTHER, and all
         * three start unselected. The postal code field and save toggle start as null. isUiReady
         * starts false, and screenIntention starts as ADD_ADDRESS_TO_ACCOUNT_FROM_DRAWER until
         * another value is copied in.
         */
        fun default() = AddressDetailsUiState(
            cityAndCounty = CountyAndCityPickerModel.default(),
            existingAddressDetailsInputField = BasicInputFieldModel.default(),
            streetInputField = BasicInputFieldModel.default(),
            addressNumberInputFiled = BasicInputFieldModel.default(),
            buildingDetailsInputField = BasicInputFieldModel.default(),
            postalCodeInputField = null,
            addressTagInputField = BasicInputFieldModel.default(),
            firstNameInputField = BasicInputFieldModel.default(),
            lastNameInputField = BasicInputFieldModel.default(),
            phoneNumberInputField = PhoneNumberInputFieldModel.default(),
            homeTagBtnModel = AddressTagButtonModel(
                isSelected = false,
                tagType = AddressTags.HOME,
            ),
            officeTagBtnModel = AddressTagButtonModel(
                isSelected = false,
                tagType = AddressTags.OFFICE,
            ),
            otherTagBtnModel = AddressTagButtonModel(
                isSelected = false,
                tagType = AddressTags.OTHER,
            ),
            saveAddressToggleModel = null,
            isExistingAddress = false,
            isDeleteConfirmationBottomSheetVisible = false,
            screenIntention = ToAddressNavIntention.ADD_ADDRESS_TO_ACCOUNT_FROM_DRAWER,
            isUiReady = false
        )
    }
}
