/*
 * Builds the first registration step as a Compose screen: a phone number card, a terms checkbox
 * with an optional error message, an email consent checkbox and a continue button.
 * RegisterPartOneScreen gets its RegisterPartOneViewModel from Hilt, reads its Orbit state and
 * passes its side effects to the caller's navigation, error and loading callbacks. It hands the
 * current state and references to view model methods to Content, which draws the toolbar and
 * passes everything down to PhoneNumberFormField. User input goes up only through those callbacks,
 * and every field, checkbox and message shows whatever the view model puts into
 * RegisterPartOneUiState.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckBoxStyle
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputField
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.clickabletext.ClickableTextComponent
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.utils.theme.backgroundGrey20
import com.raldano.client.mobile.ui.utils.theme.whiteBackground

@Composable
fun RegisterPartOneScreen(
    model: RegisterPartOneViewModel = hiltViewModel(),
    onNavigate: (RegisterPartOneSideEffects.Navigation) -> Unit,
    errorHandle: (AppException) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit
) {
    // collectAsState wraps the view model's state in a Compose State, so reading state.value below
    // makes this screen recompose each time a new RegisterPartOneUiState is emitted.
    val state = model.collectAsState()

    // Navigation is forwarded whole, Error is unwrapped to its AppException and Loading passes
    // only its isVisible flag, so the caller decides how navigation, error display and the loading
    // animation happen; this screen draws none of them.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is RegisterPartOneSideEffects.Navigation -> onNavigate(sideEffect)
            is RegisterPartOneSideEffects.Error -> errorHandle(sideEffect.data)
            is RegisterPartOneSideEffects.Loading -> loadingAnimationHandle(sideEffect.isVisible)
        }
    }

    // Content receives only a state snapshot and method references, so nothing below this point
    // depends on the view model type.
    Content(
        state = state.value,
        onBackClick = model::onBackIconClick,
        onTermsAndConditionsClick = model::onTermsAndConditionsClick,
        onContinueClick = model::onContinueClick,
        onTermsAndConditionsCheckChange = model::onTermsAndConditionsCheckChange,
        onEmailConsentCheckChange = model::onEmailConsentCheckChange,
        onPhoneNumberFieldChanged = model::onPhoneNumberFieldChanged,
        onFocusChanged = model::onFocusChanged
    )
}

/**
 * Stateless layout root: everything it shows comes from state, and every user action leaves
 * through one of the lambda parameters.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    state: RegisterPartOneUiState,
    onBackClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onContinueClick: () -> Unit,
    onTermsAndConditionsCheckChange: (Boolean) -> Unit,
    onEmailConsentCheckChange: (Boolean) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onPhoneNumberFieldChanged: (Pair<String, String>) -> Unit,
) {
    // The full-size grey Box is the page background; the Column inside stacks the toolbar and the
    // form from the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .backgroundGrey20(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back icon in the toolbar reports to onBackClick and carries the BACK_ARROW test
            // tag.
            AppToolbar(
                modifier = Modifier.whiteBackground(LocalTheme.current),
                title = R.string.general_register,
                startIcon = R.drawable.ic_back,
                onStartClick = onBackClick,
                startIconTag = TestingTag.BACK_ARROW
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The 16dp horizontal padding here insets the whole form, including the card, the
            // checkbox rows and the continue button.
            PhoneNumberFormField(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = state,
                onTermsAndConditionsClick = onTermsAndConditionsClick,
                onContinueClick = onContinueClick,
                onTermsAndConditionsCheckChange = onTermsAndConditionsCheckChange,
                onEmailConsentCheckChange = onEmailConsentCheckChange,
                onPhoneNumberFieldChanged = onPhoneNumberFieldChanged,
                onFocusChanged = onFocusChanged,
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun PhoneNumberFormField(
    modifier: Modifier,
    state: RegisterPartOneUiState,
    onTermsAndConditionsClick: () -> Unit,
    onContinueClick: () -> Unit,
    onTermsAndConditionsCheckChange: (Boolean) -> Unit,
    onEmailConsentCheckChange: (Boolean) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onPhoneNumberFieldChanged: (Pair<String, String>) -> Unit,
) {
    // Focus manager and keyboard controller are read during composition because the onDone lambda
    // below runs later, outside composition, where CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    // The controller can be null, which is why the Done action calls hide with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: shadow and background come before padding, so the rounded
        // white card and its shadow cover the full width and the 16dp padding insets the content
        // inside the card.
        Column(
            modifier = Modifier
                .shadow(2.dp, RoundedCornerShape(8.dp))
                .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.register_enterPhoneNumber),
                style = LocalTheme.current.textStyles.medium18spBlack
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The label Text and the input field share this Box and both start at its top-start
            // corner, with the label given 15dp start and 10dp top padding.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                val label = stringResource(R.string.register_phoneNumber)
                Text(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 10.dp,
                    ),
                    text = label,
                    style = LocalTheme.current.textStyles.normal12spGrey8,
                )
                // The field reports dialCode first and phoneNumber second, but the pair sent up is
                // reversed: a change with dial code D and number N reaches
                // onPhoneNumberFieldChanged as Pair(N, D), so the view model must read first as
                // the number and second as the dial code.
                PhoneNumberInputField(
                    model = state.phoneInputFieldModel,
                    hint = "",
                    alignToBottom = true,
                    // Done hides the keyboard and drops focus from the field
                    actions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }),
                    options = KeyboardOptions(imeAction = ImeAction.Done),
                    enabled = state.phoneInputFieldModel.isEnabled,
                    onPhoneNumberChange = { dialCode, phoneNumber -> onPhoneNumberFieldChanged(phoneNumber to dialCode) },
                    onFocusChanged = onFocusChanged,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Neutral info box with an icon under the phone field; unlike the terms error below,
            // it is always shown.
            InfoElement(
                model = InfoElementModel(
                    type = InfoElementType.NEUTRAL,
                    hasIcon = true,
                ),
                text = stringResource(R.string.register_info),
                textStyle = LocalTheme.current.textStyles.medium13spBlack,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checked look comes only from termsAndConditionsCheckboxModel; the tap's Boolean
            // is passed straight to the view model, so the box changes only after the view model
            // emits a new model.
            Checkbox(
                model = state.termsAndConditionsCheckboxModel,
                modifier = Modifier.size(24.dp),
                onClick = onTermsAndConditionsCheckChange,
                style = CheckBoxStyle.Square
            )
            Spacer(modifier = Modifier.width(16.dp))
            TermsAndConditionsContainer(
                onTermsAndConditionsClick = onTermsAndConditionsClick
            )
        }
        // The terms error appears only while the view model sets this flag; it sits directly under
        // the terms row with 10dp top padding and pushes the consent row down.
        if (state.isTermsAndConditionsCheckboxErrorVisible) {
            val label = stringResource(R.string.register_termsError)
            InfoElement(
                model = InfoElementModel(
                    type = InfoElementType.ERROR,
                    hasIcon = true
                ),
                modifier = Modifier.padding(top = 10.dp),
                text = label,
                textStyle = LocalTheme.current.textStyles.medium13spBlack,
            )
        }
        // The consent row keeps its 16dp top padding whether or not the terms error is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same pattern as the terms checkbox: state comes from emailConsentCheckboxModel and
            // taps go to onEmailConsentCheckChange without local state.
            Checkbox(
                model = state.emailConsentCheckboxModel,
                modifier = Modifier.size(24.dp),
                onClick = onEmailConsentCheckChange,
                style = CheckBoxStyle.Square
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.consents_register),
                style = LocalTheme.current.textStyles.medium14spBlack
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        val label = stringResource(R.string.register_continue)
        // No enabled flag is passed, so every tap reaches onContinueClick; any check of the phone
        // number or terms must happen in the handler behind that callback. The CONTINUE_BUTTON tag
        // lets tests find the button.
        BasicTextButton(
            text = label,
            onClick = onContinueClick,
            modifier = Modifier.testTag(TestingTag.CONTINUE_BUTTON),
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2
        )
    }
}

/**
 * Builds the terms sentence from two string resources, the full text and its link text, and sends
 * the component's clicks to onTermsAndConditionsClick.
 */
@Composable
private fun TermsAndConditionsContainer(onTermsAndConditionsClick: () -> Unit) {
    ClickableTextComponent(
        fullText = stringResource(R.string.register_terms),
        clickableText = stringResource(R.string.register_termsLink),
        textStyle = LocalTheme.current.textStyles.medium14spBlack,
        onClick = onTermsAndConditionsClick
    )
}
