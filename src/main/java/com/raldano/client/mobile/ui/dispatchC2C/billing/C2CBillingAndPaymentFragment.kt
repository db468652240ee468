/*
 * Runs the billing-and-payment step of the C2C dispatch flow, showing either a summary card for
 * the saved primary billing data (business or individual) or a form for new billing data. Form and
 * summary state live in billingViewModel.billingAndPaymentDetailsUIState; step-wide state such as
 * the next-button check, analytics flags and county or city selection goes through stepsViewModel.
 * onViewCreated initialises that state, registers listeners, restores every field, then subscribes
 * observers. onResume afterwards attaches the text watchers and field click listeners once per
 * view, which the separate watcher and observer classes use to write edits back into the view
 * models.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.PrimaryBillingData
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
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

/**
 * The view binding is inflated by the generated Hilt base class from the
 * FragmentC2cBillingAndPaymentBinding::inflate reference, and the members marked internal are
 * reached by the separate listener, watcher and observer classes that receive this fragment.
 */
@AndroidEntryPoint
class C2CBillingAndPaymentFragment : Hilt_C2CBillingAndPaymentFragment<FragmentC2cBillingAndPaymentBinding>(FragmentC2cBillingAndPaymentBinding::inflate) {
    /**
     * Used here only by the company id focus listener, to show or clear the company id error on
     * its input layout.
     */
    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    /**
     * Scoped to this fragment, so the billing state outlives a destroyed and recreated view and is
     * read back into the fields in onViewCreated.
     */
    internal val billingViewModel by viewModels<C2CBillingViewModel>()
    /**
     * Guards onResume so each view gets its watchers only once; without it every pause and resume
     * would stack another watcher on each field, and edits would be handled several times.
     */
    private var textWatchersAdded = false

    /**
     * Owned by the grandparent fragment, so this step shares one instance with every fragment
     * under it; requireParentFragment throws if this fragment is not nested two levels deep.
     */
    internal val stepsViewModel by viewModels<C2CStepsViewModel>(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })

    /**
     * Runs only while the fragment has a view and the company id field holds text; with an empty
     * field nothing changes and the listener stays attached for a later focus change.
     */
    internal val onCompanyIdFieldFocusChangedListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (view != null) {
                // The cast assumes the listener is only ever set on a TextInputEditText; on any
                // other view it throws ClassCastException.
                val isCompanyIdFieldEmpty = (v as TextInputEditText).text.isNullOrEmpty()
                if (!isCompanyIdFieldEmpty) {
                    // Example: the field holds text, loses focus, and invalidCompanyError carries
                    // a message, so that message is shown; when the field gains focus the null
                    // message clears the error.
                    val errorMessage =
                        if (hasFocus) null else billingViewModel.invalidCompanyError.value?.errorMessage

                    textInputValidationService.updateLayoutErrorTextColorInFocusedState(
                        true,
                        errorMessage,
                        binding.businessBillingContainer.tilCompanyId
                    )
                    // The listener detaches itself, so it runs once per attachment; the company id
                    // watcher re-arms it on the next edit.
                    v.onFocusChangeListener = null
                }
            }
        }

    /**
     * Delegates to the steps view model with this step, so the helper classes can re-evaluate the
     * next button after an edit without touching stepsViewModel themselves.
     */
    internal fun checkNextButtonState() {
        stepsViewModel.checkNextButtonStateByStep(step = NavC2C.ToBillingAndPayment)
    }

    /**
     * Rebuilds the summary card from primaryBillingData; when it is null neither card, nor the
     * individual id row, is touched. A null or false isBusiness falls through to the individual
     * card.
     */
    internal fun renderBillingData() {
        with(billingViewModel.billingAndPaymentDetailsUIState) {
            if (primaryBillingData != null) {
                if (primaryBillingData?.isBusiness == true) {
                    showBusinessBilling(primaryBillingData)
                } else showIndividualBilling(primaryBillingData)

                updateIndividualIdVisibility()
            }
        }
    }

    /**
     * Handles the sbIsChecked switch. When checked, the sender's first and last name from the
     * delivery cache are copied into the individual fields, which are then locked; when unchecked,
     * the fields are unlocked and, if clearFields is true, emptied along with their errors.
     */
    private fun updateIndividualBillingSection(clearFields: Boolean) = with(binding) {
        val isChecked = sbIsChecked.isChecked

        if (isChecked) {
            with(individualBillingContainer) {
                tiedFirstName.setFieldValueIfNotNullOrBlank(stepsViewModel.deliveryDetailsCacheData.senderFirstName.field)
                tiedLastName.setFieldValueIfNotNullOrBlank(stepsViewModel.deliveryDetailsCacheData.senderLastName.field)
                // Clears focus and hides the keyboard so that no locked field keeps the cursor or
                // an open keyboard.
                tiedFirstName.clearFocus()
                tiedLastName.clearFocus()
            }
            root.hideKeyboard()

            // Stored before the next-button check further down, so that check sees the current
            // sender flag.
            billingViewModel.updateBillingAndPaymentDetailsUIState(isSenderDataUsed = true)
        } else {
            if (clearFields) {
                individualBillingContainer.apply {
                    // Once watchers are attached, setText also notifies the name watchers added in
                    // onResume, so the cleared values pass through the same path as typed ones.
                    tiedFirstName.setText("")
                    tiedLastName.setText("")
                    tilFirstName.error = null
                    tilLastName.error = null
                }
            }

            billingViewModel.updateBillingAndPaymentDetailsUIState(isSenderDataUsed = false)
        }
        stepsViewModel.checkNextButtonStateByStep(step = NavC2C.ToBillingAndPayment)

        // Locked fields become unfocusable and unclickable and are drawn in dark_zambezi; unlocked
        // ones get black text and accept input again.
        listOf(
            individualBillingContainer.tiedFirstName,
            individualBillingContainer.tiedLastName
        ).forEach {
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
     * Entry point for the business-refresh observer, so a company lookup refills the business form
     * through the same code as onViewCreated.
     */
    internal fun refreshBillingViews() = populateBusinessBillingFields()

    /**
     * Copies the six business values from the UI state into the business form fields. Called from
     * onViewCreated before onResume attaches the watchers, so that restore does not feed back
     * through them.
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
     * Fills the business summary card with labelled, spanned strings, shows it and hides the
     * individual card; a null data leaves both cards as they are. The company id row shows
     * businessVAT.
     */
    private fun showBusinessBilling(data: PrimaryBillingData?) {
        binding.containerBusiness.apply {
            data?.let {
                tvBusinessName.text = it.businessName
                tvBusinessIdentifier.text =
                    getSpannedFromStrings(getString(R.string.label_billing_company_id_with_value, it.businessVAT))
                tvBusinessRegNumber.text =
                    getSpannedFromStrings(getString(R.string.label_register_number_with_value, it.businessRegistrationNumber))
                tvBusinessAddressCounty.text =
                    getSpannedFromStrings(getString(R.string.label_billing_data_county_with_value, it.countyName))
                tvBusinessAddressCity.text =
                    getSpannedFromStrings(getString(R.string.label_billing_data_city_with_value, it.cityName))
                tvBusinessAddress.text =
                    getSpannedFromStrings(getString(R.string.label_address_with_value, it.address))
                btnModify.text = getString(R.string.label_change)
                root.show()
                binding.containerIndividual.root.hide()
            }
        }
    }

    /**
     * Individual counterpart of showBusinessBilling: the name row joins first and last name in one
     * string, and the business card is hidden. A null data changes nothing.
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
                    getSpannedFromStrings(getString(R.string.label_billing_data_county_with_value, it.countyName))
                tvCity.text =
                    getSpannedFromStrings(getString(R.string.label_billing_data_city_with_value, it.cityName))
                tvStreet.text =
                    getSpannedFromStrings(getString(R.string.label_billing_data_street_with_value, it.address))
                btnModify.text = getString(R.string.label_change)
                root.show()
                binding.containerBusiness.root.hide()
            }
        }
    }

    /**
     * The row's visibility follows the showIndividualIdentifierView flag of the current UI state,
     * so callers update the state first and then call this.
     */
    internal fun updateIndividualIdVisibility() {
        binding.llIndividualId.handleVisibility(billingViewModel.billingAndPaymentDetailsUIState.showIndividualIdentifierView)
    }

    internal fun updateSaveBillingDataVisibility() {
        binding.llSaveBillingData.handleVisibility(billingViewModel.billingAndPaymentDetailsUIState.showSaveNewBillingData)
    }

    /**
     * Watchers and field click listeners are attached here, after the view state has been restored
     * and onViewCreated has filled the fields, so neither the restored nor the prefilled text
     * fires them.
     */
    override fun onResume() {
        super.onResume()
        // Set before attaching, so a later resume of the same view returns here without adding
        // anything.
        if (textWatchersAdded) return
        textWatchersAdded = true

        with(binding) {
            individualBillingContainer.tiedFirstName.addTextChangedListener(
                BillingFirstNameWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            individualBillingContainer.tiedLastName.addTextChangedListener(
                BillingLastNameWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            individualBillingContainer.tiedAddress.addTextChangedListener(
                BillingAddressWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            individualBillingContainer.tiedAddressCounty.setOnClickListener {
                // Every edit is already stored in the billing state, and the selection result is
                // applied to the form that isBusiness names.
                stepsViewModel.openCountySelection()
            }

            individualBillingContainer.tiedAddressCity.setOnClickListener {
                // TextUtils.isEmpty is true for null or empty text, so without a county the user
                // only sees a toast and no city selection opens.
                if (TextUtils.isEmpty(individualBillingContainer.tiedAddressCounty.text)) {
                    Toast.makeText(requireContext(), getString(R.string.select_county_first), Toast.LENGTH_SHORT).show()
                } else {
                    stepsViewModel.openCitySelection()
                }
            }

            // The CNP field sits directly on the root binding, outside both billing containers.
            tiedCnp.addTextChangedListener(CnpTextWatcher(this@C2CBillingAndPaymentFragment, this))

            // Unlike the other watchers, the company id watcher also receives the field itself,
            // which it needs to re-arm the focus listener.
            val businessBillingContainerTiedCompanyId =
                binding.businessBillingContainer.tiedCompanyId
            businessBillingContainerTiedCompanyId.addTextChangedListener(
                CompanyIdTextWatcher(
                    this@C2CBillingAndPaymentFragment,
                    this,
                    businessBillingContainerTiedCompanyId
                )
            )

            businessBillingContainer.tiedCompanyRegisterNumber.addTextChangedListener(
                CompanyRegisterNumberTextWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            businessBillingContainer.tiedCompanyName.addTextChangedListener(
                CompanyNameTextWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            businessBillingContainer.tiedCompanyAddress.addTextChangedListener(
                CompanyAddressTextWatcher(this@C2CBillingAndPaymentFragment, this)
            )

            businessBillingContainer.tiedCompanyAddressCounty.setOnClickListener {
                stepsViewModel.openCountySelection()
            }

            // Same rule as the individual city field: a business city can only be chosen after the
            // business county has text.
            businessBillingContainer.tiedCompanyAddressCity.setOnClickListener {
                if (TextUtils.isEmpty(businessBillingContainer.tiedCompanyAddressCounty.text)) {
                    Toast.makeText(requireContext(), getString(R.string.select_county_first), Toast.LENGTH_SHORT).show()
                } else {
                    stepsViewModel.openCitySelection()
                }
            }
        }
    }

    /**
     * Order matters: the UI state is initialised before anything reads it, listeners are
     * registered before the radio groups and switch are set, fields are restored before onResume
     * adds watchers, and the sender switch is applied last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has fresh fields without watchers, so the next onResume must attach them
        // again.
        textWatchersAdded = false

        // The flag lives in stepsViewModel, so the event is logged at most once per steps view
        // model, not on every view recreation. USER_TYPE is LOGGED or GUEST depending on
        // isUserAuthenticated.
        if (!stepsViewModel.analyticsState.isBillingAndPaymentStepLogged) {
            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    EventName.C2C_BILLING_AND_PAYMENT_DETAILS,
                    mutableMapOf(
                        ParamKey.USER_TYPE to
                            if (stepsViewModel.isUserAuthenticated) ParamStringValue.LOGGED.value else ParamStringValue.GUEST.value
                    )
                )
            )

            stepsViewModel.updateAnalyticsState(
                stepsViewModel.analyticsState.copy(isBillingAndPaymentStepLogged = true)
            )
        }

        // Must run before billingAndPaymentDetailsUIState is read below, since every render and
        // restore in this method uses it.
        billingViewModel.initBillingPaymentUIStateByLatestData(stepsViewModel.isUserAuthenticated)

        checkNextButtonState()

        // Both radio groups use the same listener class, told apart by the integer argument. They
        // are registered before the check calls below, so the restored selection also passes
        // through these listeners.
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
            // Both modify buttons trigger the same refresh. The steps view model event re-renders
            // the summary through its observer.
            billingViewModel.refreshPrimaryBillingData()
            stepsViewModel.refreshSelectedBillingData()
        }

        binding.containerIndividual.btnModify.setOnClickListener {
            billingViewModel.refreshPrimaryBillingData()
            stepsViewModel.refreshSelectedBillingData()
        }

        // Registered before isChecked is assigned below, so restoring saveBillingData reaches this
        // listener when the value changes.
        binding.sbSaveBillingDataChecked.setOnCheckedChangeListener(TermsCheckedChangeListener(this@C2CBillingAndPaymentFragment, 1))

        // A click listener, not a checked-change listener, so only a user tap clears the name
        // fields; the final call in this method keeps them.
        binding.sbIsChecked.setOnClickListener {
            updateIndividualBillingSection(true)
        }

        val billingAndPaymentDetailsUIState = billingViewModel.billingAndPaymentDetailsUIState

        with(billingAndPaymentDetailsUIState) {
            // Example: with no primary data the selection panel is hidden and the form for other
            // billing data is shown at once; with data the matching summary card is filled and the
            // existing or new radio button is checked.
            val hasBillingData = primaryBillingData != null

            binding.clBillingSelection.handleVisibility(hasBillingData)

            if (hasBillingData) {
                if (primaryBillingData?.isBusiness == true) showBusinessBilling(
                    primaryBillingData
                ) else showIndividualBilling(primaryBillingData)

                if (isNewBillingData) {
                    binding.rgBillingType.check(binding.rbNewBilling.id)
                } else {
                    binding.rgBillingType.check(binding.rbExistingBilling.id)
                }
            } else {
                binding.clOtherBilling.show()
            }

            // The business or individual choice is restored whether or not primary data exists,
            // because it also drives the new-billing form.
            if (isBusiness) {
                binding.rgNewBillingType.check(binding.rbBusinessBilling.id)
            } else {
                binding.rgNewBillingType.check(binding.rbIndividualBilling.id)
            }
        }

        // Refills the individual form from the stored state, so text entered before a view
        // recreation reappears.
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
            // Restores the save-data switch; the visibility call below then decides whether its
            // row is shown at all.
            binding.sbSaveBillingDataChecked.isChecked = saveBillingData
        }

        // Run after the state has been fully restored, since both rows depend on its flags.
        updateSaveBillingDataVisibility()
        updateIndividualIdVisibility()

        with(billingViewModel) {
            // A chosen county or city fills its field in the form it was chosen for.
            selectedCountyIndividual.observe(viewLifecycleOwner, BillingCountyObserver(this@C2CBillingAndPaymentFragment))
            selectedCityIndividual.observe(viewLifecycleOwner, BillingCityObserver(this@C2CBillingAndPaymentFragment))
            selectedCountyBusiness.observe(viewLifecycleOwner, BusinessCountyObserver(this@C2CBillingAndPaymentFragment))
            selectedCityBusiness.observe(viewLifecycleOwner, BusinessCityObserver(this@C2CBillingAndPaymentFragment))

            // One-shot event of the company lookup: it refills the business fields.
            refreshBusinessBillingViews.observe(viewLifecycleOwner, BillingRefreshObserver(this@C2CBillingAndPaymentFragment))

            // Drives the company id error state used by the focus listener above.
            invalidCompanyError.observe(viewLifecycleOwner, InvalidCompanyIdObserver(this@C2CBillingAndPaymentFragment))

            error.observe(viewLifecycleOwner, BillingErrorObserver(this@C2CBillingAndPaymentFragment))

            isLoading.observe(viewLifecycleOwner, FeedbackObserver(this@C2CBillingAndPaymentFragment))
        }

        with(stepsViewModel) {
            refreshPrimaryBillingViews.observe(viewLifecycleOwner, RefreshBillingDataObserver(this@C2CBillingAndPaymentFragment))

            // Before leaving the step with new business data, the company id field loses its
            // focus listener, and businessId starts the identifier check.
            removeBusinessIdFieldOnFocusChangedListener.observe(
                viewLifecycleOwner,
                ClearCompanyIdFocusObserver(this@C2CBillingAndPaymentFragment)
            )

            businessId.observe(
                viewLifecycleOwner,
                BusinessIdObserver(this@C2CBillingAndPaymentFragment, this)
            )

            selectedCity.observe(viewLifecycleOwner, CitySelectionObserver(this@C2CBillingAndPaymentFragment))

            selectedCounty.observe(viewLifecycleOwner, CountySelectionObserver(this@C2CBillingAndPaymentFragment))
        }

        // Bound to the view's lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = C2CBillingBackPressedHandler(this)
        )

        // Applies the stored switch state without clearing, so restored names remain, while the
        // lock styling, the isSenderDataUsed flag and the next-button check are brought in line
        // with it.
        updateIndividualBillingSection(clearFields = false)
    }
}
