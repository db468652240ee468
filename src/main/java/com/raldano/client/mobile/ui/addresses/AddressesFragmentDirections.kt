/*
 * Provides the navigation action from the address list to the address-details graph, and the
 * action carries no arguments.
 */
package com.raldano.client.mobile.ui.addresses

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class AddressesFragmentDirections private constructor() {
  companion object {
    fun actionAddressesFragmentToGraphAddressDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressesFragment_to_graphAddressDetails)
  }
}
