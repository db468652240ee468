package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

/**
 * One-time events of the extend cysafen time screen that are not kept in the UI state.
 *
 * For example, Navigation
 */
sealed interface ExtendCysafenTimeSideEffects {

    data class LogAnalyticEvent(val analyticsEvent: AnalyticsEvent) : ExtendCysafenTimeSideEffects

    data class Loading(val isVisible: Boolean) : ExtendCysafenTimeSideEffects

    data class Error(val data: AppException) : ExtendCysafenTimeSideEffects

    /**
     * Navigation only groups these types. Its members implement ExtendCysafenTimeSideEffects, not
     * Navigation, so `is Navigation` never matches them.
     */
    interface Navigation {
        data class ToPayment(val pickUpTermsExtensionPayload: PickUpTermsExtensionPayload) :
            ExtendCysafenTimeSideEffects

        data object ToHomeLogged : ExtendCysafenTimeSideEffects

        data object ToPreviousDestination : ExtendCysafenTimeSideEffects
    }
}
