/*
 * Defines the one-off effects of the welcome screen: an error, loading visibility, an analytics
 * event and three navigation targets. Navigation is sealed, so the fragment's when over it must
 * cover each target.
 */
package com.raldano.client.mobile.ui.welcome

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed interface WelcomeSideEffects {

    data class Error(val data: AppException) : WelcomeSideEffects

    data class Loading(val isVisible: Boolean) : WelcomeSideEffects

    sealed class Navigation : WelcomeSideEffects {
        data object ToHome : Navigation()

        data object ToEmag : Navigation()

        data object ToRegister : Navigation()
    }

    data class LogAnalyticEvent(val event: FirebaseAnalyticsEvent.Custom) : WelcomeSideEffects

}
