/*
 * Picks the ViewModel factory for a lookup: the resolved owner's default factory when it offers
 * one, otherwise the fragment's own default factory.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryFallbackProducer(
	private val fragment: Fragment,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		val owner = ownerLazy.value
		return if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelProviderFactory
		} else {
			// An owner that is only a ViewModelStoreOwner, with no default factory, falls back to
			// the fragment.
			fragment.defaultViewModelProviderFactory
		}
	}
}
