/*
 * On every emission, reloads the primary billing data in the billing view model and then has the
 * fragment render the billing data.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

private class PrimaryBillingRefresher(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        fragment.billingViewModel.refreshPrimaryBillingData()
        fragment.renderBillingData()
    }
}
