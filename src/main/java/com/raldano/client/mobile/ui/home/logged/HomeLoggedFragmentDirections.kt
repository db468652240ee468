/*
 * Builds the NavDirections for every action that leaves the logged-in home fragment, with one
 * companion factory per action. Actions without arguments wrap a single resource action ID in
 * ActionOnlyNavDirections, which carries no argument bundle. The two actions that take a Boolean
 * hand it to their own direction classes instead. Each ID must name an action defined for this
 * fragment in the navigation graph, or navigating with it fails at runtime.
 */
package com.raldano.client.mobile.ui.home.logged

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.raldano.client.mobile.R

import directions.ActionHomeLoggedFragmentToDetailsAwbActive
import directions.ActionHomeLoggedFragmentToDrawerFragment

class HomeLoggedFragmentDirections {
  /**
   * Companion members are called on the class itself, so callers need no instance.
   */
  public companion object {
    /**
     * Leaving out isFromHistory sends false, and the flag is passed on unchanged to
     * ActionHomeLoggedFragmentToDetailsAwbActive.
     */
    public fun actionHomeLoggedFragmentToDetailsAwbActive(isFromHistory: Boolean = false):
        NavDirections = ActionHomeLoggedFragmentToDetailsAwbActive(isFromHistory)

    /**
     * Same target area as the factory above, but this action carries no isFromHistory argument at
     * all.
     */
    public fun actionHomeLoggedFragmentToDetailsAwbFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_detailsAwbFragment)

    /**
     * isCampaignActive defaults to false and is forwarded as is, so every caller that omits it
     * gets the same direction as an explicit false.
     */
    public fun actionHomeLoggedFragmentToDrawerFragment(isCampaignActive: Boolean = false):
        NavDirections = ActionHomeLoggedFragmentToDrawerFragment(isCampaignActive)

    public fun actionHomeLoggedFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_notificationFragment)

    public fun actionHomeLoggedFragmentToFragmentMyCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_fragmentMyCards)

    public fun actionHomeLoggedFragmentToSearchAwbLogged(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_searchAwbLogged)

    public fun actionHomeLoggedFragmentToC2CRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_c2CRootFragment)

    public fun actionHomeLoggedFragmentToGraphCysafen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_graph_cysafen)

    public fun actionHomeLoggedFragmentToGraphAddresses(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_graph_addresses)

    public fun actionHomeLoggedFragmentToGraphHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_graph_history)

    public fun actionHomeLoggedFragmentToDetailsAwbC2CFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_detailsAwbC2CFragment)

    public fun actionHomeLoggedFragmentToC2CSplitRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_c2CSplitRootFragment)

    public fun actionHomeLoggedFragmentToGraphCysafenDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeLoggedFragment_to_graphCysafenDetails)
  }
}
