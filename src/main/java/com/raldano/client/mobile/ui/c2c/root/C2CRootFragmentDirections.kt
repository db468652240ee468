/*
 * Gathers the navigation directions leading out of the C2C root fragment. The private constructor
 * leaves the companion as the only entry, and each function returns a NavDirections for
 * NavController.navigate. Three of them carry only an action id from R; the other four wrap their
 * arguments in action classes from app.navigation2.
 */
package com.raldano.client.mobile.ui.c2c.root

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation2.ActionToBillingDataSelectionFragmentC2C
import app.navigation2.ActionToBrowserFragment
import app.navigation2.ActionToDradaVoFragment
import app.navigation2.ActionToOohMapGraph
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

public class C2CRootFragmentDirections private constructor() {
  public companion object {
    /**
     * Called with no arguments, it passes isPayment false together with the default url.
     */
    public fun actionC2CRootFragmentToBrowserFragment(isPayment: Boolean = false, url: String = ""):
        NavDirections = ActionToBrowserFragment(isPayment, url)

    public fun actionC2cRootFragmentToVoucherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_c2cRootFragment_to_voucherFragment)

    public fun actionC2cRootFragmentToBillingBusinessDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_c2cRootFragment_to_billingBusinessDialogFragment)

    public fun actionC2cRootFragmentToOohMapGraph(oohMapPayload: OohMapPayload): NavDirections =
        ActionToOohMapGraph(oohMapPayload)

    public fun actionC2cRootFragmentToDradaVoFragment(oohMapPayload: OohMapPayload):
        NavDirections = ActionToDradaVoFragment(oohMapPayload)

    /**
     * isIndividualBillingTabAvailable defaults to true, so callers need to name it only to pass
     * false.
     */
    public fun actionC2CRootFragmentToBillingDataSelectionFragmentC2C(billingDataNavigatedFrom:
        ToBillingNavigatedFrom, isIndividualBillingTabAvailable: Boolean = true):
        NavDirections = ActionToBillingDataSelectionFragmentC2C(billingDataNavigatedFrom,
        isIndividualBillingTabAvailable)

    public fun actionC2CRootFragmentToGraphAddressDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_c2CRootFragment_to_graphAddressDetails)
  }
}
