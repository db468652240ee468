/*
 * Whenever a Unit event arrives, the fragment redraws its billing views.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class BillingRefreshObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        fragment.refreshBillingViews()
    }
}
