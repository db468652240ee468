/*
 * Builds the NavDirections that the search fragment navigates with, one factory per outgoing
 * action.
 */
package com.raldano.client.mobile.ui.searchawb

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import directions.ActionSearchAwbLoggedToDetailsAwbC2CFragment

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
public class SearchAwbFragmentDirections private constructor() {
  public companion object {
    /**
     * These argument-free actions wrap only the action ID in ActionOnlyNavDirections.
     */
    public fun actionSearchAwbLoggedToDetailsAwbInDeliveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAwbLogged_to_detailsAwbInDeliveryFragment)

    public fun actionSearchAwbLoggedToGraphCysafenDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAwbLogged_to_graphCysafenDetails)

    public fun actionSearchAwbLoggedToGraphPudoDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAwbLogged_to_graphPudoDetails)

    public fun actionSearchAwbLoggedToDetailsAwbActive(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAwbLogged_to_detailsAwbActive)

    /**
     * Only the C2C action takes an argument, and isFromHistory defaults to false when omitted.
     */
    public fun actionSearchAwbLoggedToDetailsAwbC2CFragment(isFromHistory: Boolean = false):
        NavDirections = ActionSearchAwbLoggedToDetailsAwbC2CFragment(isFromHistory)
  }
}
