/*
 * Wraps the language-to-tutorial action id in ActionOnlyNavDirections, so this navigation passes
 * no arguments to the tutorial destination.
 */
package com.raldano.client.mobile.ui.selectlanguage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * Navigation actions available from [com.raldano.client.mobile.ui.selectlanguage.LanguageFragment].
 */
class LanguageFragmentDirections {
    companion object {
        fun actionSelectLanguageFragmentToTutorialFragment(
        ): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectLanguageFragment_to_tutorialFragment)
    }
}
