/*
 * Provides the single navigation action from the redirect screen to the easyboxes map; it takes no
 * arguments, only the action id.
 */
package com.raldano.client.mobile.ui.redirect.cysafen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class RedirectCysafenFragmentDirections private constructor() {
  companion object {
    fun actionRedirectCysaFenToEasyboxesMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redirectCysaFen_to_easyboxesMapFragment)
  }
}
