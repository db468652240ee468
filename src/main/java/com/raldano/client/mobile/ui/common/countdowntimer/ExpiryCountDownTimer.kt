package com.raldano.client.mobile.ui.common.countdowntimer

import android.os.CountDownTimer
import androidx.compose.runtime.MutableIntState
import com.raldano.client.mobile.ui.utils.extension.toSeconds

internal class ExpiryCountDownTimer(
    millisInFuture: Long,
    private val callback: () -> Unit,
    private val state: MutableIntState,
) : CountDownTimer(millisInFuture, 1000) {

    private var callbackInvoked = false

    /**
     * The callback can run here if a tick already reads zero; onFinish then does not run it again.
     */
    override fun onTick(millisUntilFinished: Long) {
        state.intValue = millisUntilFinished.toSeconds()
        if (state.intValue <= 0 && !callbackInvoked) {
            callbackInvoked = true
            callback.invoke()
        }
    }

    /**
     * Forces 0, since the last tick may still hold a positive second.
     */
    override fun onFinish() {
        state.intValue = 0
        if (!callbackInvoked) {
            callback.invoke()
        }
        callbackInvoked = false
    }
}
