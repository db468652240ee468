/*
 * Holds the immutable state of the first registration screen: a phone number field, a required
 * terms checkbox with its own error flag, an optional email consent checkbox and a loading flag.
 * It is changed only by copying.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel

data class RegisterPartOneUiState(
    val phoneInputFieldModel: PhoneNumberInputFieldModel,
    val termsAndConditionsCheckboxModel: CheckboxModel,
    val isTermsAndConditionsCheckboxErrorVisible: Boolean,
    val emailConsentCheckboxModel: CheckboxModel,
    val isLoading: Boolean
) {
    companion object {
        /**
         * Starting state: an empty, enabled phone field with no error, both checkboxes from
         * CheckboxModel.default(), and no error or loading shown. The country code keeps the
         * PhoneNumberInputFieldModel default.
         */
        fun default(): RegisterPartOneUiState = RegisterPartOneUiState(
            phoneInputFieldModel = PhoneNumberInputFieldModel(
                phoneNoModel = BasicInputFieldModel(
                    input = "",
                    errorMessage = "",
                    isEnabled = true
                ),
            ),
            termsAndConditionsCheckboxModel = CheckboxModel.default(),
            isTermsAndConditionsCheckboxErrorVisible = false,
            emailConsentCheckboxModel = CheckboxModel.default(),
            isLoading = false
        )
    }
}
