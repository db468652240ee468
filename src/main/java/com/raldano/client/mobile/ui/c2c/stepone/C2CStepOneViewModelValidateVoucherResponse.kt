/*
 * Wraps one voucher check as a callable object: invoking it sends the held service type's id and
 * voucher code to the view model's campaign repository.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import kotlinx.coroutines.CoroutineScope

internal class C2CStepOneViewModelValidateVoucherResponse(private val viewModel: C2CStepOneViewModel, private val validatedService: ValidatedVoucherWithService) {
    /**
     * Suspends until the repository's validateVoucher returns and yields that call's result.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.campaignRepository.validateVoucher(
            VoucherRequestBody(validatedService.serviceType.id, validatedService.voucherCode)
        )
}
