/*
 * Returns the fragment it was constructed with, unchanged, each time it is invoked.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.fragment.app.Fragment

internal class ViewModelsDefault1 (private val sFragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment =
        sFragment

}
