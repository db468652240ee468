/*
 * A stateless singleton function that builds the billing-and-payment fragment's view binding. It
 * passes the inflater, the optional parent container and the attach flag unchanged to the
 * generated inflate method.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding

internal object C2CBillingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentC2cBillingAndPaymentBinding {
    override fun invoke(
        inflater: LayoutInflater, 
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentC2cBillingAndPaymentBinding = FragmentC2cBillingAndPaymentBinding.inflate(inflater, container, attachToParent)
}
