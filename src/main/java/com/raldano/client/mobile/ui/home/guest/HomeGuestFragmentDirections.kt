/*
 * Builds the NavDirections for each navigation action that leaves the guest home screen. Four
 * actions take no arguments and wrap a fixed action id in ActionOnlyNavDirections. The drawer
 * action instead uses ActionToDrawerFragmentGuest so it can carry the campaign flag.
 */
package com.raldano.client.mobile.ui.home.guest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import directions.ActionToDrawerFragmentGuest

class HomeGuestFragmentDirections private constructor() {
  companion object {
    /**
     * If the caller omits the argument, false is passed to ActionToDrawerFragmentGuest.
     */
    fun actionHomeGuestFragmentToDrawerFragmentGuest(isCampaignActive: Boolean = false):
        NavDirections = ActionToDrawerFragmentGuest(isCampaignActive)

    fun actionHomeGuestFragmentToGraphAuthenticationGuest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeGuestFragment_to_graph_authenticationGuest)

    fun actionHomeGuestFragmentToDetailsAwbGuestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeGuestFragment_to_detailsAwbGuestFragment)

    fun actionHomeGuestFragmentToC2CRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeGuestFragment_to_c2CRootFragment)

    fun actionHomeGuestFragmentToC2CSplitRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeGuestFragment_to_c2CSplitRootFragment)
  }
}
