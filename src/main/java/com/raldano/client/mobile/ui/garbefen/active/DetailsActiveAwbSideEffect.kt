/*
 * Models, as a sealed hierarchy, the effects the active-AWB details screen can emit: toggling a
 * loader, reporting an AppException, logging analytics, copying an AWB number, and navigating, so
 * a `when` over it must cover every variant.
 */
package com.raldano.client.mobile.ui.garbefen.active

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

sealed interface DetailsActiveAwbSideEffect {

    data class Loading(val isVisible: Boolean) : DetailsActiveAwbSideEffect
    data class Error(val data: AppException) : DetailsActiveAwbSideEffect
    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent) : DetailsActiveAwbSideEffect

    data class OnCopyToClipboard(val awbNumb: String) : DetailsActiveAwbSideEffect

    /**
     * Nesting destinations here lets a handler match Navigation as one case or branch over each
     * destination.
     */
    sealed class Navigation : DetailsActiveAwbSideEffect {
        data object Back : Navigation()

        /**
         * A plain class, not data, so two instances with equal fields are not equal;
         * ToAddressDetails carries identical fields.
         */
        class ToAddresses(
            val addressesNavType: ToAddressNavIntention,
            val awbId: Long
        ) : Navigation()

        class ToAddressDetails(
            val addressesNavType: ToAddressNavIntention,
            val awbId: Long
        ) : Navigation()

        class ToBrowserApp(val url: String) : Navigation()

        class ToRedirectToOohList(val payload: OohMapPayload) : Navigation()
        /**
         * Every field is nullable, so a handler must cope with any being absent.
         */
        class ToMapsApp(
            val address: String?,
            val lat: Double?,
            val lng: Double?
        ) : Navigation()

        class ToOohesMaps(
            val payload: OohMapPayload
        ) : Navigation()

        data class ToCall(
            val contactPointPhone: String
        ) : Navigation()

        data class ToRateCourier(
            val awbId: Long,
            val courierName: String?,
        ) : Navigation()
    }
}
