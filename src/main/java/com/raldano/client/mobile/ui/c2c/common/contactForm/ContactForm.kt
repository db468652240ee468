/*
 * Builds three Compose variants of a delivery-details contact form: a company form and two person
 * forms, all assembled from the same private field composables. Each public entry point passes its
 * field column to ContactForm, which builds one KeyboardActions and hands it to every field, so
 * all fields share the same Next and Done behaviour. Edits and focus changes go back up through
 * two callbacks tagged with an InputType, and the caller's model owner interprets the untyped
 * value. Next moves focus downward, which in a single Column follows the order the fields are
 * placed. Email is last in every form and is the only field shown here whose IME action is Done.
 */
package com.raldano.client.mobile.ui.c2c.common.contactForm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputField
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator

/**
 * Company variant: heading, company name, a contact picker row, phone and email. The focus manager
 * and keyboard controller default to composition locals but can be passed in explicitly. Either
 * may be null, and ContactForm then skips that step through safe calls.
 */
@Composable
fun CompanyFormStepThree(
    modifier: Modifier = Modifier,
    model: CompanyFormModel,
    onContactChanged: (CompanyFormModel.InputType, Any) -> Unit,
    onContactFocusChanged: (CompanyFormModel.InputType, Boolean) -> Unit,
    focusManager: FocusManager? = LocalFocusManager.current,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    onDonePressed: () -> Unit = {},
    scrollCoordinator: C2CScrollCoordinator,
    onContactSelectionClick: () -> Unit
) = ContactForm(
    focusManager = focusManager,
    keyboardController = softwareKeyboardController,
    onDonePressed = onDonePressed,
    scrollCoordinator = scrollCoordinator
) { keyboardActions ->

    Column(modifier = modifier) {
        // The heading carries its own 16dp bottom padding, so the first field needs no top
        // spacing.
        UserDetailsLabel()

        // Unlike the name and email fields, no isMandatory argument is passed here, so the value
        // comes from BasicInputField's default. The two-argument callbacks go in unchanged because
        // CompanyNameField adds the CompanyName tag itself.
        CompanyNameField(
            model = model.companyNameInputFieldModel,
            onValueChange = onContactChanged,
            onFocusChanged = onContactFocusChanged,
            keyboardActions = keyboardActions
        )

        // Here the label is set explicitly to the company contact text. In ContactFormStepThree
        // the same composable is called with only a click handler.
        ContactSelection(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(R.string.c2c_deliveryDetails_companySelectContact),
            onClick = onContactSelectionClick
        )

        // The phone value reaches onContactChanged as a Pair(countryCode, phoneNumber) built in
        // PhoneField, so the type of the Any argument depends on the InputType. The top padding is
        // passed from here because PhoneField adds no spacing of its own.
        PhoneField(
            modifier = Modifier.padding(top = 16.dp),
            model = model.phoneInputFieldModel,
            onValueChange = { onContactChanged(CompanyFormModel.InputType.Phone, it) },
            onFocusChanged = { onContactFocusChanged(CompanyFormModel.InputType.Phone, it) },
            keyboardActions = keyboardActions
        )

        // No modifier is needed because EmailField always adds 16dp of top padding itself.
        EmailField(
            model = model.emailInputFieldModel,
            onValueChange = { onContactChanged(CompanyFormModel.InputType.Email, it) },
            onFocusChanged = { onContactFocusChanged(CompanyFormModel.InputType.Email, it) },
            keyboardActions = keyboardActions
        )
    }
}

/**
 * Person variant without a contact picker: heading, first and last name, phone and email, all
 * reported with ContactFormModel.InputType tags.
 */
@Composable
fun ContactFormStepTwo(
    modifier: Modifier = Modifier,
    model: ContactFormModel,
    onContactChanged: (ContactFormModel.InputType, Any) -> Unit,
    onContactFocusChanged: (ContactFormModel.InputType, Boolean) -> Unit,
    focusManager: FocusManager? = LocalFocusManager.current,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    onDonePressed: () -> Unit = {},
    scrollCoordinator: C2CScrollCoordinator
) = ContactForm(
    focusManager = focusManager,
    keyboardController = softwareKeyboardController,
    onDonePressed = onDonePressed,
    scrollCoordinator = scrollCoordinator
) { keyboardActions ->

    Column(modifier = modifier) {
        UserDetailsLabel()

        // FirstNameField receives the raw two-argument callbacks and adds the FirstName tag
        // inside, just as LastNameField adds LastName.
        FirstNameField(
            model = model.firstNameInputFieldModel,
            onValueChange = onContactChanged,
            onFocusChanged = onContactFocusChanged,
            keyboardActions = keyboardActions
        )

        // LastNameField pads its own top by 16dp, so no modifier is passed to space it from the
        // first name.
        LastNameField(
            model = model.lastNameInputFieldModel,
            onValueChange = onContactChanged,
            onFocusChanged = onContactFocusChanged,
            keyboardActions = keyboardActions
        )

        // The same wrapping as in the company form, but tagged with
        // ContactFormModel.InputType.Phone so the value is reported to the person model.
        PhoneField(
            modifier = Modifier.padding(top = 16.dp),
            model = model.phoneInputFieldModel,
            onValueChange = { onContactChanged(ContactFormModel.InputType.Phone, it) },
            onFocusChanged = { onContactFocusChanged(ContactFormModel.InputType.Phone, it) },
            keyboardActions = keyboardActions
        )

        EmailField(
            model = model.emailInputFieldModel,
            onValueChange = { onContactChanged(ContactFormModel.InputType.Email, it) },
            onFocusChanged = { onContactFocusChanged(ContactFormModel.InputType.Email, it) },
            keyboardActions = keyboardActions
        )
    }
}

/**
 * Same fields and callbacks as ContactFormStepTwo, except that the top heading is replaced by the
 * contact selection row wired to onContactSelectionClick.
 */
@Composable
fun ContactFormStepThree(
    modifier: Modifier = Modifier,
    model: ContactFormModel,
    onContactChanged: (ContactFormModel.InputType, Any) -> Unit,
    onContactFocusChanged: (ContactFormModel.InputType, Boolean) -> Unit,
    focusManager: FocusManager? = LocalFocusManager.current,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    onDonePressed: () -> Unit = {},
    scrollCoordinator: C2CScrollCoordinator,
    onContactSelectionClick: () -> Unit
) = ContactForm(
    focusManager = focusManager,
    keyboardController = softwareKeyboardController,
    onDonePressed = onDonePressed,
    scrollCoordinator = scrollCoordinator
) { keyboardActions ->

    Column(modifier = modifier) {
        // Shows the default select-contact label. It takes the place of UserDetailsLabel
        // at the top of this form.
        ContactSelection(
            onClick = onContactSelectionClick
        )

        // First of the mandatory name fields. Since it follows the selection row directly, that
        // row's 16dp bottom padding provides the gap.
        FirstNameField(
            model = model.firstNameInputFieldModel,
            onValueChange = onContactChanged,
            onFocusChanged = onContactFocusChanged,
            keyboardActions = keyboardActions
        )

        LastNameField(
            model = model.lastNameInputFieldModel,
            onValueChange = onContactChanged,
            onFocusChanged = onContactFocusChanged,
            keyboardActions = keyboardActions
        )

        PhoneField(
            modifier = Modifier.padding(top = 16.dp),
            model = model.phoneInputFieldModel,
            onValueChange = { onContactChanged(ContactFormModel.InputType.Phone, it) },
            onFocusChanged = { onContactFocusChanged(ContactFormModel.InputType.Phone, it) },
            keyboardActions = keyboardActions
        )

        // Being the last field with ImeAction.Done, pressing the keyboard action here ends the
        // form through ContactForm's onDone path.
        EmailField(
            model = model.emailInputFieldModel,
            onValueChange = { onContactChanged(ContactFormModel.InputType.Email, it) },
            onFocusChanged = { onContactFocusChanged(ContactFormModel.InputType.Email, it) },
            keyboardActions = keyboardActions
        )
    }
}

/**
 * Draws nothing itself. It invokes content once with freshly built KeyboardActions, so every field
 * in the column gets the same instance. In onDone, hiding the keyboard and clearing focus come
 * before onDonePressed, so the focused field has already been asked to give up focus when the
 * callback runs. In onNext, focus moves first and then the scroll coordinator is told the next
 * scroll is caused by the keyboard.
 */
@Composable
private fun ContactForm(
    focusManager: FocusManager?,
    keyboardController: SoftwareKeyboardController?,
    onDonePressed: () -> Unit,
    scrollCoordinator: C2CScrollCoordinator,
    content: @Composable (KeyboardActions) -> Unit
) {
    // Done closes the keyboard and submits; Next moves to the following field and scrolls to it.
    content(
        KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager?.clearFocus()
                onDonePressed.invoke()
            },
            onNext = {
                focusManager?.moveFocus(focusDirection = FocusDirection.Down)
                scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.KEYBOARD_PUSH)
            }
        )
    )
}

/**
 * Asks the keyboard to capitalise each word, so typing a two-part first name suggests a capital at
 * the start of both words. The Next action hands focus to the field below.
 */
@Composable
private fun FirstNameField(
    modifier: Modifier = Modifier,
    model: BasicInputFieldModel,
    onValueChange: (ContactFormModel.InputType, Any) -> Unit,
    onFocusChanged: (ContactFormModel.InputType, Boolean) -> Unit,
    keyboardActions: KeyboardActions
) = BasicInputField(
    modifier = modifier,
    model = model,
    hint = stringResource(R.string.c2c_deliveryDetails_senderFirstName),
    onInputChange = { onValueChange(ContactFormModel.InputType.FirstName, it) },
    onFocusChange = { onFocusChanged(ContactFormModel.InputType.FirstName, it) },
    keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    ),
    keyboardActions = keyboardActions,
    testTag = TestingTag.FIRST_NAME_INPUT_BOX,
    isMandatory = true
)

/**
 * Same setup as FirstNameField except the hint, the LastName tag and the test tag. The 16dp top
 * padding is chained onto any incoming modifier, so callers should not add that spacing again.
 */
@Composable
private fun LastNameField(
    modifier: Modifier = Modifier,
    model: BasicInputFieldModel,
    onValueChange: (ContactFormModel.InputType, Any) -> Unit,
    onFocusChanged: (ContactFormModel.InputType, Boolean) -> Unit,
    keyboardActions: KeyboardActions
) = BasicInputField(
    modifier = modifier.padding(top = 16.dp),
    model = model,
    hint = stringResource(R.string.c2c_deliveryDetails_senderLastName),
    onInputChange = { onValueChange(ContactFormModel.InputType.LastName, it) },
    onFocusChange = { onFocusChanged(ContactFormModel.InputType.LastName, it) },
    keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    ),
    keyboardActions = keyboardActions,
    testTag = TestingTag.LAST_NAME_INPUT_BOX,
    isMandatory = true
)

/**
 * Its callback types use CompanyFormModel.InputType, so it can only be placed in the company form.
 * It sets no isMandatory, unlike the person name fields.
 */
@Composable
private fun CompanyNameField(
    modifier: Modifier = Modifier,
    model: BasicInputFieldModel,
    onValueChange: (CompanyFormModel.InputType, Any) -> Unit,
    onFocusChanged: (CompanyFormModel.InputType, Boolean) -> Unit,
    keyboardActions: KeyboardActions
) = BasicInputField(
    modifier = modifier,
    model = model,
    hint = stringResource(R.string.c2c_deliveryDetails_companyName),
    onInputChange = { onValueChange(CompanyFormModel.InputType.CompanyName, it) },
    onFocusChange = { onFocusChanged(CompanyFormModel.InputType.CompanyName, it) },
    keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    ),
    keyboardActions = keyboardActions,
    testTag = TestingTag.COMPANY_NAME_INPUT_BOX
)

/**
 * The keyboard is set to email with a Done action and no capitalisation option. The label defaults
 * to the sender email text, and no caller shown overrides it.
 */
@Composable
private fun EmailField(
    modifier: Modifier = Modifier,
    model: BasicInputFieldModel,
    label: String = stringResource(R.string.c2c_deliveryDetails_senderEmail),
    onValueChange: (Any) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    keyboardActions: KeyboardActions
) = BasicInputField(
    modifier = modifier.padding(top = 16.dp),
    model = model,
    hint = label,
    onInputChange = onValueChange,
    onFocusChange = onFocusChanged,
    keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Done
    ),
    keyboardActions = keyboardActions,
    testTag = TestingTag.EMAIL_ADDRESS_INPUT_BOX,
    isMandatory = true
)

/**
 * The modifier has no default, so every caller must supply one. The two values from
 * PhoneNumberInputField are folded into one Pair, so the single-value callback can carry both the
 * country code and the number.
 */
@Composable
private fun PhoneField(
    modifier: Modifier,
    model: PhoneNumberInputFieldModel,
    label: String = stringResource(R.string.c2c_deliveryDetails_senderPhoneNumber),
    onValueChange: (Any) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    keyboardActions: KeyboardActions
) = PhoneNumberInputField(
    modifier = modifier,
    model = model,
    hint = label,
    onPhoneNumberChange = { countryCode, phoneNumber -> onValueChange(countryCode to phoneNumber) },
    onFocusChanged = onFocusChanged,
    actions = keyboardActions,
    inputTag = TestingTag.PHONE_NUMBER_INPUT_BOX
)

/** Heading above the sender's own contact fields. */
@Composable
private fun UserDetailsLabel(modifier: Modifier = Modifier) =
    Text(modifier = modifier.padding(bottom = 16.dp), text = stringResource(R.string.c2c_deliveryDetails_senderDetails))

/**
 * Clickable row that opens the phone's contacts: the label (and the chosen contact's name, when
 * there is one) with the contact icon at the end.
 */
@Composable
private fun ContactSelection(
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.c2c_deliveryDetails_companySelectContact),
    title: String? = null,
    onClick: () -> Unit
) = Row(
    modifier = modifier.fillMaxWidth().padding(bottom = 16.dp).clickableWithDebounceWithoutRipple(onClick),
    verticalAlignment = Alignment.CenterVertically
) {
    // weight(1f) takes the width left over after the icon, so long labels wrap inside the column
    // while the icon stays at the row's end.
    Column(modifier = Modifier.weight(1f)) {
        Text(text = label)
        // The title line appears only when title is neither null nor empty, so an empty string is
        // treated the same as null.
        if (!title.isNullOrEmpty()) Text(text = title)
    }
    // The content description reuses the label, so screen readers announce the same text that the
    // row shows.
    Image(painter = painterResource(R.drawable.ic_contact_selection), contentDescription = label)
}
