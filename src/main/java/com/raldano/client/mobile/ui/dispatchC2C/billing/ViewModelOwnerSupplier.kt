/*
 * Casts whatever the producer returns on each call. Null or any other type makes the cast throw.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
