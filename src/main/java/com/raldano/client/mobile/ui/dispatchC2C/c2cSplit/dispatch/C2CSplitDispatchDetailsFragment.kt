/*
 * Runs the dispatch-details step of the split C2C flow, where the user picks a package size, can
 * turn on cash on delivery (amount plus IBAN) and insurance (amount), and sees the fees for each.
 * Every edit is validated as it happens and written into the fragment-scoped
 * C2CDispatchDetailsViewModel UI state. Choosing a package, or leaving an amount field, asks the
 * shared C2CSplitStepsViewModel for a new cost estimate. That shared model sends back estimated
 * fees, fields to reset, invalid fields to scroll to and package-list changes, which are observed
 * here. All listeners are installed before the saved UI state is restored, so restored text runs
 * through the same watchers. The keyboard listener is created with the view, attached in onResume
 * and detached in onPause.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.dispatch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cDispatchDetailsBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.DoubleFieldWithValidator
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.EstimateCostField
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
import com.raldano.client.mobile.tools.setCustomErrorMessageState
import com.raldano.client.mobile.tools.setCustomHintAppearance
import com.raldano.client.mobile.tools.setErrorStateWithNoBottomMessage
import com.raldano.client.mobile.tools.setFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.tools.setSuffixStyle
import com.raldano.client.mobile.tools.triggerOnTextChangedAndRequestFocus
import com.raldano.client.mobile.tools.truncateToTwoDecimalsAsString
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel
import com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsViewModel
import com.raldano.client.mobile.ui.dispatchC2C.dispatch.PackageSizeSelectionAdapter
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import com.raldano.client.mobile.ui.utils.extension.smoothScrollToView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Passes the binding inflate function to its superclass and uses the inherited binding and
 * analyticsEventLogger members, which are not declared here.
 */
@AndroidEntryPoint
class C2CSplitDispatchDetailsFragment :
    Hilt_C2CSplitDispatchDetailsFragment<FragmentC2cDispatchDetailsBinding>(FragmentC2cDispatchDetailsBinding::inflate) {

    /**
     * Scoped to the grandparent fragment, so any fragment using that same owner gets this
     * instance, and it outlives this fragment's view. requireParentFragment throws if this
     * fragment is not nested two levels deep.
     */
    private val stepsViewModel by viewModels<C2CSplitStepsViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )

    /**
     * Supplies the locale used to parse typed amounts and to format restored ones, so the decimal
     * separator matches what the user types.
     */
    @Inject
    lateinit var localeServiceProvider: LocaleProviderService

    /**
     * Scoped to this fragment; its dispatchDetailsUIState is read back at the end of onViewCreated
     * to refill the form.
     */
    private val dispatchDetailsViewModel by viewModels<C2CDispatchDetailsViewModel>()

    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    /**
     * Nullable because it only exists between onViewCreated and onDestroyView; onResume and
     * onPause skip it when it is null.
     */
    private var keyboardListener: KeyboardGlobalLayoutListener? = null

    /**
     * Created lazily on first use and kept for the fragment's lifetime, so onDestroyView detaches
     * it from the RecyclerView. A selection reveals the extra options block, stores the package
     * and asks for a PackageTypeField estimate.
     */
    private val packageSizesAdapter by lazy {
        PackageSizeSelectionAdapter { packageDetails ->
            binding.layoutOtherOptions.root.show()
            dispatchDetailsViewModel.updateDispatchDetailsUIState(selectedPackageSize = packageDetails)
            stepsViewModel.estimateC2cCost(EstimateCostField.PackageTypeField)
        }
    }

    /**
     * Scrolls to and, where possible, focuses the field the steps model reported as invalid. The
     * cash-on-delivery, IBAN and insured-amount cases share one scroll target, the missing-package
     * case scrolls to the method label, and any other dispatch field does nothing.
     */
    private fun handleInvalidField(invalidField: C2CField.C2CDispatchField) {
        when (invalidField) {
            C2CField.C2CDispatchField.CashOnDeliveryAmount -> {
                // Uses the options block's bottom position, measured in its parent, as the scroll
                // target.
                binding.svContainer.smoothScrollToView(binding.layoutOtherOptions.root.bottom)
                binding.layoutOtherOptions.tiedCashOnDeliveryAmount.triggerOnTextChangedAndRequestFocus()
            }

            C2CField.C2CDispatchField.Iban -> {
                binding.svContainer.smoothScrollToView(binding.layoutOtherOptions.root.bottom)
                binding.layoutOtherOptions.tiedIban.triggerOnTextChangedAndRequestFocus()
            }

            C2CField.C2CDispatchField.SelectedPackage -> {
                binding.svContainer.smoothScrollToView(binding.tvMethodlabel.top)
            }

            C2CField.C2CDispatchField.InsuredAmount -> {
                binding.svContainer.smoothScrollToView(binding.layoutOtherOptions.root.bottom)
                binding.layoutOtherOptions.tiedInsuredAmount.triggerOnTextChangedAndRequestFocus()
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag lives in the shared steps model, so coming back to this step or recreating the
        // view in the same flow does not log the event twice. USER_TYPE is LOGGED for an
        // authenticated user and GUEST otherwise.
        if (!stepsViewModel.analyticsState.isDispatchDetailsStepLogged) {
            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    name = EventName.C2C_DISPATCH_DETAILS,
                    stringValuesMap = mutableMapOf(
                        ParamKey.USER_TYPE to if (stepsViewModel.isUserAuthenticated) ParamStringValue.LOGGED.value else ParamStringValue.GUEST.value,
                    )
                )
            )
            // The analytics state is replaced with a copy instead of being changed in place.
            stepsViewModel.updateAnalyticsState(stepsViewModel.analyticsState.copy(isDispatchDetailsStepLogged = true))
        }

        binding.layoutOtherOptions.apply {
            tilCashOnDeliveryAmount.setSuffixStyle(R.style.Gotham_Form_Input)
            tilInsuredAmount.setSuffixStyle(R.style.Gotham_Form_Input)
        }

        binding.rvPackageSizeOptions.apply {
            // Turning off vertical scrolling leaves all scrolling to the outer svContainer, so the
            // package list does not scroll on its own inside it.
            layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically() = false
            }
            adapter = packageSizesAdapter
        }
        // Loads the package sizes using the default getPackageSizes form. The reset path below
        // calls it with false instead.
        packageSizesAdapter.submitList(dispatchDetailsViewModel.getPackageSizes())

        // Shows zero fees until the first estimate arrives. The zero text is formatted from 0.0
        // and "Lei", and becomes null if the fragment has no context.
        binding.layoutOtherOptions.cashOnDeliveryCost.setPrices(
            totalPrice = 0.0,
            finalTotalPrice = 0.0,
            textForZeroPrices = context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
        )
        binding.layoutOtherOptions.insuranceCost.setPrices(
            totalPrice = 0.0,
            finalTotalPrice = 0.0,
            textForZeroPrices = context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
        )

        // Both insurance containers are hidden each time the view is created.
        binding.layoutOtherOptions.clPackageInsuranceOption.hide()
        binding.layoutOtherOptions.clPackageInsuranceValues.hide()

        binding.layoutOtherOptions.tiedCashOnDeliveryAmount.apply {
            configWithDigitsAndDecimalSeparator(localeServiceProvider.locale, true)

            // The estimate is requested only when the field loses focus, not on every keystroke.
            // The keyboard listener below clears focus when the keyboard hides, which also lands
            // here.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    stepsViewModel.estimateC2cCost(EstimateCostField.CashOnDeliveryAmountField)
                }
            }

            // Parses the text with the locale, validates it against CASH_ON_DELIVERY_MAX_AMOUNT
            // and stores the result. Empty or unparsable text gives null, which is validated as
            // "0.0" but stored as a null field.
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val cashOnDeliveryInput = s.toString()

                    val deliveryCash =
                        cashOnDeliveryInput.formatToDoubleWithDecimals(localeServiceProvider.locale)
                    val errorMessage = textInputValidationService.validateTextInput(
                        (deliveryCash ?: 0.0).toString(),
                        TextInputValidation.AmountValidationMaxValue(
                            numericValue = CASH_ON_DELIVERY_MAX_AMOUNT,
                        )
                    )

                    // The layout only gets error styling. The message text goes into
                    // tvErrorCashOnDelivery, the same view the info icon toggles.
                    binding.layoutOtherOptions.tilCashOnDeliveryAmount.setErrorStateWithNoBottomMessage(
                        errorMessage = errorMessage
                    )
                    binding.layoutOtherOptions.tvErrorCashOnDelivery.setCustomErrorMessageState(
                        errorMessage = errorMessage
                    )
                    // The field counts as valid exactly when validation returned no message.
                    dispatchDetailsViewModel.updateDispatchDetailsUIState(
                        cashOnDeliveryAmount = DoubleFieldWithValidator(
                            field = deliveryCash,
                            isFieldValid = errorMessage == null
                        )
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }

            addTextChangedListener(textWatcher)
        }

        // Runs both the character/digit check and the IBAN check on the raw text. The value is
        // stored in uppercase, while the text in the box is left as typed.
        binding.layoutOtherOptions.tiedIban.apply {
            addTextChangedListener(
                afterTextChanged = {
                    val text = it.toString()
                    val errorMessage = textInputValidationService.validateTextInput(
                        text,
                        listOf(
                            TextInputValidation.CharacterDigitsTextValidation,
                            TextInputValidation.IBANValidation,
                        )
                    )
                    binding.layoutOtherOptions.tilIban.error = errorMessage
                    dispatchDetailsViewModel.updateDispatchDetailsUIState(
                        iban = StringFieldWithValidator(
                            field = text.uppercase(),
                            isFieldValid = errorMessage == null,
                        )
                    )
                },
            )
        }
        // Restyles the IBAN hint; this is applied after the watcher is attached.
        binding.layoutOtherOptions.tilIban.setCustomHintAppearance()

        binding.layoutOtherOptions.tiedInsuredAmount.apply {
            // Configured the same way as the cash-on-delivery field, so both amounts follow the
            // locale's decimal separator.
            configWithDigitsAndDecimalSeparator(localeServiceProvider.locale, true)

            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Same focus-loss trigger as cash on delivery, but asks for an
                    // InsuredAmountField estimate.
                    stepsViewModel.estimateC2cCost(EstimateCostField.InsuredAmountField)
                }
            }

            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val insuredAmountInput = s.toString()
                    val amountValue = insuredAmountInput
                        .formatToDoubleWithDecimals(localeServiceProvider.locale)
                    // Validated against a fixed maximum of 1000 given inline, instead of a shared
                    // constant. Null input is again validated as "0.0".
                    val errorMessage = textInputValidationService.validateTextInput(
                        (amountValue ?: 0.0).toString(), TextInputValidation.AmountValidationMaxValue(
                            numericValue = 1000,
                        )
                    )

                    binding.layoutOtherOptions.tilInsuredAmount.setErrorStateWithNoBottomMessage(
                        errorMessage = errorMessage
                    )
                    binding.layoutOtherOptions.tvErrorInsurance.setCustomErrorMessageState(
                        errorMessage = errorMessage
                    )
                    dispatchDetailsViewModel.updateDispatchDetailsUIState(
                        insuredAmount = DoubleFieldWithValidator(
                            field = amountValue,
                            isFieldValid = errorMessage == null
                        )
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }

            addTextChangedListener(textWatcher)
        }

        // Ignores null emissions. Each final fee falls back to its base fee, so cashOnDeliveryTax
        // 5.0 with a null finalCashOnDeliveryTax passes 5.0 for both prices.
        stepsViewModel.estimatedCost.observe(viewLifecycleOwner) { estimatedCost ->
            estimatedCost?.let {
                with(binding.layoutOtherOptions) {
                    cashOnDeliveryCost.setPrices(
                        totalPrice = it.cashOnDeliveryTax,
                        finalTotalPrice = it.finalCashOnDeliveryTax ?: it.cashOnDeliveryTax,
                        textForZeroPrices = context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
                    )
                    insuranceCost.setPrices(
                        totalPrice = it.insuredValueTax,
                        finalTotalPrice = it.finalInsuredValueTax ?: it.insuredValueTax,
                        textForZeroPrices = context?.getString(R.string.parcel_pay_amount_plus_currency, 0.0, "Lei")
                    )
                }
            }
        }

        // The steps model names a field whose value must go back to its default. Clearing the text
        // first runs the watcher, which stores a null amount; the explicit update after it then
        // overrides that with a valid 0.0.
        stepsViewModel.defaultEstimatedCostField.observe(viewLifecycleOwner) { invalidField ->
            when (invalidField) {
                EstimateCostField.InsuredAmountField -> {
                    binding.layoutOtherOptions.tiedInsuredAmount.setText("")
                    dispatchDetailsViewModel.updateDispatchDetailsUIState(
                        insuredAmount = DoubleFieldWithValidator(
                            field = 0.0,
                            isFieldValid = true,
                        )
                    )
                }

                EstimateCostField.CashOnDeliveryAmountField -> {
                    binding.layoutOtherOptions.tiedCashOnDeliveryAmount.setText("")
                    dispatchDetailsViewModel.updateDispatchDetailsUIState(
                        cashOnDeliveryAmount = DoubleFieldWithValidator(
                            field = 0.0,
                            isFieldValid = true,
                        )
                    )
                }

                // Hides the options block again, reloads the sizes with getPackageSizes(false) and
                // clears the selection, so the user has to choose a package again.
                EstimateCostField.PackageTypeField -> {
                    binding.layoutOtherOptions.root.hide()
                    packageSizesAdapter.submitList(dispatchDetailsViewModel.getPackageSizes(false))
                    dispatchDetailsViewModel.updateDispatchDetailsUIState(selectedPackageSize = null)
                }

                else -> {}
            }
        }

        // The safe cast drops invalid-field events of other C2CField kinds, which belong to other
        // steps of the flow.
        stepsViewModel.invalidField.observe(viewLifecycleOwner) { field ->
            (field as? C2CField.C2CDispatchField)?.let(::handleInvalidField)
        }

        // Reloads the list with the default getPackageSizes form whenever the steps model reports
        // a change.
        stepsViewModel.onPackagesChanged.observe(viewLifecycleOwner) {
            packageSizesAdapter.submitList(dispatchDetailsViewModel.getPackageSizes())
        }

        binding.layoutOtherOptions.apply {
            // The info icons only flip the visibility of their message views. For cash on delivery
            // and insurance these are the same views used for validation errors.
            tvInfoCashOnDelivery.setOnClickListener {
                tvErrorCashOnDelivery.isVisible = !tvErrorCashOnDelivery.isVisible
            }

            tvInfoInsurance.setOnClickListener {
                tvErrorInsurance.isVisible = !tvErrorInsurance.isVisible
            }

            tvInfoIban.setOnClickListener {
                tvInfoMessage.isVisible = !tvInfoMessage.isVisible
            }

            // Turning cash on delivery on or off enables or disables both its amount and IBAN
            // inputs and hides both messages. Turning it off clears both texts, which runs their
            // watchers and rewrites the stored values.
            sbCashOnDeliveryChecked.setOnCheckedChangeListener { _, isChecked ->
                tilCashOnDeliveryAmount.setEndIconMode(if (isChecked) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE)
                tiedCashOnDeliveryAmount.isEnabled = isChecked
                tilIban.isEnabled = isChecked
                tvInfoIban.isEnabled = isChecked
                tvErrorCashOnDelivery.hide()
                tvInfoMessage.hide()

                if (!isChecked) {
                    tiedIban.setText(null)
                    tiedCashOnDeliveryAmount.setText(null)
                }
            }

            // Works like the cash-on-delivery switch, but only for the insured amount.
            sbInsuranceChecked.setOnCheckedChangeListener { _, isChecked ->
                tilInsuredAmount.setEndIconMode(if (isChecked) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE)
                tiedInsuredAmount.isEnabled = isChecked
                tvErrorInsurance.hide()

                if (!isChecked) {
                    tiedInsuredAmount.setText(null)
                }
            }
        }

        // Refills the form from the saved UI state, after all listeners are set up. Switches are
        // set before the text, and each setText runs the watchers again, writing the same values
        // back into the state.
        binding.layoutOtherOptions.apply {
            // Restore UI state
            dispatchDetailsViewModel.dispatchDetailsUIState.apply {
                // The options block is shown only if a package was already selected, which mirrors
                // what a selection click does.
                selectedPackageDetails?.let { binding.layoutOtherOptions.root.show() }
                sbCashOnDeliveryChecked.isChecked = hasCashOnDelivery
                // Amounts are stored as doubles, so they are turned back into locale-formatted
                // text with two decimals before being put into the field.
                cashOnDeliveryAmount.field?.let { cashOnDeliveryAmount ->
                    tiedCashOnDeliveryAmount.setText(
                        cashOnDeliveryAmount.toDouble()
                            .truncateToTwoDecimalsAsString(localeServiceProvider.locale),
                    )
                }
                tiedIban.setFieldValueIfNotNullOrBlank(iban.field)
                sbInsuranceChecked.isChecked = hasInsurance
                insuredAmount.field?.let { insuredAmount ->
                    tiedInsuredAmount.setText(
                        insuredAmount.toDouble().truncateToTwoDecimalsAsString(
                            localeServiceProvider.locale,
                        ),
                    )
                }
            }
        }
        // Hiding the keyboard clears focus from the amount fields, which fires their focus
        // listeners and so requests a new estimate for the field that was being edited.
        keyboardListener = KeyboardGlobalLayoutListener(binding.root) { isKeyboardVisible ->
            if (!isKeyboardVisible) {
                binding.layoutOtherOptions.tiedCashOnDeliveryAmount.clearFocusIfFocused()
                binding.layoutOtherOptions.tiedInsuredAmount.clearFocusIfFocused()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The global-layout callback is attached only while the fragment is resumed; onPause
        // removes the same instance.
        keyboardListener?.let { binding.root.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onPause() {
        super.onPause()
        keyboardListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

    override fun onDestroyView() {
        // Drops the listener and detaches the fragment-lifetime adapter before the superclass
        // call, while binding is still used here, so the adapter no longer links to the destroyed
        // RecyclerView.
        keyboardListener = null
        binding.rvPackageSizeOptions.adapter = null
        super.onDestroyView()
    }
}
