/*
 * Collects an individual's billing details (first name, last name, county, city, street address)
 * and saves them through the view model. Each text change is checked where a validator applies,
 * then sent to the view model as a value plus a validity flag. The view model's LiveData drives
 * the save button, loading, errors, prefilling from cached data and the return to the list. County
 * and city are picked on other screens and come back as fragment results: a new county clears the
 * city and opens city selection, and a city result without a value opens county selection.
 */
package com.raldano.client.mobile.ui.billing.individual

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentBillingDataAddIndividualBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.tools.hideKeyboard
import com.raldano.client.mobile.ui.base.BaseFragment
import com.raldano.client.mobile.ui.billing.NavAddBillingData
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import loading.handleLoading

@AndroidEntryPoint
class BillingAddIndividualFragment :
    BaseFragment<FragmentBillingDataAddIndividualBinding>(
        FragmentBillingDataAddIndividualBinding::inflate,
    ) {
    /**
     * isFromPayment hides the delete link when true and is passed on to the delete screen.
     */
    private val navArgs by navArgs<BillingAddIndividualFragmentArgs>()
    private val viewModel: BillingAddIndividualViewModel by viewModels()

    @Inject lateinit var textInputValidationService: TextInputValidationService

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.label_billing_header)
        // Save stays disabled until isSaveButtonEnabled emits true from the view model.
        binding.btnSave.isEnabled = false

        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.actvCounty.addTextChangedListener {
            // County and city get no length or character check here; the flag is true whenever the
            // listener receives a non-null Editable.
            viewModel.updateCounty(StringFieldWithValidator(it.toString(), it != null))
        }

        binding.actvCounty.setOnClickListener {
            navigateToCountySelection()
        }

        binding.actvCity.addTextChangedListener {
            viewModel.updateCity(StringFieldWithValidator(it.toString(), it != null))
        }

        binding.actvCity.setOnClickListener {
            // Passes false, whereas the county-result path below opens the same screen with true.
            findNavController().navigate(
                BillingAddIndividualFragmentDirections.actionBillingDataAddIndividualToSelectCityFragment(false),
            )
        }

        binding.tiedFirstName.addTextChangedListener {
            // Checks the raw text with the character rule and a length of 2 to 20. For example,
            // "A" gets an error message and is sent with the flag false.
            val error =
                textInputValidationService.validateTextInput(
                    it.toString(),
                    listOf(
                        TextInputValidation.CharacterTextValidation,
                        TextInputValidation.TextLengthValidation(2, 20),
                    ),
                )
            // A null error clears the message shown under the field.
            binding.tilFirstName.error = error

            // Only trailing whitespace is dropped, and only after validation. For example, "Ana "
            // is checked at length 4 and stored as "Ana".
            viewModel.updateFirstName(
                StringFieldWithValidator(it.toString().trimEnd(), error.isNullOrBlank()),
            )
        }

        binding.tiedLastName.addTextChangedListener {
            val error =
                textInputValidationService.validateTextInput(
                    it.toString(),
                    listOf(
                        TextInputValidation.CharacterTextValidation,
                        TextInputValidation.TextLengthValidation(2, 20),
                    ),
                )
            binding.tilLastName.error = error

            viewModel.updateLastName(
                StringFieldWithValidator(it.toString().trimEnd(), error.isNullOrBlank()),
            )
        }

        // Street address has only a length rule of 5 to 255 and is stored untrimmed.
        binding.tiedStreetAddress.addTextChangedListener {
            val error =
                textInputValidationService.validateTextInput(
                    it.toString(),
                    listOf(TextInputValidation.TextLengthValidation(5, 255)),
                )
            binding.tilStreetAddress.error = error

            viewModel.updateStreetAddress(
                StringFieldWithValidator(it.toString(), error.isNullOrBlank()),
            )
        }

        binding.btnSave.setOnClickListener {
            viewModel.saveBillingData()
        }

        binding.tvDeleteData.setOnClickListener {
            findNavController().navigate(
                BillingAddIndividualFragmentDirections.actionBillingDataAddIndividualToDeleteBillingFragment(
                    BillingTypeDelete.Individual,
                    navArgs.isFromPayment,
                ),
            )
        }

        // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and re-attach when it is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            handleLoading(it, feedbackRequestListener)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
        }

        viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) {
            binding.btnSave.isEnabled = it
        }

        // Filling the fields with setText fires the text listeners above, so cached values are
        // validated and sent to the view model like typed input. Data of any other BillingData
        // type leaves the form untouched.
        viewModel.cachedBillingData.observe(viewLifecycleOwner) {
            if (it is BillingData.Individual) {
                with(binding) {
                    tiedFirstName.setText(it.firstName)
                    tiedLastName.setText(it.lastName)
                    actvCounty.setText(it.countyName)
                    actvCity.setText(it.cityName)
                    tiedStreetAddress.setText(it.streetAddress)
                    tvDeleteData.handleVisibility(!navArgs.isFromPayment)
                }
            }
        }

        // Once the view model reports the cities fetch is complete, the keyboard is hidden and
        // city selection opens.
        viewModel.citiesFetchComplete.observe(viewLifecycleOwner) {
            binding.root.hideKeyboard()
            findNavController().navigate(
                BillingAddIndividualFragmentDirections.actionBillingDataAddIndividualToSelectCityFragment(false),
            )
        }

        // Only ToBillingDataList is handled; any other navigation event is ignored here.
        viewModel.navigate.observe(viewLifecycleOwner) {
            when (it) {
                is NavAddBillingData.ToBillingDataList -> {
                    popBackWithResult(data = it.isRefreshListRequired)
                }

                else -> Unit
            }
        }

        // A newly chosen county clears the city and asks for a city again
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET") { _, bundle ->
            val value =
                bundle.getString("FRAGMENT_RESULT_KEY_LOCATION_SET")
                    ?: return@setFragmentResultListener
            // Setting the county fires its listener, and clearing the city sends an empty city to
            // the view model, so a city from the old county cannot stay selected.
            binding.actvCounty.setText(value)
            binding.actvCity.setText("")
            // Asks the view model for its cached cities before city selection opens with true.
            viewModel.getCachedCities()
            findNavController().navigate(
                BillingAddIndividualFragmentDirections.actionBillingDataAddIndividualToSelectCityFragment(true),
            )
        }

        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_CITY_SET") { _, bundle ->
            val value = bundle.getString("FRAGMENT_RESULT_KEY_CITY_SET")
            // A result without a city value sends the user to county selection instead of changing
            // the city field.
            if (value == null) {
                findNavController().navigate(
                    BillingAddIndividualFragmentDirections.actionBillingDataAddIndividualToSelectCountyFragment(),
                )
            } else {
                binding.actvCity.setText(value)
            }
        }
    }

    /**
     * Sets the result before popping so the previous screen's listener for this request key
     * receives the refresh flag.
     */
    fun popBackWithResult(data: Boolean) {
        setFragmentResult(
            "FRAGMENT_REQUEST_KEY_LISTENER_TO_ADD_BILLING_DATA",
            bundleOf("FRAGMENT_RESULT_KEY_BILLING_DATA_LIST" to data),
        )
        findNavController().popBackStack()
    }

    /**
     * Hides the keyboard first so it does not stay open over the selection screen.
     */
    fun navigateToCountySelection() {
        binding.root.hideKeyboard()
        findNavController().navigate(
            BillingAddIndividualFragmentDirections.actionBillingDataAddIndividualToSelectCountyFragment(),
        )
    }
}
