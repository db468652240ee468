/*
 * Wraps five DetailsAwbPudoFragment methods as FunctionReferenceImpl subclasses that also
 * implement the matching FunctionN interface, so each can be passed wherever a plain Kotlin
 * function type is expected. The constructor arguments go straight to FunctionReferenceImpl, and
 * each invoke uses only the receiver.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo

import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The bound references that DetailsAwbPudoScreenContent hands to the screen. Each calls its
 * member on the receiver, which must be of the owner type given, or invoke throws
 * ClassCastException.
 */

internal class NavigateBackReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The interface declares an Any? result, and this override returns Unit, which is a valid Any?
     * value.
     */
    override fun invoke() {
        (this.receiver as DetailsAwbPudoFragment).navigateBack()
    }
}

internal class GoToDeliveryOptionsReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Long, Any?> {
    /**
     * The Long is forwarded unchanged as the id for onGoToDeliveryOptions.
     */
    override fun invoke(p1: Long) {
        (this.receiver as DetailsAwbPudoFragment).onGoToDeliveryOptions(p1)
    }
}

internal class GoToMapsAppReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String?, Double?, Double?, Any?> {
    /**
     * All three arguments are nullable and are passed on unchecked, so a missing name or
     * coordinate reaches onGoToMapsApp as null.
     */
    override fun invoke(p1: String?, p2: Double?, p3: Double?) {
        (this.receiver as DetailsAwbPudoFragment).onGoToMapsApp(p1, p2, p3)
    }
}

internal class OpenInBrowserReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    /**
     * The URL string is non-null here and goes to openInBrowser exactly as given.
     */
    override fun invoke(p1: String) {
        (this.receiver as DetailsAwbPudoFragment).openInBrowser(p1)
    }
}

internal class CopyToClipboardReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    /**
     * The text is passed to copyToClipboard unchanged.
     */
    override fun invoke(p1: String) {
        (this.receiver as DetailsAwbPudoFragment).copyToClipboard(p1)
    }
}
