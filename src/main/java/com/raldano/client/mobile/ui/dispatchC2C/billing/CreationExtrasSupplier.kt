/*
 * Supplies CreationExtras for a view-model lookup: the producer's result when it is non-null,
 * otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val extrasProducer: (() -> Any?)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result that is not CreationExtras makes the cast throw. The owner is resolved
        // only on fallback.
        return (extrasProducer?.invoke() as CreationExtras?) ?: run {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
