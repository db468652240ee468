/*
 * Collects the recipient's first name, last name, email and phone number, plus the delivery
 * locker, for one step of a split C2C dispatch. Text watchers added in onResume and removed in
 * onPause validate each input and write its value and validity into recipientViewModel.
 * stepsViewModel is shared with the grandparent fragment. It supplies the chosen locker and
 * invalid-field signals, handles navigation, and keeps a flag that stops the analytics event from
 * being logged twice. onViewCreated refills the inputs from recipientViewModel before any watcher
 * exists, and phone checks go through PhoneNumberInputBehaviourImpl via
 * recipientPhoneNumberDelegate.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cSplitRecipientDetailsBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent.Custom as AnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName as EventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey as ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.tools.setErrorStateWithNoBottomMessage
import com.raldano.client.mobile.tools.setFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.tools.setPhoneFieldValueIfNotNullOrBlank
import com.raldano.client.mobile.tools.triggerOnTextChangedAndRequestFocus
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputBehaviour
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputBehaviourImpl
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputDelegate
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberValidationResultListener
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import com.raldano.client.mobile.ui.utils.extension.smoothScrollToView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Meets the PhoneNumberInputBehaviour contract by forwarding each of its three methods to
 * phoneNumberBehaviour, so the phone logic lives in one reusable object.
 */
@AndroidEntryPoint
class C2CSplitRecipientDetailsFragment :
    Hilt_C2CSplitRecipientDetailsFragment<FragmentC2cSplitRecipientDetailsBinding>(FragmentC2cSplitRecipientDetailsBinding::inflate),
    PhoneNumberInputBehaviour {
    /**
     * Used by every name and email watcher, so it must be injected before onResume first runs.
     */
    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    private val phoneNumberBehaviour: PhoneNumberInputBehaviourImpl = PhoneNumberInputBehaviourImpl()
    /**
     * The owner is the parent of the parent fragment, so this fragment must sit two levels deep;
     * any sibling step scoped the same way shares this instance and its state.
     */
    private val stepsViewModel: C2CSplitStepsViewModel by viewModels({ requireParentFragment().requireParentFragment() })
    /**
     * Scoped to this fragment, so entered values outlive view recreation and can be restored in
     * onViewCreated.
     */
    private val recipientViewModel: C2CRecipientDetailsViewModel by viewModels()

    /**
     * Reacts to a recipient field reported invalid: each text field gets
     * triggerOnTextChangedAndRequestFocus, and the locker field gets a red-bordered background, an
     * error message and a scroll. Any other recipient field value falls into the empty else
     * branch.
     */
    private fun handleInvalidField(field: C2CField.C2CDeliveryField.C2CRecipientField) {
        when (field) {
            C2CField.C2CDeliveryField.C2CRecipientField.FirstName -> {
                binding.tiedRecipientFirstName.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CDeliveryField.C2CRecipientField.LastName -> {
                binding.tiedRecipientLastName.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CDeliveryField.C2CRecipientField.Email -> {
                binding.tiedRecipientEmail.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CDeliveryField.C2CRecipientField.PhoneNumber -> {
                // Scrolls to the bottom edge of the phone error label, so the whole label is on
                // screen before focus moves to the input.
                binding.svContainer.smoothScrollToView(binding.tvErrorRecipientPhoneNumber.getBottom())
                binding.tiedRecipientPhoneNumber.triggerOnTextChangedAndRequestFocus()
            }
            C2CField.C2CDeliveryField.C2CRecipientField.DeliveryCysafen -> {
                // This red-border style and the visible error stay until
                // renderSelectedPickupCysafen hides llSelectCysafen.
                binding.llSelectCysafen.setBackgroundResource(R.drawable.background_gray_ed_with_red_storke)
                binding.tvErrorSelectCysafen.show()
                binding.tvErrorSelectCysafen.text = getString(R.string.message_info_invalid_cysafen)
                // Scrolls to the top of the delivery details label so the locker section starts in
                // view.
                binding.svContainer.smoothScrollToView(binding.tvPackageDeliveryDetailsLabel.getTop())
            }
            else -> {}
        }
    }

    /**
     * Swaps the selection prompt for the summary card with the locker's name and address; the
     * card's btnSelectOther leads back to the same selection screen.
     */
    private fun renderSelectedPickupCysafen(result: CysafenSelectionResult) {
        binding.llSelectCysafen.hide()
        binding.selectedCysafenContainer.root.show()
        binding.selectedCysafenContainer.tvInformation.text =
            result.lockerName
        binding.selectedCysafenContainer.tvSmallInformation.text =
            result.lockerAddress
    }

    override fun initPhoneNumberViews(delegate: PhoneNumberInputDelegate) {
        phoneNumberBehaviour.initPhoneNumberViews(delegate)
    }

    override fun isPhoneNumberValid(delegate: PhoneNumberInputDelegate): Boolean {
        return phoneNumberBehaviour.isPhoneNumberValid(delegate)
    }

    override fun onPhoneNumberChanged(
        delegate: PhoneNumberInputDelegate,
        phoneNumberValidationResultListener: PhoneNumberValidationResultListener?,
    ) {
        phoneNumberBehaviour.onPhoneNumberChanged(
            delegate,
            phoneNumberValidationResultListener
        )
    }

    /**
     * Stores each EditText with its watcher so onPause can remove exactly those watchers; without
     * it, every resume would stack another set and fire validation and ViewModel updates more than
     * once.
     */
    private val resumedTextWatchers = mutableListOf<Pair<EditText, TextWatcher>>()

    override fun onPause() {
        // Clearing after removal makes the next onResume start from an empty list.
        resumedTextWatchers.forEach { (editText, watcher) -> editText.removeTextChangedListener(watcher) }
        resumedTextWatchers.clear()
        super.onPause()
    }

    /**
     * Watchers are attached here, after onViewCreated has refilled the inputs, so restoring saved
     * text does not run validation or show errors on entry.
     */
    override fun onResume() {
        super.onResume()
        // A null validation result means valid; the same result sets the layout error and gives
        // the stored validity flag, here with a character rule and a length rule bounded by 2 and
        // 20.
        resumedTextWatchers += binding.tiedRecipientFirstName to binding.tiedRecipientFirstName.addTextChangedListener(afterTextChanged = {
            val textInputValidationResult =
                textInputValidationService.validateTextInput(
                    it.toString(),
                    listOf(
                        TextInputValidation.CharacterTextValidation,
                        TextInputValidation.TextLengthValidation(2, 20)
                    )
                )
            binding.tilRecipientFirstName.setError(textInputValidationResult)
            recipientViewModel.updateRecipientDetailsUIState(
                recipientFirstName = StringFieldWithValidator(it.toString(), textInputValidationResult == null)
            )
        })
        // Uses the same two rules and bounds as the first name.
        resumedTextWatchers += binding.tiedRecipientLastName to binding.tiedRecipientLastName.addTextChangedListener(afterTextChanged = {
            val textInputValidationResult =
                textInputValidationService.validateTextInput(
                    it.toString(),
                    listOf(
                        TextInputValidation.CharacterTextValidation,
                        TextInputValidation.TextLengthValidation(2, 20)
                    )
                )
            binding.tilRecipientLastName.setError(textInputValidationResult)
            recipientViewModel.updateRecipientDetailsUIState(
                recipientLastName = StringFieldWithValidator(it.toString(), textInputValidationResult == null)
            )
        })
        // The email gets only the format rule; its value and validity are stored the same way.
        resumedTextWatchers += binding.tiedRecipientEmail to binding.tiedRecipientEmail.addTextChangedListener(afterTextChanged = {
            val textInputValidationResult =
                textInputValidationService.validateTextInput(
                    it.toString(),
                    listOf(TextInputValidation.EmailFormatValidation)
                )
            binding.tilRecipientEmail.setError(textInputValidationResult)
            recipientViewModel.updateRecipientDetailsUIState(
                recipientEmail = StringFieldWithValidator(it.toString(), textInputValidationResult == null)
            )
        })
        // The stored phone value comes from the country picker's fullNumberWithPlus rather than
        // the raw input text, so it includes the country code.
        resumedTextWatchers += binding.tiedRecipientPhoneNumber to binding.tiedRecipientPhoneNumber.addTextChangedListener(afterTextChanged = {
            // Handle phone number change
            onPhoneNumberChanged(recipientPhoneNumberDelegate)

            val isPhoneNumberValid = isPhoneNumberValid(recipientPhoneNumberDelegate)

            // Show error if phone number is invalid
            binding.tvErrorRecipientPhoneNumber.handleVisibility(!isPhoneNumberValid)

            // Reset error state if number is valid
            binding.tilRecipientPhoneNumber.setErrorStateWithNoBottomMessage(if (isPhoneNumberValid) null else getString(R.string.message_info_invalid_phone_number))

            recipientViewModel.updateRecipientDetailsUIState(
                recipientPhoneNumber = StringFieldWithValidator(
                    binding.ccpRecipient.fullNumberWithPlus,
                    isPhoneNumberValid(recipientPhoneNumberDelegate)
                )
            )
        })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The flag lives in the shared stepsViewModel, so coming back to this step or recreating
        // the view does not log the event again.
        if (!stepsViewModel.analyticsState.isRecipientDetailsStepLogged) {
            analyticsEventLogger.logEvent(
                AnalyticsEvent(
                    EventName.C2C_RECIPIENT_PARCEL, mutableMapOf<ParamKey, String>().apply {
                        // USER_TYPE is LOGGED when stepsViewModel reports an authenticated user,
                        // otherwise GUEST.
                        put(
                            ParamKey.USER_TYPE,
                            if (stepsViewModel.isUserAuthenticated) {
                                ParamStringValue.LOGGED.value
                            } else {
                                ParamStringValue.GUEST.value
                            }
                        )
                    }
                )
            )

            // copy changes only isRecipientDetailsStepLogged and keeps the other analytics flags.
            stepsViewModel.updateAnalyticsState(
                stepsViewModel.analyticsState.copy(
                    isRecipientDetailsStepLogged = true
                )
            )
        }


        // Runs before onResume adds the phone watcher, so the phone views are set up before the
        // first validation.
        initPhoneNumberViews(recipientPhoneNumberDelegate)

        binding.apply {

            btnSelectCysafen.setOnClickListener {
                stepsViewModel.navigateToCysafenSelection()
            }

            selectedCysafenContainer.btnSelectOther.setOnClickListener {
                stepsViewModel.navigateToCysafenSelection()
            }

            // Changing the country empties the phone input; while resumed, that fires the phone
            // watcher, which revalidates and stores the cleared number. This listener stays
            // attached across pause and resume.
            ccpRecipient.textView_selectedCountry.addTextChangedListener(afterTextChanged = {
                tiedRecipientPhoneNumber.setText("")
            })
        }

        // Refills the inputs from values kept in recipientViewModel, so returning to the step
        // shows what was entered before.
        with(recipientViewModel.getC2CSplitRecipientUIState()) {
            binding.tiedRecipientFirstName.setFieldValueIfNotNullOrBlank(this.recipientFirstName.field)
            binding.tiedRecipientLastName.setFieldValueIfNotNullOrBlank(this.recipientLastName.field)
            binding.tiedRecipientEmail.setFieldValueIfNotNullOrBlank(this.recipientEmail.field)
            binding.tiedRecipientPhoneNumber.setPhoneFieldValueIfNotNullOrBlank(binding.ccpRecipient, this.recipientPhoneNumber.field)
        }

        // Observed with the view lifecycle, so a recreated view gets the current locker again and
        // re-renders it. The value is stored first and must be non-null for the !! render.
        stepsViewModel.deliveryCysafen.observe(viewLifecycleOwner) {
            recipientViewModel.updateRecipientDetailsUIState(selectedCysafen = it)

            renderSelectedPickupCysafen(it!!)
        }

        // Only recipient fields are handled; other C2CField kinds are ignored here.
        stepsViewModel.invalidField.observe(viewLifecycleOwner) {
            if (it is C2CField.C2CDeliveryField.C2CRecipientField) {
                handleInvalidField(it)
            }
        }

        // The callback is bound to this view's lifecycle and is removed with it. Back moves to
        // the previous split step instead of leaving the flow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            stepsViewModel.navigateToPreviousStep()
        }

        stepsViewModel.loadAccountInfo()
    }

    /**
     * Each getter reads binding when called, so the delegate works only while the view exists.
     */
    val recipientPhoneNumberDelegate = object : PhoneNumberInputDelegate {
        override val editTextPhoneNumberInputDelegate: EditText
            get() = binding.tiedRecipientPhoneNumber

        override val textInputLayoutPhoneNumberInputDelegate: TextInputLayout
            get() = binding.tilRecipientPhoneNumber

        override val countryCodePickerPhoneNumberInputDelegate: CountryCodePicker
            get() = binding.ccpRecipient
    }
}
