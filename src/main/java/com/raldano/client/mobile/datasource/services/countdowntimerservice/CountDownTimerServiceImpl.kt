/*
 * Wraps Android's CountDownTimer so that at most one timer runs per instance: each start cancels
 * and drops the previous timer before building and starting a new one.
 */
package com.raldano.client.mobile.datasource.services.countdowntimerservice

import android.os.CountDownTimer

import javax.inject.Inject

class CountDownTimerServiceImpl @Inject constructor() : CountDownTimerService {

    private var countDownTimer: CountDownTimer? = null

    override fun startCountDownTimer(countDownInterval: Long, timerDurationMillis: Long, setOnTick: (Long) -> Unit) {
        stopCountDownTimer()

        countDownTimer = object : CountDownTimer(timerDurationMillis, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                setOnTick(millisUntilFinished)
            }

            override fun onFinish() {
                // The finish callback reports 0, so callers always see a final tick at zero
                // remaining time.
                setOnTick(0L)
            }
        }.start()
    }

    override fun stopCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
