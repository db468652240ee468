/*
 * Builds NavDirections for the three actions that leave the logged AWB search screen. The private
 * constructor means only the companion functions can be used.
 */
package com.raldano.client.mobile.ui.searchawb

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.raldano.client.mobile.R

import directions.ActionSearchAwbLoggedToDetailsAwbActive

class SearchAwbLoggedFragmentDirections private constructor() {
  public companion object {
    /**
     * Only this action takes an argument: isFromHistory is passed to
     * ActionSearchAwbLoggedToDetailsAwbActive.
     */
    public fun actionSearchAwbLoggedToDetailsAwbActive(isFromHistory: Boolean): NavDirections
        = ActionSearchAwbLoggedToDetailsAwbActive(isFromHistory)

    /**
     * Actions without arguments wrap only their action id in ActionOnlyNavDirections.
     */
    public fun actionSearchAwbLoggedToDetailsAwbInDeliveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAwbLogged_to_detailsAwbInDeliveryFragment)

    public fun actionSearchAwbLoggedToGraphCysafenDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchAwbLogged_to_graphCysafenDetails)
  }
}
