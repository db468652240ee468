/*
 * Runs a form where the user enters business billing data: company id, registration number,
 * company name, county, city and address. Each field's text listener validates the input where a
 * rule applies and passes a StringFieldWithValidator to the view model, which holds the form state
 * and decides whether Save is enabled. The view model's LiveData streams flow back into the views:
 * cached data refills the fields, errors appear inline or go to a general handler, and navigation
 * events close the screen with a fragment result. County and city are chosen on separate screens
 * whose answers return through fragment result listeners.
 */
package com.raldano.client.mobile.ui.billing.business

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentBillingDataAddBusinessBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.hideKeyboard
import com.raldano.client.mobile.ui.billing.NavAddBillingData
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillingAddBusinessFragment : Hilt_BillingAddBusinessFragment<FragmentBillingDataAddBusinessBinding>(FragmentBillingDataAddBusinessBinding::inflate) {
    /**
     * Hilt injects this field before onViewCreated runs, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    private val viewModel: BillingAddBusinessViewModel by viewModels()
    /**
     * Only isFromPayment is read, to decide whether the delete link is shown once cached data
     * arrives.
     */
    private val args: BillingAddBusinessFragmentArgs by navArgs()

    /**
     * The result is set before popping, so whichever fragment listens on this request key gets the
     * refresh flag when it becomes active again.
     */
    private fun finishWithResult(refreshListRequired: Boolean) {
        setFragmentResult(
            "FRAGMENT_REQUEST_KEY_LISTENER_TO_ADD_BILLING_DATA",
            bundleOf("FRAGMENT_RESULT_KEY_BILLING_DATA_LIST" to refreshListRequired)
        )
        findNavController().popBackStack()
    }

    /**
     * The keyboard is hidden first so it does not stay open over the selection screen.
     */
    private fun openCountySelection() {
        binding.root.hideKeyboard()
        findNavController().navigate(
            BillingAddBusinessFragmentDirections.actionBillingDataAddLegalToSelectCountyFragment()
        )
    }

    /**
     * The view model check runs only when the field loses focus, not on every keystroke. A
     * rejection can return through getError as AppException.InvalidCompanyId, which is then shown
     * on this field.
     */
    private val onCompanyIdFieldFocusChangedListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus.not()) {
            viewModel.validateCompanyId(binding.tiedCompanyId.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.label_billing_header)
        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        // County text changes mostly through setText, from the location result or cached data.
        // Each change is forwarded to the view model, which tracks the whole form.
        binding.actvCounty.addTextChangedListener(afterTextChanged = { text ->
            viewModel.updateCounty(
                StringFieldWithValidator(
                    text.toString(),
                    text != null
                )
            )
        })
        binding.actvCounty.setOnClickListener {
            openCountySelection()
        }

        binding.actvCity.addTextChangedListener(afterTextChanged = { text ->
            viewModel.updateCity(
                StringFieldWithValidator(
                    text.toString(),
                    text != null
                )
            )
        })
        binding.actvCity.setOnClickListener {
            findNavController().navigate(
                BillingAddBusinessFragmentDirections.actionBillingDataAddLegalToSelectCityFragment(
                    selectedCity = false
                )
            )
        }

        // validateBusinessId returns an error message, or null or blank when the value is valid.
        // The same value is assigned to the layout's error, so a valid entry clears any earlier
        // message.
        binding.tiedCompanyId.apply {
            addTextChangedListener(afterTextChanged = { text ->
                val validationResult = textInputValidationService.validateBusinessId(
                    text.toString()
                )
                binding.tilCompanyId.error = validationResult
                viewModel.updateCompanyId(
                    StringFieldWithValidator(
                        text.toString(),
                        validationResult.isNullOrBlank()
                    )
                )
                // The focus listener is attached only once, after the first edit
                if (this.onFocusChangeListener == null) {
                    this.onFocusChangeListener = onCompanyIdFieldFocusChangedListener
                }
            })
        }

        // Both free-text and length rules apply, so a 40-character number fails against the limit
        // of 30. The first failing message is what shows, as returned by the service.
        binding.tiedRegistrationNumber.addTextChangedListener(afterTextChanged = { text ->
            val validationResult = textInputValidationService.validateTextInput(
                text.toString(),
                listOf(
                    TextInputValidation.FreeTextValidation,
                    TextInputValidation.TextLengthValidation(MIN_TEXT_LENGTH, REGISTRATION_NUMBER_MAX_LENGTH)
                )
            )
            binding.tilRegistrationNumber.error = validationResult
            viewModel.updateRegistrationNumber(
                StringFieldWithValidator(
                    text.toString(),
                    validationResult.isNullOrBlank()
                )
            )
        })

        // The raw text is validated but the value is stored with trailing spaces removed, so "Acme
        // " is checked with its space and saved as "Acme".
        binding.tiedCompanyName.addTextChangedListener(afterTextChanged = { text ->
            val validationResult = textInputValidationService.validateTextInput(
                text.toString(),
                listOf(
                    TextInputValidation.CompanyNameFreeTextValidation,
                    TextInputValidation.TextLengthValidation(MIN_TEXT_LENGTH, MAX_TEXT_LENGTH)
                )
            )
            binding.tilCompanyName.error = validationResult
            viewModel.updateCompanyName(
                StringFieldWithValidator(
                    text.toString().trimEnd(),
                    validationResult.isNullOrBlank()
                )
            )
        })

        // The address gets only a length rule, from ADDRESS_MIN_LENGTH to ADDRESS_TEXT_LENGTH; a
        // 3-character address is rejected.
        binding.tiedAddress.addTextChangedListener(afterTextChanged = { text ->
            val validationResult = textInputValidationService.validateTextInput(
                text.toString(),
                listOf(TextInputValidation.TextLengthValidation(ADDRESS_MIN_LENGTH, ADDRESS_TEXT_LENGTH))
            )
            binding.tilAddress.error = validationResult
            viewModel.updateCompanyAddress(
                StringFieldWithValidator(
                    text.toString(),
                    validationResult.isNullOrBlank()
                )
            )
        })

        binding.btnSave.setOnClickListener {
            viewModel.saveBillingData()
        }

        binding.tvDeleteData.setOnClickListener {
            viewModel.deleteBillingData()
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        viewModel.apply {
            isLoading().observe(viewLifecycleOwner) { isLoading ->
                feedbackRequestListener.handleLoading(isLoading)
            }
            // An invalid company id is shown inline instead of through the general error handler.
            // The next edit to that field replaces the message with the local validation result.
            getError().observe(viewLifecycleOwner) { error ->
                if (error is AppException.InvalidCompanyId) {
                    binding.tilCompanyId.error = error.errorMessage
                } else {
                    handleError(error)
                }
            }
            isSaveButtonEnabled().observe(viewLifecycleOwner) {
                binding.btnSave.isEnabled = it
            }
            // The text watchers are registered above, so each setText here also re-runs validation
            // and pushes the value to the view model. Filling the form therefore updates the Save
            // button state too.
            getCachedBillingData().observe(viewLifecycleOwner) { data ->
                when (data) {
                    is BillingData.Business -> {
                        binding.tiedCompanyId.setText(data.companyVat)
                        binding.tiedRegistrationNumber.setText(data.companyRegistrationNumber)
                        binding.tiedCompanyName.setText(data.companyName)
                        binding.actvCounty.setText(data.countyName)
                        binding.actvCity.setText(data.cityName)
                        binding.tiedAddress.setText(data.address)
                        // The delete link is hidden when this screen was opened from the payment
                        // flow.
                        binding.tvDeleteData.handleVisibility(args.isFromPayment.not())
                    }
                    else -> {}
                }
            }
            // When the cities finish loading, city selection opens with selectedCity false, the
            // same destination reached by tapping the city field.
            getCitiesFetchComplete().observe(viewLifecycleOwner) {
                binding.root.hideKeyboard()
                findNavController().navigate(
                    BillingAddBusinessFragmentDirections.actionBillingDataAddLegalToSelectCityFragment(
                        selectedCity = false
                    )
                )
            }
            // Only ToBillingDataList is acted on; other navigation events are ignored on this
            // screen.
            getNavigate().observe(viewLifecycleOwner) { nav ->
                when (nav) {
                    is NavAddBillingData.ToBillingDataList -> {
                        finishWithResult(nav.isRefreshListRequired)
                    }
                    else -> {}
                }
            }
            // These three setText calls fire the same watchers, so the refreshed identifier,
            // registration number and name are validated again.
            getRefreshBusinessBillingViews().observe(viewLifecycleOwner) {
                binding.apply {
                    tiedCompanyId.setText(it.identifier)
                    tiedRegistrationNumber.setText(it.regComNo)
                    tiedCompanyName.setText(it.name)
                }
            }
        }

        // A missing county string leaves the form unchanged. Otherwise the city is cleared,
        // because it may belong to the old county, the cached cities are requested and city
        // selection opens with selectedCity true.
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET"
        ) { _, bundle ->
            val resultCounty = bundle.getString("FRAGMENT_RESULT_KEY_LOCATION_SET")
            resultCounty?.let {
                binding.actvCounty.setText(it)
                binding.actvCity.setText("")
                viewModel.getCachedCities()

                findNavController().navigate(
                    BillingAddBusinessFragmentDirections.actionBillingDataAddLegalToSelectCityFragment(
                        selectedCity = true
                    )
                )
            }
        }

        // When no city comes back, the user is sent back to county selection to start the location
        // choice again.
        setFragmentResultListener(
            "FRAGMENT_RESULT_KEY_LISTENER_CITY_SET"
        ) { _, bundle ->
            val resultCity = bundle.getString("FRAGMENT_RESULT_KEY_CITY_SET")
            resultCity?.let {
                binding.actvCity.setText(it)
            } ?: run {
                findNavController().navigate(
                    BillingAddBusinessFragmentDirections.actionBillingDataAddLegalToSelectCountyFragment()
                )
            }
        }
    }

    /**
     * These are character limits passed to TextLengthValidation for the registration number,
     * company name and address fields.
     */
    companion object {
        private const val ADDRESS_TEXT_LENGTH = 255
        private const val ADDRESS_MIN_LENGTH = 5
        private const val MAX_TEXT_LENGTH = 150
        private const val REGISTRATION_NUMBER_MAX_LENGTH = 30
        private const val MIN_TEXT_LENGTH = 2
    }
}
