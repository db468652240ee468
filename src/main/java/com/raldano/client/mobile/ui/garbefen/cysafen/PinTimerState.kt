package com.raldano.client.mobile.ui.garbefen.cysafen

import java.util.Date

/**
 * State of a PIN countdown timer.
 *
 * @property seconds        Countdown duration in seconds
 * @property remainingSeconds Remaining seconds of the countdown
 * @property expiryDate     Date when the PIN expires
 * @property didEnterAlertExpiryTime Whether the alert expiry time was reached
 */
data class PinTimerState(
    val seconds: Int,
    val remainingSeconds: Int,
    val expiryDate: Date,
    val didEnterAlertExpiryTime: Boolean
)
