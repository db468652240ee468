/*
 * Builds the NavDirections for the three actions that leave the address details screen, each tied
 * to an action id in R.id.
 */
package com.raldano.client.mobile.ui.addresses.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import navigation.ActionAddressDetailsFragmentToSelectCityFragment

class AddressDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments. The fragment's navigate uses it for ToAddressesMap.
         */
        fun actionAddressDetailsFragmentToLocationMapPickerFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addressDetailsFragment_to_locationMapPickerFragment)
        }

        /**
         * The flag is passed on as the only argument of the destination's directions.
         */
        fun actionAddressDetailsFragmentToSelectCityFragment(canGoBackToCountySelection: Boolean):
                NavDirections {
            return ActionAddressDetailsFragmentToSelectCityFragment(canGoBackToCountySelection)
        }

        /**
         * Action only, with no arguments.
         */
        fun actionAddressDetailsFragmentToSelectCountyFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addressDetailsFragment_to_selectCountyFragment)
        }
    }
}
