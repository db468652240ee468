/*
 * Sealed set of one-off account events (loading visibility, feedback messages, navigation,
 * analytics, success and error), so a `when` over them can cover every case.
 */
package com.raldano.client.mobile.ui.myaccount

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed class MyAccountSideEffects {

    data class Loading(val isVisible: Boolean) : MyAccountSideEffects()

    sealed class FeedbackMessage : MyAccountSideEffects() {
        data object AccountDeletedSuccessfully : FeedbackMessage()
        data object AccountDeleteFailed : FeedbackMessage()
        data object PasswordChanged : FeedbackMessage()
    }

    sealed class Navigation : MyAccountSideEffects() {
        data object GoToSplash : MyAccountSideEffects()
        data object GoBack : MyAccountSideEffects()
    }

    /**
     * The event is nullable, so any handler of this effect must accept a null event.
     */
    data class SendAnalyticsEvent(val event: FirebaseAnalyticsEvent.Custom?) : MyAccountSideEffects()
    data object Success : MyAccountSideEffects()
    data class Error(val data: AppException) : MyAccountSideEffects()
}
