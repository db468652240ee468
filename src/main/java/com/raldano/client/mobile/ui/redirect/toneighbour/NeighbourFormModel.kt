/*
 * Bundles the name, address and phone input field states of the neighbour redirect form into one
 * immutable value, with an enum to name a single field and a factory for the starting form.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour

import com.raldano.client.mobile.tools.CountryCodePicker
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel

data class NeighbourFormModel(
    val nameInputFieldModel: BasicInputFieldModel,
    val addressInputFieldModel: BasicInputFieldModel,
    val phoneInputFieldModel: PhoneNumberInputFieldModel
) {
    enum class InputType {
        Name, Address, Phone
    }

    companion object {

        /**
         * The phone field starts prefilled with the PRIMARY country's dial code, and every text
         * field gets the same blank constructor arguments.
         */
        fun default() = NeighbourFormModel(
            nameInputFieldModel = BasicInputFieldModel("", "", true, null),
            addressInputFieldModel = BasicInputFieldModel("", "", true, null),
            phoneInputFieldModel = PhoneNumberInputFieldModel(
                countryCode = CountryCodePicker.PRIMARY.dialCode,
                phoneNoModel = BasicInputFieldModel("", "", true, null)
            )
        )
    }
}
