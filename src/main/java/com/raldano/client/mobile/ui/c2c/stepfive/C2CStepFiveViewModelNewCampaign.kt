/*
 * When campaigns are enabled, looks up a cached voucher for the delivery type's logistic service,
 * validates any found, then re-estimates cost.
 */
package com.raldano.client.mobile.ui.c2c.stepfive

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.toLogisticServiceType
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun C2CStepFiveViewModel.newCampaign(
    syntax: Syntax<C2CStepFiveUiState, C2CStepFiveSideEffect>,
    type: DeliveryType,
    isCampaignEnabled: Boolean,
) {
    if (!isCampaignEnabled) return
    voucherWithServiceCachedDataService.getVoucherByLogisticServiceType(type.toLogisticServiceType())
        ?.let { validateVoucher(it) }
    // Runs even when no voucher was found.
    syntax.estimateCost()
}
