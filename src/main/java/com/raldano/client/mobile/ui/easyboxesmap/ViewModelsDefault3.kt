/*
 * Supplies the ViewModelStore of a lazily resolved owner. Reading the Lazy value here resolves the
 * owner on the first call.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefault3
    (private val sOwnerProducer: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        (sOwnerProducer.value as ViewModelStoreOwner).viewModelStore

}
