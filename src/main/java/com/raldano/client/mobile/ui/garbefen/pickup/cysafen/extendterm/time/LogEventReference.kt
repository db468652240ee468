/*
 * Passes an AnalyticsEvent to logEvent on the receiver. The receiver must be an
 * AnalyticsEventLogger, or invoke throws ClassCastException.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogEventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<AnalyticsEvent, Any?> {

    override fun invoke(p1: AnalyticsEvent) {
        (this.receiver as AnalyticsEventLogger).logEvent(p1)
    }
}
