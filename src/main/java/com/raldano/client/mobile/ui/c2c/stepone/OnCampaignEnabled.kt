/*
 * For an enabled campaign, looks up a cached voucher for the delivery type's logistic service
 * type, validates it when one exists, then re-estimates the cost through the given Orbit syntax.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.tools.toLogisticServiceType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun C2CStepOneViewModel.onCampaignEnabled(
    syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>,
    deliveryType: DeliveryType,
    isCampaignEnabled: Boolean
) {
    // A disabled campaign skips both voucher validation and cost estimation.
    if (isCampaignEnabled.not()) return

    voucherWithServiceCachedDataService
        .getVoucherByLogisticServiceType(deliveryType.toLogisticServiceType())
        ?.let {
            validateVoucher(it)
        }
    // The cost is re-estimated whether or not a cached voucher was found
    syntax.estimateCost()
}
