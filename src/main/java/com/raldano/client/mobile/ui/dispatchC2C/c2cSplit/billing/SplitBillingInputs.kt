/*
 * Builds the text watchers of the split billing and payment form, plus a few small field helpers.
 * Each watcher comes from the private factory below, which does nothing before or during a change
 * and, after it, hands the field's full text to a per-field block. That block asks
 * TextInputValidationService for a message, where null means valid. It shows the message on the
 * field's TextInputLayout and passes the text with the flag error == null to
 * C2CBillingViewModel.updateBillingAndPaymentDetailsUIState under one named argument. Callers
 * attach each watcher to its matching edit text, and the watcher keeps the binding, service and
 * view model it was built with.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.raldano.client.mobile.databinding.FragmentC2cSplitBillingAndPaymentBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.StringFieldWithValidator
import com.raldano.client.mobile.tools.showKeyboard
import com.raldano.client.mobile.ui.common.validation.TextInputValidation
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.dispatchC2C.billing.C2CBillingViewModel

/**
 * Text watchers of the split billing form. Each one validates its field, shows the message on the
 * field's layout and stores the text with its validity in the billing view model. Nothing runs
 * once the fragment's view is gone.
 */
private fun billingWatcher(
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
    onText: (String) -> Unit,
): TextWatcher = object : TextWatcher {
    // beforeTextChanged and onTextChanged are empty because only the text left after an edit is
    // validated.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        // afterTextChanged gets the whole Editable, so s.toString() is the full current text, not
        // just the inserted part; the LiveData value is read afresh on each edit.
        if (viewLifecycleOwnerLiveData.value != null) onText(s.toString())
    }
}

/**
 * First name uses the character rule plus a length rule with bounds 2 and 20, in that order in the
 * list given to the service. A returned message, such as a length error, becomes both the layout
 * error and a stored flag of false; null clears the error and stores true.
 */
fun individualFirstNameWatcher(
    billingViewModel: C2CBillingViewModel,
    textInputValidationService: TextInputValidationService,
    binding: FragmentC2cSplitBillingAndPaymentBinding,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) { text ->
    val error = textInputValidationService.validateTextInput(
        text, listOf(TextInputValidation.CharacterTextValidation, TextInputValidation.TextLengthValidation(2, 20)),
    )
    // Assigning null removes an earlier message, so a corrected field loses its error on the next
    // edit.
    binding.individualBillingContainer.tilFirstName.error = error
    // Only individualFirstName is named here, so this watcher reports just its own field to the
    // view model.
    billingViewModel.updateBillingAndPaymentDetailsUIState(individualFirstName = StringFieldWithValidator(text, error == null))
}

/**
 * Last name uses the same rules and bounds as the first name; only the layout and the state field
 * differ.
 */
fun individualLastNameWatcher(
    billingViewModel: C2CBillingViewModel,
    textInputValidationService: TextInputValidationService,
    binding: FragmentC2cSplitBillingAndPaymentBinding,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) { text ->
    val error = textInputValidationService.validateTextInput(
        text, listOf(TextInputValidation.CharacterTextValidation, TextInputValidation.TextLengthValidation(2, 20)),
    )
    binding.individualBillingContainer.tilLastName.error = error
    billingViewModel.updateBillingAndPaymentDetailsUIState(individualLastName = StringFieldWithValidator(text, error == null))
}

/**
 * Address uses the free-text rule with bounds 5 and 255, the same pair as companyAddressWatcher.
 */
fun individualAddressWatcher(
    billingViewModel: C2CBillingViewModel,
    textInputValidationService: TextInputValidationService,
    binding: FragmentC2cSplitBillingAndPaymentBinding,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) { text ->
    val error = textInputValidationService.validateTextInput(
        text, listOf(TextInputValidation.FreeTextValidation, TextInputValidation.TextLengthValidation(5, 255)),
    )
    binding.individualBillingContainer.tilAddress.error = error
    billingViewModel.updateBillingAndPaymentDetailsUIState(individualAddress = StringFieldWithValidator(text, error == null))
}

/**
 * Takes a single CNPValidation instead of a list and shows its message on tilCnp of the fragment
 * binding, outside the individual container. Its parameters come in a different order from the
 * name watchers, so check the order at call sites.
 */
fun cnpWatcher(
    binding: FragmentC2cSplitBillingAndPaymentBinding,
    billingViewModel: C2CBillingViewModel,
    textInputValidationService: TextInputValidationService,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) { text ->
    val error = textInputValidationService.validateTextInput(text, TextInputValidation.CNPValidation)
    binding.tilCnp.error = error
    billingViewModel.updateBillingAndPaymentDetailsUIState(individualIdentifier = StringFieldWithValidator(text, error == null))
}

/**
 * Ignores the text handed to the block and reads companyIdTiedText instead, so it validates that
 * edit text's content whichever field it is attached to. validateBusinessId applies the service's
 * own business id rule.
 */
fun companyIdWatcher(
    billingViewModel: C2CBillingViewModel,
    fragmentBinding: FragmentC2cSplitBillingAndPaymentBinding,
    textInputValidationService: TextInputValidationService,
    companyIdTiedText: TextInputEditText,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) {
    val text = companyIdTiedText.text.toString()
    val error = textInputValidationService.validateBusinessId(text)
    fragmentBinding.businessBillingContainer.tilCompanyId.error = error
    billingViewModel.updateBillingAndPaymentDetailsUIState(businessIdentifier = StringFieldWithValidator(text, error == null))
}

/**
 * Register number uses the free-text rule with bounds 2 and 30 and is stored as businessRegNo.
 */
fun companyRegisterNumberWatcher(
    fragmentBinding: FragmentC2cSplitBillingAndPaymentBinding,
    textInputValidationService: TextInputValidationService,
    billingViewModel: C2CBillingViewModel,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) { text ->
    val error = textInputValidationService.validateTextInput(
        text, listOf(TextInputValidation.FreeTextValidation, TextInputValidation.TextLengthValidation(2, 30)),
    )
    fragmentBinding.businessBillingContainer.tilCompanyRegisterNumber.error = error
    billingViewModel.updateBillingAndPaymentDetailsUIState(businessRegNo = StringFieldWithValidator(text, error == null))
}

/**
 * Company name uses CompanyNameFreeTextValidation rather than the plain free-text rule, with
 * bounds 2 and 150.
 */
fun companyNameWatcher(
    fragmentBinding: FragmentC2cSplitBillingAndPaymentBinding,
    textInputValidationService: TextInputValidationService,
    billingViewModel: C2CBillingViewModel,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) { text ->
    val error = textInputValidationService.validateTextInput(
        text, listOf(TextInputValidation.CompanyNameFreeTextValidation, TextInputValidation.TextLengthValidation(2, 150)),
    )
    fragmentBinding.businessBillingContainer.tilCompanyName.error = error
    billingViewModel.updateBillingAndPaymentDetailsUIState(businessName = StringFieldWithValidator(text, error == null))
}

fun companyAddressWatcher(
    fragmentBinding: FragmentC2cSplitBillingAndPaymentBinding,
    textInputValidationService: TextInputValidationService,
    billingViewModel: C2CBillingViewModel,
    viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>,
): TextWatcher = billingWatcher(viewLifecycleOwnerLiveData) { text ->
    val error = textInputValidationService.validateTextInput(
        text, listOf(TextInputValidation.FreeTextValidation, TextInputValidation.TextLengthValidation(5, 255)),
    )
    fragmentBinding.businessBillingContainer.tilCompanyAddress.error = error
    billingViewModel.updateBillingAndPaymentDetailsUIState(businessAddress = StringFieldWithValidator(text, error == null))
}

/**
 * True for any text of length one or more, spaces included; null text counts as empty.
 */
fun TextInputEditText.tilIsTextNotEmpty(): Boolean = !text.isNullOrEmpty()

/** Shows [text] as the layout's error and moves the focus to its field. */
fun setTilErrorWithFocus(text: String, textInputEditText: TextInputEditText, textInputLayout: TextInputLayout) {
    // The message stays until this layout's error is set again, for example by the field's watcher
    // on its next edit.
    textInputLayout.error = text
    textInputEditText.requestFocus()
}

/** Focuses the field and opens the keyboard on it. */
fun TextInputEditText.assureFocus() = showKeyboard()
