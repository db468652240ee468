/*
 * Back-press handler that moves the split flow to its previous step through the steps view model;
 * the callback argument is not used.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import androidx.activity.OnBackPressedCallback

private class OnBackPressedNavigation(
    private val fragment: C2CSplitBillingAndPaymentFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.stepsViewModel.navigateToPreviousStep()
    }
}
