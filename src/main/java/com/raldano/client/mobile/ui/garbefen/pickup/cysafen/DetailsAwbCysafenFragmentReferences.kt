/*
 * Provides function objects whose invoke forwards to a method of DetailsAwbCysafenFragment. Each
 * class extends Kotlin's FunctionReferenceImpl, which keeps the arity, bound receiver, owner,
 * name, signature and flags given to its constructor. Each also implements the FunctionN interface
 * of its arity, so it can be passed wherever a lambda of that shape is expected.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen

import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The bound references that DetailsAwbCysafenScreenContent hands to the screen. Each calls its
 * member on the receiver, which must be of the owner type given, or invoke throws
 * ClassCastException.
 */

internal class NavigateBackReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Returning Unit satisfies the Any? result type of Function0; the same holds for the other
     * invoke methods.
     */
    override fun invoke() {
        (this.receiver as DetailsAwbCysafenFragment).navigateBack()
    }
}

internal class GoToExtendedCysafenTimeReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<PickUpTermsPayload, Any?> {
    /**
     * Passes the terms payload through unchanged.
     */
    override fun invoke(p1: PickUpTermsPayload) {
        (this.receiver as DetailsAwbCysafenFragment).onGoToExtendedCysafenTime(p1)
    }
}

internal class OpenMapsAppReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String?, Double?, Double?, Any?> {
    /**
     * The three nullable arguments reach onOpenMapsApp in the same order, nulls included.
     */
    override fun invoke(p1: String?, p2: Double?, p3: Double?) {
        (this.receiver as DetailsAwbCysafenFragment).onOpenMapsApp(p1, p2, p3)
    }
}

internal class OpenInBrowserReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(p1: String) {
        (this.receiver as DetailsAwbCysafenFragment).openInBrowser(p1)
    }
}

internal class CopyToClipboardReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(p1: String) {
        (this.receiver as DetailsAwbCysafenFragment).copyToClipboard(p1)
    }
}
