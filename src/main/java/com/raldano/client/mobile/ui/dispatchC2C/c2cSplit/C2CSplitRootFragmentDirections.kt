/*
 * Builds the navigation requests that lead away from the C2C split root screen, with one factory
 * per destination. Actions without arguments wrap a resource action id in ActionOnlyNavDirections,
 * while actions with arguments delegate to shared direction classes that carry those values.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import directions.ActionToBrowserFragment
import directions.ActionToC2CProcessCompleteFragment
import directions.ActionToSelectCityFragment

class C2CSplitRootFragmentDirections {
    /**
     * The factories live in the companion so callers need no instance.
     */
    companion object {
        fun actionC2cSplitRootFragmentToSelectCountyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_c2cSplitRootFragment_to_selectCountyFragment)

        /**
         * The flag is passed on unchanged to the city-selection action.
         */
        fun actionC2cSplitRootFragmentToSelectCityFragment(
            canGoBackToCountySelection: Boolean
        ): NavDirections =
            ActionToSelectCityFragment(canGoBackToCountySelection)

        fun actionC2cSplitRootFragmentToBillingDataGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_c2cSplitRootFragment_to_billingDataGraph)

        fun actionC2cSplitRootFragmentToBrowserFragment(
            url: String = ""
        ): NavDirections = ActionToBrowserFragment(url)

        /**
         * pinCode may be null, and isFromABSplit defaults to false; all four values are passed on
         * in this order.
         */
        fun actionC2cSplitRootFragmentToC2CProcessCompleteFragment(
            isAuthenticated: Boolean,
            awbNumber: String,
            pinCode: String?,
            isFromABSplit: Boolean = false
        ): NavDirections =
            ActionToC2CProcessCompleteFragment(isAuthenticated, awbNumber, pinCode, isFromABSplit)

        fun actionC2cSplitRootFragmentToEasyboxesMapGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_c2cSplitRootFragment_to_easyboxesMapGraph)
    }
}
