/*
 * Defines the one-off effects the order payment screen emits: analytics events to log, errors
 * carrying an AppException, loading indicator toggles and navigation targets such as going back,
 * opening a URL or returning home.
 */
package com.raldano.client.mobile.ui.payment.compose

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed class OrderPaymentSideEffects {

    data class LogAnalyticsEvent(val event: AnalyticsEvent) : OrderPaymentSideEffects()

    data class Error(val data: AppException) : OrderPaymentSideEffects()

    /**
     * isVisible set to true shows the loading indicator and false hides it.
     */
    data class Loading(val isVisible: Boolean) : OrderPaymentSideEffects()

    sealed class Navigation : OrderPaymentSideEffects() {

        data object GoBack : OrderPaymentSideEffects() {
            override fun toString(): String {
                return "GoBack"
            }
        }

        data class ToBrowser(val url: String) : OrderPaymentSideEffects()

        /**
         * isC2CPayment tells the home destination which payment flow just finished.
         */
        data class ToHomeUponPaymentComplete(val isC2CPayment: Boolean) :
            OrderPaymentSideEffects()

        data class ToHomeOnNoPaymentMethodsAvailable(
            val isC2CPayment: Boolean
        ) : OrderPaymentSideEffects()
    }
}
