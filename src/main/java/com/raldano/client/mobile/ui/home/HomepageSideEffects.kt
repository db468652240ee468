/*
 * Defines the closed set of one-off effects that code in the home package can emit, with each
 * subtype carrying only the data needed to act on it. A nested sealed Navigation branch groups all
 * destination effects. A receiver can therefore match every navigation case in one branch and then
 * narrow it to a specific target. The remaining subtypes cover loading, errors, analytics, the
 * notification permission, clipboard copying and link handling.
 */
package com.raldano.client.mobile.ui.home

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

/**
 * Because the class is sealed, a `when` expression over these effects can be exhaustive without an
 * else branch, so adding a subtype makes such expressions fail to compile until they handle it.
 */
sealed class HomepageSideEffects {

    data class Loading(val isVisible: Boolean): HomepageSideEffects()

    data class Error(val data: AppException): HomepageSideEffects()

    data class LogAnalyticsEvent(val analyticsEvent: AnalyticsEvent): HomepageSideEffects()

    data object OnAskForNotificationPermission: HomepageSideEffects()

    data class OnCopyToClipboard(val awbNumb: String): HomepageSideEffects()

    data object CheckC2CPromoWidget: HomepageSideEffects()

    data class HandleEmagDeepLinks(val url: String): HomepageSideEffects()

    sealed class Navigation: HomepageSideEffects() {
        data class ToDeliveryOptions(
            val deliveryOptionsPayload: DeliveryOptionsPayload
        ): Navigation()
        /**
         * Unlike most of its siblings, this is a plain class, so two instances with equal payloads
         * are not equal and get no generated toString or copy.
         */
        class ToOohesMaps(val payload: OohMapPayload): Navigation()
        class ToRedirectToOohList(val payload: OohMapPayload): Navigation()
        data object ToC2CGarbeFen: Navigation()
        data class ToC2C(
            val preferredDeliveryType: DeliveryType?
        ): Navigation()
        data object ToDetailsAwbInDelivery: Navigation()
        data object ToActiveGarbeFen: Navigation()
        data object ToPudoGarbeFen: Navigation()
        data object ToCysafenGarbeFen: Navigation()
        data object ToPickupPoints: Navigation()
        data class ToBrowser(val url: String): Navigation()
        data object ToSearchAwb: Navigation()
        data object ToNotifications: Navigation()
        data object ToCards: Navigation()
        data object ToVouchers: Navigation()
        data object ToSolleVex: Navigation()
        data class ToExtendCysafenTime(
            val payload: PickUpTermsPayload
        ): Navigation()
        /**
         * Both fields are nullable, so the type itself allows either, both or neither of them to
         * be present.
         */
        data class ToMapsApp(
            val address: String?,
            val latLng: LatLng?,
        ): Navigation()
        data class ToAddresses(
            val addressesNavType: ToAddressNavIntention,
            val awbId: Long
        ): Navigation()
    }
}
