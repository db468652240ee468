/*
 * Reacts to an emitted company ID: a blank ID re-triggers the field's text-changed handling and
 * requests focus, while any other ID is looked up through the billing view model.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import com.raldano.client.mobile.tools.triggerOnTextChangedAndRequestFocus
import com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel

private class CompanyIdValidator(
    private val fragment: C2CSplitBillingAndPaymentFragment,
    private val model: C2CSplitStepsViewModel
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        val validId = id!!
        // Whitespace-only input such as "   " counts as blank, so it never reaches the lookup.
        if (validId.isBlank()) {
            fragment.binding.businessBillingContainer.tiedCompanyId.run {
                triggerOnTextChangedAndRequestFocus()
            }
        } else {
            // The steps view model's onBusinessIdentifierValidationComplete is passed along with
            // the ID.
            fragment.billingViewModel.getBusinessDetailsById(validId, model.onBusinessIdentifierValidationComplete)
        }
    }
}
