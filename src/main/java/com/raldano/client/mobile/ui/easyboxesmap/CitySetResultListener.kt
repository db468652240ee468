/*
 * Stores a city picked through a fragment result and requests its centre, or reopens county
 * selection when none came back.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.os.Bundle

// Listener for city selection result
internal class CitySetResultListener(
    private val fragment: EasyboxesMapFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val city = bundle.getString("FRAGMENT_RESULT_KEY_CITY_SET")

        // A missing key also yields null, so an absent result is treated as no choice.
        if (city == null) {
            fragment.viewModel.navigateToCountySelectionDialog()
        } else {
            fragment.viewModel.selectedCity = city
            fragment.viewModel.getLocationCenter()
        }
    }
}
