/*
 * Routes a cancellation signal to one of several targets picked by the integer kind. A coroutine
 * Job is cancelled, a text field selection manager has its preview highlight cleared, a
 * transformed text field state is reset and committed, and a location tracker is stopped at most
 * once. The kind and target must be given as a matching pair, because each branch casts target to
 * its own type and a mismatch throws ClassCastException.
 */
package app.cancel

import android.os.CancellationSignal
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import app.dispatch4.LocationTracker
import kotlinx.coroutines.Job

/** Cancellation listener; [kind] selects what [target] is and how it is cancelled. */
class CancelAction(private val kind: Int, private val target: Any?) :
    CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (kind) {
            0 -> (target as Job).cancel()
            1 -> {
                (target as TextFieldSelectionManager?)?.clearPreviewHighlight()
            }
            2 -> {
                val tfs = target as TransformedTextFieldState
                val state = tfs.a
                val transformation = tfs.b
                // Tracked changes are cleared before the highlight is removed and the buffer is
                // committed. The commit then records no earlier changes, and MergeIfPossible tells
                // the undo behavior it may merge this edit.
                state.mainBuffer.changeTracker.clearChanges()
                val buffer = state.mainBuffer
                buffer.clearHighlight()
                tfs.a(buffer)
                state.commitEditAsUser(
                    transformation,
                    true,
                    TextFieldEditUndoBehavior.MergeIfPossible,
                )
            }
            else -> {
                val tracker = target as LocationTracker
                // Only the first cancellation stops the tracker
                synchronized(tracker) {
                    if (tracker.stopped) return
                    tracker.stopped = true
                }
                // The callback is cleared and updates are removed outside the lock; a repeated
                // cancel has already returned above.
                tracker.callback = null
                tracker.locationManager.removeUpdates(tracker)
                // A pending timeout runnable is removed from the handler and forgotten, so it does
                // not run after the stop.
                tracker.pendingTimeout?.let {
                    tracker.handler.removeCallbacks(it)
                    tracker.pendingTimeout = null
                }
            }
        }
    }
}
