/*
 * Renders a form for sending a request to redirect to a neighbour. It collects a name, an address
 * and a phone number, and asks for confirmation in a bottom sheet before the request runs. State
 * flows down from the view model through Content into RedirectToNeighbourFormFields. Each edit or
 * focus change flows back up to the view model, tagged with its InputType. The view model's side
 * effects are translated into callbacks supplied by the host, so this screen does no navigation,
 * error display or analytics logging itself.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputField
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.redirect.toneighbour.NeighbourFormModel.InputType

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun RedirectToNeighbourScreen(model: RedirectToNeighbourViewModel = hiltViewModel(),
                              onBackIconClick: () -> Unit, errorHandle: (AppException) -> Unit,
                              loadingAnimationHandle: (Boolean) -> Unit,
                              onAnalyticsEvent: (AnalyticsEvent) -> Unit, onSuccess: () -> Unit) {
    // The delegated state is re-read on every emission, so each new RedirectToNeighbourUiState
    // recomposes the whole Content tree below.
    val state by model.collectAsState()
    // Each side effect maps to exactly one host callback: GoBack goes to onBackIconClick, ToHome
    // to onSuccess, and Error, Loading and LogAnalyticsEvent pass their payload through unchanged.
    model.collectSideEffect {
        when (it) {
            RedirectToNeighbourSideEffects.Navigation.GoBack -> onBackIconClick()
            is RedirectToNeighbourSideEffects.Error -> errorHandle(it.data)
            is RedirectToNeighbourSideEffects.Loading -> loadingAnimationHandle(it.isVisible)
            is RedirectToNeighbourSideEffects.LogAnalyticsEvent -> onAnalyticsEvent(it.event)
            is RedirectToNeighbourSideEffects.Navigation.ToHome -> onSuccess()
        }
    }
    // The toolbar's back arrow is wired to model.onBackIconClick, not to the host's
    // onBackIconClick, so the host only navigates back when the view model emits
    // Navigation.GoBack. Likewise, "send" only opens the confirmation sheet, and the redirect
    // request runs only from that sheet's confirm button.
    Content(state = state, onFieldChanged = model::onFieldChanged,
        onFieldFocusChanged = model::onFieldFocusChanged, onSendClick = model::displayConfirmationBottomSheet,
        onDismissBottomSheet = model::dismissConfirmationBottomSheet, onConfirmClick = model::redirectToNeighbour,
        onBackClick = model::onBackIconClick)
}

@Composable
fun Content(
    modifier: Modifier = Modifier, state: RedirectToNeighbourUiState,
    onFieldChanged: (NeighbourFormModel.InputType, String) -> Unit,
    onFieldFocusChanged: (NeighbourFormModel.InputType, Boolean) -> Unit,
    onSendClick: () -> Unit, onDismissBottomSheet: () -> Unit, onConfirmClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Box(Modifier.fillMaxSize().background(LocalTheme.current.colors.grey20), contentAlignment = Alignment.TopStart) {
        // The toolbar sits outside the scrolling column and stays pinned. The bottom sheet is
        // composed after the scrolling column, inside this outer column.
        Column(Modifier.fillMaxSize().align(Alignment.TopCenter), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            AppToolbar(modifier = Modifier.background(LocalTheme.current.colors.white), title = R.string.sendToNeighbor_sendToNeighbor,
                                startIcon = R.drawable.ic_back,
                                onStartClick = onBackClick, startIconTag = TestingTag.BACK_ARROW)
            // Only the explanation, the optional info block, the form and the send button scroll.
            // The 16 dp horizontal padding also sets the inset of the form card.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())
                                  .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(R.string.sendToNeighbor_ensureAddress),
                    style = LocalTheme.current.textStyles.medium16spBlack)
                // The PIN hint is composed only while showPinInfo is true. When it is hidden, the
                // form's 16 dp top padding follows the heading text directly.
                if (state.showPinInfo) {
                    InfoElement(model = InfoElementModel(type = InfoElementType.NEUTRAL, hasIcon = true),
                        modifier = Modifier.padding(top = 32.dp),
                        text = stringResource(R.string.sendToNeighbor_supplyPin),
                        textStyle = LocalTheme.current.textStyles.medium13spBlack)
                }
                RedirectToNeighbourFormFields(modifier = Modifier.padding(top = 16.dp), model = state.formModel,
                    onFieldChanged = onFieldChanged, onFieldFocusChanged = onFieldFocusChanged)
                // The button has no enabled state tied to the fields, so every click reaches
                // onSendClick whatever the inputs contain. Any validation is left to the view
                // model.
                BasicTextButton(text = stringResource(R.string.general_sendRequest),
                    onClick = onSendClick, modifier = Modifier.padding(top = 16.dp),
                    textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                    backgroundColor = LocalTheme.current.colors.red2, borderColor = LocalTheme.current.colors.red2)
            }
            // The sheet exists only while the flag is true, and the view model clears it through
            // onDismissBottomSheet. Its subtitle is the raw address input, so the user confirms
            // the exact text typed. Both the discard button and dismissing the sheet call
            // onDismissBottomSheet, and only the affirmative button calls onConfirmClick.
            if (state.isRedirectToNeighbourBottomSheetVisible) {
                BottomSheetDialogWithTitleAndSubtitle(model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                    title = stringResource(R.string.changeAddress_redirectAlertTitle),
                    subtitle = state.formModel.addressInputFieldModel.input, buttonText = stringResource(R.string.alert_confirm),
                    secondaryButtonText = stringResource(R.string.alert_discard), onButtonClick = onDismissBottomSheet,
                    onAffirmativeButtonClicked = onConfirmClick, onDismiss = onDismissBottomSheet, buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON)
            }
        }
    }
}

@Composable
fun RedirectToNeighbourFormFields(modifier: Modifier, model: NeighbourFormModel,
               onFieldChanged: (NeighbourFormModel.InputType, String) -> Unit,
               onFieldFocusChanged: (NeighbourFormModel.InputType, Boolean) -> Unit) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // One KeyboardActions instance is shared by all three fields. Next moves focus down, which
    // follows the layout order name, address, phone. Done clears focus and hides the keyboard, and
    // the hide step is skipped when no keyboard controller is available.
    val keyboardActions =
        KeyboardActions(onDone = {
            focusManager.clearFocus()
            keyboardController?.hide()
        },
            onNext = { focusManager.moveFocus(FocusDirection.Down) })
    // Shadow and background come before padding, so the 16 dp padding lies inside the white
    // rounded card rather than around it.
    Column(modifier = modifier.shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                              .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp)).padding(16.dp)
                              .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Words capitalization upper-cases the start of each word, which suits personal names.
        // ImeAction.Next triggers the shared onNext, moving focus to the address field.
        BasicInputField(model = model.nameInputFieldModel,
            label = stringResource(R.string.sendToNeighbor_name),
            hint = stringResource(R.string.sendToNeighbor_namePlaceholder),
            onInputChange = { onFieldChanged(InputType.Name, it) },
            onFocusChange = { onFieldFocusChanged(InputType.Name, it) },
            keyboardActions = keyboardActions,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            modifier = Modifier.padding(bottom = 10.dp))
        // The address uses the same options as the name. Its Next action moves focus to the phone
        // field, the last one in the card.
        BasicInputField(model = model.addressInputFieldModel,
            label = stringResource(R.string.sendToNeighbor_address),
            hint = stringResource(R.string.sendToNeighbor_addressPlaceholder),
            onInputChange = { onFieldChanged(InputType.Address, it) },
            onFocusChange = { onFieldFocusChanged(InputType.Address, it) },
            keyboardActions = keyboardActions,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            modifier = Modifier.padding(bottom = 10.dp))
        // The phone field gets an empty hint, so its label is drawn as separate Text overlaid in
        // the top-left of this Box, offset 15 dp and 10 dp into the field.
        Box(contentAlignment = Alignment.TopStart) {
            // The label colour animates between red7 and grey8 based only on the phone model's
            // errorMessage. For example, an empty message gives grey8, and any non-empty message
            // fades the label to red7.
            Text(text = stringResource(R.string.sendToNeighbor_phoneNo),
                style = LocalTheme.current.textStyles.normal12spGrey8,
                color = animateColorAsState(targetValue = if (model.phoneInputFieldModel.phoneNoModel.errorMessage.isNotEmpty()) LocalTheme.current.colors.red7 else LocalTheme.current.colors.grey8,
                    label = "").value, modifier = Modifier.padding(start = 15.dp, top = 10.dp))
            // The first argument of onPhoneNumberChange is discarded, and only the phone number
            // string is forwarded as InputType.Phone. ImeAction.Done makes this field's action run
            // the shared onDone, which clears focus and hides the keyboard.
            PhoneNumberInputField(model = model.phoneInputFieldModel, hint = "",
                onPhoneNumberChange = { _, phoneNumber -> onFieldChanged(InputType.Phone, phoneNumber) },
                onFocusChanged = { onFieldFocusChanged(InputType.Phone, it) },
                options = KeyboardOptions(imeAction = ImeAction.Done), actions = keyboardActions,
                enabled = true)
        }
    }
}
