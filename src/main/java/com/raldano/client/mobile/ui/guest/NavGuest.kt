/*
 * Navigation targets posted by the guest view model: open the auth graph, or go back.
 */
package com.raldano.client.mobile.ui.guest

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class NavGuest {
    object ToAuthGraph : NavGuest()
    object Back : NavGuest()
}
