/*
 * Takes a county chosen through a fragment result, stores it on the view model and moves on to
 * city selection.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.os.Bundle
import androidx.navigation.fragment.findNavController

// Listener for the location set result
internal class LocationSetResultListener(
    private val fragment: EasyboxesMapFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Without this key, nothing is stored and no navigation happens.
        val currentLocation = bundle.getString("FRAGMENT_RESULT_KEY_LOCATION_SET") ?: return

        fragment.viewModel.selectedCounty = currentLocation

        fragment.findNavController().navigate(
            EasyboxesMapFragmentDirections.actionEasyboxesMapFragmentToSelectCityFragment(true)
        )
    }
}
