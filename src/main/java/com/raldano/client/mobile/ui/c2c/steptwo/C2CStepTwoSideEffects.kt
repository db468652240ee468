/*
 * One-off events for the C2C step-two screen, kept apart from its UI state; being sealed, a `when`
 * over them can cover every case, with navigation targets grouped under Navigation.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed interface C2CStepTwoSideEffects {
    // COMMON

    data object ClearFieldsFocus : C2CStepTwoSideEffects
    /**
     * One event type both shows and hides loading, so each true needs a matching false.
     */
    data class Loading(val isVisible: Boolean) : C2CStepTwoSideEffects
    data class Error(val data: AppException) : C2CStepTwoSideEffects

    // LOG ANALYTIC EVENT
    data class LogAnalyticEvent(val event: FirebaseAnalyticsEvent.Custom) : C2CStepTwoSideEffects

    // SCROLL
    /**
     * Scrolls to the provided item position in the screen
     */
    data class ScrollToPosition(val itemPosition: Int) : C2CStepTwoSideEffects

    // NAVIGATION
    sealed class Navigation : C2CStepTwoSideEffects {
        /**
         * Plain objects because these destinations carry no arguments, unlike ToAddressDetails.
         */
        data object ToHome : Navigation()
        data object ToStepOne : Navigation()

        // Address Details

        data class ToAddressDetails(
            val navType: ToAddressNavIntention,
        ) : Navigation()

        // 3rd Step

        data object ToStepThree : Navigation()
    }
}
