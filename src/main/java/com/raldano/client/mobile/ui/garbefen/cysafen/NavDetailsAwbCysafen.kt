/*
 * Navigation events that DetailsAwbCysafenViewModel posts for its fragment, carrying an AWB id, an
 * extension payload, or a location for a maps app.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen

import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenTermsPayload

sealed class NavDetailsAwbCysafen {
    class ToDeliveryOptions(
        val awbId: Long
    ) : NavDetailsAwbCysafen()

    class ToExtendCysafenTime(
        val payload: CysafenTermsPayload
    ) : NavDetailsAwbCysafen()

    /**
     * The ViewModel fills either the address or both coordinates, never both.
     */
    class ToMapsApp(
        val address: String?,
        val lat: Double?,
        val lng: Double?
    ) : NavDetailsAwbCysafen()
}
