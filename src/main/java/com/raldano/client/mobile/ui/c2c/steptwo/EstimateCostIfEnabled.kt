/*
 * Runs the cost estimate only when the given flag is true.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

suspend fun C2CStepTwoViewModel.estimateCostIfEnabled(enabled: Boolean) {
    if (enabled) estimateCost()
}
