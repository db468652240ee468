/*
 * Checks the company address after each edit against a free-text rule and a length rule. It writes
 * any message to the address layout and stores the text, with a flag set when no error came back,
 * in the billing view model. Then it has the fragment recheck the next button.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.text.Editable
import android.text.TextWatcher
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.ui.common.validation.TextInputValidation

class CompanyAddressTextWatcher(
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
        // Both rules in the list are passed with the same text, and the length rule is built with
        // the bounds 5 and 255. A null result counts as valid both for the layout and for the
        // stored flag.
        val error = textInputValidationService.validateTextInput(
            s.toString(),
            listOf(
                TextInputValidation.FreeTextValidation,
                TextInputValidation.TextLengthValidation(
                    5,
                    255
                )
            )
        )
        // Assigning null clears a message left from an earlier, invalid edit.
        binding.businessBillingContainer.tilCompanyAddress.error = error
        billingViewModel.updateBillingAndPaymentDetailsUIState(
            businessAddress = StringFieldWithValidator(s.toString(), error == null)
        )
        checkNextButtonState()
    }
}
