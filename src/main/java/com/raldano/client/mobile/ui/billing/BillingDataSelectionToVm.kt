package com.raldano.client.mobile.ui.billing

/**
 * What the billing selection screen is opened with: whether it is part of a payment flow (opened
 * from anywhere but the drawer) and whether the individual tab may be used.
 */
data class BillingDataSelectionToVm(
    val partOfPaymentFlow: Boolean,
    val isIndividualBillingTabAvailable: Boolean,
)
