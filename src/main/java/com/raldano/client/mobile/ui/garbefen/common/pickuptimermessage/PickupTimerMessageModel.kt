/*
 * Holds a formatted date, the minutes left, a return flag and a startTimer flag.
 */
package com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage

data class PickupTimerMessageModel(
    val pickupFormattedDate: String,
    val minutesLeft: Int,
    val isReturn: Boolean,
    val startTimer: Boolean,
) {
    companion object {
        /**
         * A minutesLeft of -1 makes PickupTimerMessage show the expired text.
         */
        fun default() = PickupTimerMessageModel(
            pickupFormattedDate = "",
            minutesLeft = -1,
            isReturn = false,
            startTimer = false,
        )
    }
}
