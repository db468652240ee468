/*
 * Describes the one-off effects that the extend-time payment screen can emit alongside its state:
 * a loading toggle, an analytics event to log, an AppException to report, and moves to other
 * destinations. Each effect is a direct subtype of the sealed interface, so a when over it can be
 * exhaustive.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent

sealed interface ExtendCysafenTimePaymentSideEffects {

    /**
     * isVisible true asks for the loading indicator to be shown, and false asks for it to be
     * hidden.
     */
    data class Loading(val isVisible: Boolean) : ExtendCysafenTimePaymentSideEffects

    data class LogAnalyticEvent(val analyticsEvent: AnalyticsEvent) : ExtendCysafenTimePaymentSideEffects

    data class Error(val data: AppException) : ExtendCysafenTimePaymentSideEffects

    /**
     * Navigation only groups these names. Each type implements ExtendCysafenTimePaymentSideEffects
     * directly, not Navigation, so a when over the sealed interface must list them one by one.
     */
    interface Navigation {
        /**
         * The link is carried exactly as given, with no check on its form or whether it is empty.
         */
        data class ToPayment(val paymentLink: String) : ExtendCysafenTimePaymentSideEffects

        data object ToHome : ExtendCysafenTimePaymentSideEffects

        data object ToChangeBilling : ExtendCysafenTimePaymentSideEffects

        data object ToAddBillingBusinessData : ExtendCysafenTimePaymentSideEffects

        data object ToAutoExtend : ExtendCysafenTimePaymentSideEffects

        data class ToExtendTime(val payload: PickUpTermsPayload) : ExtendCysafenTimePaymentSideEffects

        data object ToPreviousScreen : ExtendCysafenTimePaymentSideEffects
    }
}
