/*
 * Validates the individual billing last name after each edit. It uses the same rules as the first
 * name: character-only text of length 2 to 20, with any error message shown on the last-name
 * layout. The text and its validity flag are then stored in the billing view model, and the
 * fragment rechecks the Next button.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.text.Editable
import android.text.TextWatcher
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.ui.common.validation.TextInputValidation

internal class BillingLastNameWatcher(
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
        binding.individualBillingContainer.tilLastName.error = error

        // The validity flag is derived from error == null, so any non-null message marks the
        // stored value invalid.
        fragment.billingViewModel.updateBillingAndPaymentDetailsUIState(
            individualLastName = StringFieldWithValidator(
                field = inputText,
                isFieldValid = error == null
            )
        )
        // This runs last so the button check sees the just-stored last name.
        fragment.checkNextButtonState()
    }
}
