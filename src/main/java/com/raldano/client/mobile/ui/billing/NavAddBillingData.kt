package com.raldano.client.mobile.ui.billing

/**
 * Navigation targets posted after billing data is saved, updated or deleted.
 */
sealed class NavAddBillingData{

    /**
     * @property isRefreshListRequired - True if list should be refreshed after returning. False if there is no need to refresh the list.
     */
    class ToBillingDataList(val isRefreshListRequired: Boolean) : NavAddBillingData()
}
