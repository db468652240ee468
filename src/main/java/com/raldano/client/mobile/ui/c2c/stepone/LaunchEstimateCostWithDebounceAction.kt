/*
 * Waits 500 ms, then runs the view model's cost estimate for the configured extra-service cost
 * type.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.ui.c2c.stepone.extraservices.ExtraServiceCostType
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

internal class LaunchEstimateCostWithDebounceAction(
    private val model: C2CStepOneViewModel,
    private val costType: ExtraServiceCostType,
) {

    suspend operator fun invoke(context: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>) {
        // This pause happens before every estimate.
        delay(500)
        with(model) { context.launchEstimateCostByCostType(costType) }
    }
}
