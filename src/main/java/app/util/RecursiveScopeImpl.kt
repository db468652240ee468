// Reaches into internal members of the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Implementation of [DeepRecursiveScope].
 */
class PublicImpl<T, R> :
    DeepRecursiveScope<T, R>(),
    Continuation<Any?> {
  /**
   * Function body currently being run, compared by identity to tell a call on the same function
   * from a call on another one.
   */
  var block: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)? = null
  var value: Any? = null
  var continuation: Continuation<Any?>? = null

  /**
   * Starts as a success holding null until resumeWith stores a real outcome.
   */
  var result: Result<Any?> = Result.success(null)

  @Suppress("UNCHECKED_CAST")
  override suspend fun callRecursive(value: T): R =
      suspendCoroutineUninterceptedOrReturn { cont ->
        continuation = cont as Continuation<Any?>
        // Rather than calling the block, this stores the argument and the resume point in fields
        // and suspends, so no nested call happens on the current stack.
        this.value = value
        COROUTINE_SUSPENDED
      }

  @Suppress("UNCHECKED_CAST")
  override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S =
      suspendCoroutineUninterceptedOrReturn { cont ->
        val owner = this@callRecursive.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
        val currentBlock = this@PublicImpl.block
        if (owner !== currentBlock) {
          this@PublicImpl.block = owner
          // Restores the calling function's block once the call into another function completes.
          continuation = CrossFunctionCompletionContinuation(
            EmptyCoroutineContext, this@PublicImpl, currentBlock, cont as Continuation<Any?>)
        } else {
          // For the same function, the caller can be resumed directly because there is no block to
          // restore.
          continuation = cont as Continuation<Any?>
        }
        this@PublicImpl.value = value
        COROUTINE_SUSPENDED
      }

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  override fun resumeWith(result: Result<Any?>) {
    // A null continuation marks that nothing is pending, and result keeps the final value or
    // failure.
    continuation = null
    this.result = result
  }
}
