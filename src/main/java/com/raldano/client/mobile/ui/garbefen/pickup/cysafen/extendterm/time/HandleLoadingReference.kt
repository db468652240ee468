/*
 * Forwards a Boolean to handleLoading on the receiver. The receiver must be a
 * FeedbackRequestListener, or invoke throws ClassCastException.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleLoadingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Boolean, Any?> {

    override fun invoke(p1: Boolean) {
        (this.receiver as FeedbackRequestListener).handleLoading(p1)
    }
}
