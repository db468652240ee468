/*
 * A sealed set of one-off effects for the details screen: navigation targets with their payloads,
 * a loading toggle, an error carrying an AppException, an analytics event and text to share.
 * Because the class is sealed, a when over it can be exhaustive.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class DetailsAwbCysafenSideEffects {

    /**
     * Its four nested members extend DetailsAwbCysafenSideEffects directly rather than Navigation,
     * so an is-Navigation check matches none of them.
     */
    sealed class Navigation : DetailsAwbCysafenSideEffects() {
        data object GoBack : DetailsAwbCysafenSideEffects()
        class ToExtendCysafenTime(val payload: PickUpTermsPayload) : DetailsAwbCysafenSideEffects()
        class ToBrowser(val url: String) : DetailsAwbCysafenSideEffects()
        class ToMapsApp(
            val address: String?,
            val lat: Double?,
            val lng: Double?
        ) : DetailsAwbCysafenSideEffects()
    }

    data class Loading(val isVisible: Boolean) : DetailsAwbCysafenSideEffects()
    data class Error(val data: AppException) : DetailsAwbCysafenSideEffects()
    data class SendAnalyticsEvent(val event: AnalyticsEvent) : DetailsAwbCysafenSideEffects()
    data class OnShare(val info: String) : DetailsAwbCysafenSideEffects()
}
