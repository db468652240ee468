/*
 * Groups the last name, first name, phone and email field models of a person contact form, along
 * with whether the form describes the sender or the receiver; hasAnyError folds the error messages
 * of all four fields into one flag.
 */
package com.raldano.client.mobile.ui.c2c.common.contactForm

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel

data class ContactFormModel(
    val lastNameInputFieldModel: BasicInputFieldModel,
    val firstNameInputFieldModel: BasicInputFieldModel,
    val phoneInputFieldModel: PhoneNumberInputFieldModel,
    val emailInputFieldModel: BasicInputFieldModel,
    val type: ContactFormType,
) {

    enum class InputType {
        LastName, FirstName, Phone, Email
    }

    enum class ContactFormType {
        Sender, Receiver
    }

    fun hasAnyError(): Boolean =
        lastNameInputFieldModel.errorMessage.isNotEmpty()
                || firstNameInputFieldModel.errorMessage.isNotEmpty()
                || phoneInputFieldModel.phoneNoModel.errorMessage.isNotEmpty()
                || emailInputFieldModel.errorMessage.isNotEmpty()

    companion object {
        // A fresh form always starts as a Sender; a receiver form needs copy(type = Receiver) or
        // an explicit constructor call.
        fun default(): ContactFormModel = ContactFormModel(
            lastNameInputFieldModel = BasicInputFieldModel.default(),
            firstNameInputFieldModel = BasicInputFieldModel.default(),
            phoneInputFieldModel = PhoneNumberInputFieldModel(phoneNoModel = BasicInputFieldModel.default()),
            emailInputFieldModel = BasicInputFieldModel.default(),
            type = ContactFormType.Sender
        )
    }
}
