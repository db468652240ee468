/*
 * Validates the individual billing first name after each edit. The text must pass character-only
 * validation and a length validation of 2 to 20, and any resulting error message is shown on the
 * first-name layout. The text and its validity flag then go to the billing view model, and the
 * fragment rechecks the Next button.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.text.Editable
import android.text.TextWatcher
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.ui.common.validation.TextInputValidation

// Text watchers
internal class BillingFirstNameWatcher(
    private val fragment: C2CBillingAndPaymentFragment,
    private val binding: FragmentC2cBillingAndPaymentBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val inputText = editable.toString()
        val error = fragment.textInputValidationService.validateTextInput(
            text = inputText,
            validations = listOf(
                TextInputValidation.CharacterTextValidation,
                TextInputValidation.TextLengthValidation(2, 20)
            )
        )
        binding.individualBillingContainer.tilFirstName.error = error

        // The field counts as valid only when validateTextInput returned null rather than an error
        // message.
        fragment.billingViewModel.updateBillingAndPaymentDetailsUIState(
            individualFirstName = StringFieldWithValidator(
                field = inputText,
                isFieldValid = error == null
            )
        )
        // This is called after the state update, so the Next button check reads the new first-name
        // value.
        fragment.checkNextButtonState()
    }
}
