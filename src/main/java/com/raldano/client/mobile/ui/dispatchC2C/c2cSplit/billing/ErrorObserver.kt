/*
 * Passes every emitted AppException on to the fragment's handleError.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import com.raldano.client.mobile.datasource.models.local.exception.AppException

private class ErrorObserver(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (AppException?) -> Unit {
    override fun invoke(e: AppException?) {
        // A null emission throws a NullPointerException before the handler is reached.
        fragment.handleError(e!!)
    }
}
