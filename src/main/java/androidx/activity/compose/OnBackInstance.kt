/*
 * Starts a coroutine at construction that hands a buffered channel of back events to onBack, if
 * the callback is enabled at that moment; cancel closes the channel with a CancellationException
 * and then cancels the job.
 */
package androidx.activity.compose

import backhandler.OnBackCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class OnBackInstance(
    scope: CoroutineScope,
    var enabled: Boolean,
    onBack: suspend (Channel<Unit>) -> Unit,
    callback: OnBackCallback
) {
    val backEvents = Channel<Unit>(
        capacity = Channel.BUFFERED,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val job: Job = scope.launch {
        if (callback.isEnabled) {
            onBack(backEvents)
        }
    }

    fun cancel() {
        val cause = CancellationException("onBack cancelled")
        backEvents.cancel(cause)
        job.cancel()
    }
}
