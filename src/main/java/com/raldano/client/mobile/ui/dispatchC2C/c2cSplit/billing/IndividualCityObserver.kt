/*
 * Observer that writes each emitted city into the individual address city field, then clears that
 * field's error and hides the shared county/city error text.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import com.raldano.client.mobile.ui.utils.extension.hide

private class IndividualCityObserver(private val fragment: C2CSplitBillingAndPaymentFragment) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        fragment.binding.individualBillingContainer.run {
            tiedAddressCity.setText(value)
            tilAddressCity.error = null
            tvErrorCountyCity.hide()
        }
    }
}
