/*
 * Casts an untyped producer's result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val producer: () -> Any) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
