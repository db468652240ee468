/*
 * Navigation targets of the extension screen: home with an analytics event after a free extension,
 * or payment-type selection with the built payload.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm

import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenTermExtensionPayload
import com.raldano.client.mobile.tools.AnalyticsEvent

sealed class NavExtendCysafenTime {

    class ToHomeLogged(val analyticsEvent: AnalyticsEvent) : NavExtendCysafenTime()

    class ToSelectPaymentType(val payload: CysafenTermExtensionPayload) : NavExtendCysafenTime()
}
