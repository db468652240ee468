/*
 * Builds the NavDirections that the drawer screen passes to its NavController, with one factory
 * for each destination it can reach. Actions without arguments wrap only the action id in
 * ActionOnlyNavDirections, whose argument Bundle is empty. The guest and browser actions instead
 * pass their arguments into their own direction classes. Each id must exist as an action on the
 * current destination in the navigation graph, or NavController.navigate throws instead of
 * navigating.
 */
package com.raldano.client.mobile.ui.drawer

import drawernav.ActionDrawerFragmentToBrowserFragment
import drawernav.ActionDrawerFragmentToGuestFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.guest.GuestPerkType

/**
 * The class holds no state, and every factory sits in the companion, so callers use
 * DrawerFragmentDirections.actionX() without creating an instance.
 */
class DrawerFragmentDirections {
    companion object {
        /**
         * guestPerkType defaults to MY_ACCOUNT, so actionDrawerFragmentToGuestFragment("Help")
         * opens the guest screen with that perk type and the title "Help".
         */
        fun actionDrawerFragmentToGuestFragment(
            guestTitle: String,
            guestPerkType: GuestPerkType = GuestPerkType.MY_ACCOUNT
        ): NavDirections = ActionDrawerFragmentToGuestFragment(guestTitle, guestPerkType)

        fun actionDrawerFragmentToHomeLoggedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_homeLoggedFragment)

        fun actionDrawerFragmentToGraphAddresses(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_graph_addresses)

        fun actionDrawerFragmentToMyAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_myAccountFragment)

        fun actionDrawerFragmentToGraphHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_graph_history)

        fun actionDrawerFragmentToGraphTerms(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_graph_terms)

        /**
         * The url is passed through unchanged, and nothing here checks it for an empty or
         * malformed value.
         */
        fun actionDrawerFragmentToBrowserFragment(url: String): NavDirections =
            ActionDrawerFragmentToBrowserFragment(url)

        fun actionDrawerFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_settingsFragment)

        fun actionDrawerFragmentToGraphCysafen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_graph_cysafen)

        fun actionDrawerFragmentToGraphAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_graph_account)

        fun actionDrawerFragmentToFragmentMyCards(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_fragmentMyCards)

        fun actionDrawerFragmentToBottomAlertDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_bottomAlertDialog)

        fun actionDrawerFragmentToTutorialFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_drawerFragment_to_tutorialFragment)
    }
}
