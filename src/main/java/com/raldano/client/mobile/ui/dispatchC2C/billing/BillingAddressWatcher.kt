/*
 * Validates the individual billing address after each edit. The text is checked as free text with
 * a length validation of 5 to 255 characters, and any error message is shown on the address
 * layout. The text and a validity flag are then stored in the billing view model, and finally the
 * fragment rechecks the Next button.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.text.Editable
import android.text.TextWatcher
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.ui.common.validation.TextInputValidation

internal class BillingAddressWatcher(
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
                TextInputValidation.FreeTextValidation,
                TextInputValidation.TextLengthValidation(5, 255)
            )
        )
        binding.individualBillingContainer.tilAddress.error = error

        // isFieldValid is true exactly when the validation service returned no error message.
        fragment.billingViewModel.updateBillingAndPaymentDetailsUIState(
            individualAddress = StringFieldWithValidator(
                field = inputText,
                isFieldValid = error == null
            )
        )
        // This runs after the state update, so the button check sees the value just stored.
        fragment.checkNextButtonState()
    }
}
