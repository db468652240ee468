/*
 * Supplies the navigation action from the language confirmation dialog to the settings screen as a
 * NavDirections that carries no arguments.
 */
package com.raldano.client.mobile.ui.settings.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class LanguageConfirmationDialogBoxFragmentDirections {
  companion object {
    fun actionConfirmationDialogBoxFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationDialogBoxFragment_to_settingsFragment)
  }
}
