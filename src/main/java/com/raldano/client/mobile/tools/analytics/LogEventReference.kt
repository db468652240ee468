package com.raldano.client.mobile.tools.analytics

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound reference `analyticsEventLogger::logEvent` as the compiler writes it, which the screens' decompiled
 * contents (the locker and pickup-point details, the lockers map) hand to their screens.
 */
internal class LogEventReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<AnalyticsEvent, Any?> {
    override fun invoke(p1: AnalyticsEvent) {
        (this.receiver as AnalyticsEventLogger).logEvent(p1)
    }
}
