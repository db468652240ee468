/*
 * Asks the campaign repository to validate a voucher, returning its result as is.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService

/**
 * Builds the request from the value's service type id and voucher code.
 */
internal suspend fun C2CStepFiveViewModel.validateVoucherResponse(
    value: ValidatedVoucherWithService
) = campaignRepository.validateVoucher(
    VoucherRequestBody(
        awbServiceId = value.serviceType.id,
        voucherCode = value.voucherCode
    )
)
