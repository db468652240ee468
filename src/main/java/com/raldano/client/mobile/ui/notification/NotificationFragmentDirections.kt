/*
 * Builds the navigation actions that lead away from the notifications screen. Three of them use
 * ActionOnlyNavDirections, which carry only a resource action id and no arguments. The active-AWB
 * details action is a separate NavDirections type built with an isFromHistory flag.
 * NotificationFragment picks one of them for each redirect event from the view model.
 */
package com.raldano.client.mobile.ui.notification

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import directions.ActionNotificationFragmentToDetailsAwbActive

@StabilityInferred(parameters = 1)
class NotificationFragmentDirections {
    companion object {
        fun actionNotificationFragmentToDetailsAwbActive(
            isFromHistory: Boolean
        ): NavDirections =
            ActionNotificationFragmentToDetailsAwbActive(isFromHistory)

        fun actionNotificationFragmentToDetailsAwbFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_detailsAwbFragment)

        fun actionNotificationFragmentToDetailsAwbC2CFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_detailsAwbC2CFragment)

        fun actionNotificationFragmentToGraphCysafenDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationFragment_to_graphCysafenDetails)
    }
}
