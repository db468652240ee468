package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes the AppException to the fragment's handleError. The receiver must be an
 * ExtendCysafenTimeFragment, or invoke throws ClassCastException.
 */
internal class HandleErrorReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<AppException, Any?> {

    override fun invoke(p1: AppException) {
        (this.receiver as ExtendCysafenTimeFragment).handleError(p1)
    }
}
