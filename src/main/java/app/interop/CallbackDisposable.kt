/*
 * Undoes one registration when disposed, and kind chooses the work: kind 0 detaches a callback
 * from the shared per-path file observer map and stops that observer once no callbacks remain,
 * while every other kind removes a Runnable from a HandlerContext's handler. owner and payload are
 * cast to the types their kind expects, so a mismatched pair makes dispose fail with a cast error.
 */
package app.interop

import androidx.datastore.core.MulticastFileObserver
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

/**
 * [DisposableHandle] that either unregisters a file observer callback or
 * removes a runnable from a handler, depending on [kind].
 */
public class CallbackDisposable(
    public val kind: Int,
    public val owner: Any?,
    public val payload: Any?,
) : DisposableHandle {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            KIND_FILE_OBSERVER_REMOVE_OBSERVER -> {
                val canonicalPath = owner as String
                val observer = payload as (Any?) -> Unit
                synchronized(MulticastFileObserver.c) {
                    val companion = MulticastFileObserver.Companion
                    val fileObserver = companion.fileObservers[canonicalPath]
                    // A missing entry means nothing is watched for this path, so a repeated
                    // dispose does nothing here.
                    if (fileObserver != null) {
                        fileObserver.b.remove(observer)
                        // Stop watching once the last callback for this path is gone.
                        if (fileObserver.b.isEmpty()) {
                            companion.fileObservers.remove(canonicalPath)
                            fileObserver.stopWatching()
                        }
                    }
                }
            }
            else -> {
                val contextImpl = owner as HandlerContext
                val block = payload as Runnable
                contextImpl.b.removeCallbacks(block)
            }
        }
    }

    public companion object {
        public const val KIND_FILE_OBSERVER_REMOVE_OBSERVER: Int = 0
    }
}
