/*
 * Shows a live countdown to expirationDate. A remembered expiry service supplies the starting
 * seconds, and a one-second timer started in a DisposableEffect writes each tick into a remembered
 * int state, which content receives together with the service.
 */
package com.raldano.client.mobile.ui.common.countdowntimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import java.util.Date

@Composable
fun CountdownTimerComponent(
    expirationDate: Date,
    onFinished: () -> Unit = {  },
    content: @Composable (
        remainingTime: Int,
        service: ExpiryTimerServiceImpl,
    ) -> Unit,
) {
    val service = remember(expirationDate) {
        ExpiryTimerServiceImpl().apply {
            this.expiryDate = expirationDate
            setExpiryAlertDuration(4)
        }
    }

    val remainingTime = remember (expirationDate) {
        mutableIntStateOf(service.getRemainingSeconds())
    }

    // Handle side effects with DisposableEffect for cleanup of timer start/stop
    DisposableEffect(expirationDate) {
        // Seconds are scaled to milliseconds, so 90 remaining seconds gives a 90000 ms timer; a
        // new expirationDate cancels this timer through onDispose and starts another.
        val timer = ExpiryCountDownTimer(service.getRemainingSeconds() * 1000L,
                { onFinished() }, remainingTime)
        timer.start()

        onDispose {
            timer.cancel()
        }
    }

    content.invoke(remainingTime.intValue, service)
}
