/*
 * Collects sender and recipient details for the C2C delivery step: names, emails and phone numbers
 * with country pickers, plus a chosen pickup locker. Each input's watcher validates the text,
 * shows or clears its error, writes the value and its validity into the step's own view model,
 * then asks the shared steps view model to recheck the Next button. The shared view model, owned
 * by the grandparent fragment, also holds the analytics flag, account info, the chosen locker and
 * navigation. On each new view the inputs are refilled from the step state in onViewCreated, and
 * the text watchers are attached only later, on the first onResume, so the refill runs before any
 * of them exist.
 */
package com.raldano.client.mobile.ui.dispatchC2C.delivery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raldano.client.mobile.databinding.FragmentC2cDeliveryDetailsBinding
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.setFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.tools.setPhoneFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputBehaviour
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputBehaviourImpl
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputDelegate
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberValidationResultListener
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import com.raldano.client.mobile.ui.utils.extension.smoothScrollToView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements PhoneNumberInputBehaviour by forwarding each call to a private
 * PhoneNumberInputBehaviourImpl, so the watchers can call the phone methods directly on the
 * fragment.
 */
@AndroidEntryPoint
class C2CDeliveryDetailsFragment :
    Hilt_C2CDeliveryDetailsFragment<FragmentC2cDeliveryDetailsBinding>(FragmentC2cDeliveryDetailsBinding::inflate),
    PhoneNumberInputBehaviour {
    /**
     * Read only inside the watchers, which are attached in onResume, well after Hilt has injected
     * the fragment.
     */
    @Inject
    lateinit var textInputValidationService: TextInputValidationService
    /**
     * One behaviour instance serves both phone inputs; the fields it acts on come from the
     * delegate passed to each call.
     */
    private val phoneNumberBehaviour: PhoneNumberInputBehaviour = PhoneNumberInputBehaviourImpl()
    /**
     * Scoped to the grandparent fragment, so the step fragments under the same host share one
     * instance; requireParentFragment throws IllegalStateException if either parent is missing, so
     * this fragment must sit two levels below that host.
     */
    private val c2cMainViewModel: C2CStepsViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )
    /**
     * Scoped to this fragment rather than to its view, so deliveryDetailsUIState outlives a view
     * recreation and can refill the inputs in onViewCreated.
     */
    private val deliveryViewModel: C2CDeliveryDetailsViewModel by viewModels()
    /**
     * Makes sure the watchers are attached once per view: onViewCreated resets it to false for
     * each new binding, and the first onResume sets it to true. A second onResume on the same view
     * finds true and adds nothing, so a keystroke never runs the same validation twice.
     */
    private var textWatchersAdded = false
    /**
     * Asks the shared view model to re-evaluate the Next button for the delivery-details step;
     * called after every field or locker update.
     */
    private fun checkNextButtonState() {
        c2cMainViewModel.checkNextButtonStateByStep(NavC2C.ToDeliveryDetails)
    }

    /**
     * Bundles the sender's country picker, number field and its layout for the shared phone
     * behaviour. The getters read binding on each access, so they always point at the current view
     * and must only be used while that view exists.
     */
    private val senderPhoneNumberDelegate =
        object : PhoneNumberInputDelegate {
            override val countryCodePickerPhoneNumberInputDelegate: CountryCodePicker get() = binding.ccpSender

            override val editTextPhoneNumberInputDelegate: EditText get() = binding.tiedSenderPhoneNumber

            override val textInputLayoutPhoneNumberInputDelegate: TextInputLayout get() = binding.tilSenderPhoneNumber
        }

    /**
     * Same as the sender delegate, but over the recipient's picker, field and layout.
     */
    private val recipientPhoneNumberDelegate =
        object : PhoneNumberInputDelegate {
            override val countryCodePickerPhoneNumberInputDelegate: CountryCodePicker get() = binding.ccpRecipient

            override val editTextPhoneNumberInputDelegate: EditText get() = binding.tiedRecipientPhoneNumber

            override val textInputLayoutPhoneNumberInputDelegate: TextInputLayout get() = binding.tilRecipientPhoneNumber
        }

    /**
     * Prefills sender fields from the account, touching only fields that are still blank, so
     * restored or typed values win. Example: with "Ana" already typed as first name and the email
     * empty, only the email comes from accountInfo. Once the watchers are attached, each setText
     * here runs their validation and updates the step state.
     */
    private fun initSenderDataWithAccountInfo(accountInfo: AccountInfo) =
        with(binding) {
            if (tiedSenderFirstName.text.isNullOrBlank()) {
                tiedSenderFirstName.setText(accountInfo.firstName)
            }
            if (tiedSenderLastName.text.isNullOrBlank()) {
                tiedSenderLastName.setText(accountInfo.lastName)
            }
            if (tiedSenderEmail.text.isNullOrBlank()) {
                tiedSenderEmail.setText(accountInfo.email)
            }
            if (tiedSenderPhoneNumber.text.isNullOrBlank()) {
                // Unlike the plain text fields above, the phone helper also receives ccpSender,
                // because the stored number goes together with the picker's country.
                tiedSenderPhoneNumber.setPhoneFieldValueIfNotNullOrBlank(
                    ccpSender,
                    accountInfo.phoneNumber,
                )
            }
        }

    /**
     * Swaps the locker-selection prompt for the card showing the chosen locker's name and address;
     * the card's other-locker button is wired in onViewCreated.
     */
    private fun renderSelectedPickupCysafen(cysafen: CysafenSelectionResult) {
        with(binding) {
            llSelectCysafen.hide()
            selectedCysafenContainer.root.show()
            selectedCysafenContainer.run {
                tvInformation.text = cysafen.lockerName
                tvSmallInformation.text = cysafen.lockerAddress
            }
        }
    }

    /**
     * Each override hands its arguments unchanged to phoneNumberBehaviour, so the logic lives in
     * the impl and the fragment only supplies the delegates.
     */
    override fun initPhoneNumberViews(phoneNumberInputDelegate: PhoneNumberInputDelegate) {
        phoneNumberBehaviour.initPhoneNumberViews(phoneNumberInputDelegate)
    }

    /**
     * Validity comes entirely from the impl; the phone watchers store it as isFieldValid.
     */
    override fun isPhoneNumberValid(phoneNumberInputDelegate: PhoneNumberInputDelegate): Boolean =
        phoneNumberBehaviour.isPhoneNumberValid(phoneNumberInputDelegate)

    /**
     * Callers in this file pass only the delegate, so the listener takes the default declared by
     * the interface, because an override cannot declare its own default.
     */
    override fun onPhoneNumberChanged(
        phoneNumberInputDelegate: PhoneNumberInputDelegate,
        phoneNumberValidationResultListener: PhoneNumberValidationResultListener?,
    ) {
        phoneNumberBehaviour.onPhoneNumberChanged(
            phoneNumberInputDelegate,
            phoneNumberValidationResultListener,
        )
    }

    /**
     * Attaching here rather than in onViewCreated keeps the refill's setText calls away from the
     * watchers. Later changes, such as account prefill arriving after resume or a country change
     * clearing a number, do reach them and update the step state.
     */
    override fun onResume() {
        super.onResume()
        if (textWatchersAdded) return
        textWatchersAdded = true

        with(binding) {
            tiedSenderFirstName.addTextChangedListener(
                object : TextWatcher {
                    // Sender first name: CharacterTextValidation plus a length between min = 2 and
                    // max = 20, re-run on every edit.
                    override fun afterTextChanged(senderFirstName: Editable?) {
                        // The service returns an error message or null, and null is read as valid
                        // both for the layout's error text and for isFieldValid. Example: "A" has
                        // length 1, below min = 2.
                        val validationErrorMessage =
                            textInputValidationService.validateTextInput(
                                text = senderFirstName.toString(),
                                validations =
                                    listOf(
                                        TextInputValidation.CharacterTextValidation,
                                        TextInputValidation.TextLengthValidation(
                                            min = 2,
                                            max = 20,
                                        ),
                                    ),
                            )
                        // Assigning null clears a previous error, so correcting the input removes
                        // the message.
                        tilSenderFirstName.error = validationErrorMessage
                        // The raw text is stored together with its validity even when it is
                        // invalid, so the step state mirrors what is on screen.
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            senderFirstName =
                                StringFieldWithValidator(
                                    field = senderFirstName.toString(),
                                    isFieldValid = validationErrorMessage == null,
                                ),
                        )
                        // Runs after the state update on every edit, valid or not.
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
            // Same rules as the first name, CharacterTextValidation plus length 2 to 20, stored as
            // senderLastName.
            tiedSenderLastName.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(senderLastName: Editable?) {
                        val validationErrorMessage =
                            textInputValidationService.validateTextInput(
                                text = senderLastName.toString(),
                                validations =
                                    listOf(
                                        TextInputValidation.CharacterTextValidation,
                                        TextInputValidation.TextLengthValidation(
                                            min = 2,
                                            max = 20,
                                        ),
                                    ),
                            )
                        tilSenderLastName.error = validationErrorMessage
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            senderLastName =
                                StringFieldWithValidator(
                                    field = senderLastName.toString(),
                                    isFieldValid = validationErrorMessage == null,
                                ),
                        )
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
            // Email uses only EmailFormatValidation, so this field has no length bound.
            tiedSenderEmail.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(senderEmail: Editable?) {
                        val validationErrorMessage =
                            textInputValidationService.validateTextInput(
                                text = senderEmail.toString(),
                                validations =
                                    listOf(TextInputValidation.EmailFormatValidation),
                            )
                        tilSenderEmail.error = validationErrorMessage
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            senderEmail =
                                StringFieldWithValidator(
                                    field = senderEmail.toString(),
                                    isFieldValid = validationErrorMessage == null,
                                ),
                        )
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
            // The phone watcher runs the behaviour's change handling first, then asks it whether
            // the number is valid; TextInputValidationService plays no part here.
            tiedSenderPhoneNumber.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(senderPhoneNumber: Editable?) {
                        onPhoneNumberChanged(senderPhoneNumberDelegate)
                        val validationResult = isPhoneNumberValid(senderPhoneNumberDelegate)
                        // Stores ccpSender.fullNumberWithPlus instead of the typed text, so the
                        // saved value starts with "+" and the picker's country code, followed by
                        // the digits.
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            senderPhoneNumber =
                                StringFieldWithValidator(
                                    field = ccpSender.fullNumberWithPlus,
                                    isFieldValid = validationResult,
                                ),
                        )
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
            // Recipient first name: same rules as the sender's, stored as recipientFirstName.
            tiedRecipientFirstName.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(recipientFirstName: Editable?) {
                        val validationErrorMessage =
                            textInputValidationService.validateTextInput(
                                text = recipientFirstName.toString(),
                                validations =
                                    listOf(
                                        TextInputValidation.CharacterTextValidation,
                                        TextInputValidation.TextLengthValidation(
                                            min = 2,
                                            max = 20,
                                        ),
                                    ),
                            )
                        tilRecipientFirstName.error = validationErrorMessage
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            recipientFirstName =
                                StringFieldWithValidator(
                                    field = recipientFirstName.toString(),
                                    isFieldValid = validationErrorMessage == null,
                                ),
                        )
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
            // Recipient last name: same CharacterTextValidation and 2-to-20 length rule, stored as
            // recipientLastName.
            tiedRecipientLastName.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(recipientLastName: Editable?) {
                        val validationErrorMessage =
                            textInputValidationService.validateTextInput(
                                text = recipientLastName.toString(),
                                validations =
                                    listOf(
                                        TextInputValidation.CharacterTextValidation,
                                        TextInputValidation.TextLengthValidation(
                                            min = 2,
                                            max = 20,
                                        ),
                                    ),
                            )
                        tilRecipientLastName.error = validationErrorMessage
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            recipientLastName =
                                StringFieldWithValidator(
                                    field = recipientLastName.toString(),
                                    isFieldValid = validationErrorMessage == null,
                                ),
                        )
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
            // Recipient email: format check only, like the sender email.
            tiedRecipientEmail.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(recipientEmail: Editable?) {
                        val validationErrorMessage =
                            textInputValidationService.validateTextInput(
                                text = recipientEmail.toString(),
                                validations =
                                    listOf(TextInputValidation.EmailFormatValidation),
                            )
                        tilRecipientEmail.error = validationErrorMessage
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            recipientEmail =
                                StringFieldWithValidator(
                                    field = recipientEmail.toString(),
                                    isFieldValid = validationErrorMessage == null,
                                ),
                        )
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
            // Mirrors the sender phone watcher, using the recipient delegate and
            // ccpRecipient.fullNumberWithPlus.
            tiedRecipientPhoneNumber.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(recipientPhoneNumber: Editable?) {
                        onPhoneNumberChanged(recipientPhoneNumberDelegate)
                        val validationResult = isPhoneNumberValid(recipientPhoneNumberDelegate)
                        deliveryViewModel.updateDeliveryDetailsUIState(
                            recipientPhoneNumber =
                                StringFieldWithValidator(
                                    field = ccpRecipient.fullNumberWithPlus,
                                    isFieldValid = validationResult,
                                ),
                        )
                        checkNextButtonState()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )
        }
    }

    /**
     * Runs for each new view: resets the watcher flag, logs analytics once per flow, prepares the
     * pickers, scrolls if asked, wires the locker buttons and country listeners, refills the
     * inputs, starts observers and back handling, then requests account info.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new view brings a new binding with no watchers, so the next onResume must attach them
        // again.
        textWatchersAdded = false

        val stepsViewModelAnalyticsState = c2cMainViewModel.analyticsState
        // The flag lives in the shared view model, so coming back to this step in the same flow
        // does not log C2C_DELIVERY_DETAILS a second time.
        if (!stepsViewModelAnalyticsState.isDeliveryDetailsStepLogged) {
            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    name = EventName.C2C_DELIVERY_DETAILS,
                    stringValuesMap =
                        mutableMapOf(
                            ParamKey.USER_TYPE to
                                if (c2cMainViewModel.isUserAuthenticated) {
                                    // USER_TYPE is LOGGED or GUEST depending on
                                    // isUserAuthenticated and is sent as the chosen entry's value.
                                    ParamStringValue.LOGGED
                                } else {
                                    ParamStringValue.GUEST
                                }.value,
                        ),
                ),
            )
            // Writes back a copy with only isDeliveryDetailsStepLogged changed, so the other
            // analytics flags are kept.
            c2cMainViewModel.updateAnalyticsState(
                stepsViewModelAnalyticsState.copy(isDeliveryDetailsStepLogged = true),
            )
        }

        // Both pickers are prepared before the stored phone values are refilled below.
        initPhoneNumberViews(senderPhoneNumberDelegate)
        initPhoneNumberViews(recipientPhoneNumberDelegate)

        // A one-shot request: the scroll runs once and the flag is cleared right away, so a later
        // view recreation does not scroll again.
        if (deliveryViewModel.deliveryDetailsUIState.scrollToDeliverySection) {
            val scrollContainer = binding.svContainer
            val deliveryLabel = binding.tvPackageDeliveryDetailsLabel
            // Posted so that the label's top is read after the new view has been laid out; read
            // any earlier, it could still be 0.
            scrollContainer.post { scrollContainer.smoothScrollToView(deliveryLabel.top) }
            deliveryViewModel.setScrollToDeliverySection(false)
        }

        binding.btnSelectCysafen.setOnClickListener {
            // The root opens the lockers map; the chosen locker comes back to the shared view model.
            c2cMainViewModel.navigateToCysafenSelection()
        }
        // Reuses the main select button's click handler, so both buttons lead to the same locker
        // selection.
        binding.selectedCysafenContainer.btnSelectOther.setOnClickListener {
            binding.btnSelectCysafen.callOnClick()
        }
        // A change of country code resets the matching phone number
        binding.ccpSender.textView_selectedCountry.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Once the watchers are attached, clearing the number also fires the phone
                // watcher, which re-validates and stores the now empty number.
                override fun afterTextChanged(s: Editable?) {
                    binding.tiedSenderPhoneNumber.setText("")
                }
            },
        )
        binding.ccpRecipient.textView_selectedCountry.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Same reset for the recipient number when the recipient picker's country text
                // changes.
                override fun afterTextChanged(s: Editable?) {
                    binding.tiedRecipientPhoneNumber.setText("")
                }
            },
        )

        // Refills from the step state that survived the view. This happens before onResume
        // attaches the watchers, so it neither re-validates nor sets errors.
        with(binding) {
            with(deliveryViewModel.deliveryDetailsUIState) {
                tiedSenderFirstName.setFieldValueIfNotNullOrBlank(senderFirstName.field)
                tiedSenderLastName.setFieldValueIfNotNullOrBlank(senderLastName.field)
                tiedSenderEmail.setFieldValueIfNotNullOrBlank(senderEmail.field)
                // The phone helpers also receive the pickers, because the stored values are full
                // numbers taken from fullNumberWithPlus.
                tiedSenderPhoneNumber.setPhoneFieldValueIfNotNullOrBlank(
                    ccpSender,
                    senderPhoneNumber.field,
                )
                tiedRecipientFirstName.setFieldValueIfNotNullOrBlank(recipientFirstName.field)
                tiedRecipientLastName.setFieldValueIfNotNullOrBlank(recipientLastName.field)
                tiedRecipientEmail.setFieldValueIfNotNullOrBlank(recipientEmail.field)
                tiedRecipientPhoneNumber.setPhoneFieldValueIfNotNullOrBlank(
                    ccpRecipient,
                    recipientPhoneNumber.field,
                )
            }
        }

        // Each locker from the shared view model is stored in the step state, the Next button is
        // rechecked and the card is rendered; the observation is bound to the view's lifecycle.
        c2cMainViewModel.deliveryCysafen.observe(viewLifecycleOwner) { cysafen ->
            deliveryViewModel.updateDeliveryDetailsUIState(selectedCysafen = cysafen)
            checkNextButtonState()
            renderSelectedPickupCysafen(cysafen!!)
        }

        // Sender prefill happens only for a non-null account with a non-blank phone number;
        // otherwise the sender fields stay as they are.
        c2cMainViewModel.accountInfo.observe(viewLifecycleOwner) { accountInfo ->
            if (accountInfo != null && accountInfo.phoneNumber.isNotBlank()) {
                initSenderDataWithAccountInfo(accountInfo)
            }
        }
        // Back moves to the previous C2C step instead of leaving the flow; the callback is bound
        // to this view's lifecycle, so it is only active while the view is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            c2cMainViewModel.navigateToPreviousStep()
        }

        // Starts the account load whose result reaches the observer registered above.
        c2cMainViewModel.fetchAccountInfo()
        // Initial check, so the Next button reflects the refilled fields before any edit is made.
        c2cMainViewModel.checkNextButtonStateByStep(NavC2C.ToDeliveryDetails)
    }
}
