/*
 * Builds the navigation actions that leave the business billing screen. Each factory wraps its
 * arguments in an action object and returns it as NavDirections for a NavController to follow.
 */
package com.raldano.client.mobile.ui.billing.business

import androidx.navigation.NavDirections
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import businessactions.ActionToBillingDataAddBusiness
import businessactions.ActionToBillingIndividualFragment

class BillingBusinessFragmentDirections private constructor() {
  companion object {
    /**
     * isFromPayment defaults to false when the caller omits it.
     */
    fun actionBillingBusinessFragmentToBillingDataAddBusiness(isFromPayment: Boolean = false):
        NavDirections = ActionToBillingDataAddBusiness(isFromPayment)

    fun
        /**
         * The origin value has no default and must always be given. The redirect flag defaults to
         * false.
         */
        actionBillingBusinessFragmentToBillingIndividualFragment(billingDataNavigatedFrom:
        ToBillingNavigatedFrom, redirectToBusinessIfPrimaryIsBusiness: Boolean = false):
        NavDirections = ActionToBillingIndividualFragment(billingDataNavigatedFrom,
        redirectToBusinessIfPrimaryIsBusiness)
  }

}
