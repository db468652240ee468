/*
 * Each Unit event asks the steps view model to open the city selection.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class OpenCitySelectionObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        fragment.stepsViewModel.openCitySelection()
    }
}
