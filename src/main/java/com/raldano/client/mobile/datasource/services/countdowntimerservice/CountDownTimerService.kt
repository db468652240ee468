package com.raldano.client.mobile.datasource.services.countdowntimerservice

/**
 * Reports the remaining milliseconds on each tick, and 0 at the end, so one callback covers both
 * ticking and finishing.
 */
interface CountDownTimerService {
    /**
     * Start a new count down timer
     * @param countDownInterval The interval at which the timer should tick
     * @param timerDurationMillis The duration of the timer in milliseconds
     * @param setOnTick A callback to be called when the timer ticks or finishes, with the remaining time in milliseconds
     */
    fun startCountDownTimer(countDownInterval: Long, timerDurationMillis: Long, setOnTick: (Long) -> Unit)

    /**
     * Stop the current count down timer
     */
    fun stopCountDownTimer()
}
