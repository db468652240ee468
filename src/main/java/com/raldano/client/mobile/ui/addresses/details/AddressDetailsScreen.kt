/*
 * Renders the form for adding or editing a delivery address, driven entirely by the state of an
 * AddressDetailsViewModel obtained through Hilt. AddressDetailsScreen collects that state and
 * routes side effects to the caller's navigation, error, loading and analytics handlers. It then
 * hands the state and a set of view-model callbacks down to Content, which lays out a toolbar, an
 * address card, a contact card, the action button and a delete confirmation sheet. Every input
 * reports its changes and focus back through a field-type key plus a value, so the view model owns
 * all values, validation and selection. One KeyboardActions instance is shared by every field; its
 * Done action repeats the bottom button.
 */
package com.raldano.client.mobile.ui.addresses.details

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.addresses.details.model.AddressFieldType
import com.raldano.client.mobile.ui.addresses.details.model.AddressTagButtonModel
import com.raldano.client.mobile.ui.addresses.details.model.ContactFieldType
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPicker
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputField
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButton
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.common.addresstags.AddressTags
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun AddressDetailsScreen(
    model: AddressDetailsViewModel = hiltViewModel(),
    onNavigate: (navigation: AddressDetailsSideEffects.Navigation) -> Unit,
    errorHandle: (exception: AppException) -> Unit,
    onAnalyticsEvent: (analytics: AnalyticsEvent) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
) {
    // Collecting with lifecycle awareness stops collection while the screen is below the started
    // state, and each new state triggers recomposition of everything below.
    val state by model.container.stateFlow.collectAsStateWithLifecycle()
    // Side effects are collected before the readiness check, so navigation, errors, loading and
    // analytics still reach the caller while nothing is drawn. An analytics side effect whose
    // event is null is silently dropped by the safe-call let.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is AddressDetailsSideEffects.Navigation -> onNavigate(sideEffect)
            is AddressDetailsSideEffects.Error -> errorHandle(sideEffect.data)
            is AddressDetailsSideEffects.Loading -> loadingAnimationHandle(sideEffect.isVisible)
            is AddressDetailsSideEffects.SendAnalyticsEvent -> sideEffect.event?.let(onAnalyticsEvent)
        }
    }

    // Until the view model marks the UI ready, the screen renders nothing at all, not even the
    // toolbar, so the back icon is unavailable until then.
    if (state.isUiReady) {
        // Each lambda only forwards to the matching view-model method. The loading handler is
        // passed through unchanged so the county and city picker can report its own loading.
        Content(
            state = state,
            onSaveAddressClick = { model.onSaveAddressClick() },
            onChooseFromMapClick = { model.onChooseFromMapClick() },
            onAddressFieldInputChanged = { type, value ->
                model.onAddressFieldInputChanged(
                    type,
                    value,
                )
            },
            onAddressFieldFocusChanged = { type, hasFocus ->
                model.onAddressFieldFocusChanged(
                    type,
                    hasFocus,
                )
            },
            onAddressTypeClick = { model.onAddressTypeClick(it) },
            onContactFieldInputChanged = { type, value ->
                model.onContactFieldInputChanged(
                    type,
                    value,
                )
            },
            onContactFieldFocusChanged = { type, hasFocus ->
                model.onContactFieldFocusChanged(
                    type,
                    hasFocus,
                )
            },
            onSetAddressForRedirectL2HD = { model.onSetAddressForRedirectL2HD() },
            onDisplayDeleteConfirmationBottomSheet = { model.displayDeleteConfirmationBottomSheet() },
            onDeleteAddressClick = { model.onDeleteAddressClick() },
            onDismissDeleteConfirmationBottomSheet = { model.dismissDeleteConfirmationBottomSheet() },
            onSaveAddressToggleChanged = { model.onSaveAddressToggleChanged(it) },
            loadingAnimationHandle = loadingAnimationHandle,
            onBackIconClick = { model.onBackIconClick() },
        )
    }
}

/**
 * Lays out the full screen, whose structure depends on two state values. When screenIntention is
 * REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER, the screen shows a save toggle, hides contact details
 * unless that toggle is on, and uses a redirect button instead of save and delete. For other
 * intentions, contact details and the save button always show, and existing addresses also get a
 * delete link. isExistingAddress switches the toolbar title and the address fields.
 */
@Composable
private fun Content(
    state: AddressDetailsUiState,
    onSaveAddressClick: () -> Unit,
    onChooseFromMapClick: () -> Unit,
    onAddressFieldInputChanged: (AddressFieldType, Any) -> Unit,
    onAddressFieldFocusChanged: (AddressFieldType, Boolean) -> Unit,
    onAddressTypeClick: (AddressTags) -> Unit,
    onContactFieldInputChanged: (ContactFieldType, Any) -> Unit,
    onContactFieldFocusChanged: (ContactFieldType, Boolean) -> Unit,
    onSetAddressForRedirectL2HD: () -> Unit,
    onDisplayDeleteConfirmationBottomSheet: () -> Unit,
    onDeleteAddressClick: () -> Unit,
    onDismissDeleteConfirmationBottomSheet: () -> Unit,
    onSaveAddressToggleChanged: (Boolean) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    onBackIconClick: () -> Unit,
) {
    // The focus manager and keyboard controller are read from composition locals here so the
    // keyboard actions below can move focus and close the keyboard from any field.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The actions are rebuilt on each recomposition, so onDone always reads the current
    // screenIntention. onNext moves focus down to the next field in layout order. onDone clears
    // focus and hides the keyboard first; the controller can be null, in which case hiding is
    // skipped.
    val keyboardActions = KeyboardActions(
        // the last field submits the same action as the bottom button
        onDone = {
            focusManager.clearFocus()
            keyboardController?.hide()
            if (state.screenIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER) {
                onSetAddressForRedirectL2HD()
            } else {
                onSaveAddressClick()
            }
        },
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
    )
    val theme = LocalTheme.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .whiteBackground(theme),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar sits outside the scrolling column, so it stays fixed while the form scrolls.
        // Its title switches between the edit and add headers on isExistingAddress.
        AppToolbar(
            modifier = Modifier
                .whiteBackground(theme),
            title = if (state.isExistingAddress) {
                R.string.sideMenu_addresses_headerEdit
            } else {
                R.string.sideMenu_addresses_headerAdd
            },
            startIcon = R.drawable.ic_back,
            onStartClick = onBackIconClick,
            startIconTag = TestingTag.BACK_ARROW,
        )

        // Only this inner column scrolls. The 16dp padding is applied after the scroll modifier,
        // so it scrolls along with the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AddressContainer(
                state = state,
                onChooseFromMapClick = onChooseFromMapClick,
                onAddressFieldInputChanged = onAddressFieldInputChanged,
                onAddressFieldFocusChanged = onAddressFieldFocusChanged,
                onSaveAddressToggleChanged = onSaveAddressToggleChanged,
                onAddressTypeClick = onAddressTypeClick,
                loadingAnimationHandle = loadingAnimationHandle,
                actions = keyboardActions,
            )

            // In redirect mode the contact card appears only when the toggle model exists and is
            // selected. A null toggle model makes the equality check false, so the card stays
            // hidden.
            if (state.screenIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER) {
                if (state.saveAddressToggleModel?.isSelected == true) {
                    PersonalDataContent(
                        state = state,
                        actions = keyboardActions,
                        onContactFieldInputChanged = onContactFieldInputChanged,
                        onContactFieldFocusChanged = onContactFieldFocusChanged,
                    )
                }
            } else {
                // For every other intention the contact card is always shown, whatever the toggle
                // state.
                PersonalDataContent(
                    state = state,
                    actions = keyboardActions,
                    onContactFieldInputChanged = onContactFieldInputChanged,
                    onContactFieldFocusChanged = onContactFieldFocusChanged,
                )
            }

            // The redirect button uses the red colour and carries no test tag, unlike the save
            // button. It calls the same handler as the keyboard Done action in this mode.
            if (state.screenIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER) {
                BasicTextButton(
                    stringResource(R.string.changeAddress_chooseDelivery),
                    onSetAddressForRedirectL2HD,
                    Modifier.padding(top = 16.dp, bottom = 16.dp),
                    textStyle = theme.textStyles.semiBold16spWhite,
                    backgroundColor = theme.colors.red,
                    borderColor = theme.colors.red,
                )
            } else {
                // Save uses red2 and is tagged for tests. It calls the same handler that Done
                // calls when the intention is not a redirect.
                BasicTextButton(
                    stringResource(R.string.account_save),
                    onSaveAddressClick,
                    Modifier.padding(top = 16.dp, bottom = 16.dp),
                    textStyle = theme.textStyles.semiBold16spWhite,
                    backgroundColor = theme.colors.red2,
                    borderColor = theme.colors.red2,
                    tag = TestingTag.SAVE_ADDRESS_BUTTON,
                )

                // The delete link appears only for an existing address and never in redirect mode.
                // Tapping it only asks the view model to show the confirmation sheet; nothing is
                // deleted yet.
                if (state.isExistingAddress) {
                    Text(
                        modifier = Modifier
                            .testTag(TestingTag.DELETE_BUTTON)
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 24.dp, bottom = 16.dp)
                            .clickableWithDebounce { onDisplayDeleteConfirmationBottomSheet() },
                        text = stringResource(R.string.addressDetails_deleteAddress),
                        style = theme.textStyles.medium14spRed5,
                    )
                }
            }

            // The 50dp spacer leaves a gap below the last item so it can scroll clear of the
            // screen edge.
            Spacer(
                modifier = Modifier
                    .height(50.dp),
            )
        }

        // The sheet is drawn only while the state flag is true. Both callbacks just notify the
        // view model, so the sheet closes only when the state clears that flag. Its subtitle
        // formats the current text of the existing address field into the description string, so
        // it shows whatever the user has typed, even if unsaved.
        if (state.isDeleteConfirmationBottomSheetVisible) {
            BottomSheetDialogWithTitleAndSubtitle(
                model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                title = stringResource(R.string.addressDetails_deleteAddress),
                subtitle = stringResource(
                    R.string.addressDetails_deleteAddressDescription,
                    state.existingAddressDetailsInputField.input,
                ),
                buttonText = stringResource(R.string.alert_delete),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                onAffirmativeButtonClicked = onDeleteAddressClick,
                onDismiss = onDismissDeleteConfirmationBottomSheet,
            )
        }
    }
}

/**
 * Shows three tag buttons, home, office and other, each with weight 1f so they share the row width
 * equally with 13dp gaps. A free-text alias field appears below only while the "other" button's
 * model is selected. Selection comes entirely from the three models in state; a click just reports
 * the tag type to the view model.
 */
@Composable
private fun LocationTagDetailsContent(
    state: AddressDetailsUiState,
    actions: KeyboardActions,
    onAddressTypeClick: (AddressTags) -> Unit,
    onAddressFieldInputChanged: (AddressFieldType, Any) -> Unit,
    onAddressFieldFocusChanged: (AddressFieldType, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AddressTagButton(
            state.homeTagBtnModel,
            onAddressTypeClick,
            Modifier.weight(1f),
        )

        AddressTagButton(
            state.officeTagBtnModel,
            onAddressTypeClick,
            Modifier.weight(1f),
        )

        AddressTagButton(
            state.otherTagBtnModel,
            onAddressTypeClick,
            Modifier.weight(1f),
        )
    }

    // The alias field uses Next, so it is never the field that triggers the Done action. Its edits
    // go back under the AddressTag key.
    if (state.otherTagBtnModel.isSelected) {
        BasicInputField(
            modifier = Modifier.padding(top = 8.dp),
            model = state.addressTagInputField,
            hint = stringResource(R.string.addressDetails_aliasPlaceholder),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = actions,
            testTag = TestingTag.DESIGNATION_INPUT_BOX,
            onInputChange = { onAddressFieldInputChanged(AddressFieldType.AddressTag, it) },
            onFocusChange = { onAddressFieldFocusChanged(AddressFieldType.AddressTag, it) },
            clarityMask = true,
        )
    }
}

/**
 * Draws the label and the toggle on one row. The label's weight 1f lets it take all the width the
 * toggle leaves, so long text wraps instead of pushing the toggle off screen. The toggle's checked
 * changes are passed straight to the callback, and its visual state comes only from the model.
 */
@Composable
private fun SaveAddressCheckbox(
    modifier: Modifier,
    model: ToggleButtonModel,
    onToggleChanged: (Boolean) -> Unit,
) {
    val theme = LocalTheme.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            text = stringResource(R.string.c2c_deliveryDetails_saveAddress),
            style = theme.textStyles.medium16spBlack,
        )
        ToggleButton(model = model, onCheckedChange = onToggleChanged)
    }
}

/**
 * Adds a header above the contact card. The header reads as the sender header only for the
 * ADD_ADDRESS_FOR_SENDER_C2C intention and as "my details" for every other intention.
 */
@Composable
private fun PersonalDataContent(
    state: AddressDetailsUiState,
    actions: KeyboardActions,
    onContactFieldInputChanged: (ContactFieldType, Any) -> Unit,
    onContactFieldFocusChanged: (ContactFieldType, Boolean) -> Unit,
) {
    val theme = LocalTheme.current
    Text(
        modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
        text = stringResource(
            if (state.screenIntention == ToAddressNavIntention.ADD_ADDRESS_FOR_SENDER_C2C) {
                R.string.c2c_deliveryDetails_senderHeader
            } else {
                R.string.addressDetails_myDetails
            },
        ),
        style = theme.textStyles.medium16spGrey4,
    )

    ContactContainer(state, onContactFieldInputChanged, onContactFieldFocusChanged, actions)
}

/**
 * Contact card with first name, last name and phone number, drawn on a white rounded background
 * with a 1dp shadow. The two name fields capitalise each word and move on with Next. The phone
 * field is the only one here that uses Done, so when the card is shown it ends the field chain and
 * fires the shared Done action.
 */
@Composable
private fun ContactContainer(
    state: AddressDetailsUiState,
    onContactFieldInputChanged: (ContactFieldType, Any) -> Unit,
    onContactFieldFocusChanged: (ContactFieldType, Boolean) -> Unit,
    actions: KeyboardActions,
) {
    val theme = LocalTheme.current
    Column(
        modifier = Modifier
            .shadow(
                1.dp,
                RoundedCornerShape(8.dp),
            )
            .background(theme.colors.white, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BasicInputField(
            model = state.firstNameInputField,
            hint = stringResource(R.string.c2c_deliveryDetails_senderFirstName),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = actions,
            testTag = TestingTag.FIRST_NAME_INPUT_BOX,
            onInputChange = { onContactFieldInputChanged(ContactFieldType.FirstName, it) },
            onFocusChange = { onContactFieldFocusChanged(ContactFieldType.FirstName, it) },
            clarityMask = true,
        )

        BasicInputField(
            modifier = Modifier.padding(top = 16.dp),
            model = state.lastNameInputField,
            hint = stringResource(R.string.c2c_deliveryDetails_senderLastName),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = actions,
            testTag = TestingTag.LAST_NAME_INPUT_BOX,
            onInputChange = { onContactFieldInputChanged(ContactFieldType.LastName, it) },
            onFocusChange = { onContactFieldFocusChanged(ContactFieldType.LastName, it) },
            clarityMask = true,
        )

        // The phone field reports a prefix and a number separately. They are packed into a Pair
        // and sent as the untyped value, so the view model's PhoneNumber branch must read a Pair
        // rather than a string.
        PhoneNumberInputField(
            modifier = Modifier
                .padding(top = 10.dp),
            model = state.phoneNumberInputField,
            hint = stringResource(R.string.addressDetails_phone),
            actions = actions,
            options = KeyboardOptions(imeAction = ImeAction.Done),
            onPhoneNumberChange = { prefix, number ->
                onContactFieldInputChanged(ContactFieldType.PhoneNumber, prefix to number)
            },
            onFocusChanged = { onContactFieldFocusChanged(ContactFieldType.PhoneNumber, it) },
            inputTag = TestingTag.PHONE_NUMBER_INPUT_BOX,
            labelTag = TestingTag.COUNTRY_CODE_PREFIX_NUMBER,
            pickerTag = TestingTag.COUNTRY_CODE_PREFIX_FLAG,
        )
    }
}

/**
 * Builds the address card, top to bottom: a "choose from map" row, the county and city picker,
 * then the address fields, the save toggle in redirect mode, and the tag section. The picker packs
 * county, county id, city and city id into one CountyAndCityPickerModel, sends it as the
 * CountyAndCity value, and reports its loading through the shared handler. animateContentSize
 * makes the card's height change smoothly when fields, the toggle or the alias field appear or
 * disappear.
 */
@Composable
private fun AddressContainer(
    state: AddressDetailsUiState,
    onChooseFromMapClick: () -> Unit,
    onAddressFieldInputChanged: (AddressFieldType, Any) -> Unit,
    onAddressFieldFocusChanged: (AddressFieldType, Boolean) -> Unit,
    onSaveAddressToggleChanged: (Boolean) -> Unit,
    onAddressTypeClick: (AddressTags) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    actions: KeyboardActions,
) {
    val theme = LocalTheme.current
    Column(
        modifier = Modifier
            .customShadow()
            .background(theme.colors.white, RoundedCornerShape(8.dp))
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // map select
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .background(theme.colors.grey11, RoundedCornerShape(4.dp))
                .clickableWithDebounceWithoutRipple { onChooseFromMapClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so accessibility services read only the text
            // beside it. The whole row, not just the icon, takes the debounced click.
            Image(
                painter = painterResource(R.drawable.ic_map_select),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 10.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = stringResource(R.string.addressDetails_chooseFromMap),
                style = theme.textStyles.medium14spBlack,
            )
        }

        // address picker
        CountyAndCityPicker(
            state.cityAndCounty,
            onCountyAndCityChanged = { county, countyId, city, cityId ->
                onAddressFieldInputChanged(
                    AddressFieldType.CountyAndCity,
                    CountyAndCityPickerModel(county, countyId, city, cityId),
                )
            },
            onLoading = loadingAnimationHandle,
            okButtonTag = TestingTag.CITY_AND_LOCALITY_PICKER,
        )

        // An existing address is edited as one free-text line, which replaces the street, number
        // and building fields. An optional postal code follows it. Edits are reported under the
        // ExistingAddressDetails key.
        if (state.isExistingAddress) {
            BasicInputField(
                modifier = Modifier.padding(top = 16.dp),
                model = state.existingAddressDetailsInputField,
                hint = stringResource(R.string.addressDetails_address),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = actions,
                testTag = TestingTag.DESIGNATION_INPUT_BOX,
                onInputChange = {
                    onAddressFieldInputChanged(
                        AddressFieldType.ExistingAddressDetails,
                        it,
                    )
                },
                onFocusChange = {
                    onAddressFieldFocusChanged(AddressFieldType.ExistingAddressDetails, it)
                },
            )
            // The postal code field appears only when state provides a model for it. When the
            // model is null the field is skipped and focus moves straight to the next field.
            state.postalCodeInputField?.let { model ->
                PostCodeInputField(state, model, onAddressFieldInputChanged, onAddressFieldFocusChanged, actions)
            }
        } else {
            // For a new address, the street field takes the remaining width through weight 1f plus
            // an 8dp end gap. The number field sits beside it at a fixed 96dp.
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
            ) {
                BasicInputField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    model = state.streetInputField,
                    hint = stringResource(R.string.addressDetails_streetDetails),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = actions,
                    testTag = TestingTag.ADDRESS_INPUT_BOX,
                    onInputChange = {
                        onAddressFieldInputChanged(
                            AddressFieldType.Street,
                            it,
                        )
                    },
                    onFocusChange = {
                        onAddressFieldFocusChanged(AddressFieldType.Street, it)
                    },
                )

                // The number field's model is read from the state property spelled
                // addressNumberInputFiled. It uses a text keyboard, not a numeric one, so values
                // that mix letters and digits can be typed.
                BasicInputField(
                    modifier = Modifier.width(96.dp),
                    model = state.addressNumberInputFiled,
                    hint = stringResource(R.string.addressDetails_numberDetails),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = actions,
                    testTag = TestingTag.ADDRESS_INPUT_NUMBER_BOX,
                    onInputChange = {
                        onAddressFieldInputChanged(
                            AddressFieldType.AddressNumber,
                            it,
                        )
                    },
                    onFocusChange = {
                        onAddressFieldFocusChanged(AddressFieldType.AddressNumber, it)
                    },
                    clarityMask = true,
                )
            }
            state.postalCodeInputField?.let { model ->
                PostCodeInputField(state, model, onAddressFieldInputChanged, onAddressFieldFocusChanged, actions)
            }
            // In a new-address form the building field is the last address input. It shows Done
            // only when the intention is the redirect and the toggle is not selected (off or
            // null). For example, in redirect mode with the toggle off, the contact card and the
            // tags are hidden, and Done here triggers the redirect handler. With the toggle on, or
            // for any other intention, it shows Next and focus moves on to the tags or the contact
            // card.
            BasicInputField(
                modifier = Modifier.padding(top = 16.dp),
                model = state.buildingDetailsInputField,
                hint = stringResource(R.string.c2c_deliveryDetails_blockDetails),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = if (state.saveAddressToggleModel?.isSelected == true ||
                        state.screenIntention != ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER
                    ) {
                        ImeAction.Next
                    } else {
                        ImeAction.Done
                    },
                ),
                keyboardActions = actions,
                testTag = TestingTag.ADDRESS_INPUT_BOX,
                errorLabelTestTag = TestingTag.ADDRESS_INPUT_BOX_ERROR,
                onInputChange = {
                    onAddressFieldInputChanged(
                        AddressFieldType.BuildingDetails,
                        it,
                    )
                },
                onFocusChange = {
                    onAddressFieldFocusChanged(AddressFieldType.BuildingDetails, it)
                },
            )
        }

        // The save toggle exists only in redirect mode and only when state supplies its model. Its
        // value also decides whether the contact card and the tag section are shown.
        if (state.screenIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER) {
            state.saveAddressToggleModel?.let { model ->
                SaveAddressCheckbox(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    model = model,
                    onToggleChanged = {
                        onSaveAddressToggleChanged(it)
                    },
                )
            }
        }

        // The not-false check shows the tags when the toggle model is null or selected. They are
        // hidden only when the toggle exists and is off. For example, a screen with no toggle
        // model always shows tags, while redirect mode with the toggle off hides them.
        if (state.saveAddressToggleModel?.isSelected != false) {
            LocationTagDetailsContent(state, actions, onAddressTypeClick, onAddressFieldInputChanged, onAddressFieldFocusChanged)
        }
    }
}

/**
 * Postal code input with a numeric keyboard, shared by both address layouts. It has no test tags,
 * and its edits are reported under the PostalCode key. As a worked case, an existing address in
 * redirect mode with the toggle off gets Done; every other combination gets Next.
 */
@Composable
private fun PostCodeInputField(
    state: AddressDetailsUiState,
    model: BasicInputFieldModel,
    onAddressFieldInputChanged: (AddressFieldType, Any) -> Unit,
    onAddressFieldFocusChanged: (AddressFieldType, Boolean) -> Unit,
    actions: KeyboardActions,
) {
    // This follows the building field's Done/Next rule only for an existing address, where this is
    // the last address field. For a new address the building field still follows it, so this
    // field always shows Next.
    BasicInputField(
        modifier = Modifier.padding(top = 16.dp),
        model = model,
        hint = stringResource(R.string.addressDetails_postalCode),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = if (!state.isExistingAddress ||
                state.saveAddressToggleModel?.isSelected == true ||
                state.screenIntention != ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER
            ) {
                ImeAction.Next
            } else {
                ImeAction.Done
            },
        ),
        keyboardActions = actions,
        testTag = TestingTag.NO_TAG,
        errorLabelTestTag = TestingTag.NO_TAG,
        onInputChange = {
            onAddressFieldInputChanged(
                AddressFieldType.PostalCode,
                it,
            )
        },
        onFocusChange = {
            onAddressFieldFocusChanged(AddressFieldType.PostalCode, it)
        },
    )
}

/**
 * Draws one tag button. A selected button uses a red2 border on a red6 background, and an
 * unselected one uses a grey6 border on white, both with 4dp corners. Clicking reports the model's
 * tag type, so the view model decides which button becomes selected. The label is limited to one
 * line with an ellipsis, so narrow buttons truncate it instead of growing taller.
 */
@Composable
private fun AddressTagButton(
    model: AddressTagButtonModel,
    onClick: (AddressTags) -> Unit,
    modifier: Modifier,
) {
    val theme = LocalTheme.current
    val borderColor = if (model.isSelected) theme.colors.red2 else theme.colors.grey6
    val backgroundColor = if (model.isSelected) theme.colors.red6 else theme.colors.white

    // The when is used as a value, so the compiler requires it to cover every AddressTags case.
    // Adding a new tag therefore needs a matching icon and label branch here.
    val (icon, tag) = when (model.tagType) {
        AddressTags.HOME -> R.drawable.ic_address_home to R.string.addressDetails_home
        AddressTags.OFFICE -> R.drawable.ic_address_office to R.string.addressDetails_office
        AddressTags.OTHER -> R.drawable.ic_address_pin to R.string.addressDetails_other
    }

    Row(
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 2.dp, vertical = 16.dp)
            .clickableWithoutRipple { onClick(model.tagType) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )

        // The label carries the clarityMask modifier, the same masking the free-text inputs
        // request through their clarityMask flag.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .clarityMask(),
            text = stringResource(tag),
            style = theme.textStyles.medium13spBlack,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
