/*
 * Exposes the single navigation action from the redirect screen to the address-details graph; the
 * action carries no arguments.
 */
package com.raldano.client.mobile.ui.redirect.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class RedirectToAddressFragmentDirections {
  companion object {
    fun actionRedirectToOtherAddressToGraphAddressDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redirectToOtherAddress_to_graphAddressDetails)
  }
}
