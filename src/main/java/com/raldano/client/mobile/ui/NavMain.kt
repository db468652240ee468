/*
 * Sealed hierarchy of main navigation targets, so a when over NavMain can be exhaustive without an
 * else branch; most targets are singletons and two carry data.
 */
package com.raldano.client.mobile.ui

import com.raldano.client.mobile.ui.garbefen.redirect.NotificationPayload

sealed class NavMain {

    /**
     * Home has Guest and Logged variants; matching on ToHome covers both at once.
     */
    sealed class ToHome : NavMain() {

        data object Guest : ToHome()
        data object Logged : ToHome()
    }

    data object ToCards : NavMain()
    data object ToVouchers : NavMain()
    data object ToH2L : NavMain()
    data object ToL2H : NavMain()
    data object ToC2C : NavMain()
    data object ToH2H : NavMain()
    data object ToL2L : NavMain()
    /**
     * As a data class it compares by awbNumber, so two searches for the same number are equal.
     */
    data class ToSearchAwb(val awbNumber: String) : NavMain()
    data class ToGarbeFen(val payload: NotificationPayload) : NavMain()
    data object ToAddresses : NavMain()
    data object ToPickupPoint : NavMain()
}
