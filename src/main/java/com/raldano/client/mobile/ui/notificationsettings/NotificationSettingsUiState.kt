/*
 * Immutable state for the notification settings screen: the list of item models, a global enabled
 * flag, and a separate email consent item with its own visibility flag.
 */
package com.raldano.client.mobile.ui.notificationsettings

import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItemModel

data class NotificationSettingsUiState(
    val listOfNotificationSettings: List<NotificationItemModel>,
    val areNotificationSettingsEnabled: Boolean,
    val emailConsentModel: NotificationItemModel,
    val isEmailConsentShown: Boolean
) {
    companion object {

        /**
         * Initial value: an empty list, settings counted as enabled, and the email consent hidden
         * behind a default placeholder model.
         */
        fun default(): NotificationSettingsUiState {
            return NotificationSettingsUiState(
                listOfNotificationSettings = listOf(),
                areNotificationSettingsEnabled = true,
                emailConsentModel = NotificationItemModel.default(),
                isEmailConsentShown = false
            )
        }
    }
}
