/*
 * Returns the view-model store of the lazily resolved owner, which is resolved only on the first
 * call.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
