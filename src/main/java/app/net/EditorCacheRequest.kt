/*
 * Implements a CacheRequest over a DiskLruCache editor: body writes go through a forwarding sink
 * wrapped around the editor's index-1 sink, and abort closes that sink and aborts the editor.
 */
package app.net

import java.io.IOException
import okhttp3.Cache
import okhttp3.`Cache$RealCacheRequest$1`
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.closeQuietly
import okio.Sink

class EditorCacheRequest(val cache: Cache, val editor: DiskLruCache.Editor) : CacheRequest {
    val sink: Sink = editor.newSink(1)
    val forwardingSink: Sink
    var aborted = false

    init {
        this.forwardingSink = `Cache$RealCacheRequest$1`(cache, this, sink)
    }

    override fun abort() {
        // The check and set of aborted run under the cache lock, so concurrent abort calls raise
        // writeAbortCount at most once, and any repeat call returns early.
        synchronized(cache) {
            if (aborted) {
                return
            }
            aborted = true
            cache.writeAbortCount++
        }
        sink.closeQuietly()
        try {
            editor.abort()
        } catch (ignored: IOException) {
        }

    }

    override fun body(): Sink {
        return forwardingSink
    }
}
