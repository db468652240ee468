/*
 * Defines the closed set of one-off effects for step one, covering loading, errors, scrolling,
 * focus, analytics and navigation.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed interface C2CStepOneSideEffect {
    data class Loading(val isVisible: Boolean) : C2CStepOneSideEffect
    data class Error(val data: AppException) : C2CStepOneSideEffect
    data class ScrollToPosition(val itemPosition: Int) : C2CStepOneSideEffect
    data object ClearFieldsFocus : C2CStepOneSideEffect
    data class LogAnalyticEvent(val event: FirebaseAnalyticsEvent.Custom) : C2CStepOneSideEffect

    /**
     * As a nested sealed class, Navigation lets a when over it stay exhaustive over just its two
     * destinations.
     */
    sealed class Navigation : C2CStepOneSideEffect {
        data object ToHome : Navigation()
        data object ToStepTwo : Navigation()
    }
}
