/*
 * Builds the NavDirections this screen uses to leave: one action without arguments and two actions
 * that carry arguments through ToBillingDataListAction and ToBrowserAction. SolleVexFragment
 * overrides both default flags when it calls these factories.
 */
package com.raldano.client.mobile.ui.autoextend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.sollevex.ToBillingDataListAction
import app.sollevex.ToBrowserAction
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom

class SolleVexFragmentDirections {
    companion object {
        /**
         * No arguments are attached, so the destination receives only the action id.
         */
        fun actionSolleVexToBillingAddNewDataDialogFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_solleVex_to_BillingAddNewDataDialogFragment
            )
        /**
         * isIndividualBillingTabAvailable defaults to true when it is omitted.
         */
        fun actionSolleVexToBillingDataListFragment(
            billingDataNavigatedFrom: ToBillingNavigatedFrom,
            isIndividualBillingTabAvailable: Boolean = true
        ): NavDirections = ToBillingDataListAction(
            billingDataNavigatedFrom,
            isIndividualBillingTabAvailable
        )
        /**
         * isPayment defaults to false, and url is passed through unchanged.
         */
        fun actionSolleVexToBrowser(
            url: String,
            isPayment: Boolean = false
        ): NavDirections = ToBrowserAction(
            url,
            isPayment
        )
    }
}
