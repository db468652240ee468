/*
 * Builds the NavDirections for each action that leaves the notifications fragment. Four of the
 * actions take no arguments and wrap only their action id in ActionOnlyNavDirections. The C2C
 * details action takes an isFromHistory flag that defaults to false and returns its own directions
 * class, which carries that flag.
 */
package com.raldano.client.mobile.ui.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import directions.ActionNotificationsFragmentToDetailsAwbC2CFragment

public class NotificationsFragmentDirections {
  public companion object {
    public
        /**
         * Callers that omit the flag, as navigateTo does, get false.
         */
        fun actionNotificationsFragmentToDetailsAwbC2CFragment(isFromHistory: Boolean = false):
        NavDirections = ActionNotificationsFragmentToDetailsAwbC2CFragment(isFromHistory)

    public
        fun actionNotificationsFragmentToDetailsAwbActive(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_detailsAwbActive)

    public
        fun actionNotificationsFragmentToDetailsAwbFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_detailsAwbFragment)

    public
        fun actionNotificationsFragmentToGraphCysafenDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_graphCysafenDetails)

    public
        fun actionNotificationsFragmentToGraphPudoDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_graphPudoDetails)
  }
}
