package app.remoteconfig2

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/** A [Runnable] that sends a [ConfigUpdate] to the [ProducerScope] */
class ConfigUpdateTask(val scope: ProducerScope<ConfigUpdate>, val configUpdate: ConfigUpdate, val mode: Int) :
    Runnable {
    override fun run() {
        // Both modes perform the same send
        when (mode) {
            // Blocks the running thread until the channel takes the update; a closed channel fails
            // the send without throwing.
            0 -> scope.trySendBlocking(configUpdate)
            else -> scope.trySendBlocking(configUpdate)
        }
    }
}
