/*
 * Hosts the map-picking screen inside a Compose view and hands its outcome back to the previous
 * destination. The screen reports either a chosen LocationDetails or null through
 * onLocationPicked. A non-null choice is published as a fragment result under the picker's result
 * key, and then the fragment pops itself off the navigation back stack, so any listener registered
 * for that key receives the bundle. Errors raised by the screen go to handleError.
 */
package com.raldano.client.mobile.ui.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.Constants
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationMapPickerFragment : Hilt_LocationMapPickerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setComposableContent(this) {
            SamedayAppTheme {
                LocationMapPickerScreen(onLocationPicked = ::onLocationPicked, onError = { handleError(it) })
            }
        }
    }

    /** A picked address goes back to the address form; null (cancel, back) just closes the map. */
    private fun onLocationPicked(location: LocationDetails?) {
        location?.let {
            setFragmentResult(
                Constants.FragmentListeners.FRAGMENT_LOCATION_MAP_PICKER_RESULT_KEY,
                bundleOf(Constants.FragmentListeners.FRAGMENT_LOCATION_MAP_PICKER_BUNDLE_KEY to it)
            )
        }
        // This runs for both outcomes, so the picker closes whether or not a result was sent.
        findNavController().popBackStack()
    }
}
