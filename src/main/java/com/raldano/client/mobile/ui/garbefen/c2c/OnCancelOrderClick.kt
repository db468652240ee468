package com.raldano.client.mobile.ui.garbefen.c2c

import app.garbefen.lambdas.C2CScreenIntentLambda
import org.orbitmvi.orbit.syntax.Syntax

// Function to handle when the cancel order button is clicked
internal suspend fun Syntax<DetailsAwbC2CState, DetailsAwbC2CSideEffects>.onCancelOrderClick() {
    // This only changes state; no cancel request is sent here.
    reduce(C2CScreenIntentLambda(2))
}
