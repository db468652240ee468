/*
 * Forwards each received company identifier to the billing view model's getBusinessDetailsById. It
 * also passes along the steps view model's onBusinessIdentifierValidationComplete value.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel

internal class BusinessIdObserver(
    private val fragment: C2CBillingAndPaymentFragment,
    private val stepsViewModel: C2CStepsViewModel
) : (String) -> Unit {
    override fun invoke(companyId: String) {
        fragment.billingViewModel.getBusinessDetailsById(
            companyId,
            stepsViewModel.onBusinessIdentifierValidationComplete,
        )
    }
}
