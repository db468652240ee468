/*
 * Continuation object for refreshCardList. invokeSuspend records the Result, sets the sign bit of
 * labelFlags and calls refreshCardList again with a null argument and this object.
 */
package com.raldano.client.mobile.ui.autoextend

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class RefreshCardListContinuation(
    private val viewModel: SolleVexViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed Result goes into savedThird, because this class has no result field of its
        // own.
        this.savedThird = result
        // Sign bit flags that the state machine is being resumed
        labelFlags = labelFlags or Int.MIN_VALUE
        return viewModel.refreshCardList(null, this)
    }
}
