/*
 * Lists the one-off effects step three can ask the screen to perform: navigation, clearing focus,
 * scrolling, loading visibility, analytics logging and error reporting. Because the interface is
 * sealed, a when over it can cover every case without an else.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

sealed interface C2CStepThreeSideEffects {

    /**
     * Groups the destinations so a handler can treat all navigation in one branch.
     */
    sealed class Navigation : C2CStepThreeSideEffects {

        data object ToHome : Navigation()

        data object ToStepTwo : Navigation()

        data object ToCysafenSelection : Navigation()

        data object ToContactsPermissionsSettings : Navigation()

        /**
         * Of the destinations, only this one carries data.
         */
        data class ToNextStep(val hasSwitchedSteps: Boolean) : Navigation()

    }

    data object ClearFieldsFocus : C2CStepThreeSideEffects

    data class ScrollToPosition(val itemPosition: Int) : C2CStepThreeSideEffects

    data class Loading(val isVisible: Boolean) : C2CStepThreeSideEffects

    data class LogAnalyticEvent(val event: FirebaseAnalyticsEvent.Custom) : C2CStepThreeSideEffects

    data class Error(val data: AppException) : C2CStepThreeSideEffects

}
