/*
 * Holds the three input field models of a company contact form and reports whether any of them
 * shows an error; the phone field keeps its error inside its nested phoneNoModel, so checks reach
 * through it.
 */
package com.raldano.client.mobile.ui.c2c.common.contactForm

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel

data class CompanyFormModel(
    val companyNameInputFieldModel: BasicInputFieldModel,
    val phoneInputFieldModel: PhoneNumberInputFieldModel,
    val emailInputFieldModel: BasicInputFieldModel
) {

    enum class InputType {
        CompanyName, Phone, Email
    }

    /**
     * True as soon as one field's errorMessage is non-empty, checked in the order company name,
     * phone, email.
     */
    fun hasAnyError(): Boolean =
        companyNameInputFieldModel.errorMessage.isNotEmpty()
                || phoneInputFieldModel.phoneNoModel.errorMessage.isNotEmpty()
                || emailInputFieldModel.errorMessage.isNotEmpty()

    companion object {
        fun default(): CompanyFormModel = CompanyFormModel(
            companyNameInputFieldModel = BasicInputFieldModel.default(),
            phoneInputFieldModel = PhoneNumberInputFieldModel(phoneNoModel = BasicInputFieldModel.default()),
            emailInputFieldModel = BasicInputFieldModel.default(),
        )
    }
}
