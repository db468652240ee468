/*
 * Observer that ignores its Unit value and asks the steps view model to open city selection on
 * every emission.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

private class CitySelectionOpener(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        fragment.stepsViewModel.openCitySelection()
    }
}
