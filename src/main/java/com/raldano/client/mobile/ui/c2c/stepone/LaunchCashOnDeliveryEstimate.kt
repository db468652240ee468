/*
 * Starts a cost estimate for the cash-on-delivery extra service by passing its cost type to the
 * shared estimate launcher.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceCostType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun C2CStepOneViewModel.launchCashOnDeliveryEstimate(
    syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>
) {
    syntax.launchEstimateCostByCostType(type = ExtraServiceCostType.CASH_ON_DELIVERY)
}
