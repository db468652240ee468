package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PrimaryBillingData
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.getSpannedFromStrings
import com.raldano.client.mobile.tools.hideKeyboard
import com.raldano.client.mobile.tools.setFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.BillingClickListener
import listeners.BillingTypeCheckedListener
import togglelisteners.TermsCheckedChangeListener

@AndroidEntryPoint
class C2CBillingAndPaymentFragment : BaseFragment<FragmentC2cBillingAndPaymentBinding>(FragmentC2cBillingAndPaymentBinding::inflate) {
    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    private val billingViewModel by viewModels<C2CBillingViewModel>()

    /**
     * Scoped to the grandparent fragment so every step of the flow shares one instance. Scoping it
     * to this fragment would give each step its own copy, and data entered in earlier steps would
     * not be visible here.
     */
    private val stepsViewModel by viewModels<C2CStepsViewModel>(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })

    private val onCompanyIdFieldFocusChangedListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (_binding != null) {
                val isCompanyIdFieldEmpty = (v as TextInputEditText).text.isNullOrEmpty()
                if (!isCompanyIdFieldEmpty) {
                    // While the field has focus, the error is hidden. When focus leaves, the VAT
                    // error from the billing view model is shown. An empty field skips both.
                    val errorMessage =
                        if (hasFocus) null else billingViewModel.vatError

                    textInputValidationService.updateLayoutErrorTextColorInFocusedState(
                        true,
                        errorMessage,
                        binding.businessBillingContainer.tilCompanyId
                    )
                    // Passing false makes the observer detach this listener, so it runs once per
                    // attachment and the field must be re-armed through the steps view model.
                    stepsViewModel.removeBusinessIdFieldOnFocusChangedListener(false)
                }
            }
        }

    private fun checkNextButtonState() {
        stepsViewModel.checkNextButtonStateByStep(step = NavC2C.ToBillingAndPayment)
    }

    /**
     * Does nothing when there is no primary billing data. Otherwise it shows exactly one of the
     * business or individual summaries and updates the identifier row.
     */
    private fun renderBillingData() {
        with(billingViewModel.billingAndPaymentDetailsUIState) {
            if (primaryBillingData != null) {
                if (primaryBillingData.isBusiness == true) {
                    showBusinessBilling(primaryBillingData)
                } else showIndividualBilling(primaryBillingData)

                updateIndividualIdVisibility()
            }
        }
    }

    /**
     * When the switch is on, the sender's names are copied in and both fields become read-only and
     * greyed out. When it is off, the fields become editable again, and their text and errors are
     * cleared only if clearFields is true.
     */
    private fun updateIndividualBillingSection(clearFields: Boolean) = with(binding) {
        val isChecked = sbIsChecked.isChecked

        if (isChecked) {
            with(individualBillingContainer) {
                tiedFirstName.setFieldValueIfNotNullOrBlank(stepsViewModel.deliveryDetailsCacheData.senderFirstName.field)
                tiedLastName.setFieldValueIfNotNullOrBlank(stepsViewModel.deliveryDetailsCacheData.senderLastName.field)
                tiedFirstName.clearFocus()
                tiedLastName.clearFocus()
            }
            root.hideKeyboard()

            // The view model is told whether the names came from saved sender data, so the UI
            // state can follow that source.
            billingViewModel.updateBillingAndPaymentDetailsUIState(isFromSavedData = true)
        } else {
            if (clearFields) {
                individualBillingContainer.apply {
                    tiedFirstName.setText("")
                    tiedLastName.setText("")
                    tilFirstName.error = null
                    tilLastName.error = null
                }
            }

            billingViewModel.updateBillingAndPaymentDetailsUIState(isFromSavedData = false)
        }
        stepsViewModel.checkNextButtonStateByStep(step = NavC2C.ToBillingAndPayment)

        listOf(
            individualBillingContainer.tiedFirstName,
            individualBillingContainer.tiedLastName
        ).forEach {
            // Focus, touch focus and clicks are all disabled together. Leaving any one enabled
            // would still let the keyboard edit copied names.
            it.apply {
                isFocusable = !isChecked
                isFocusableInTouchMode = !isChecked
                isClickable = !isChecked
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isChecked) R.color.dark_zambezi else R.color.black
                    )
                )
            }
        }
    }

    /**
     * Fills only the fields whose stored values pass setFieldValueIfNotNullOrBlank. It is also
     * called after a business refresh so the form matches the refreshed state.
     */
    private fun populateBusinessBillingFields() {
        with(billingViewModel.billingAndPaymentDetailsUIState) {
            binding.businessBillingContainer.tiedCompanyId.setFieldValueIfNotNullOrBlank(
                businessIdentifier.field
            )
            binding.businessBillingContainer.tiedCompanyRegisterNumber.setFieldValueIfNotNullOrBlank(
                businessRegNo.field
            )
            binding.businessBillingContainer.tiedCompanyName.setFieldValueIfNotNullOrBlank(
                businessName.field
            )
            binding.businessBillingContainer.tiedCompanyAddress.setFieldValueIfNotNullOrBlank(
                businessAddress.field
            )
            binding.businessBillingContainer.tiedCompanyAddressCounty.setFieldValueIfNotNullOrBlank(
                businessAddressCounty.field
            )
            binding.businessBillingContainer.tiedCompanyAddressCity.setFieldValueIfNotNullOrBlank(
                businessAddressCity.field
            )
        }
    }

    /**
     * A null argument leaves both containers untouched. Otherwise the business summary is shown
     * and the individual one hidden, so the two never appear together.
     */
    private fun showBusinessBilling(data: PrimaryBillingData?) {
        binding.containerBusiness.apply {
            data?.let {
                tvBusinessName.text = it.businessName
                tvBusinessIdentifier.text =
                    getString(R.string.label_billing_company_id_with_value, it.businessVAT)
                        .getSpannedFromStrings()
                tvBusinessRegNumber.text =
                    getString(R.string.label_register_number_with_value, it.businessRegistrationNumber)
                        .getSpannedFromStrings()
                tvBusinessAddressCounty.text =
                    getString(R.string.label_billing_data_county_with_value, it.countyName)
                        .getSpannedFromStrings()
                tvBusinessAddressCity.text =
                    getString(R.string.label_billing_data_city_with_value, it.cityName)
                        .getSpannedFromStrings()
                tvBusinessAddress.text =
                    getString(R.string.label_address_with_value, it.address).getSpannedFromStrings()
                btnModify.text = getString(R.string.label_change)
                root.show()
                binding.containerIndividual.root.hide()
            }
        }
    }

    /**
     * The mirror of showBusinessBilling: null changes nothing, and showing this container hides
     * the business one.
     */
    private fun showIndividualBilling(data: PrimaryBillingData?) {
        binding.containerIndividual.apply {
            data?.let {
                tvName.text = getString(
                    R.string.address_recipient_first_name_last_name,
                    it.firstName,
                    it.lastName
                )
                tvIndividualLabel.text = getString(R.string.label_individual_person)
                tvCounty.text =
                    getString(R.string.label_billing_data_county_with_value, it.countyName)
                        .getSpannedFromStrings()
                tvCity.text =
                    getString(R.string.label_billing_data_city_with_value, it.cityName)
                        .getSpannedFromStrings()
                tvStreet.text =
                    getString(R.string.label_billing_data_street_with_value, it.address)
                        .getSpannedFromStrings()
                btnModify.text = getString(R.string.label_change)
                root.show()
                binding.containerBusiness.root.hide()
            }
        }
    }

    private fun updateIndividualIdVisibility() {
        binding.llIndividualId.handleVisibility(billingViewModel.billingAndPaymentDetailsUIState.showIndividualIdentifierView)
    }

    private fun updateSaveBillingDataVisibility() {
        binding.llSaveBillingData.handleVisibility(billingViewModel.billingAndPaymentDetailsUIState.showSaveNewBillingData)
    }

    /**
     * Text watchers and picker clicks are registered here rather than in onViewCreated, so they
     * are set only after the fields are filled from saved state.
     */
    override fun onResume() {
        super.onResume()

        with(binding) {
            individualBillingContainer.tiedFirstName.addTextChangedListener(
                IndividualFirstNameWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            individualBillingContainer.tiedLastName.addTextChangedListener(
                IndividualLastNameWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            individualBillingContainer.tiedAddress.addTextChangedListener(
                IndividualAddressWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            individualBillingContainer.tiedAddressCounty.setOnClickListener {
                // Current input is saved before navigating away so it can be restored on return.
                // cacheFrom tells the selection result which form it belongs to.
                stepsViewModel.saveBillingAndPaymentDetailsStatesInUIModel()
                stepsViewModel.cacheFrom.set(REQUEST_COUNTRIES_INDIVIDUAL_BILLING)
                stepsViewModel.goForward(NavC2C.ToCountrySelection)
            }

            individualBillingContainer.tiedAddressCity.setOnClickListener {
                // Cities depend on the county, so with no county chosen only a toast is shown and
                // no navigation happens.
                if (TextUtils.isEmpty(individualBillingContainer.tiedAddressCounty.getFieldValue())) {
                    showToast(getString(R.string.select_county_first))
                } else {
                    // Same save-then-navigate order as the county picker, with the city request
                    // code.
                    stepsViewModel.cacheFrom.set(REQUEST_CITIES_INDIVIDUAL_BILLING)
                    stepsViewModel.saveBillingAndPaymentDetailsStatesInUIModel()
                    stepsViewModel.goForward(NavC2C.ToCitySelection)
                }
            }

            tiedCnp.addTextChangedListener(IndividualIdentifierWatcher(this@C2CBillingAndPaymentFragment, this))

            val businessBillingContainerTiedCompanyId =
                binding.businessBillingContainer.tiedCompanyId
            businessBillingContainerTiedCompanyId.addTextChangedListener(
                CompanyIdWatcher(
                    this@C2CBillingAndPaymentFragment,
                    this,
                    businessBillingContainerTiedCompanyId
                )
            )

            businessBillingContainer.tiedCompanyRegisterNumber.addTextChangedListener(
                CompanyRegisterNumberWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            businessBillingContainer.tiedCompanyName.addTextChangedListener(
                CompanyNameWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            businessBillingContainer.tiedCompanyAddress.addTextChangedListener(
                CompanyAddressWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            businessBillingContainer.tiedCompanyAddressCounty.setOnClickListener {
                stepsViewModel.saveBillingAndPaymentDetailsStatesInUIModel()
                stepsViewModel.cacheFrom.set(REQUEST_COUNTRIES_BUSINESS_BILLING)
                stepsViewModel.goForward(NavC2C.ToCountrySelection)
            }

            businessBillingContainer.tiedCompanyAddressCity.setOnClickListener {
                if (TextUtils.isEmpty(businessBillingContainer.tiedCompanyAddressCounty.getFieldValue())) {
                    showToast(getString(R.string.select_county_first))
                } else {
                    stepsViewModel.cacheFrom.set(REQUEST_CITIES_BUSINESS_BILLING)
                    stepsViewModel.saveBillingAndPaymentDetailsStatesInUIModel()
                    stepsViewModel.goForward(NavC2C.ToCitySelection)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag lives in the shared steps view model. Recreating this view or returning to the
        // step does not log the event a second time.
        if (!stepsViewModel.analyticsState.isBillingAndPaymentStepLogged) {
            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    EventName.C2C_BILLING_AND_PAYMENT_DETAILS,
                    mutableMapOf(
                        ParamKey.USER_TYPE to
                            if (stepsViewModel.isUserAuthenticated()) ParamStringValue.LOGGED.value else ParamStringValue.GUEST.value
                    )
                )
            )

            stepsViewModel.updateAnalyticsState(
                stepsViewModel.analyticsState.copy(isBillingAndPaymentStepLogged = true)
            )
        }

        // Must run before billingAndPaymentDetailsUIState is read below and before the next-button
        // check. Otherwise the screen would render stale state.
        billingViewModel.initBillingPaymentUIStateByLatestData(stepsViewModel.isUserAuthenticated())

        checkNextButtonState()

        // The trailing number tells the shared listener class which group it serves: 0 for
        // rgBillingType and 1 for rgNewBillingType. Both listeners are set before the check calls
        // below, so the initial selection passes through them.
        binding.rgBillingType.setOnCheckedChangeListener(
            BillingTypeCheckedListener(
                binding,
                this@C2CBillingAndPaymentFragment,
                0
            )
        )

        binding.rgNewBillingType.setOnCheckedChangeListener(
            BillingTypeCheckedListener(
                binding,
                this@C2CBillingAndPaymentFragment,
                1
            )
        )

        binding.tvInfoCnp.setOnClickListener(
            BillingClickListener(
                this@C2CBillingAndPaymentFragment,
                binding
            )
        )

        binding.containerBusiness.btnModify.setOnClickListener {
            // Both modify buttons trigger the same refresh. The steps view model flag re-renders
            // the summary through its observer.
            billingViewModel.refreshBillingData(true)
            stepsViewModel.updateRefreshPrimaryBillingViews(true)
        }

        binding.containerIndividual.btnModify.setOnClickListener {
            billingViewModel.refreshBillingData(true)
            stepsViewModel.updateRefreshPrimaryBillingViews(true)
        }

        binding.sbSaveBillingDataChecked.setOnCheckedChangeListener(TermsCheckedChangeListener(this@C2CBillingAndPaymentFragment, 1))

        // A click listener is used rather than a checked-change listener. Setting isChecked in
        // code does not fire it, so only a user tap clears the individual name fields.
        binding.sbIsChecked.setOnClickListener {
            updateIndividualBillingSection(true)
        }

        val billingAndPaymentDetailsUIState = billingViewModel.billingAndPaymentDetailsUIState

        with(billingAndPaymentDetailsUIState) {
            // The choice between saved and new billing is offered only when primary billing data
            // exists. Without it, the other-billing form is shown directly.
            val hasBillingData = primaryBillingData != null

            binding.clBillingSelection.handleVisibility(hasBillingData)

            if (hasBillingData) {
                if (primaryBillingData?.isBusiness == true) showBusinessBilling(
                    primaryBillingData
                ) else showIndividualBilling(primaryBillingData)

                // RadioGroup.check notifies the listener registered above, so this also drives
                // which section becomes visible.
                if (isNewBillingData) {
                    binding.rgBillingType.check(binding.rbNewBilling.id)
                } else {
                    binding.rgBillingType.check(binding.rbExistingBilling.id)
                }
            } else {
                binding.clOtherBilling.show()
            }

            if (isBusiness) {
                binding.rgNewBillingType.check(binding.rbBusinessBilling.id)
            } else {
                binding.rgNewBillingType.check(binding.rbIndividualBilling.id)
            }
        }

        with(billingViewModel.billingAndPaymentDetailsUIState) {
            binding.individualBillingContainer.tiedFirstName.setFieldValueIfNotNullOrBlank(
                individualFirstName.field
            )
            binding.individualBillingContainer.tiedLastName.setFieldValueIfNotNullOrBlank(
                individualLastName.field
            )
            binding.individualBillingContainer.tiedAddress.setFieldValueIfNotNullOrBlank(
                individualAddress.field
            )
            binding.individualBillingContainer.tiedAddressCounty.setFieldValueIfNotNullOrBlank(
                individualAddressCounty.field
            )
            binding.individualBillingContainer.tiedAddressCity.setFieldValueIfNotNullOrBlank(
                individualAddressCity.field
            )
        }

        populateBusinessBillingFields()

        with(billingAndPaymentDetailsUIState) {
            binding.tiedCnp.setFieldValueIfNotNullOrBlank(individualIdentifier.field)
            binding.sbSaveBillingDataChecked.isChecked = saveBillingData
        }

        updateSaveBillingDataVisibility()
        updateIndividualIdVisibility()

        with(billingViewModel) {
            // peekContent reads the event without consuming it, so a recreated view re-applies the
            // last county. A new county empties the city field, since that city belonged to the
            // previous county, and then the matching cities are fetched.
            selectedCountyIndividual.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { value ->
                    when (value) {
                        is Resource.Success -> {
                            with(binding.individualBillingContainer) {
                                tiedAddressCounty.setFieldValue(value.data?.name)
                                if (tiedAddressCity.getFieldValue()
                                        .isNotEmpty()
                                ) tiedAddressCity.setFieldValue(
                                    ""
                                )
                            }
                            billingViewModel.getCitiesForSelectedCounty()
                        }

                        else -> {}
                    }
                }
            }

            selectedCityIndividual.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { value ->
                    when (value) {
                        is Resource.Success -> {
                            binding.individualBillingContainer.tiedAddressCity.setFieldValue(value.data?.name)
                        }

                        else -> {}
                    }
                }
            }

            selectedCountyBusiness.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { value ->
                    when (value) {
                        is Resource.Success -> {
                            with(binding.businessBillingContainer) {
                                tiedCompanyAddressCounty.setFieldValue(value.data?.name)
                                if (tiedCompanyAddressCity.getFieldValue()
                                        .isNotEmpty()
                                ) tiedCompanyAddressCity.setFieldValue(
                                    ""
                                )
                            }
                            billingViewModel.getCitiesForSelectedCounty()
                        }

                        else -> {}
                    }
                }
            }

            selectedCityBusiness.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { value ->
                    when (value) {
                        is Resource.Success -> {
                            binding.businessBillingContainer.tiedCompanyAddressCity.setFieldValue(value.data?.name)
                        }

                        else -> {}
                    }
                }
            }

            // One-shot event. It refills the business fields, clears the selected county, and
            // drops all county and city values so none leak between the individual and business
            // forms.
            refreshBusinessBillingViews.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    if (value) {
                        stepsViewModel.populateBusinessBilling()
                        populateBusinessBillingFields()
                        with(billingViewModel) {
                            selectCounty(null)
                            resetShowInvalidCompanyMessage(true)
                            updateBillingAndPaymentDetailsUIState(
                                individualAddressCounty = null,
                                individualAddressCity = null,
                                businessAddressCounty = null,
                                businessAddressCity = null
                            )
                        }
                    }
                }
            }

            // peekContent lets a recreated view show the error again. The business views are
            // refreshed only when the company is not registered.
            invalidCompanyError.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { isCompanyRegistered ->
                    updateLayoutErrorTextColor(
                        isCompanyRegistered,
                        binding.businessBillingContainer.tilCompanyId
                    )

                    refreshBusinessBillingViews(!isCompanyRegistered)

                    checkNextButtonState()
                }
            }

            citiesFetchComplete.observe(viewLifecycleOwner) { event ->
                event.peekContent().let {
                    // Resetting cacheFrom after the fetch stops a later selection from being
                    // routed back to this billing form.
                    cacheFrom.set(EMPTY)
                }
            }

            // Any error clears the county and city errors on both forms, whatever the error was.
            error.observe(viewLifecycleOwner) {
                with(binding.individualBillingContainer) {
                    tilAddressCity.error = null
                    tilAddressCounty.error = null
                }

                with(binding.businessBillingContainer) {
                    tilCompanyAddressCity.error = null
                    tilCompanyAddressCounty.error = null
                }
            }

            // The billing block is hidden while loading and shown again when loading ends.
            isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    binding.clBillingData.hide()
                } else {
                    binding.clBillingData.show()
                }
            }
        }

        with(stepsViewModel) {
            refreshPrimaryBillingViews.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { value ->
                    if (value) {
                        renderBillingData()
                    }
                }
            }

            // The listener is always detached first. It is reattached only when the event carries
            // true and the company id field currently has focus. Because the event is consumed
            // once, a false value leaves the field with no focus listener.
            removeBusinessIdFieldOnFocusChangedListener.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let { value ->
                    with(binding.businessBillingContainer) {
                        tiedCompanyId.onFocusChangeListener = null

                        if (value && tiedCompanyId.hasFocus()) {
                            tiedCompanyId.onFocusChangeListener =
                                onCompanyIdFieldFocusChangedListener
                        }
                    }
                }
            }

            businessId.observe(
                viewLifecycleOwner,
                BusinessIdObserver(this@C2CBillingAndPaymentFragment, this)
            )

            // An automatic selection is re-posted once with isManuallySelected = true. The copied
            // value fails this test, so the observer does not loop.
            selectedCity.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { value ->
                    if (value != null) {
                        if (!value.isManuallySelected) {
                            stepsViewModel.updateSelectedCity(value.copy(isManuallySelected = true))
                        }
                    }
                }
            }

            selectedCounty.observe(viewLifecycleOwner) { event ->
                event.peekContent().let { value ->
                    if (value != null) {
                        if (!value.isManuallySelected) {
                            stepsViewModel.updateSelectedCounty(value.copy(isManuallySelected = true))
                        }
                    }
                }
            }
        }

        // Bound to the fragment's lifecycle rather than the view's, so the callback is removed
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = CustomizeOnBackPressedCallback(this)
        )

        // Runs last, after the fields are filled from saved state. It uses clearFields = false so
        // restored names survive. When the switch is on, the sender names overwrite them.
        updateIndividualBillingSection(clearFields = false)
    }
}
