/*
 * Puts a delivered county name into the business billing company-county input and clears any error
 * shown on that field.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class BusinessCountyObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (String) -> Unit {
    override fun invoke(countyName: String) {
        fragment.binding.businessBillingContainer.tiedCompanyAddressCounty.setText(countyName)
        fragment.binding.businessBillingContainer.tilCompanyAddressCounty.error = null
    }
}
