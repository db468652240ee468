/*
 * Refreshes the primary billing data in the view model first, then has the fragment render the
 * billing data.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class RefreshBillingDataObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        fragment.billingViewModel.refreshPrimaryBillingData()
        fragment.renderBillingData()
    }
}
