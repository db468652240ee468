/*
 * Groups four boolean flags into one immutable value with generated equality.
 */
package com.raldano.client.mobile.ui.dispatchC2C

data class C2CDispatchVerifier(
    val hasCacheOnDelivery: Boolean,
    val hasInsuredValue: Boolean,
    val isSenderDataUsed: Boolean,
    val isSavedBillingAddress: Boolean,
)
