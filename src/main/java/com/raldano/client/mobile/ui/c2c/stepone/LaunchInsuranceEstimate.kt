/*
 * Starts a cost estimate for the insurance extra service through the same cost-type launcher as
 * cash on delivery.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceCostType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun C2CStepOneViewModel.launchInsuranceEstimate(
    syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>
) {
    syntax.launchEstimateCostByCostType(type = ExtraServiceCostType.INSURANCE)
}
