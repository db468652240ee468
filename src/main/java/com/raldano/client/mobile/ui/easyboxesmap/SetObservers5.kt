/*
 * Pushes the marker list into the fragment's adapter, but only while no marker is focused. Updates
 * that arrive while a marker is focused are dropped, not queued.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo

internal class SetObservers5
    (private val sFragment: EasyboxesMapFragment) : Function1<List<MarkerInfo>, Unit> {
        override fun invoke(items: List<MarkerInfo>) {
            if (sFragment.viewModel.focusedMarker == null)
                sFragment.adapter.submitList(items)
        }
    }
