/*
 * Shows the message carried by an InvalidCompanyId exception as the error on the company ID input
 * layout. It accepts only that exception type.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import com.raldano.client.mobile.datasource.models.local.exception.AppException

internal class InvalidCompanyIdObserver(
    private val fragment: C2CBillingAndPaymentFragment
) : (AppException.InvalidCompanyId) -> Unit {
    override fun invoke(exception: AppException.InvalidCompanyId) {
        fragment.binding.businessBillingContainer.tilCompanyId.error = exception.errorMessage
    }
}
