/*
 * Forwards each profiling result into a producer channel via non-suspending trySend, ignoring any
 * failed send.
 */
package app.profiling

import android.os.ProfilingResult
import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

class ProfilingResultConsumer(val scope: ProducerScope<ProfilingResult>) :
    Consumer<ProfilingResult> {
    override fun accept(result: ProfilingResult) {
        scope.trySend(result)
    }
}
