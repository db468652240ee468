package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls navigateBack on the receiver. The receiver must be an ExtendCysafenTimeFragment, or invoke
 * throws ClassCastException.
 */
internal class NavigateBackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke() {
        (this.receiver as ExtendCysafenTimeFragment).navigateBack()
    }
}
