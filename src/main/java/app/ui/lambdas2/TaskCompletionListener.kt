/*
 * Resumes a suspended coroutine once a Play services Task completes, passing on its result, its
 * exception or its cancellation.
 */
package app.ui.lambdas2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompletionListener<TResult : Any?>(
    private val continuation: CancellableContinuation<TResult>,
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        // The exception is checked first and returns early, so task.result is never read for a
        // failed task, where reading it throws.
        task.exception?.also {
            continuation.resumeWithException(it)
            return
        }
        // A cancelled task with no exception cancels the continuation instead of resuming it.
        if (task.isCanceled) {
            continuation.cancel()
        } else {
            continuation.resume(task.result)
        }
    }
}
