/*
 * Continuation object for the suspending getExtendOptionModels. On resume it stores the Result,
 * sets the sign bit of labelFlags and calls getExtendOptionModels again, with null for both value
 * arguments and itself as the continuation.
 */
package com.raldano.client.mobile.ui.autoextend

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class GetExtendOptionModelsContinuation(
    private val viewModel: SolleVexViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var result: Any? = null
    /**
     * ORing in the sign bit keeps the low bits, so a value of 1 becomes -2147483647.
     */
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit flags that the state machine is being resumed
        labelFlags = labelFlags or Int.MIN_VALUE
        return viewModel.getExtendOptionModels(null, null, this)
    }
}
