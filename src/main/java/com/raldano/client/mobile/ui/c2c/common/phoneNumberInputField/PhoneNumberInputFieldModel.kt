/*
 * Holds a phone number input's state: enabled flag, optional country code and the inner basic
 * field's model.
 */
package com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel

data class PhoneNumberInputFieldModel(

    val isEnabled: Boolean = true,
    val countryCode: String? = null,
    val phoneNoModel: BasicInputFieldModel,
) {
    companion object {
        /**
         * Starts disabled with an empty country code, unlike the constructor's defaults of enabled
         * and null.
         */
        fun default() = PhoneNumberInputFieldModel(
            isEnabled = false,
            countryCode = "",
            phoneNoModel = BasicInputFieldModel.default()
        )
    }
}
