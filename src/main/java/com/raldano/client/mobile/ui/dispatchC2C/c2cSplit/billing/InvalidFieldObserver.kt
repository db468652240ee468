/*
 * Forwards an emitted field to the fragment's handleInvalidField only when it is a billing field.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField

private class InvalidFieldObserver(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (C2CField?) -> Unit {
    override fun invoke(invalidField: C2CField?) {
        (invalidField as? C2CField.C2CBillingField)?.let {
            fragment.handleInvalidField(it)
        }
    }
}
