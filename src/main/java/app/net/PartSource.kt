/*
 * Exposes the MultipartReader's current part as a Source, reading at most that part's remaining
 * bytes from the shared underlying source. A part can be read only while the reader's currentPart
 * is this instance, and close detaches it. Each read narrows the shared source's timeout and
 * deadline to this part's, then restores them.
 */
package app.net

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MultipartReader
import okio.Buffer
import okio.Source
import okio.Timeout

class PartSource(val multipartReader: MultipartReader) : Source {

    val timeout = Timeout()

    override fun close() {
        // Clears currentPart only if it still points here, so closing a stale part does not detach
        // a newer one.
        if (multipartReader.currentPart == this) {
            multipartReader.currentPart = null
        }
        // Nothing to close.
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: " + byteCount)
        if (multipartReader.currentPart != this) throw IllegalStateException("closed")

        // Apply this part's timeout to the underlying source while reading, then restore it.
        val realTimeout = multipartReader.source.timeout()
        val previousTimeoutNanos = realTimeout.timeoutNanos()
        // Uses the smaller of the two timeouts, with zero treated as no timeout; a part timeout of
        // 0 and a source timeout of 5s gives 5s.
        realTimeout.timeout(
            Timeout.minTimeout(timeout.timeoutNanos(), realTimeout.timeoutNanos()),
            TimeUnit.NANOSECONDS
        )
        if (realTimeout.hasDeadline()) {
            val previousDeadlineNanos = realTimeout.deadlineNanoTime()
            if (timeout.hasDeadline()) {
                // When both have deadlines the earlier one wins: a source deadline at 10s and a
                // part deadline at 4s gives 4s.
                realTimeout.deadlineNanoTime(Math.min(realTimeout.deadlineNanoTime(), timeout.deadlineNanoTime()))
            }

            try {
                val result = multipartReader.currentPartBytesRemaining(byteCount)
                // currentPartBytesRemaining caps the request at this part's remaining bytes; zero
                // means the part has ended, which is reported as -1.
                return if (result == 0L) -1L else multipartReader.source.read(sink, result)
            } finally {
                realTimeout.timeout(previousTimeoutNanos, TimeUnit.NANOSECONDS)
                if (timeout.hasDeadline()) {
                    realTimeout.deadlineNanoTime(previousDeadlineNanos)
                }
            }
        } else {
            if (timeout.hasDeadline()) {
                realTimeout.deadlineNanoTime(timeout.deadlineNanoTime())
            }

            try {
                val result = multipartReader.currentPartBytesRemaining(byteCount)
                return if (result == 0L) -1L else multipartReader.source.read(sink, result)
            } finally {
                realTimeout.timeout(previousTimeoutNanos, TimeUnit.NANOSECONDS)
                if (timeout.hasDeadline()) {
                    // The source had no deadline before this read, so any deadline set above is
                    // cleared rather than restored.
                    realTimeout.clearDeadline()
                }
            }
        }
    }

    override fun timeout(): Timeout {
        return timeout
    }
}
