@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lambdas

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.CoroutineContext

/**
 * What a cancelled select receive does with the [element] it was handed (DispatchingFunction3
 * kind 7 builds it; [kind] is the one it passes): the channel's undelivered-element handler gets
 * it, unless the channel had closed. Written from that caller.
 */
internal class BufferedChannelSelectLambda(
    private val element: Any?,
    private val channel: BufferedChannel<*>,
    private val select: SelectInstance<*>,
    private val kind: Int,
) : (Throwable, Any?, CoroutineContext) -> Unit {
    override fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) {
        if (element !== CHANNEL_CLOSED) {
            (channel.onUndeliveredElement as ((Any?) -> Unit)?)?.callUndeliveredElement(element, select.context)
        }
    }
}
