/*
 * On each Unit event, removes whatever focus-change listener is set on the company ID input field.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

internal class ClearCompanyIdFocusObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        fragment.binding.businessBillingContainer.tiedCompanyId.onFocusChangeListener = null
    }
}
