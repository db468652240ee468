/*
 * Navigation events that the live-tracking coordinator maps to leaving the screen, delivery
 * options, payment or a browser overlay.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking

import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload

sealed class NavLiveTracking {
    object ToHomeFragment : NavLiveTracking()

    class ToDeliveryOptions(val payload: DeliveryOptionsPayload) : NavLiveTracking()

    class ToPayment(val awbId: Long) : NavLiveTracking()

    class ToBrowser(val url: String) : NavLiveTracking()
}
