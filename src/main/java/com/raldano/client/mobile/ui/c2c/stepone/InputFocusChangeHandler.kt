/*
 * A callback taking an optional Throwable that dispatches a focus-change intent for one of two
 * inputs, chosen by inputKind, but only while the view model's cost estimate is stale.
 */
package com.raldano.client.mobile.ui.c2c.stepone

internal class InputFocusChangeHandler(private val viewModel: C2CStepOneViewModel, private val inputKind: Int) : (Throwable?) -> Unit {
    override operator fun invoke(error: Throwable?) {
        when  {
            // Kind 0 selects the cash-on-delivery handler; any other value, such as 1, selects
            // parcel insurance, and neither runs while the estimate is fresh.
            inputKind == 0 -> {
                if (viewModel.isCostEstimateStale) {
                    viewModel.intent { C2CStepOneViewModelOnCashOnDeliveryInputFocusChanged(viewModel)(this) }
                }
            }
            inputKind != 0 -> {
                if (viewModel.isCostEstimateStale) {
                    viewModel.intent { C2CStepOneViewModelOnParcelInsuranceInputFocusChanged(viewModel)(this) }
                }
            }
        }
    }
}
