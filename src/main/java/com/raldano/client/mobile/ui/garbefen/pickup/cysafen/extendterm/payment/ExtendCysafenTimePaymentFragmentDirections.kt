/*
 * Builds the navigation actions that leave the extension payment screen, and each function returns
 * NavDirections for NavController.navigate. Caller arguments pass unchanged into the action
 * classes. Only the billing business dialog action carries no arguments.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.ui.autoextend.models.SolleVexSource
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import cysafen.extendterm.navigation.ActionToAutoExtendFragment
import cysafen.extendterm.navigation.ActionToBillingDataSelectionFragment
import cysafen.extendterm.navigation.ActionToBrowserComposeFragment
import cysafen.extendterm.navigation.ActionToExtendTimeDialogFragment

class ExtendCysafenTimePaymentFragmentDirections {
  companion object {
    /**
     * Because sendBackResponse defaults to false, a caller that omits it gets the same action as
     * one that passes false.
     */
    fun actionExtendCysafenTimePaymentFragmentToExtendCysafenTimeDialogFragment(
      payload: PickUpTermsPayload,
      sendBackResponse: Boolean = false
    ): NavDirections =
       ActionToExtendTimeDialogFragment(payload, sendBackResponse)

    /**
     * @param url The url to be loaded.
     */
    fun actionExtendCysafenTimePaymentFragmentToBrowserComposeFragment(url: String,
        isPayment: Boolean = false): NavDirections = ActionToBrowserComposeFragment(url,
        isPayment)

    /**
     * ActionOnlyNavDirections holds just the action id, so this screen passes no data to the
     * destination through arguments.
     */
    fun actionExtendCysafenTimePaymentFragmentToBillingBusinessDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_extendCysafenTimePaymentFragment_to_BillingBusinessDialogFragment)

    /**
     * Unlike the other flags here, isIndividualBillingTabAvailable defaults to true, so the
     * individual tab is allowed unless a caller passes false.
     */
    fun actionExtendCysafenTimePaymentFragmentToBillingDataSelectionFragment(
        billingDataNavigatedFrom: ToBillingNavigatedFrom,
        isIndividualBillingTabAvailable: Boolean = true): NavDirections =
        ActionToBillingDataSelectionFragment(billingDataNavigatedFrom, isIndividualBillingTabAvailable)

    /**
     * @param autoExtendSource source from where the autoextend flow was initiated
     */
    fun actionExtendCysafenTimePaymentFragmentToAutoExtendFragment(
      autoExtendSource: SolleVexSource
    ): NavDirections = ActionToAutoExtendFragment(autoExtendSource)
  }
}
