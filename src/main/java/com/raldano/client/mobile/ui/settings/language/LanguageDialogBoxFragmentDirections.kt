/*
 * Supplies the argument-free navigation action from the language dialog to the confirmation
 * dialog.
 */
package com.raldano.client.mobile.ui.settings.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class LanguageDialogBoxFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a new ActionOnlyNavDirections on each call.
     */
    fun actionLanguageDialogBoxFragmentToConfirmationDialogBoxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_languageDialogBoxFragment_to_confirmationDialogBoxFragment)
  }
}
