/*
 * Shows a searchable list of locations and returns the one the user taps to the previous screen.
 * Search text feeds the view model's filter, whose displayedList refills the adapter. A tap
 * records the location and requests its cities, and the citiesList emission closes the dialog and
 * posts the result.
 */
package com.raldano.client.mobile.ui.addresses.common

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.databinding.DialogCountySelectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountySelectionFragment :
    Hilt_CountySelectionFragment<DialogCountySelectionBinding>(DialogCountySelectionBinding::inflate) {

    private val locationSearchAdapter: LocationSearchAdapter by lazy {
        LocationSearchAdapter {
            // Set before getCities so that the citiesList observer can read it when the response
            // arrives.
            selectedLocation = it
            viewModel.getCities(it)
        }
    }

    /**
     * Stays null until an item is tapped; a citiesList emission then closes the dialog without
     * posting a result.
     */
    private var selectedLocation: String? = null

    private val viewModel: CountySelectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvCounties.apply {
                adapter = locationSearchAdapter
                layoutManager = LinearLayoutManager(context)
            }
            ivClose.setOnClickListener { findNavController().navigateUp() }
            tiedSearch.addTextChangedListener(afterTextChanged = {
                viewModel.filterList(it.toString())
            })
        }
        with(viewModel) {
            displayedList.observe(viewLifecycleOwner) {
                // Null entries are dropped before the list is handed to the adapter.
                locationSearchAdapter.submitData(it.filterNotNull())
            }
            error.observe(viewLifecycleOwner) { handleError(it) }
            // The cities value itself is ignored; its emission only signals that the request
            // completed.
            citiesList.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
                selectedLocation?.let { location ->
                    setFragmentResult(
                        "FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET",
                        bundleOf("FRAGMENT_RESULT_KEY_LOCATION_SET" to location)
                    )
                }
            }
            isLoading.observe(viewLifecycleOwner) {
                feedbackRequestListener.handleLoading(it)
            }
        }
    }

}
