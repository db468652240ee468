/*
 * Puts a delivered city name into the business billing company-city input and clears any error
 * shown on that field.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class BusinessCityObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (String) -> Unit {
    override fun invoke(cityName: String) {
        fragment.binding.businessBillingContainer.tiedCompanyAddressCity.setText(cityName)
        fragment.binding.businessBillingContainer.tilCompanyAddressCity.error = null
    }
}
