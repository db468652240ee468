/*
 * Picks CreationExtras in priority order: the explicit producer's result if non-null, then the
 * owner's defaults when the owner has a default factory, else CreationExtras.Empty. The lazy owner
 * is read only when the explicit producer yields nothing.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsDefault4
    (private val sExtrasProducer: Function0<*>?, private val sOwnerProducer: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        sExtrasProducer?.invoke() as CreationExtras? ?:
            ((sOwnerProducer.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
