/*
 * Puts a delivered city name into the individual billing city input and clears any error shown on
 * that field.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class BillingCityObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (String) -> Unit {
    override fun invoke(cityName: String) {
        fragment.binding.individualBillingContainer.tiedAddressCity.setText(cityName)
        fragment.binding.individualBillingContainer.tilAddressCity.error = null
    }
}
