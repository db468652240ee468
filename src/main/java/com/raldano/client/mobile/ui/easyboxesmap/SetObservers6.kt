/*
 * Clears the search field of the list container each time the observed event fires. The Unit
 * payload carries no data and is ignored.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.databinding.FragmentEasyboxesMapBinding

internal class SetObservers6
    (private val sFragment: EasyboxesMapFragment) : Function1<Unit, Unit> {
        override fun invoke(unit: Unit) {
            (sFragment.binding as FragmentEasyboxesMapBinding).containerCysafenList.tiedSearch.setText(
                ""
            )
        }
    }
