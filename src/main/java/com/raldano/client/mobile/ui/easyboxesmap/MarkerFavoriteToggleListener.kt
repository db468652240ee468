package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo

// Listener for favorite status changes from the markers adapter
internal class MarkerFavoriteToggleListener(
    private val fragment: EasyboxesMapFragment
) : (MarkerInfo) -> Unit {

    override fun invoke(markerInfo: MarkerInfo) {
        // Delegates the toggle to the view model; no favorite state is kept here.
        fragment.viewModel.updateFavoriteState(markerInfo)
    }
}
