/*
 * Shows and edits the signed-in user's account details with Jetpack Compose, driven by a
 * Hilt-provided MyAccountViewModel that uses Orbit MVI. MyAccountScreen collects the view model's
 * state and side effects, sends each side effect to one caller callback, and hands view model
 * method references to ScreenContent. ScreenContent lays out the toolbar, the scrollable
 * AccountForm and, when the state asks for it, a delete confirmation sheet. AccountForm wraps
 * AccountFormFields with the change-password row, the save button and the delete link. Input
 * travels out through the callbacks to the view model, and the UI redraws only from the new
 * MyAccountUiState that comes back.
 */
package com.raldano.client.mobile.ui.myaccount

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import com.raldano.client.mobile.ui.utils.theme.backgroundGrey20
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputField
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialog.BottomSheetConfirmationDialog
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model defaults to hiltViewModel(), so callers usually pass only the navigation and
 * feedback callbacks. Every state change and one-off event reaches the rest of the app through
 * those callbacks.
 */
@Composable
fun MyAccountScreen(
    model: MyAccountViewModel = hiltViewModel(),
    onGoBack: () -> Unit,
    onGoToSplash: () -> Unit,
    errorHandle: (AppException) -> Unit,
    onDisplayFeedbackMessage: (MyAccountSideEffects.FeedbackMessage) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onSuccess: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // state.value below makes ScreenContent recompose on each new state.
    val state = model.container.stateFlow.collectAsStateWithLifecycle()

    // Orbit's collectSideEffect delivers each one-off event once. The when sends it to exactly one
    // callback and passes along its payload: the AppException, the loading flag or the analytics
    // event.
    model.collectSideEffect {
        when (it) {
            is MyAccountSideEffects.Error -> errorHandle(it.data)
            // GoToSplash and Success are matched by equality rather than with is, so they are
            // single instances with no payload.
            MyAccountSideEffects.Navigation.GoToSplash -> onGoToSplash()
            is MyAccountSideEffects.FeedbackMessage -> onDisplayFeedbackMessage(it)
            is MyAccountSideEffects.Loading -> loadingAnimationHandle(it.isVisible)
            MyAccountSideEffects.Success -> onSuccess()
            is MyAccountSideEffects.Navigation.GoBack -> onGoBack()
            is MyAccountSideEffects.SendAnalyticsEvent -> it.event?.let(onAnalyticsEvent)
        }
    }

    // Passing method references keeps ScreenContent unaware of the view model. It can therefore be
    // driven by any state and callbacks, for example in a preview.
    ScreenContent(
        state = state.value,
        onAccountFieldChanged = model::onAccountFieldChanged,
        onAccountFieldFocusChanged = model::onAccountFieldFocusChanged,
        onBackIconClick = model::onBackIconClick,
        onAccountDeleteClick = model::onAccountDeleteClick,
        onSaveAccountClick = model::onSaveAccountClick,
        onDeleteConfirmed = model::onDeleteConfirmed,
        onChangePasswordClick = model::onChangePasswordClick,
        onDeleteDenied = model::onDeleteDenied,
    )
}

/**
 * The caller supplies the modifier. ScreenContent uses it to give the form the height left under
 * the toolbar and to make it scroll.
 */
@Composable
fun AccountForm(
    state: MyAccountUiState,
    modifier: Modifier,
    onAccountFieldChanged: (MyAccountFieldType, Any?) -> Unit,
    onAccountFieldFocusChanged: (MyAccountFieldType, Boolean) -> Unit,
    onSaveAccountClick: () -> Unit,
    onAccountDeleteClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onSaveAccountClick goes into the fields as well, so the keyboard's Done action saves
        // just like the button does.
        AccountFormFields(state, onAccountFieldChanged, onAccountFieldFocusChanged, onSaveAccountClick)
        Spacer(Modifier.height(16.dp))
        // The change-password card appears only when showChangePassword is true. If it is false,
        // the save button follows the fields directly.
        if (state.showChangePassword) {
            // The order of modifiers matters here. The shadow and background draw the rounded
            // card, and padding comes after clickableWithDebounce, so the 16dp inset is part of
            // the tap area.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                    .background(color = LocalTheme.current.colors.white, shape = RoundedCornerShape(8.dp))
                    .clickableWithDebounce { onChangePasswordClick() }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both icons have a null contentDescription, so accessibility services skip them
                // and read only the text.
                Icon(
                    painter = painterResource(R.drawable.ic_password_lock),
                    contentDescription = null,
                )
                // weight(1f) lets the label take the width the two icons leave, which pushes the
                // arrow to the end of the row.
                Text(
                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                    text = stringResource(R.string.account_changePassword),
                    style = LocalTheme.current.textStyles.medium14spBlack,
                )
                Icon(
                    modifier = Modifier.size(14.dp),
                    painter = painterResource(R.drawable.ic_right_arrow),
                    contentDescription = null,
                    tint = LocalTheme.current.colors.grey15,
                )
            }
        }

        BasicTextButton(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.account_save),
            onClick = onSaveAccountClick,
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
            tag = TestingTag.SAVE_ACCOUNT_DATA_BUTTON,
        )
        // align centres only this link inside the start-aligned column. The debounced click keeps
        // repeated taps from firing onAccountDeleteClick several times in a row.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(top = 40.dp)
                .testTag(TestingTag.DELETE_ACCOUNT_BUTTON)
                .clickableWithDebounce{ onAccountDeleteClick() },
            text = stringResource(R.string.account_deleteAccount),
            style = LocalTheme.current.textStyles.medium14spRed5
        )
    }
}

@Composable
fun AccountFormFields(
    state: MyAccountUiState,
    onAccountFieldChanged: (
        MyAccountFieldType,
        Any?
    ) -> Unit,
    onAccountFieldFocusChanged: (
        MyAccountFieldType,
        Boolean
    ) -> Unit,
    onSaveAccountClick: () -> Unit
) {
    // The focus manager and keyboard controller are read from the composition so the shared
    // keyboard actions can move focus and hide the keyboard.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // All four fields share one KeyboardActions object. Next moves focus down to the next field.
    // Done clears focus, hides the keyboard if a controller exists (it can be null), then saves.
    // Which action fires depends on each field's imeAction.
    val keyboardActions =
        KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
            onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onSaveAccountClick()
            },
            onSend = null,
            onGo = null,
            onPrevious = null,
            onSearch = null
        )

    Column(
        modifier =
        Modifier.shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
            .background(color = LocalTheme.current.colors.white, shape = RoundedCornerShape(8.dp))
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each field reports its value as Any? tagged with a MyAccountFieldType, so the view model
        // has to use the type to decide how to read the value.
        BasicInputField(
            modifier = Modifier.padding(bottom = 10.dp),
            model = state.firstName,
            hint = stringResource(R.string.account_firstName),
            onInputChange = { onAccountFieldChanged(MyAccountFieldType.FirstName, it) },
            onFocusChange = { onAccountFieldFocusChanged(MyAccountFieldType.FirstName, it) },
            testTag = TestingTag.ACCOUNT_DATA_FORM_FIRST_NAME_TEXT,
            keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions,
        )

        BasicInputField(
            modifier = Modifier.padding(bottom = 10.dp),
            model = state.lastName,
            hint = stringResource(R.string.account_lastName),
            onInputChange = { onAccountFieldChanged(MyAccountFieldType.LastName, it) },
            onFocusChange = { onAccountFieldFocusChanged(MyAccountFieldType.LastName, it) },
            keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions,
        )

        // Email is the only text field with ImeAction.Done. Pressing it saves straight away, and
        // focus does not move on to the phone field below.
        BasicInputField(
            modifier = Modifier.padding(bottom = 10.dp),
            model = state.email,
            hint = stringResource(R.string.account_email),
            onInputChange = { onAccountFieldChanged(MyAccountFieldType.Email, it) },
            onFocusChange = { onAccountFieldFocusChanged(MyAccountFieldType.Email, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = keyboardActions,
        )

        // The prefix and the number are packed into a Pair. For example, "+44" and "7700900123"
        // arrive as the Any? value ("+44", "7700900123") under MyAccountFieldType.PhoneNumber.
        PhoneNumberInputField(
            model = state.phoneNumber,
            hint = stringResource(R.string.account_phoneNumber),
            onPhoneNumberChange = { prefix, number -> onAccountFieldChanged(MyAccountFieldType.PhoneNumber, prefix to number) },
            onFocusChanged = { onAccountFieldFocusChanged(MyAccountFieldType.PhoneNumber, it) },
            actions = keyboardActions,
        )
    }
}

/**
 * Has no state of its own apart from the form's remembered scroll position. Everything else it
 * shows comes from the state argument.
 */
@Composable
fun ScreenContent(
    state: MyAccountUiState,
    modifier: Modifier = Modifier,
    onAccountFieldChanged: (MyAccountFieldType, Any?) -> Unit,
    onAccountFieldFocusChanged: (MyAccountFieldType, Boolean) -> Unit,
    onBackIconClick: () -> Unit,
    onAccountDeleteClick: () -> Unit,
    onSaveAccountClick: () -> Unit,
    onDeleteConfirmed: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onDeleteDenied: () -> Unit,
) {
    // The Box fills the screen with the grey theme background, so the white cards stand out from
    // it.
    Box(
        modifier = Modifier.fillMaxSize().backgroundGrey20(theme = LocalTheme.current),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Back taps go to onBackIconClick, not straight to onGoBack. Any navigation that
            // results comes back from the view model as a side effect.
            AppToolbar(
                modifier = Modifier.whiteBackground(theme = LocalTheme.current),
                title = R.string.account_backTitle,
                startIcon = R.drawable.ic_back,
                onStartClick = onBackIconClick,
                startIconTag = TestingTag.BACK_ARROW
            )

            // weight(1f) gives the form a bounded height below the toolbar, and verticalScroll
            // needs that bound to scroll. Because padding comes after verticalScroll, the padding
            // scrolls with the content, and the 50dp bottom padding leaves space under the delete
            // link.
            AccountForm(
                state = state,
                modifier =
                Modifier.weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 50.dp),
                onAccountFieldChanged = onAccountFieldChanged,
                onAccountFieldFocusChanged = onAccountFieldFocusChanged,
                onSaveAccountClick = onSaveAccountClick,
                onAccountDeleteClick = onAccountDeleteClick,
                onChangePasswordClick = onChangePasswordClick,
            )

            // Whether the sheet shows depends only on isDeleteConfirmationBottomSheetVisible.
            // Confirming or dismissing just calls the view model, and the sheet goes away only
            // once a new state clears that flag.
            if (state.isDeleteConfirmationBottomSheetVisible) {
                BottomSheetConfirmationDialog(
                    model = state.bottomSheetConfirmationDialogModel,
                    iconRes = R.drawable.ic_alert,
                    message = stringResource(R.string.account_deleteAccountDescription),
                    onConfirm = onDeleteConfirmed,
                    onDismiss = { onDeleteDenied() },
                )
            }
        }
    }
}
