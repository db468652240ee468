/*
 * Starts a platform countdown that calls the given action once duration milliseconds pass; the
 * timer is not returned, so it cannot be cancelled.
 */
package com.raldano.client.mobile.ui.utils.countdown

import android.os.CountDownTimer

object SimpleCountdownTimer {
  fun start(
    duration: Long,
    actionOnFinish: () -> Unit,
  ) {
    object : CountDownTimer(duration, 1000) {
      /**
       * Per-second ticks do nothing.
       */
      override fun onTick(millisUntilFinished: Long) {
      }

      override fun onFinish() {
        actionOnFinish.invoke()
      }
    }.start()
  }
}
