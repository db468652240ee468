/*
 * Defines the one-off events the settings screen can produce as a sealed hierarchy, so a `when`
 * over them can be exhaustive without an else branch; navigation targets are grouped under the
 * nested Navigation class.
 */
package com.raldano.client.mobile.ui.settings

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsSideEffects

sealed interface SettingsScreenSideEffects {
    data class CopyUserIdToClipboard(val userId: String) : SettingsScreenSideEffects
    /**
     * The token is nullable, so a handler of this event must cope with a missing token.
     */
    data class CopyAccessTokenToClipboard(val accessToken: String?) : SettingsScreenSideEffects
    data class UpdateLanguage(val languageCode: String) : SettingsScreenSideEffects
    data class Error(val data: AppException) : SettingsScreenSideEffects
    data class Loading(val isVisible: Boolean) : SettingsScreenSideEffects
    data object RestartApp : SettingsScreenSideEffects

    /**
     * Being sealed and nested, Navigation lets callers match all navigation events with one branch
     * or each target separately.
     */
    sealed class Navigation : SettingsScreenSideEffects {
        data object ToNotificationsFragment : Navigation()
        data object ToOneTrust : Navigation()
    }
}
