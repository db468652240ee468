/*
 * Builds the navigation action from the language picker to the tutorial screen, which takes no
 * arguments and uses the action id from the navigation graph resources.
 */
package com.raldano.client.mobile.ui.selectlanguage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class SelectLanguageFragmentDirections private constructor() {
    companion object {
        fun actionSelectLanguageFragmentToTutorialFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectLanguageFragment_to_tutorialFragment)
    }
}
