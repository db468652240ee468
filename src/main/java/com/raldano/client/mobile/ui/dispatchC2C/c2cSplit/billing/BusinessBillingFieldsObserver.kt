/*
 * Observer that ignores its Unit value and asks the fragment to fill the business billing fields
 * on every emission.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

private class BusinessBillingFieldsObserver(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        fragment.fillBusinessBillingFields()
    }
}
