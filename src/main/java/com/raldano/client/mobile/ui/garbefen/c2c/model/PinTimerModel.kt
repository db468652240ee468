/*
 * Holds timer state: total and remaining seconds, an expiry date string, and expired and return
 * flags.
 */
package com.raldano.client.mobile.ui.garbefen.c2c.model

data class PinTimerModel(
    val seconds: Int,
    val remainingSeconds: Int,
    val expiryDate: String,
    val isExpired: Boolean,
    val isReturn: Boolean
) {
    companion object {
        /**
         * Default: both counts are zero, the expiry date is empty and both flags are false.
         */
        fun default(): PinTimerModel {
            return PinTimerModel(
                seconds = 0,
                remainingSeconds = 0,
                expiryDate = "",
                isExpired = false,
                isReturn = false
            )
        }
    }
}
