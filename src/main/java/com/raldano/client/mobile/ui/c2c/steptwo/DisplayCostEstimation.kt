package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Replaces any previous estimate whole; copy keeps the other state fields.
 */
suspend fun Syntax<C2CStepTwoState, C2CStepTwoSideEffects>.displayCostEstimation(
    response: EstimateCostResponse,
) = reduce { state.copy(costEstimation = response) }
