/*
 * Builds the navigation actions that start from the C2C root screen. Argument-free destinations
 * use ActionOnlyNavDirections with an action id. The others wrap their arguments in action classes
 * imported from the dispatch package.
 */
package com.raldano.client.mobile.ui.dispatchC2C

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import dispatch.BrowserFragmentAction
import dispatch.C2CProcessCompleteAction
import dispatch.SelectCityAction

class C2CRootFragmentDirections private constructor() {
  companion object {
    fun actionC2CRootFragmentToSelectCountyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_c2CRootFragment_to_selectCountyFragment)

    fun actionC2CRootFragmentToSelectCityFragment(
      canGoBackToCountySelection: Boolean
    ): NavDirections = SelectCityAction(canGoBackToCountySelection)

    /**
     * Callers may omit url; the default is passed unchanged to BrowserFragmentAction.
     */
    fun actionC2CRootFragmentToBrowserFragment(url: String = ""): NavDirections =
        BrowserFragmentAction(url)

    fun actionC2CRootFragmentToEasyboxesMapGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_c2CRootFragment_to_easyboxesMapGraph)

    fun actionC2CRootFragmentToBillingDataGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_c2CRootFragment_to_billingDataGraph)

    /**
     * The parameters mirror C2CProcessCompleteFragmentArgs, including the false default for
     * isFromABSplit and a pinCode that may be null.
     */
    fun actionC2CRootFragmentToC2CProcessCompleteFragment(
      isAuthenticated: Boolean,
      awbNumber: String,
      pinCode: String?,
      isFromABSplit: Boolean = false
    ): NavDirections = C2CProcessCompleteAction(isAuthenticated, awbNumber, pinCode, isFromABSplit)
  }
}
