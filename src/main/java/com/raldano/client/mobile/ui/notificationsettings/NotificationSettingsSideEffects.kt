/*
 * Sealed set of one-off events for the notification settings screen, so a `when` over it covers
 * four cases: one with no data, a loading-visibility flag, an AppException, and a
 * FirebaseUserProperty for marketing status changes.
 */
package com.raldano.client.mobile.ui.notificationsettings

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseUserProperty

sealed interface NotificationSettingsSideEffects {
    data object GoToNotificationsSettings : NotificationSettingsSideEffects
    data class Loading(val isVisible: Boolean) : NotificationSettingsSideEffects
    data class Error(val data: AppException) : NotificationSettingsSideEffects
    data class OnMarketingNotificationStatusChange(val firebaseUserProperty: FirebaseUserProperty) : NotificationSettingsSideEffects
}
