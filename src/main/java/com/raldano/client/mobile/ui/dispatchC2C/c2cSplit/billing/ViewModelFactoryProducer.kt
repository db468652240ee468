/*
 * Chooses the ViewModel factory as one expression: the lazily resolved owner's default factory
 * when it has one, otherwise the fragment's default factory, the same choice
 * ViewModelFactoryFallbackProducer makes.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProducer(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
	() -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = ownerLazy.value.let { owner ->
		if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
		else fragment.defaultViewModelProviderFactory
	}
}
