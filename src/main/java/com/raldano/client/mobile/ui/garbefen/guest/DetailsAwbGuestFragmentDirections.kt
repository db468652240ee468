/*
 * Supplies the one navigation action from the guest details fragment to the authentication graph,
 * as a bare action id with no arguments.
 */
package com.raldano.client.mobile.ui.garbefen.guest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class DetailsAwbGuestFragmentDirections private constructor() {
    companion object {
        fun actionDetailsAwbGuestFragmentToGraphAuthentication(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detailsAwbGuestFragment_to_graph_authentication)
    }
}
