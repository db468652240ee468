/*
 * A closed hierarchy of effects for the in-delivery AWB details flow: navigation targets grouped
 * under Navigation, plus loading visibility, clipboard copy, analytics logging and errors.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface DetailsAwbInDeliverySideEffects {
    /**
     * Nesting under Navigation lets a `when` match every route in one branch before the other
     * effects.
     */
    sealed interface Navigation : DetailsAwbInDeliverySideEffects {
        data object ToHomePage : Navigation
        data class ToCall(val courierPhone: String) : Navigation
        data object ToPayment : Navigation
        data class ToDeliveryOptions(val deliveryOptionsPayload: DeliveryOptionsPayload) : Navigation
        data class ToBrowser(val url: String) : Navigation
    }

    /**
     * The flag carries the wanted visibility, so one type both shows and hides loading.
     */
    data class Loading(val isVisible: Boolean) : DetailsAwbInDeliverySideEffects
    data class OnCopyToClipboard(val awbNumb: String) : DetailsAwbInDeliverySideEffects
    data class LogAnalyticEvent(val analyticsEvent: AnalyticsEvent) : DetailsAwbInDeliverySideEffects
    data class Error(val data: AppException) : DetailsAwbInDeliverySideEffects
}
