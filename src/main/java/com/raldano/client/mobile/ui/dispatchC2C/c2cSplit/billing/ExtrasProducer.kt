/*
 * Supplies the CreationExtras used to build a ViewModel, preferring a caller-supplied producer
 * over the lazily resolved store owner.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProducer(private val producer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
	() -> CreationExtras {
	override fun invoke(): CreationExtras {
		producer?.invoke()?.let { return it }

		// With no producer, the owner lazy is resolved here; owners without a default factory give
		// empty extras.
		return ownerLazy.value.let { owner ->
			if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
			else CreationExtras.Empty
		}
	}
}
