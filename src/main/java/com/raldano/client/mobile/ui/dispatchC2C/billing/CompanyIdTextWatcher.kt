/*
 * Checks the company identifier after each edit with validateBusinessId and shows any message on
 * its layout. It stores the text with a validity flag and marks the billing state as business in
 * the view model, then has the fragment recheck the next button. The watched field also receives
 * the fragment's focus listener.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator

class CompanyIdTextWatcher(
    private val fragment: C2CBillingAndPaymentFragment,
    private val binding: FragmentC2cBillingAndPaymentBinding,
    private val text: TextInputEditText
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
        // Unlike the other billing watchers, this uses a dedicated business-id check rather than a
        // list of text rules.
        val error = textInputValidationService.validateBusinessId(
            s.toString()
        )
        binding.businessBillingContainer.tilCompanyId.error = error
        // isBusiness = true is sent on every edit, so typing here switches the stored state to the
        // business case, even when the text is invalid.
        billingViewModel.updateBillingAndPaymentDetailsUIState(
            businessIdentifier = StringFieldWithValidator(s.toString(), error == null),
            isBusiness = true
        )
        checkNextButtonState()
        // Attach the focus listener only once, after the first edit
        if (text.onFocusChangeListener == null) {
            text.onFocusChangeListener = onCompanyIdFieldFocusChangedListener
        }
    }
}
