/*
 * Models the billing screens as a closed set of serializable data classes, each carrying the flags
 * its screen needs, so a `when` over them must cover all three.
 */
package com.raldano.client.mobile.ui.billing

import kotlinx.serialization.Serializable

sealed class BillingScreen {
    @Serializable
    data class BillingTabsScreen(
        val isPartOfPaymentFlow: Boolean,
        val isIndividualBillingTabAvailable: Boolean,
        val isBusinessBillingTabAvailable: Boolean,
    ) : BillingScreen()

    /**
     * Only the business screen has an `isDialogScreen` flag.
     */
    @Serializable
    data class BillingBusinessScreen(
        val isPartOfPaymentFlow: Boolean,
        val isDialogScreen: Boolean,
    ) : BillingScreen()

    @Serializable
    data class BillingIndividualScreen(val isPartOfPaymentFlow: Boolean) : BillingScreen()
}
