/*
 * Stores a chosen city in the billing view model, then has the fragment recheck the Next button.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class CitySelectionObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (String) -> Unit {
    override fun invoke(selectedCity: String) {
        fragment.billingViewModel.setCitySelectionResult(selectedCity)
        fragment.checkNextButtonState()
    }
}
