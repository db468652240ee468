/*
 * Builds the two navigation actions leaving this destination: one to city selection with a
 * canGoBackToCountySelection flag, one to county selection without arguments.
 */
package com.raldano.client.mobile.ui.billing.business

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import directions.ActionBillingDataAddLegalToSelectCityFragment

class BillingAddBusinessFragmentDirections private constructor() {
  companion object {
    fun actionBillingDataAddLegalToSelectCityFragment(
      canGoBackToCountySelection: Boolean
    ):
        NavDirections = ActionBillingDataAddLegalToSelectCityFragment(canGoBackToCountySelection)

    /**
     * ActionOnlyNavDirections carries just the action id, since this route passes no arguments.
     */
    fun actionBillingDataAddLegalToSelectCountyFragment(): NavDirections =
    ActionOnlyNavDirections(R.id.action_billingDataAddLegal_to_selectCountyFragment)
  }
}
