/*
 * Lists the one-off events that DetailsAwbPudoViewModel posts to its screen: errors, loading
 * toggles, share text, analytics and navigation requests. The classes nested in Navigation extend
 * DetailsAwbPudoSideEffects directly, so an is Navigation check does not match them.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.model

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class DetailsAwbPudoSideEffects {
    data class Error(val data: AppException) : DetailsAwbPudoSideEffects()
    data class Loading(val isVisible: Boolean) : DetailsAwbPudoSideEffects()
    data class OnShare(val info: String) : DetailsAwbPudoSideEffects()
    data class SendAnalyticsEvent(val event: AnalyticsEvent) : DetailsAwbPudoSideEffects()
    sealed class Navigation : DetailsAwbPudoSideEffects() {
        data object GoBack : DetailsAwbPudoSideEffects()
        class ToMapsApp(
            val address: String?,
            val lat: Double?,
            val lng: Double?,
        ) : DetailsAwbPudoSideEffects()
        class ToBrowser(val url: String) : DetailsAwbPudoSideEffects()
        class ToDeliveryOptions(val awbId: Long) : DetailsAwbPudoSideEffects()
    }
}
