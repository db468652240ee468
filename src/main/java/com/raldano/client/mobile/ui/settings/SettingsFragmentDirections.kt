/*
 * Builds the argument-free navigation action from the settings screen to notification settings,
 * using only the action id.
 */
package com.raldano.client.mobile.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class SettingsFragmentDirections private constructor() {
  companion object {
    public fun actionSettingsFragmentComposeToNotificationSettingsFragmentCompose2():
        NavDirections =
        ActionOnlyNavDirections(
            R.id.action_settingsFragmentCompose_to_notificationSettingsFragmentCompose2
        )
  }
}
