package com.raldano.client.mobile.ui.garbefen.c2c

import app.garbefen.lambdas.PinTimerStateLambda
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Applies the time and expiry flag to the UI state in one reduce call.
 */
private suspend fun Syntax<DetailsAwbC2CUiState, *>.setPinTimer(time: Int, isExpired: Boolean) =
    reduce(PinTimerStateLambda(time, isExpired))
