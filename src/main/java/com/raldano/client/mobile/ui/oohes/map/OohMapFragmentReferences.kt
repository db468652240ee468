package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The bound references that OohMapScreenContent hands to the map screen. Each calls its member on
 * the receiver, which must be of the owner type given, or invoke throws ClassCastException.
 */

internal class CysafenSelectedReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<CysafenSelectionResult, Any?> {
    override fun invoke(p1: CysafenSelectionResult) {
        (this.receiver as OohMapFragment).onC2CRecipientCysafenSelected(p1)
    }
}

internal class NoPickupPointsReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (this.receiver as OohMapFragment).showNoPickupPointsInAreaMessage()
    }
}
