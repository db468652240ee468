/*
 * Sender-details step of a split C2C dispatch flow: it collects the sender's first name, last
 * name, email and phone number, validates each one as it is typed, and stores each value with a
 * validity flag in the sender view model. When the view is created, it logs a one-time analytics
 * event through the steps view model that all steps share. It then restores saved values and fills
 * still-empty fields from account info once that loads. When the steps view model reports a sender
 * field as invalid, that field's watcher runs again and the field takes focus. Text watchers are
 * attached in onResume, so the values restored in onViewCreated are written before any watcher can
 * react to them.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentC2cSplitSenderDetailsBinding
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.C2CField.C2CDeliveryField.C2CSenderField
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
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.smoothScrollToView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The phone-number helpers used below (initPhoneNumberViews, onPhoneNumberChanged,
 * isPhoneNumberValid) come from the delegated PhoneNumberInputBehaviourImpl.
 */
@AndroidEntryPoint
class C2CSplitSenderDetailsFragment : Hilt_C2CSplitSenderDetailsFragment<FragmentC2cSplitSenderDetailsBinding>(
    FragmentC2cSplitSenderDetailsBinding::inflate
), PhoneNumberInputBehaviour by PhoneNumberInputBehaviourImpl() {

    @Inject
    lateinit var textInputValidationService: TextInputValidationService
    /**
     * This view model is scoped to the grandparent fragment, so every step of the flow shares it.
     * The fragment must be nested two levels deep, or requireParentFragment throws.
     */
    private val stepsViewModel: C2CSplitStepsViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })
    /**
     * This view model is scoped to this fragment and holds the sender field values and their
     * validity.
     */
    private val senderViewModel: C2CSenderDetailsViewModel by viewModels()
    /**
     * Guards against adding the text watchers a second time when onResume runs again on the same
     * view.
     */
    private var areSenderWatchersAdded = false

    /**
     * The getters read binding each time they are called, so they always return the views of the
     * current view instance. They must only be called while a view exists.
     */
    private val senderPhoneNumberDelegate = object : PhoneNumberInputDelegate {
        override val countryCodePickerPhoneNumberInputDelegate: CountryCodePicker
            get() = binding.ccpSender

        override val editTextPhoneNumberInputDelegate: EditText
            get() = binding.tiedSenderPhoneNumber

        override val textInputLayoutPhoneNumberInputDelegate: TextInputLayout
            get() = binding.tilSenderPhoneNumber

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view has new EditTexts with no watchers, so the flag is cleared and onResume
        // attaches watchers again.
        areSenderWatchersAdded = false
        // The logged flag lives in the shared view model, so the event fires only once per flow
        // even if this view is recreated.
        if (!stepsViewModel.analyticsState.isSenderDetailsStepLogged) {
            val event = AnalyticsEvent(
                EventName.C2C_SENDER_DETAILS,
                mutableMapOf(
                    ParamKey.USER_TYPE to if (stepsViewModel.isUserAuthenticated) ParamStringValue.LOGGED.value else ParamStringValue.GUEST.value,
                ),
            )
            analyticsEventLogger.logEvent(event)
            stepsViewModel.updateAnalyticsState(
                stepsViewModel.analyticsState.copy(
                    isSenderDetailsStepLogged = true
                )
            )
        }

        initPhoneNumberViews(senderPhoneNumberDelegate)

        // Changing the country invalidates the typed phone number
        binding.ccpSender.textView_selectedCountry.addTextChangedListener(afterTextChanged = {
            binding.tiedSenderPhoneNumber.setText("")
        })

        // The drop-off info text shows or hides the info box.
        binding.tvInfoParcelDropOff.setOnClickListener {
            binding.clInfo.handleVisibility(!binding.clInfo.isVisible)
        }

        // These values are written before any text watcher is attached, so restoring them does not
        // send updates back to the view model.
        senderViewModel.getC2CSplitSenderUIState().apply {
            binding.tiedSenderFirstName.setFieldValueIfNotNullOrBlank(senderFirstName.field)
            binding.tiedSenderLastName.setFieldValueIfNotNullOrBlank(senderLastName.field)
            binding.tiedSenderEmail.setFieldValueIfNotNullOrBlank(senderEmail.field)
            binding.tiedSenderPhoneNumber.setPhoneFieldValueIfNotNullOrBlank(binding.ccpSender,
                senderPhoneNumber.field)
        }

        stepsViewModel.apply {
            // Prefill happens only when account info exists and has a non-blank phone number.
            accountInfo.observe(viewLifecycleOwner) { accountInfo ->
                if (accountInfo != null && accountInfo.phoneNumber.isNotBlank()) {
                    initSenderDataWithAccountInfo(accountInfo)
                }
            }
            // Only sender fields are handled here; other kinds of invalid field are ignored by
            // this step.
            invalidField.observe(viewLifecycleOwner) { invalidField ->
                if (invalidField is C2CSenderField) {
                    handleInvalidField(invalidField)
                }
            }
        }

        // Back goes to the previous step of the flow rather than popping the fragment. The
        // callback is bound to this view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            stepsViewModel.navigateToPreviousStep()
        }

        // Loading starts after the observers are registered, so the result reaches the accountInfo
        // observer.
        stepsViewModel.loadAccountInfo()
    }

    /**
     * Re-running the text-changed callback makes the field's watcher validate it and show its
     * error, then the field takes focus.
     */
    private fun handleInvalidField(field: C2CSenderField) {
        when (field) {
            C2CSenderField.FirstName -> {
                binding.tiedSenderFirstName.triggerOnTextChangedAndRequestFocus()
            }
            C2CSenderField.LastName -> {
                binding.tiedSenderLastName.triggerOnTextChangedAndRequestFocus()
            }
            C2CSenderField.Email -> {
                binding.tiedSenderEmail.triggerOnTextChangedAndRequestFocus()
            }
            C2CSenderField.PhoneNumber -> {
                // The phone error is a separate TextView below the input, so the view scrolls to
                // its bottom edge to bring the message into sight.
                binding.svContainer.smoothScrollToView(binding.tvErrorSenderPhoneNumber.bottom)
                binding.tiedSenderPhoneNumber.triggerOnTextChangedAndRequestFocus()
            }
            else -> {

            }
        }
    }

    /**
     * Only blank fields are filled, so text the user typed or that was restored from the view
     * model is kept.
     */
    private fun initSenderDataWithAccountInfo(accountInfo: AccountInfo) {
        if (binding.tiedSenderFirstName.text.isNullOrBlank()) {
            binding.tiedSenderFirstName.setText(accountInfo.firstName)
        }
        if (binding.tiedSenderLastName.text.isNullOrBlank()) {
            binding.tiedSenderLastName.setText(accountInfo.lastName)
        }
        if (binding.tiedSenderEmail.text.isNullOrBlank()) {
            binding.tiedSenderEmail.setText(accountInfo.email)
        }
        if (binding.tiedSenderPhoneNumber.text.isNullOrBlank()) {
            binding.tiedSenderPhoneNumber.setPhoneFieldValueIfNotNullOrBlank(binding.ccpSender,
                accountInfo.phoneNumber)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each later resume of the same view returns here without adding duplicate watchers.
        if (areSenderWatchersAdded) return
        areSenderWatchersAdded = true
        // A valid first name must pass the character check and have a length between 2 and 20. For
        // example, "A" fails the length rule, gets an error, and is stored with valid = false. A
        // null error means the value is valid.
        binding.tiedSenderFirstName.addTextChangedListener { text ->
            val error = textInputValidationService.validateTextInput(text.toString(),
                listOf(
                    TextInputValidation.CharacterTextValidation,
                    TextInputValidation.TextLengthValidation(2, 20)
                ))
            binding.tilSenderFirstName.error = error
            senderViewModel.updateSenderDetailsUIState(senderFirstName = StringFieldWithValidator(
                text.toString(), error == null))
        }

        // The last name uses the same rules as the first name and shows its error on its own
        // layout.
        binding.tiedSenderLastName.addTextChangedListener { text ->
            val error = textInputValidationService.validateTextInput(text.toString(),
                listOf(
                    TextInputValidation.CharacterTextValidation,
                    TextInputValidation.TextLengthValidation(2, 20)
                ))
            binding.tilSenderLastName.error = error
            senderViewModel.updateSenderDetailsUIState(senderLastName = StringFieldWithValidator(
                text.toString(), error == null))
        }

        // The email only has to match the email format, and it is stored with a flag that is true
        // when no error came back.
        binding.tiedSenderEmail.addTextChangedListener { text ->
            val error = textInputValidationService.validateTextInput(text.toString(),
                listOf(
                    TextInputValidation.EmailFormatValidation
                ))
            binding.tilSenderEmail.error = error
            senderViewModel.updateSenderDetailsUIState(senderEmail = StringFieldWithValidator(
                text.toString(), error == null))
        }

        // onPhoneNumberChanged runs before the validity check. An invalid number shows the
        // separate error TextView and puts the layout in its error state without a bottom message.
        // The stored value is the picker's full number with a leading plus, not the raw text that
        // was typed.
        binding.tiedSenderPhoneNumber.addTextChangedListener(afterTextChanged = {
            onPhoneNumberChanged(senderPhoneNumberDelegate)
            val isPhoneNumberValid = isPhoneNumberValid(senderPhoneNumberDelegate)
            binding.tvErrorSenderPhoneNumber.handleVisibility(!isPhoneNumberValid)
            binding.tilSenderPhoneNumber.setErrorStateWithNoBottomMessage(if (!isPhoneNumberValid) getString(
                R.string.message_info_invalid_phone_number
            ) else null)
            senderViewModel.updateSenderDetailsUIState(senderPhoneNumber = StringFieldWithValidator(
                binding.ccpSender.fullNumberWithPlus,
                isPhoneNumberValid(senderPhoneNumberDelegate)))
        })
    }
}
