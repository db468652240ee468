/*
 * Builds the NavDirections for the three navigation actions that leave the easyboxes map. The
 * county action takes no arguments and wraps only its action id. The city and location-access
 * actions pass their single argument to their own direction classes. The private constructor
 * leaves the companion functions as the only way to get these directions.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import directions.ActionEasyboxesMapFragmentToLocationAccessDialogFragment
import directions.ActionEasyboxesMapFragmentToSelectCityFragment
import com.raldano.client.mobile.R

@StabilityInferred(parameters = 1)
class EasyboxesMapFragmentDirections private constructor() {
    companion object {
        fun actionEasyboxesMapFragmentToSelectCountyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_easyboxesMapFragment_to_selectCountyFragment)

        fun actionEasyboxesMapFragmentToSelectCityFragment(
            canGoBackToCountySelection: Boolean
        ): NavDirections = ActionEasyboxesMapFragmentToSelectCityFragment(canGoBackToCountySelection)

        fun actionEasyboxesMapFragmentToLocationAccessDialogFragment(
            locationServiceType: LocationServiceType
        ): NavDirections = ActionEasyboxesMapFragmentToLocationAccessDialogFragment(locationServiceType)
    }
}
