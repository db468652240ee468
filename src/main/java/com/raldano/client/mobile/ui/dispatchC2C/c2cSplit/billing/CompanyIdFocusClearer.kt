/*
 * On every emission, removes the company ID field's focus-change listener, so later focus changes
 * on that field trigger no listener.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

private class CompanyIdFocusClearer(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        fragment.binding.businessBillingContainer.tiedCompanyId.onFocusChangeListener = null
    }
}
