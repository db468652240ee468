package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.getFromKey
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressDetailsFragment : Hilt_AddressDetailsFragment() {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes and
     * receives the map picker result below.
     */
    private val viewModel by viewModels<AddressDetailsViewModel>()

    @Inject
    lateinit var countryService: CountryService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Receives the location chosen on the map picker screen
        setFragmentResultListener("FRAGMENT_LOCATION_MAP_PICKER_RESULT_KEY") { _, result ->
            result.getFromKey("FRAGMENT_LOCATION_MAP_PICKER_BUNDLE_KEY", LocationDetails::class.java)
                ?.let(viewModel::onLocationDetailsPickedFromMap)
        }
        val view = ComposeView(requireContext())
        setComposableContent(view) {
            AddressDetailsContent(
                viewModel = viewModel,
                countryService = countryService,
                navController = findNavController(),
                fragment = this
            )
        }
        return view
    }
}
