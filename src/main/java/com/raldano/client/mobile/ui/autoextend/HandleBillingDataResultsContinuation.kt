/*
 * Continuation object for handleBillingDataResults. invokeSuspend records the Result, sets the
 * sign bit of labelFlags and calls handleBillingDataResults again with a null argument and this
 * object.
 */
package com.raldano.client.mobile.ui.autoextend

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class HandleBillingDataResultsContinuation(
    private val viewModel: SolleVexViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed Result is kept in savedSecond, because this class has no separate result
        // field.
        this.savedSecond = result
        // Sign bit flags that the state machine is being resumed
        labelFlags = labelFlags or Int.MIN_VALUE
        return viewModel.handleBillingDataResults(null, this)
    }
}
