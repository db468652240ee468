/*
 * Shows the message carried by an invalid company ID exception as the error on the business
 * company ID input layout.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import com.raldano.client.mobile.datasource.models.local.exception.AppException

private class CompanyIdErrorObserver(private val fragment: C2CSplitBillingAndPaymentFragment) :
    (AppException.InvalidCompanyId) -> Unit {
    override fun invoke(invalidCompanyId: AppException.InvalidCompanyId) {
        fragment.binding.businessBillingContainer.tilCompanyId.error = invalidCompanyId.errorMessage
    }
}
