/*
 * Shows a searchable list of cities and passes the chosen value back to the previous screen. The
 * RecyclerView is fed from the view model's displayedList LiveData, and each edit of the search
 * field calls filterList with the whole current text. The adapter's callback posts the value as a
 * fragment result and pops this destination. A back arrow, visible only when the navigation
 * argument allows it, and a close button both just navigate up.
 */
package com.raldano.client.mobile.ui.addresses.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.databinding.DialogCitySelectionBinding
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CitySelectionFragment :
    Hilt_CitySelectionFragment<DialogCitySelectionBinding>(
        DialogCitySelectionBinding::inflate
    ) {

    private val navArgs: CitySelectionFragmentArgs by navArgs()

    private val viewModel: CitySelectionViewModel by viewModels()

    /**
     * Lazy creation defers building the adapter until onViewCreated first touches it; its callback
     * sets the result before navigating up, so the value is posted while this destination is still
     * current.
     */
    private val locationSearchAdapter: LocationSearchAdapter by lazy {
        LocationSearchAdapter {
            setFragmentResult("FRAGMENT_RESULT_KEY_LISTENER_CITY_SET", bundleOf("FRAGMENT_RESULT_KEY_CITY_SET" to it))
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvCities) {
            adapter = locationSearchAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The two branches differ only in the flag passed, so the arrow is visible exactly when
        // canGoBackToCountySelection is true.
        when (navArgs.canGoBackToCountySelection) {
            true -> binding.ivArrowGoBack.handleVisibility(true)
            false -> binding.ivArrowGoBack.handleVisibility(false)
        }

        with(binding) {
            ivArrowGoBack.setOnClickListener {
                findNavController().navigateUp()
            }

            ivClose.setOnClickListener {
               findNavController().navigateUp()
            }

            tiedSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Only this callback acts, filtering again with the full text after every change
                // rather than with the changed fragment.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.filterList(s.toString())
                }
            })
        }

        // Observing with viewLifecycleOwner limits updates to the view's lifetime; null entries
        // are dropped before the list reaches the adapter.
        viewModel.displayedList.observe(viewLifecycleOwner) {
            locationSearchAdapter.submitData(it.filterNotNull())
        }
    }
}
