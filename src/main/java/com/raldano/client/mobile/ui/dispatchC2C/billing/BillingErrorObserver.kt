/*
 * Passes every AppException it receives straight to the fragment's handleError and adds no
 * handling of its own.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import com.raldano.client.mobile.datasource.models.local.exception.AppException

internal class BillingErrorObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        fragment.handleError(exception)
    }
}
