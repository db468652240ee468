/*
 * Drives the view model's PIN timer from an Android countdown, pushing remaining seconds with an
 * alert flag on each tick, then an expired state.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import android.os.CountDownTimer
import com.raldano.client.mobile.ui.utils.extension.toSeconds

/**
 * The 1000 ms interval makes onTick fire about once a second.
 */
internal class PinCountDownTimer(
    millisInFuture: Long,
    private val viewModel: DetailsAwbC2CViewModel,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        // Finishing reports zero seconds with the expired flag set.
        viewModel.setPinTimer(0, true)
    }

    override fun onTick(millisUntilFinished: Long) {
        // This flag comes from the expiry service, not from the countdown.
        viewModel.setPinTimer(
            millisUntilFinished.toSeconds(),
            viewModel.expiryTimerService.didEnterAlertExpiryTime(),
        )
    }
}
