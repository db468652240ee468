/*
 * Puts a delivered county name into the individual billing county input and clears any error shown
 * on that field.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class BillingCountyObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (String) -> Unit {
    override fun invoke(countyName: String) {
        fragment.binding.individualBillingContainer.tiedAddressCounty.setText(countyName)
        fragment.binding.individualBillingContainer.tilAddressCounty.error = null
    }
}
