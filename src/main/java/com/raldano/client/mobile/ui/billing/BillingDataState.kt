package com.raldano.client.mobile.ui.billing

import com.raldano.client.mobile.ui.billing.model.BillingData

/**
 * State of the user's billing data: none, business or individual, each carrying its matching
 * BillingData subtype.
 */
sealed class BillingDataState {

    /**
     * No billing data set yet.
     */
    object EmptyData : BillingDataState()

    /**
     * @property businessBillingData - Business billing data.
     */
    class HasBusinessBilling(
        val businessBillingData: BillingData.Business
    ) : BillingDataState()

    /**
     * @property individualBillingData - Individual billing data.
     */
    class HasIndividualBilling(
        val individualBillingData: BillingData.Individual
    ) : BillingDataState()

}
