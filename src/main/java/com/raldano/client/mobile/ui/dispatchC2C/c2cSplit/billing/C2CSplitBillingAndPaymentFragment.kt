/*
 * Runs the billing-and-payment step of a split C2C dispatch. It restores individual and business
 * billing forms from C2CBillingViewModel state, shows a saved primary billing card when one
 * exists, and writes the user's choices back to that view model. Radio groups, switches and text
 * watchers push edits into billingViewModel, while LiveData from both view models pushes state
 * back into the fields. The C2CSplitStepsViewModel is shared through the grandparent fragment and
 * carries sender data, the analytics flag, county and city navigation, and invalid-field signals.
 * Fields are restored in onViewCreated before any watcher exists, so the initial restore never
 * reaches the watchers.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cSplitBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PrimaryBillingData
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.getSpannedFromStrings
import com.raldano.client.mobile.tools.setFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.tools.setErrorStateWithNoBottomMessage
import com.raldano.client.mobile.tools.triggerOnTextChangedAndRequestFocus
import com.raldano.client.mobile.tools.hideKeyboard
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.billing.C2CBillingViewModel
import com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import com.raldano.client.mobile.ui.utils.extension.smoothScrollToView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class C2CSplitBillingAndPaymentFragment :
    Hilt_C2CSplitBillingAndPaymentFragment<FragmentC2cSplitBillingAndPaymentBinding>(
        FragmentC2cSplitBillingAndPaymentBinding::inflate
    ) {

    /**
     * Runs the company id lookup only when the field loses focus, with the text present; a field
     * without text runs nothing. It is attached only for authenticated users by the businessId
     * observer. It is detached when the steps view model signals removal.
     */
    private val onCompanyIdFieldFocusChangedListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val companyId = binding.businessBillingContainer.tiedCompanyId.text?.toString()
                companyId?.let { billingViewModel.getBusinessDetailsById(it) }
            }
        }

    /**
     * Hilt fills this when the fragment is injected, before any view exists. It is passed to every
     * watcher built in onResume.
     */
    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    /**
     * Scoped to the grandparent fragment, so sibling step fragments under the same grandparent
     * share this instance and its state. requireParentFragment throws if either parent is missing.
     */
    internal val stepsViewModel: C2CSplitStepsViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    /**
     * Scoped to this fragment, so billing state survives view recreation, such as returning from
     * the county or city picker, but not the fragment's removal.
     */
    internal val billingViewModel: C2CBillingViewModel by viewModels()
    /**
     * Reset to false in onViewCreated so that each new view gets exactly one set of watchers.
     * Without the reset, a recreated view would get none. Without the guard, every resume would
     * stack duplicate watchers on the same fields.
     */
    private var textWatchersAdded = false

    /**
     * Watchers and click listeners are attached on the view's first resume, after the restore in
     * onViewCreated has already filled the fields.
     */
    override fun onResume() {
        super.onResume()
        // Later resumes of the same view return here, because watchers and click listeners from
        // the first resume are still attached.
        if (textWatchersAdded) return
        textWatchersAdded = true
        binding.apply {
            // Each watcher factory gets the same view model, validation service and binding, so
            // edits in any field are written to the shared billingViewModel state.
            individualBillingContainer.tiedFirstName.addTextChangedListener(
                individualFirstNameWatcher(
                    billingViewModel = billingViewModel,
                    textInputValidationService = textInputValidationService,
                    binding = binding,
                    viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                )
            )

            individualBillingContainer.tiedLastName.addTextChangedListener(
                individualLastNameWatcher(
                    billingViewModel = billingViewModel,
                    textInputValidationService = textInputValidationService,
                    binding = binding,
                    viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                )
            )

            individualBillingContainer.tiedAddress.addTextChangedListener(
                individualAddressWatcher(
                    billingViewModel = billingViewModel,
                    textInputValidationService = textInputValidationService,
                    binding = binding,
                    viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                )
            )

            // The county field opens the picker instead of taking typed text. The chosen value
            // comes back through the county observers registered in onViewCreated, which refill
            // the form from state.
            individualBillingContainer.tiedAddressCounty.setOnClickListener {
                stepsViewModel.navigateToCountySelection()
            }

            // City selection depends on the county, so the city picker opens only after a county
            // is present.
            individualBillingContainer.tiedAddressCity.setOnClickListener {
                val county = binding.individualBillingContainer.tiedAddressCounty
                    .tilIsTextNotEmpty()

                // With no county, the county field gets the error and the method returns before
                // openCitySelection, so the city picker is never opened.
                if (!county) {
                    setTilErrorWithFocus(
                        text = getString(R.string.validation_message_county_empty),
                        textInputEditText = binding.individualBillingContainer.tiedAddressCounty,
                        textInputLayout = binding.individualBillingContainer.tilAddressCounty
                    )
                    return@setOnClickListener
                }

                stepsViewModel.openCitySelection()
            }

            // The CNP field lives directly on the fragment binding, not inside the individual
            // container, because llIndividualId shows or hides it separately.
            tiedCnp.addTextChangedListener(
                cnpWatcher(
                    binding = binding,
                    billingViewModel = billingViewModel,
                    textInputValidationService = textInputValidationService,
                    viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                )
            )

            // The company id watcher also gets the edit text itself through this, unlike the other
            // business watchers.
            binding.businessBillingContainer.tiedCompanyId.apply {
                addTextChangedListener(
                    companyIdWatcher(
                        billingViewModel = billingViewModel,
                        fragmentBinding = binding,
                        textInputValidationService = textInputValidationService,
                        companyIdTiedText = this,
                        viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                    )
                )
            }

            binding.businessBillingContainer.tiedCompanyRegisterNumber.addTextChangedListener(
                companyRegisterNumberWatcher(
                    fragmentBinding = binding,
                    textInputValidationService = textInputValidationService,
                    billingViewModel = billingViewModel,
                    viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                )
            )

            binding.businessBillingContainer.tiedCompanyName.addTextChangedListener(
                companyNameWatcher(
                    fragmentBinding = binding,
                    textInputValidationService = textInputValidationService,
                    billingViewModel = billingViewModel,
                    viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                )
            )

            binding.businessBillingContainer.tiedCompanyAddress.addTextChangedListener(
                companyAddressWatcher(
                    fragmentBinding = binding,
                    textInputValidationService = textInputValidationService,
                    billingViewModel = billingViewModel,
                    viewLifecycleOwnerLiveData = viewLifecycleOwnerLiveData
                )
            )

            // Same county-then-city rule as the individual form, applied to the business address
            // fields.
            binding.businessBillingContainer.tiedCompanyAddressCounty.setOnClickListener {
                stepsViewModel.navigateToCountySelection()
            }

            binding.businessBillingContainer.tiedCompanyAddressCity.setOnClickListener {
                val county = binding.businessBillingContainer.tiedCompanyAddressCounty
                    .tilIsTextNotEmpty()

                // Shows the error on the business county layout and stops before the city picker
                // opens.
                if (!county) {
                    setTilErrorWithFocus(
                        text = getString(R.string.validation_message_county_empty),
                        textInputEditText = binding.businessBillingContainer.tiedCompanyAddressCounty,
                        textInputLayout = binding.businessBillingContainer.tilCompanyAddressCounty
                    )
                    return@setOnClickListener
                }

                stepsViewModel.openCitySelection()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has no watchers yet, so the flag must be cleared for onResume to attach them
        // again.
        textWatchersAdded = false

        // The flag lives in the grandparent-scoped steps view model, so this event is logged once
        // per flow, not once per visit to this step. USER_TYPE is the logged value when the user
        // is authenticated and the guest value otherwise.
        if (!stepsViewModel.analyticsState.isBillingAndPaymentStepLogged) {
            analyticsEventLogger.logEvent(
                event = AnalyticsEvent(
                    name = EventName.C2C_BILLING_AND_PAYMENT_DETAILS,
                    stringValuesMap = mutableMapOf(
                        ParamKey.USER_TYPE to
                            if (stepsViewModel.isUserAuthenticated) ParamStringValue.LOGGED.value
                            else ParamStringValue.GUEST.value
                    )
                )
            )

            // Marks the step as logged by copying the analytics state, so the next onViewCreated
            // skips the event.
            stepsViewModel.updateAnalyticsState(
                newState = stepsViewModel.analyticsState.copy(
                    isBillingAndPaymentStepLogged = true
                )
            )
        }

        // Must run before billingAndPaymentDetailsUIState is read further down, because everything
        // restored below comes from that state.
        billingViewModel.initBillingPaymentUIStateByLatestData(
            isUserAuthenticated = stepsViewModel.isUserAuthenticated
        )

        binding.apply {
            // The listeners are registered before the check() calls further down. RadioGroup.check
            // fires them when the selection changes, so restoring a selection also writes the same
            // value back. For example, a state with isBusiness true checks rbBusinessBilling,
            // which calls updateBillingAndPaymentDetailsUIState(isBusiness = true).
            rgBillingType.setOnCheckedChangeListener { _, checkedId ->
                billingViewModel.updateBillingAndPaymentDetailsUIState(
                    isNewBillingData = checkedId == rbNewBilling.id
                )
            }

            rgNewBillingType.setOnCheckedChangeListener { _, checkedId ->
                billingViewModel.updateBillingAndPaymentDetailsUIState(
                    isBusiness = checkedId == rbBusinessBilling.id
                )
            }

            // Tapping the CNP info text moves focus to the CNP field.
            tvInfoCnp.setOnClickListener {
                tiedCnp.assureFocus()
            }

            // Modify on the saved business card switches to new business billing. The two check()
            // calls fire the listeners above, so the state reads new and business before the
            // fields are refilled from it.
            containerBusiness.btnModify.setOnClickListener {
                rgBillingType.check(rbNewBilling.id)
                rgNewBillingType.check(rbBusinessBilling.id)
                fillBusinessBillingFields()
            }

            // Same as the business Modify button, but selects new individual billing and refills
            // the individual form.
            containerIndividual.btnModify.setOnClickListener {
                rgBillingType.check(rbNewBilling.id)
                rgNewBillingType.check(rbIndividualBilling.id)
                fillIndividualBillingFields()
            }

            sbSaveBillingDataChecked.setOnCheckedChangeListener { _, isChecked ->
                billingViewModel.updateBillingAndPaymentDetailsUIState(
                    saveBillingData = isChecked
                )
            }

            // A click listener, not a checked-change listener, so only a user tap passes true and
            // may clear the name fields. Setting the switch in code does not run it.
            sbIsChecked.setOnClickListener {
                handleUIState(true)
            }
        }

        // One read of the state, taken after initialization, drives the whole restore below.
        val billingState = billingViewModel.billingAndPaymentDetailsUIState
        val hasBillingData = billingState.primaryBillingData != null

        // The choice between existing and new billing is shown only when a primary billing record
        // exists. Without one, the new-billing area is shown directly.
        binding.clBillingSelection.handleVisibility(hasBillingData)

        if (hasBillingData) {
            if (billingState.primaryBillingData?.isBusiness == true) {
                showBusinessBillingData(billingUIData = billingState.primaryBillingData)
            } else {
                showIndividualBillingData(billingUIData = billingState.primaryBillingData)
            }

            // Restores whether the user was entering new data or using the saved record. The
            // change listener echoes this back into the state.
            if (billingState.isNewBillingData) {
                binding.rgBillingType.check(binding.rbNewBilling.id)
            } else {
                binding.rgBillingType.check(binding.rbExistingBilling.id)
            }
        } else {
            binding.clOtherBilling.show()
        }

        // The business-or-individual choice is restored even without primary data, because the
        // new-billing form always uses it.
        if (billingState.isBusiness) {
            binding.rgNewBillingType.check(binding.rbBusinessBilling.id)
        } else {
            binding.rgNewBillingType.check(binding.rbIndividualBilling.id)
        }

        // Both forms are refilled because both containers exist in the layout and either may be
        // shown, depending on rgNewBillingType.
        fillIndividualBillingFields()
        fillBusinessBillingFields()

        binding.tiedCnp.setFieldValueIfNotNullOrBlank(
            billingState.individualIdentifier.field
        )

        // Setting isChecked fires the listener registered above, which writes the same
        // saveBillingData value back.
        binding.sbSaveBillingDataChecked.isChecked = billingState.saveBillingData
        updateSaveBillingDataVisibility()
        updateIndividualIdVisibility()

        with(billingViewModel) {
            // These observers are bound to viewLifecycleOwner, so they stop with the view. Each
            // emission re-syncs every field of its form from state, not just the changed one.
            selectedCountyIndividual.observe(viewLifecycleOwner) {
                fillIndividualBillingFields()
            }

            selectedCityIndividual.observe(viewLifecycleOwner) {
                fillIndividualBillingFields()
            }

            selectedCountyBusiness.observe(viewLifecycleOwner) {
                fillBusinessBillingFields()
            }

            selectedCityBusiness.observe(viewLifecycleOwner) {
                fillBusinessBillingFields()
            }

            refreshBusinessBillingViews.observe(viewLifecycleOwner) {
                fillBusinessBillingFields()
            }

            // A rejected company id re-runs the company id field's text handling and focuses the
            // field.
            invalidCompanyError.observe(viewLifecycleOwner) {
                binding.businessBillingContainer.tiedCompanyId.triggerOnTextChangedAndRequestFocus()
            }

            citiesFetchComplete.observe(viewLifecycleOwner) {
                fillIndividualBillingFields()
                fillBusinessBillingFields()
            }

            // Any error hides the keyboard so that it does not cover the message shown for the
            // error.
            error.observe(viewLifecycleOwner) {
                binding.root.hideKeyboard()
            }

            // A null loading value counts as not loading, so the scroll container is disabled only
            // while loading is true.
            isLoading.observe(viewLifecycleOwner) { loading ->
                binding.svContainer.isEnabled = loading != true
            }
        }

        with(stepsViewModel) {
            // Unlike the restore above, renderBillingData does not change clBillingSelection
            // visibility.
            refreshPrimaryBillingViews.observe(viewLifecycleOwner) {
                renderBillingData()
            }

            // Clearing the listener stops the company id lookup on focus loss until businessId
            // attaches it again.
            removeBusinessIdFieldOnFocusChangedListener.observe(viewLifecycleOwner) {
                binding.businessBillingContainer.tiedCompanyId.onFocusChangeListener = null
            }

            // The id is written to the field for every user. Only authenticated users also get the
            // focus-loss lookup. Assigning the same listener instance again replaces it rather
            // than adding a second one.
            businessId.observe(viewLifecycleOwner) { id ->
                binding.businessBillingContainer.tiedCompanyId.setFieldValueIfNotNullOrBlank(id)
                if (isUserAuthenticated) {
                    binding.businessBillingContainer.tiedCompanyId.onFocusChangeListener =
                        onCompanyIdFieldFocusChangedListener
                }
            }

            // The steps view model's county and city selections refill only the individual form,
            // not the business form.
            selectedCity.observe(viewLifecycleOwner) {
                fillIndividualBillingFields()
            }

            selectedCounty.observe(viewLifecycleOwner) {
                fillIndividualBillingFields()
            }

            // Uses a separate observer so that it can ignore non-billing fields.
            invalidField.observe(
                viewLifecycleOwner, invalidFieldObserver()
            )
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        // Back navigates up within this nav graph.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                findNavController().navigateUp()
            }

        // Runs last, after the fields are restored, so the name fields' lock and colour match the
        // restored switch. Passing false keeps the restored text when the switch is off.
        handleUIState(false)
    }

    /**
     * When "same as sender" is checked, copies the sender's name into the individual
     * billing fields and locks them; otherwise unlocks them, optionally clearing them.
     */
    private fun handleUIState(shouldClearFields: Boolean) {
        val individualBillingContainer = binding.individualBillingContainer
        val isSameAsSender = binding.sbIsChecked.isChecked

        if (isSameAsSender) {
            individualBillingContainer.tiedFirstName.setFieldValueIfNotNullOrBlank(
                stepsViewModel.senderDetailsCacheData.senderFirstName.field
            )
            individualBillingContainer.tiedLastName.setFieldValueIfNotNullOrBlank(
                stepsViewModel.senderDetailsCacheData.senderLastName.field
            )
            // Focus is dropped and the keyboard hidden so that no edit session stays open on
            // fields that are about to be locked.
            individualBillingContainer.tiedFirstName.clearFocus()
            individualBillingContainer.tiedLastName.clearFocus()
            binding.root.hideKeyboard()
            billingViewModel.updateBillingAndPaymentDetailsUIState(isSenderDataUsed = true)
        } else {
            // Only a user tap clears the names and their errors. The initial call with false
            // leaves restored values untouched.
            if (shouldClearFields) {
                individualBillingContainer.tiedFirstName.setText("")
                individualBillingContainer.tiedLastName.setText("")
                individualBillingContainer.tilFirstName.error = null
                individualBillingContainer.tilLastName.error = null
            }
            billingViewModel.updateBillingAndPaymentDetailsUIState(isSenderDataUsed = false)
        }

        // Locks both name fields while sender data is used and unlocks them otherwise. The greyed
        // text colour marks them as not editable.
        listOf(
            individualBillingContainer.tiedFirstName,
            individualBillingContainer.tiedLastName
        ).forEach { field ->
            field.isFocusable = !isSameAsSender
            field.isFocusableInTouchMode = !isSameAsSender
            field.isClickable = !isSameAsSender
            field.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isSameAsSender) R.color.dark_zambezi else R.color.black
                )
            )
        }
    }

    /**
     * Called by several observers and the Modify button. It copies all five individual fields from
     * the current state, so any of those triggers fully re-syncs the form.
     */
    private fun fillIndividualBillingFields() {
        val billingState = billingViewModel.billingAndPaymentDetailsUIState

        binding.individualBillingContainer.tiedFirstName.setFieldValueIfNotNullOrBlank(
            billingState.individualFirstName.field
        )
        binding.individualBillingContainer.tiedLastName.setFieldValueIfNotNullOrBlank(
            billingState.individualLastName.field
        )
        binding.individualBillingContainer.tiedAddress.setFieldValueIfNotNullOrBlank(
            billingState.individualAddress.field
        )
        binding.individualBillingContainer.tiedAddressCounty.setFieldValueIfNotNullOrBlank(
            billingState.individualAddressCounty.field
        )
        binding.individualBillingContainer.tiedAddressCity.setFieldValueIfNotNullOrBlank(
            billingState.individualAddressCity.field
        )
    }

    /**
     * The business counterpart of fillIndividualBillingFields, covering six fields including the
     * company id. It also runs on refreshBusinessBillingViews and citiesFetchComplete.
     */
    internal fun fillBusinessBillingFields() {
        val billingState = billingViewModel.billingAndPaymentDetailsUIState

        binding.businessBillingContainer.tiedCompanyId.setFieldValueIfNotNullOrBlank(
            billingState.businessIdentifier.field
        )
        binding.businessBillingContainer.tiedCompanyRegisterNumber.setFieldValueIfNotNullOrBlank(
            billingState.businessRegNo.field
        )
        binding.businessBillingContainer.tiedCompanyName.setFieldValueIfNotNullOrBlank(
            billingState.businessName.field
        )
        binding.businessBillingContainer.tiedCompanyAddress.setFieldValueIfNotNullOrBlank(
            billingState.businessAddress.field
        )
        binding.businessBillingContainer.tiedCompanyAddressCounty.setFieldValueIfNotNullOrBlank(
            billingState.businessAddressCounty.field
        )
        binding.businessBillingContainer.tiedCompanyAddressCity.setFieldValueIfNotNullOrBlank(
            billingState.businessAddressCity.field
        )
    }

    /**
     * Does nothing for null. Otherwise it fills the saved business card and shows it while hiding
     * the individual card, so only one saved card is visible at a time.
     */
    private fun showBusinessBillingData(billingUIData: PrimaryBillingData?) {
        val containerBusiness = binding.containerBusiness

        if (billingUIData != null) {
            containerBusiness.tvBusinessName.text = billingUIData.businessName
            // businessVAT is shown under the company id label. Each labelled value is formatted
            // into a string resource and passed through getSpannedFromStrings.
            containerBusiness.tvBusinessIdentifier.text = getSpannedFromStrings(
                getString(R.string.label_billing_company_id_with_value, billingUIData.businessVAT)
            )
            containerBusiness.tvBusinessRegNumber.text = getSpannedFromStrings(
                getString(
                    R.string.label_register_number_with_value,
                    billingUIData.businessRegistrationNumber
                )
            )
            containerBusiness.tvBusinessAddressCounty.text = getSpannedFromStrings(
                getString(R.string.label_billing_data_county_with_value, billingUIData.countyName)
            )
            containerBusiness.tvBusinessAddressCity.text = getSpannedFromStrings(
                getString(R.string.label_billing_data_city_with_value, billingUIData.cityName)
            )
            containerBusiness.tvBusinessAddress.text = getSpannedFromStrings(
                getString(R.string.label_address_with_value, billingUIData.address)
            )
            containerBusiness.btnModify.text = getString(R.string.label_change)
            containerBusiness.root.show()
            binding.containerIndividual.root.hide()
        }
    }

    /**
     * Mirrors showBusinessBillingData for a person: it does nothing for null, and otherwise shows
     * the individual card and hides the business card.
     */
    private fun showIndividualBillingData(billingUIData: PrimaryBillingData?) {
        val containerIndividual = binding.containerIndividual

        if (billingUIData != null) {
            // The first and last name are joined through a format resource into a single line.
            containerIndividual.tvName.text = getString(
                R.string.address_recipient_first_name_last_name,
                billingUIData.firstName,
                billingUIData.lastName
            )
            containerIndividual.tvIndividualLabel.text = getString(R.string.label_individual_person)
            containerIndividual.tvCounty.text = getSpannedFromStrings(
                getString(R.string.label_billing_data_county_with_value, billingUIData.countyName)
            )
            containerIndividual.tvCity.text = getSpannedFromStrings(
                getString(R.string.label_billing_data_city_with_value, billingUIData.cityName)
            )
            containerIndividual.tvStreet.text = getSpannedFromStrings(
                getString(R.string.label_billing_data_street_with_value, billingUIData.address)
            )
            containerIndividual.btnModify.text = getString(R.string.label_change)
            containerIndividual.root.show()
            binding.containerBusiness.root.hide()
        }
    }

    /**
     * Does nothing when there is no primary billing data. Otherwise it picks the card by
     * isBusiness and then updates the CNP row's visibility, because that depends on the same
     * state.
     */
    internal fun renderBillingData() {
        val billingState = billingViewModel.billingAndPaymentDetailsUIState

        billingState.primaryBillingData?.let { primaryBillingData ->
            if (primaryBillingData.isBusiness) {
                showBusinessBillingData(billingUIData = primaryBillingData)
            } else {
                showIndividualBillingData(billingUIData = primaryBillingData)
            }
            updateIndividualIdVisibility()
        }
    }

    /**
     * Visibility comes from showIndividualIdentifierView in the state, not from the radio buttons
     * directly.
     */
    private fun updateIndividualIdVisibility() {
        binding.llIndividualId.handleVisibility(
            billingViewModel.billingAndPaymentDetailsUIState.showIndividualIdentifierView
        )
    }

    /**
     * Shows the save-new-billing option only when the state's showSaveNewBillingData allows it.
     */
    private fun updateSaveBillingDataVisibility() {
        binding.llSaveBillingData.handleVisibility(
            billingViewModel.billingAndPaymentDetailsUIState.showSaveNewBillingData
        )
    }

    /**
     * Reacts only to billing fields. Other C2CField values are neither handled nor reset here.
     */
    private fun invalidFieldObserver(): Observer<C2CField?> {
        return Observer {
            if (it is C2CField.C2CBillingField) {
                handleInvalidField(billingField = it)
                // Resetting after handling stops LiveData from handing the same invalid field back
                // when the view is recreated and the observer is registered again.
                stepsViewModel.resetInvalidField()
            }
        }
    }

    /**
     * Text fields get their text handling re-run and focus. County and city fields are chosen from
     * pickers, so they get explicit error states, the shared county-city message and a scroll
     * instead.
     */
    internal fun handleInvalidField(billingField: C2CField.C2CBillingField) {
        when (billingField) {
            C2CField.C2CBillingField.BusinessAddress -> {
                binding.businessBillingContainer.tiedCompanyAddress.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CBillingField.BusinessAddressCity -> {
                // An invalid business city marks only the city layout. Passing null for the county
                // clears any earlier county error.
                binding.businessBillingContainer.tilCompanyAddressCity.setErrorStateWithNoBottomMessage(
                    getString(R.string.validation_message_invalid_city)
                )

                binding.businessBillingContainer.tilCompanyAddressCounty
                    .setErrorStateWithNoBottomMessage(null)

                binding.businessBillingContainer.tvErrorCountyCity.show()
                binding.businessBillingContainer.tvErrorCountyCity.text = getString(
                    R.string.validation_message_invalid_city
                )

                // Scrolls using the city layout's bottom edge, measured in its parent's
                // coordinates.
                binding.svContainer.smoothScrollToView(
                    binding.businessBillingContainer.tilCompanyAddressCity.bottom
                )
            }
            // An invalid business county marks both the county and city layouts with the same
            // county-city message, since a city depends on its county.
            C2CField.C2CBillingField.BusinessAddressCounty -> {
                binding.businessBillingContainer.tilCompanyAddressCity.setErrorStateWithNoBottomMessage(
                    getString(R.string.validation_message_invalid_county_city)
                )

                binding.businessBillingContainer.tilCompanyAddressCounty
                    .setErrorStateWithNoBottomMessage(
                        getString(R.string.validation_message_invalid_county_city)
                    )

                binding.businessBillingContainer.tvErrorCountyCity.show()
                binding.businessBillingContainer.tvErrorCountyCity.text = getString(
                    R.string.validation_message_invalid_county_city
                )

                binding.svContainer.smoothScrollToView(
                    binding.businessBillingContainer.tilCompanyAddressCounty.bottom
                )
            }
            C2CField.C2CBillingField.BusinessIdentifier -> {
                binding.businessBillingContainer.tiedCompanyId.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CBillingField.BusinessName -> {
                binding.businessBillingContainer.tiedCompanyName.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CBillingField.BusinessRegNo -> {
                binding.businessBillingContainer.tiedCompanyRegisterNumber.triggerOnTextChangedAndRequestFocus()
            }
            // The individual text fields follow the same pattern as the business ones: their text
            // handling is re-run and the field takes focus.
            C2CField.C2CBillingField.IndividualAddress -> {
                binding.individualBillingContainer.tiedAddress.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CBillingField.IndividualAddressCity -> {
                // An invalid individual city marks the city layout and clears the county error
                // with null.
                binding.individualBillingContainer.tilAddressCity.setErrorStateWithNoBottomMessage(
                    getString(R.string.validation_message_invalid_city)
                )

                binding.individualBillingContainer.tilAddressCounty
                    .setErrorStateWithNoBottomMessage(null)

                binding.individualBillingContainer.tvErrorCountyCity.show()
                binding.individualBillingContainer.tvErrorCountyCity
                    .text = getString(R.string.validation_message_invalid_city)

                binding.svContainer.smoothScrollToView(
                    binding.individualBillingContainer.tilAddressCity.bottom
                )
            }
            C2CField.C2CBillingField.IndividualAddressCounty -> {
                // An invalid individual county puts the county-city message on the county layout
                // but the city-only message on the city layout. The banner below shows the
                // county-city message.
                binding.individualBillingContainer.tilAddressCounty.setErrorStateWithNoBottomMessage(
                    getString(R.string.validation_message_invalid_county_city)
                )

                binding.individualBillingContainer.tilAddressCity
                    .setErrorStateWithNoBottomMessage(
                        getString(R.string.validation_message_invalid_city)
                    )

                binding.individualBillingContainer.tvErrorCountyCity.show()
                binding.individualBillingContainer.tvErrorCountyCity
                    .text = getString(R.string.validation_message_invalid_county_city)

                binding.svContainer.smoothScrollToView(
                    binding.individualBillingContainer.tilAddressCounty.bottom
                )
            }
            C2CField.C2CBillingField.IndividualFirstName -> {
                binding.individualBillingContainer.tiedFirstName.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CBillingField.IndividualLastName -> {
                binding.individualBillingContainer.tiedLastName.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CBillingField.IndividualIdentifier -> {
                // The CNP field sits outside the individual container, so it is reached through
                // the fragment binding.
                binding.tiedCnp.triggerOnTextChangedAndRequestFocus()
            }
        }
    }
}
