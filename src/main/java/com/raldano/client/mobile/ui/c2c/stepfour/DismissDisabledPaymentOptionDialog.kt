/*
 * Orbit intent that hides the disabled-payment-option dialog through one state reduce.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<C2CStepFourUIState, C2CStepFourSideEffect>.dismissDisabledPaymentOptionDialog() {
    reduce { state.dismissDisabledPaymentOptionDialog() }
}
