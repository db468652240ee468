/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner. A result of any other
 * type throws ClassCastException.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefault2
    (private val sOrig: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        sOrig.invoke() as ViewModelStoreOwner
}
