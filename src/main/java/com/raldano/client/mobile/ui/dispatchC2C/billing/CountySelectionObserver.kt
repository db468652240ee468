/*
 * Stores a chosen county name in the billing view model, then has the fragment recheck the Next
 * button.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class CountySelectionObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (String) -> Unit {
    override fun invoke(selectedCountyName: String) {
        fragment.billingViewModel.setCountySelectionResult(selectedCountyName)
        fragment.checkNextButtonState()
    }
}
