/*
 * Provides a single function object that inflates the split billing-and-payment fragment's view
 * binding, so any code expecting a (LayoutInflater, ViewGroup?, Boolean) factory can take it
 * directly.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldano.client.mobile.databinding.FragmentC2cSplitBillingAndPaymentBinding

private object BillingBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentC2cSplitBillingAndPaymentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentC2cSplitBillingAndPaymentBinding =
        FragmentC2cSplitBillingAndPaymentBinding.inflate(inflater, parent, attachToParent)
}
