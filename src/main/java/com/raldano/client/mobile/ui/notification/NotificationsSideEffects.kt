/*
 * Describes one-off effects for the notifications screen: navigating to the homepage or to one of
 * five ToDetailsAwb destinations, toggling the loading indicator, or reporting an AppException.
 */
package com.raldano.client.mobile.ui.notification

import com.raldano.client.mobile.datasource.models.local.exception.AppException

sealed interface NotificationsSideEffects {
    /**
     * Sealed, so an exhaustive when over Navigation stops compiling if a destination is left
     * unhandled.
     */
    sealed class Navigation : NotificationsSideEffects {
        data object ToHomepage : Navigation()
        data object ToDetailsAwbActive : Navigation()
        data object ToDetailsAwbInDelivery : Navigation()
        data object ToDetailsAwbCysafen : Navigation()
        data object ToDetailsAwbPudo : Navigation()
        data object ToDetailsAwbC2C : Navigation()
    }

    data class Loading(val isVisible: Boolean) : NotificationsSideEffects
    data class Error(val data: AppException) : NotificationsSideEffects
}
