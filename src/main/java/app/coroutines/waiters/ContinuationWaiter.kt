@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.waiters

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter

// Forwards cancellation handling to the wrapped continuation
internal class ContinuationWaiter(
    val continuation: CancellableContinuationImpl<Boolean>
) : Waiter by continuation
