/*
 * Wraps the welcome-to-authentication action id in NavDirections; the private constructor leaves
 * the companion factory as the only way in.
 */
package com.raldano.client.mobile.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToGraphAuthentication(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_graph_authentication)
  }
}
