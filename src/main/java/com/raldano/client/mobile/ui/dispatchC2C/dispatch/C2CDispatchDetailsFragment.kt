/*
 * Drives the dispatch details step of a C2C flow: the user picks a package size and can add a
 * cash-on-delivery amount, an IBAN and an insured amount. Each edit is validated, written into the
 * UI state of C2CDispatchDetailsViewModel, and followed by a call asking the shared
 * C2CStepsViewModel to re-check the next button for NavC2C.ToDispatchDetails. The steps view model
 * is owned by the grandparent fragment, so its analytics flags, cost estimate and reset signals
 * outlive this view. Listeners are attached first and saved state is written back into the views
 * last, so restoring values runs the same validation path as typing.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cDispatchDetailsBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DoubleFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.EstimateCostField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.KeyboardGlobalLayoutListener
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.clearFocusIfFocused
import com.raldano.client.mobile.tools.configWithDigitsAndDecimalSeparator
import com.raldano.client.mobile.tools.formatToDoubleWithDecimals
import com.raldano.client.mobile.ui.common.validation.CASH_ON_DELIVERY_MAX_AMOUNT
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.setCustomErrorMessageState
import com.raldano.client.mobile.tools.setCustomHintAppearance
import com.raldano.client.mobile.tools.setErrorStateWithNoBottomMessage
import com.raldano.client.mobile.tools.setFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.tools.setSuffixStyle
import com.raldano.client.mobile.tools.truncateToTwoDecimalsAsString
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listeners.CheckedChangeListener
import listeners.FocusChangeListener
import listeners.InfoClickListener

/**
 * Hilt supplies the validation and locale services by field injection. The binding is inflated
 * through FragmentC2cDispatchDetailsBinding::inflate, passed to the generated base class.
 */
@AndroidEntryPoint
class C2CDispatchDetailsFragment : Hilt_C2CDispatchDetailsFragment<FragmentC2cDispatchDetailsBinding>(FragmentC2cDispatchDetailsBinding::inflate) {


    // Injects
    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    @Inject
    lateinit var localeServiceProvider: LocaleProviderService
    /**
     * Resolves the owner two fragment levels up, so every step nested under the same grandparent
     * shares this instance. requireParentFragment throws if this fragment is not nested that deep.
     */
    internal val stepsViewModel: C2CStepsViewModel by viewModels<C2CStepsViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })
    /**
     * Scoped to this fragment, so the entered details survive view recreation and are restored at
     * the end of onViewCreated.
     */
    internal val dispatchDetailsViewModel: C2CDispatchDetailsViewModel by viewModels()
    /**
     * Built in onViewCreated, registered on the root view tree in onResume and removed in onPause.
     * It is nulled in onDestroyView so each new view gets its own listener.
     */
    private var keyboardLayoutListener: KeyboardGlobalLayoutListener? = null

    /**
     * Created lazily on first use in onViewCreated. A selection reveals the extra options, stores
     * the chosen size, re-checks the next button and asks the steps view model for a new estimate
     * keyed by PackageTypeField.
     */
    private val packageSizesAdapter by lazy {
        PackageSizeSelectionAdapter { selectedPackageDetails ->
            binding.layoutOtherOptions.root.show()
            dispatchDetailsViewModel.updateDispatchDetailsUIState(selectedPackageSize = selectedPackageDetails)
            stepsViewModel.checkNextButtonStateByStep(NavC2C.ToDispatchDetails)
            stepsViewModel.estimateC2cCost(EstimateCostField.PackageTypeField)
        }
    }

    /**
     * Detaching the adapter before super drops the RecyclerView's hold on it, since the lazy
     * adapter lives as long as the fragment and outlasts the view.
     */
    override fun onDestroyView() {
        binding.rvPackageSizeOptions.adapter = null
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    /**
     * Removal mirrors the add in onResume, so the listener is registered only while the fragment
     * is resumed.
     */
    override fun onPause() {
        super.onPause()
        keyboardLayoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

    override fun onResume() {
        super.onResume()
        keyboardLayoutListener?.let { binding.root.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The logged flag is kept in the shared steps view model, so returning to this step in the
        // same flow does not log the event a second time.
        if (!stepsViewModel.analyticsState.isDispatchDetailsStepLogged) {
            // The user type parameter is LOGGED or GUEST, depending on whether the user is
            // authenticated.
            val params =
                mutableMapOf(ParamKey.USER_TYPE to if (stepsViewModel.isUserAuthenticated) ParamStringValue.LOGGED.value else ParamStringValue.GUEST.value)

            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    EventName.C2C_DISPATCH_DETAILS, stringValuesMap = params
                )
            )
            stepsViewModel.updateAnalyticsState(stepsViewModel.analyticsState.copy(isDispatchDetailsStepLogged = true))
        }


        // Config UI
        binding.layoutOtherOptions.tilCashOnDeliveryAmount.setSuffixStyle(R.style.Gotham_Form_Input)
        binding.layoutOtherOptions.tilInsuredAmount.setSuffixStyle(R.style.Gotham_Form_Input)


        // Vertical scrolling is turned off on this layout manager, so the package list never
        // scrolls on its own.
        binding.rvPackageSizeOptions.apply {
            layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
                override fun canScrollVertically() = false
            }
            adapter = packageSizesAdapter
        }

        //Populate Package sizes
        packageSizesAdapter.submitList(dispatchDetailsViewModel.getPackageSizes())


        // Both price rows start at zero until the first estimate arrives through the estimatedCost
        // observer.
        binding.layoutOtherOptions.cashOnDeliveryCost.setPrices(
            0.0,
            0.0,
            context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
        )
        binding.layoutOtherOptions.insuranceCost.setPrices(
            0.0,
            0.0,
            context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
        )

        with(binding.layoutOtherOptions.tiedCashOnDeliveryAmount) {
            configWithDigitsAndDecimalSeparator(localeServiceProvider.locale, true)
            // Index 0 stands for cash on delivery here and in the info and switch listeners below;
            // index 1 stands for insurance in the same listeners.
            setOnFocusChangeListener(
                FocusChangeListener(
                    this@C2CDispatchDetailsFragment,
                    0
                )
            )
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    val parsedValue = p0.toString()
                    // The parse is nullable. When it yields null, validation runs on 0.0 while the
                    // stored field stays null, so an empty box can count as valid with no amount.
                    val amountValue = parsedValue.formatToDoubleWithDecimals(localeServiceProvider.locale)

                    val validationError = textInputValidationService.validateTextInput(
                        (amountValue ?: 0.0).toString(),
                        TextInputValidation.AmountValidationMaxValue(numericValue = CASH_ON_DELIVERY_MAX_AMOUNT),
                    )
                    // The outline shows only an error state, while the message text goes to the
                    // separate tvErrorCashOnDelivery view.
                    binding.layoutOtherOptions.tilCashOnDeliveryAmount.setErrorStateWithNoBottomMessage(
                        validationError
                    )


                    binding.layoutOtherOptions.tvErrorCashOnDelivery.setCustomErrorMessageState(
                        validationError
                    )

                    // Validity is derived only from the validation result, and is true when
                    // validateTextInput returns null.
                    dispatchDetailsViewModel.updateDispatchDetailsUIState(
                        cashOnDeliveryAmount = DoubleFieldWithValidator(
                            field = amountValue,
                            isFieldValid = validationError == null,
                        ),
                    )

                    // Runs on every keystroke, after the state update, so the button check sees
                    // the new amount.
                    stepsViewModel.checkNextButtonStateByStep(NavC2C.ToDispatchDetails)
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) = Unit

            })
        }

        binding.layoutOtherOptions.tiedIban.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Applies both the character/digit rule and the IBAN rule to the raw text as
                // typed.
                val validationError = textInputValidationService.validateTextInput(
                    text = p0.toString(),
                    validations = listOf(
                        TextInputValidation.CharacterDigitsTextValidation,
                        TextInputValidation.IBANValidation,
                    ),
                )

                // Unlike the amount fields, the IBAN error is shown directly as the layout's error
                // text, with no separate message view.
                binding.layoutOtherOptions.tilIban.error = validationError

                // The value is uppercased only when stored; validation above runs on the text as
                // typed.
                dispatchDetailsViewModel.updateDispatchDetailsUIState(
                    iban = StringFieldWithValidator(
                        field = p0.toString().uppercase(),
                        isFieldValid = validationError == null
                    ),
                )
                stepsViewModel.checkNextButtonStateByStep(NavC2C.ToDispatchDetails)
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) = Unit

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) = Unit
        })

        binding.layoutOtherOptions.tilIban.setCustomHintAppearance()

        with(binding.layoutOtherOptions.tiedInsuredAmount) {
            configWithDigitsAndDecimalSeparator(localeServiceProvider.locale, true)
            setOnFocusChangeListener(
                FocusChangeListener(
                    this@C2CDispatchDetailsFragment,
                    1
                )
            )
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    val parsedValue = p0.toString()
                    val insuredParcelValue =
                        parsedValue.formatToDoubleWithDecimals(locale = localeServiceProvider.locale)

                    // The insured amount is capped with a literal 1000, while cash on delivery
                    // uses the shared CASH_ON_DELIVERY_MAX_AMOUNT constant.
                    val validationError = textInputValidationService.validateTextInput(
                        text = (insuredParcelValue ?: 0.0).toString(),
                        validation = TextInputValidation.AmountValidationMaxValue(numericValue = 1000),
                    )

                    binding.layoutOtherOptions.tilInsuredAmount.setErrorStateWithNoBottomMessage(
                        validationError
                    )

                    binding.layoutOtherOptions.tvErrorInsurance.setCustomErrorMessageState(
                        validationError
                    )

                    dispatchDetailsViewModel.updateDispatchDetailsUIState(
                        insuredAmount = DoubleFieldWithValidator(
                            field = insuredParcelValue,
                            isFieldValid = validationError == null
                        )
                    )

                    stepsViewModel.checkNextButtonStateByStep(NavC2C.ToDispatchDetails)
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) = Unit

            })
        }

        /**
         * Observers
         */

        stepsViewModel.estimatedCost.observe(viewLifecycleOwner, { response ->
            response?.let {
                // When a final tax is null, the row falls back to the base tax for both prices.
                // The third argument is always formatted from 0.0, not from the response.
                with(binding.layoutOtherOptions) {
                    cashOnDeliveryCost.setPrices(
                        it.cashOnDeliveryTax,
                        it.finalCashOnDeliveryTax ?: it.cashOnDeliveryTax,
                        context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
                    )

                    insuranceCost.setPrices(
                        it.insuredValueTax,
                        it.finalInsuredValueTax ?: it.insuredValueTax,
                        context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
                    )
                }
            }
        })

        // Handles a signal from the steps view model to reset one field to its default.
        stepsViewModel.defaultEstimatedCostField.observe(viewLifecycleOwner, { field ->
            field?.let {
                when (field) {
                    EstimateCostField.CashOnDeliveryAmountField -> {
                        // setText("") first fires the watcher, which stores a null amount. The
                        // update right after overwrites it with 0.0 marked valid, so this order
                        // decides the final state.
                        binding.layoutOtherOptions.tiedCashOnDeliveryAmount.setText("")
                        dispatchDetailsViewModel.updateDispatchDetailsUIState(cashOnDeliveryAmount = DoubleFieldWithValidator(field = 0.0, isFieldValid = true))
                    }

                    EstimateCostField.InsuredAmountField -> {

                        // Same ordering as the cash-on-delivery reset: the watcher runs first,
                        // then the explicit 0.0 value replaces what it stored.
                        binding.layoutOtherOptions.tiedInsuredAmount.setText("")
                        dispatchDetailsViewModel.updateDispatchDetailsUIState(insuredAmount = DoubleFieldWithValidator(field = 0.0, isFieldValid = true))

                    }

                    // Hides the extra options, resubmits the sizes without a default selection and
                    // clears the stored selection, which leaves the step with no package chosen.
                    EstimateCostField.PackageTypeField -> {
                        binding.layoutOtherOptions.root.hide()
                        packageSizesAdapter.submitList(dispatchDetailsViewModel.getPackageSizes(checkForDefaultSelection = false))
                        dispatchDetailsViewModel.updateDispatchDetailsUIState(selectedPackageSize = null)
                    }
                }
            }

            // Runs even when the emitted field is null.
            stepsViewModel.checkNextButtonStateByStep(NavC2C.ToDispatchDetails)
        })

        // Info labels Listener


        with(binding.layoutOtherOptions) {
            // Each info listener gets an index (0 cash on delivery, 1 insurance, 2 IBAN), the
            // options binding and this fragment.
            tvInfoCashOnDelivery.setOnClickListener(
                InfoClickListener(
                    0,
                    this,
                    this@C2CDispatchDetailsFragment
                )
            )
            tvInfoInsurance.setOnClickListener(
                InfoClickListener(
                    1,
                    this,
                    this@C2CDispatchDetailsFragment
                )
            )
            tvInfoIban.setOnClickListener(
                InfoClickListener(
                    2,
                    this,
                    this@C2CDispatchDetailsFragment
                )
            )
            // The switch listeners are attached before the checked states are restored below, so a
            // restored value that differs from the current one runs them.
            sbCashOnDeliveryChecked.setOnCheckedChangeListener(CheckedChangeListener(
                0,
                this,
                this@C2CDispatchDetailsFragment
            ))
            sbInsuranceChecked.setOnCheckedChangeListener(
                CheckedChangeListener(1,
                this,
                this@C2CDispatchDetailsFragment))
        }


        // Read once here, after every listener is in place, so rebuilding the view replays the
        // saved details through the same handlers.
        val dispatchDetails = dispatchDetailsViewModel.dispatchDetailsUIState

        // The extra options stay hidden until a package size has been chosen.
        if (dispatchDetails.selectedPackageDetails != null) {
            //Set additional options visibility
            binding.layoutOtherOptions.root.show()

        }

        // Cash on delivery
        with(binding.layoutOtherOptions.sbCashOnDeliveryChecked) {
            isChecked = dispatchDetails.hasCashOnDelivery
        }

        // setText triggers the amount watcher, which parses, validates and rewrites the stored
        // amount and re-checks the next button.
        dispatchDetails.cashOnDeliveryAmount.field?.let { fieldValue ->
            this.binding.layoutOtherOptions.tiedCashOnDeliveryAmount.setText(
                fieldValue.toDouble().truncateToTwoDecimalsAsString(locale = localeServiceProvider.locale)
            )
        }

        // Setting the IBAN text likewise runs the IBAN watcher when a value is written.
        binding.layoutOtherOptions.tiedIban.setFieldValueIfNotNullOrBlank(dispatchDetails.iban.field)

        // Insurance
        with(binding.layoutOtherOptions.sbInsuranceChecked) {
            isChecked = dispatchDetails.hasInsurance
        }

        dispatchDetails.insuredAmount.field?.let { fieldValue ->
            this.binding.layoutOtherOptions.tiedInsuredAmount.setText(
                fieldValue.toDouble().truncateToTwoDecimalsAsString(locale = localeServiceProvider.locale)
            )
        }

        // When the keyboard closes, focus is cleared from both amount fields. Registration happens
        // in onResume, not here.
        keyboardLayoutListener = KeyboardGlobalLayoutListener(rootView = binding.root, keyboardVisibilityListener = { isKeyboardOpen ->
            if (!isKeyboardOpen) {
                binding.layoutOtherOptions.tiedCashOnDeliveryAmount.clearFocusIfFocused()
                binding.layoutOtherOptions.tiedInsuredAmount.clearFocusIfFocused()
            }
        })

        // A final check after restoring, so the next button matches the restored state even when
        // no watcher fired.
        stepsViewModel.checkNextButtonStateByStep(NavC2C.ToDispatchDetails)

    }
}
