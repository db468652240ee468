/*
 * A form screen that collects a neighbour's name, address and phone number and sends them through
 * RedirectToNeighbourViewModel. Text watchers and the focus listener pass every edit and focus
 * change to the view model. Its uiState then decides which field errors are refreshed and whether
 * the send button is enabled. Navigation, loading, analytics and error LiveData are forwarded to
 * the shared host handlers. A dialog result carries the user's conflict decision back to the view
 * model. The keyboard listener is built in onViewCreated, added in onResume and removed in
 * onPause, so it is only registered while the fragment is resumed.
 */
package com.raldano.client.mobile.ui.redirect.neighbour

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentRedirectToNeighbourBinding
import com.raldano.client.mobile.tools.KeyboardGlobalLayoutListener
import com.raldano.client.mobile.tools.hasErrorOrEmpty
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputBehaviour
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputBehaviourImpl
import com.raldano.client.mobile.ui.common.behaviour.phonenumber.PhoneNumberInputDelegate
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.hide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedirectToNeighbourFragment :
    Hilt_RedirectToNeighbourFragment<FragmentRedirectToNeighbourBinding>(FragmentRedirectToNeighbourBinding::inflate),
    PhoneNumberInputBehaviour by PhoneNumberInputBehaviourImpl(),
    PhoneNumberInputDelegate,
    View.OnFocusChangeListener {

    /**
     * The optional title controls two things: whether the toolbar is shown, and which nav
     * controller is used to pop back to home after a successful send.
     */
    private val navArgs: RedirectToNeighbourFragmentArgs by navArgs()
    private val viewModel: RedirectToNeighbourViewModel by viewModels()

    private lateinit var keyboardGlobalLayoutListener: KeyboardGlobalLayoutListener
    private var hasRequestedFocus = false

    /**
     * Injected by Hilt and reached only through the validateTextInput extension, so only the name
     * and address errors depend on it.
     */
    @Inject
    lateinit var textInputValidationService: TextInputValidationService

    /**
     * The three delegate views are read from binding on every access, so
     * PhoneNumberInputBehaviourImpl may use them only while the view exists.
     */
    override val countryCodePickerPhoneNumberInputDelegate: CountryCodePicker
        get() = binding.countryCodePicker
    override val editTextPhoneNumberInputDelegate: EditText
        get() = binding.edPhoneNumber
    override val textInputLayoutPhoneNumberInputDelegate: TextInputLayout
        get() = binding.tilPhoneNumber

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default country is set before the country text watcher below is attached, so this
        // first selection does not clear the phone field.
        binding.countryCodePicker.setDefaultCountryUsingNameCode("ro")
        initPhoneNumberViews(this)
        // setText returns Unit, which is non-null, so the elvis branch hides the toolbar only when
        // the title is null.
        navArgs.title?.let { binding.toolbar.tvTitle.setText(it) } ?: binding.toolbar.root.hide()

        // Picking another country empties the phone field. That edit fires the phone watcher,
        // which reports an empty number to the view model together with a fresh validity flag.
        binding.countryCodePicker.textView_selectedCountry.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    binding.edPhoneNumber.setText("")
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            })
        }

        binding.edPhoneNumber.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val phoneNumber = editable.toString()

                    // Validity is worked out here by the phone behaviour, against the currently
                    // selected country, and passed to the view model alongside the raw text.
                    viewModel.onPhoneNumberTextChange(phoneNumber, isPhoneNumberValid(this@RedirectToNeighbourFragment))
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            })
        }
        binding.edNeighbourName.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onNameFieldTextChange(editable.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            })
        }

        binding.edNeighbourAddress.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onAddressFieldTextChange(editable.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            })
        }
        // Both back arrows pop a single entry. The toolbar arrow can only be tapped when a title
        // was given, because otherwise the toolbar is hidden.
        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.ivArrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The callback is empty, so registering this listener has no visible effect on the form.
        keyboardGlobalLayoutListener =
            KeyboardGlobalLayoutListener(binding.root)
        {
            // keyboard visibility changes are ignored
        }

        // The values are read straight from the views rather than from uiState. The calling code
        // is sent separately in plus form, for example "+40" for the default "ro".
        binding.btnSend.setOnClickListener {
            viewModel.sendNeighbourLocation(
                binding.edNeighbourName.text.toString(),
                binding.edPhoneNumber.text.toString(),
                binding.countryCodePicker.selectedCountryCodeWithPlus,
                binding.edNeighbourAddress.text.toString()
            )
        }
        // All three inputs share this fragment as their focus listener, so onFocusChange tells
        // them apart by view id.
        binding.edNeighbourName.onFocusChangeListener = this
        binding.edNeighbourAddress.onFocusChangeListener = this
        binding.edPhoneNumber.onFocusChangeListener = this

        // On each state emission, only the focused field's error is recomputed. With NONE_FOCUSED,
        // all three are recomputed, but only when the state is not the default one, so an
        // untouched form shows no errors.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it.focusedField) {
                RedirectToNeighbourScreenFocusedField.NAME_FOCUSED -> showNameError(it)
                RedirectToNeighbourScreenFocusedField.ADDRESS_FOCUSED -> showAddressError(it)
                RedirectToNeighbourScreenFocusedField.PHONE_NUMBER_FOCUSED -> showPhoneNumberError(it)
                RedirectToNeighbourScreenFocusedField.NONE_FOCUSED -> if (!it.isDefaultState) {
                    showAddressError(it)
                    showPhoneNumberError(it)
                    showNameError(it)
                }
            }
            // The send button's look and enabled state are recomputed after every emission. The
            // form counts as valid only when hasErrorOrEmpty is false for all three input layouts.
            val isFormValid = !(binding.tilNeighbourName.hasErrorOrEmpty()
                    || binding.tilNeighbourAddress.hasErrorOrEmpty()
                    || binding.tilPhoneNumber.hasErrorOrEmpty())

            if (isFormValid) {
                // Only the enabled branch sets isClickable. The disabled branch relies on
                // isEnabled being false.
                binding.btnSend.apply {
                    backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.black)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    isClickable = true
                    isEnabled = true
                }
            } else {
                binding.btnSend.apply {
                    backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_d8)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    isEnabled = false
                }
            }
        }
        // When there is no title, the fragment is reached through a nested host, so the
        // grandparent's controller is popped. If no grandparent exists, the safe calls skip the
        // pop. Passing false keeps homeLoggedFragment on the stack.
        viewModel.navigate.observe(viewLifecycleOwner) {
            when (it) {
                is NavRedirectToNeighbour.ToHomeLogged -> {
                    disableWindowStatusBarColor()
                    requestRefreshDataOnHomeScreen()

                    if (navArgs.title.isNullOrEmpty()) {
                        parentFragment?.parentFragment?.findNavController()?.popBackStack(R.id.homeLoggedFragment, false)
                    } else {
                        findNavController().popBackStack(R.id.homeLoggedFragment, false)
                    }

                    // The success snackbar is handed to the host to show once loading has
                    // finished, not right away.
                    feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                        CustomisedSnackbarContent(
                            icon = R.drawable.ic_green_clock,
                            title = R.string.neighbour_success_title,
                            message = R.string.postpone_success_message,
                            feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                        )
                    )
                }
            }
        }

        // Loading, analytics events and errors are not handled here. Each is forwarded unchanged
        // to the host-provided handler.
        viewModel.loading.observe(viewLifecycleOwner) {
            feedbackRequestListener.handleLoading(it)
        }
        viewModel.analyticsEvent.observe(viewLifecycleOwner) {
            analyticsEventLogger.logEvent(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
        }
        // Registered on childFragmentManager, so only results from dialogs shown as children of
        // this fragment arrive. The view lifecycle owner stops delivery once the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "STYLISH_DIALOG_RESPONSE_KEY",
            viewLifecycleOwner,
            ::onStylishDialogFragmentResponse,
        )
    }

    /**
     * Nothing changes until the user has typed an address, so an untouched field keeps its current
     * error state. The address must pass free-text validation with length limits of 5 and 255.
     */
    private fun showAddressError(field: RedirectToNeighbourScreenState) {
        if (!field.didUserInputAddress) return
        binding.tilNeighbourAddress.error = field.addressInput.validateTextInput(
            listOf(
                TextInputValidation.FreeTextValidation,
                TextInputValidation.TextLengthValidation(5, 255),
            )
        )
    }

    /**
     * The name is checked with character validation and length limits of 2 and 20, but only after
     * the user has typed in this field.
     */
    private fun showNameError(field: RedirectToNeighbourScreenState) {
        if (!field.didUserInputName) return

        binding.tilNeighbourName.error = field.nameInput.validateTextInput(
            listOf(
                TextInputValidation.CharacterTextValidation,
                TextInputValidation.TextLengthValidation(2, 20),
            )
        )
    }

    /**
     * Unlike name and address, the phone error comes from the stored validity flag, not from the
     * validation service. A valid number sets the error to an empty string.
     */
    private fun showPhoneNumberError(field: RedirectToNeighbourScreenState) {
        if (!field.didUserInputPhoneNumber) return

        binding.tilPhoneNumber.error = if (field.isPhoneNumberInputValid) {
            ""
        } else {
            this@RedirectToNeighbourFragment.resources.getString(R.string.label_error_neighbour_phone_number)
        }
    }

    /**
     * This extension lets the state's String inputs be validated against a list of rules in a
     * single call.
     */
    private fun String.validateTextInput(validations: List<TextInputValidation>): String? =
        textInputValidationService.validateTextInput(this, validations)

    private fun onStylishDialogFragmentResponse(requestKey: String, bundle: Bundle) {
        if (requestKey != "STYLISH_DIALOG_RESPONSE_KEY") return

        // The response is read as a Parcelable under the "data" key. If it is missing, the result
        // is silently ignored.
        val response = bundle.getParcelable<StylishDialogResponse>("data")

        response?.let {
            // Only the default action button forwards the decision. Any other button, or a null
            // dialogIdentifier, leaves the view model untouched.
            if (it.actionButtonType == PrimaryStylishDialogFragment.DEFAULT_STYLISH_DIALOG_ACTION_BUTTON_TYPE) {
                it.dialogIdentifier?.let(viewModel::onUserNeighbourConflictDecision)
            }
        }
    }

    /**
     * hasFocus is not used, so a field reports itself both when it gains focus and when it loses
     * it. Any view other than the three inputs maps to NONE_FOCUSED.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            binding.edNeighbourName.id -> viewModel.onFocusChanged(RedirectToNeighbourScreenFocusedField.NAME_FOCUSED)
            binding.edNeighbourAddress.id -> viewModel.onFocusChanged(RedirectToNeighbourScreenFocusedField.ADDRESS_FOCUSED)
            binding.edPhoneNumber.id -> viewModel.onFocusChanged(RedirectToNeighbourScreenFocusedField.PHONE_NUMBER_FOCUSED)
            else -> viewModel.onFocusChanged(RedirectToNeighbourScreenFocusedField.NONE_FOCUSED)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here matches the add in onResume, so it is never registered twice
        // across pause and resume cycles.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardGlobalLayoutListener)
    }

    override fun onResume() {
        super.onResume()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardGlobalLayoutListener)
    }
}
