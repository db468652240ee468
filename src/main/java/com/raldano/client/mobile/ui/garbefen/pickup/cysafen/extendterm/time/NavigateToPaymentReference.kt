package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes the selected payload to navigateToPayment, which either returns it as a fragment result
 * or opens the payment screen. The receiver must be an ExtendCysafenTimeFragment.
 */
internal class NavigateToPaymentReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<PickUpTermsExtensionPayload, Any?> {

    override fun invoke(pickUpTermsPayload: PickUpTermsExtensionPayload) {
        (this.receiver as ExtendCysafenTimeFragment).navigateToPayment(pickUpTermsPayload)
    }
}
