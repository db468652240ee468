/*
 * Builds the navigation actions that leave the add-individual billing screen. City selection
 * carries a flag saying whether back navigation may return to county selection. County selection
 * takes no arguments and is a fixed action id.
 */
package com.raldano.client.mobile.ui.billing.individual

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import individualactions.ActionToSelectCityFragment

class BillingAddIndividualFragmentDirections private constructor() {
    companion object {
        fun
            actionBillingDataAddIndividualToSelectCityFragment(canGoBackToCountySelection: Boolean):
            NavDirections = ActionToSelectCityFragment(canGoBackToCountySelection)

        fun actionBillingDataAddIndividualToSelectCountyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_billingDataAddIndividual_to_selectCountyFragment)
    }
}
