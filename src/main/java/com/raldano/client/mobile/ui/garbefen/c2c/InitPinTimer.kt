package com.raldano.client.mobile.ui.garbefen.c2c

import app.garbefen.lambdas.PinTimerReducer
import org.orbitmvi.orbit.syntax.Syntax

// Function to initialize the PIN timer with relevant information
internal suspend fun Syntax<DetailsAwbC2CState, DetailsAwbC2CSideEffects>.initPinTimer(
    pinTimeoutSeconds: Int,
    pin: String,
    isPinEnabled: Boolean,
    isRetryEnabled: Boolean
) {
    // PinTimerReducer takes pin before timeout, unlike this function's parameter order, so keep
    // the arguments matched by position.
    reduce(PinTimerReducer(pin, pinTimeoutSeconds, isPinEnabled, isRetryEnabled))
}
