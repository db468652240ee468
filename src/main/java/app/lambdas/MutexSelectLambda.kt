@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import kotlinx.coroutines.sync.MutexImpl
import kotlin.coroutines.CoroutineContext

/**
 * What a cancelled select on a mutex's lock does (DispatchingFunction3 kind 9 builds it; [kind] is
 * the one it passes): the lock taken for [owner] is given back. Written from that caller.
 */
internal class MutexSelectLambda(
    private val kind: Int,
    private val mutex: MutexImpl,
    private val owner: Any?,
) : (Throwable, Any?, CoroutineContext) -> Unit {
    override fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) {
        mutex.unlock(owner)
    }
}
