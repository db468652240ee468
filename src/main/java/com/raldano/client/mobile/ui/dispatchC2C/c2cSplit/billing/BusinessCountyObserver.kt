/*
 * Observer that writes each emitted county into the business company-address county field, then
 * clears that field's error and hides the shared county/city error text.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import com.raldano.client.mobile.ui.utils.extension.hide

private class BusinessCountyObserver(private val fragment: C2CSplitBillingAndPaymentFragment) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        fragment.binding.businessBillingContainer.run {
            tiedCompanyAddressCounty.setText(value)
            tilCompanyAddressCounty.error = null
            tvErrorCountyCity.hide()
        }
    }
}
