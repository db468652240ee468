/*
 * Handles a back press by moving the step flow back one step through the steps view model. The
 * callback argument itself is not used.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import androidx.activity.OnBackPressedCallback

internal class C2CBillingBackPressedHandler(
    private val fragment: C2CBillingAndPaymentFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        // handle the back press
        fragment.stepsViewModel.navigateToPreviousStep()
    }
}
