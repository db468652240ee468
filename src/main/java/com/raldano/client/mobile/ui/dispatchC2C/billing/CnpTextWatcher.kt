/*
 * Validates the personal identifier field after each edit, shows any message on its input layout,
 * stores the text with a validity flag in the billing view model, then has the fragment recheck
 * the next button. Only afterTextChanged does any work.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.text.Editable
import android.text.TextWatcher
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.ui.common.validation.TextInputValidation

class CnpTextWatcher(
    private val fragment: C2CBillingAndPaymentFragment,
    private val binding: FragmentC2cBillingAndPaymentBinding
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) = with(fragment) {
        // A null result means the text passed CNPValidation, and any non-null value is the message
        // shown to the user.
        val error = textInputValidationService.validateTextInput(
            s.toString(),
            TextInputValidation.CNPValidation
        )
        // Assigning null clears any message left by an earlier edit.
        binding.tilCnp.error = error
        billingViewModel.updateBillingAndPaymentDetailsUIState(
            individualIdentifier = StringFieldWithValidator(s.toString(), error == null),
        )
        checkNextButtonState()
    }
}
