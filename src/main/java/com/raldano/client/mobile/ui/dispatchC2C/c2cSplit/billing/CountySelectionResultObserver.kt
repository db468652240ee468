/*
 * Forwards each emitted county selection result to the billing view model.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

private class CountySelectionResultObserver(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null result throws a NullPointerException here.
        fragment.billingViewModel.setCountySelectionResult(result!!)
    }
}
