/*
 * Holds everything the billing tabs screen renders: the state of both tab choices, the loaded
 * individual entry and business entries, and flags for the two buttons, the empty state and
 * readiness. The view model copies and replaces this immutable value on each change.
 */
package com.raldano.client.mobile.ui.billing.tabs

import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBillingDataModel
import com.raldano.client.mobile.ui.billing.tabs.individual.IndividualBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType

data class BillingDataTabsUiState(
    val individualType: BillingDataType,
    val businessType: BillingDataType,

    val individualBillingModel: IndividualBillingDataModel?,
    val businessBillingModels: List<BusinessBillingDataModel>,

    val isAddNewBillingButtonVisible: Boolean,
    val isConfirmSelectionButtonVisible: Boolean,
    val isEmptyState: Boolean,
    val isScreenReady: Boolean,
) {
    companion object {

        /**
         * Starting point before the route is read: nothing selected, individual unavailable,
         * business available, screen not ready. The view model overrides both tabs' flags from the
         * route straight away.
         */
        fun default() = BillingDataTabsUiState(
            individualType = BillingDataType(BillingType.INDIVIDUAL, isSelected = false, isAvailable = false),
            businessType = BillingDataType(BillingType.BUSINESS, isSelected = false, isAvailable = true),
            individualBillingModel = null,
            businessBillingModels = emptyList(),

            isAddNewBillingButtonVisible = false,
            isConfirmSelectionButtonVisible = false,
            isEmptyState = false,
            isScreenReady = false,
        )
    }
}
