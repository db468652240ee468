/*
 * Supplies the ViewModel factory: the store owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory. For example, when the owner is the fragment
 * itself, the fragment's factory is returned either way.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefault5
    (private val sFragment: Fragment, private val sOwnerProducer: Lazy<*>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner: ViewModelStoreOwner = sOwnerProducer.value as ViewModelStoreOwner
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelProviderFactory else sFragment.defaultViewModelProviderFactory
    }
}
