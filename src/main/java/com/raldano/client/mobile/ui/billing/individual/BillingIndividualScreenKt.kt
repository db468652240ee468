/*
 * Shows a billing form for an individual (first name, last name, county and city, address and an
 * optional postal code) and connects it to a view model. BillingIndividualScreen reads the view
 * model's state and side effects, turns each side effect into a host callback, and passes the view
 * model's methods into ScreenContent. ScreenContent holds no state of its own. It draws everything
 * from BillingIndividualUiState and reports every edit, focus change, save and delete action back
 * through its lambdas. Deleting takes two steps: the delete text opens a confirmation bottom
 * sheet, and only its button calls the delete action.
 */
package com.raldano.client.mobile.ui.billing.individual

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPicker
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar

/**
 * The view model defaults to the Hilt-provided instance for this destination, so a host only needs
 * to supply the callbacks.
 */
@Composable
fun BillingIndividualScreen(
    model: BillingIndividualViewModel = hiltViewModel(),
    onLoading: (Boolean) -> Unit,
    handleError: (AppException) -> Unit,
    onNavigateBack: (Boolean) -> Unit,
    onBillingDataConfirmed: () -> Unit,
    logAnalyticEvent: (FirebaseAnalyticsEvent.Custom) -> Unit
) {
    // Delegating through collectAsState recomposes the screen each time the view model emits a new
    // BillingIndividualUiState.
    val state by model.collectAsState()
    // The view model asks for navigation back to billing selection with onNavigateBack(true). The
    // toolbar arrow and the system back gesture both pass false, so the host can tell a back step
    // requested by the view model from one started by the user.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is BillingIndividualSideEffects.Error -> handleError(sideEffect.data)
            is BillingIndividualSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is BillingIndividualSideEffects.Navigation.ToBillingSelection -> onNavigateBack(true)
            is BillingIndividualSideEffects.Navigation.ToPaymentComponent -> onBillingDataConfirmed()
            is BillingIndividualSideEffects.LogAnalyticEvent -> logAnalyticEvent(sideEffect.event)
        }
    }
    // The view model's methods are passed as references, so every user action inside ScreenContent
    // goes straight to the view model and comes back only as new state or a side effect.
    ScreenContent(
        modifier = Modifier,
        state = state,
        onInputChange = model::onInputChange,
        onInputFocusChange = model::onInputFocusChange,
        onLoading = { onLoading(it) },
        onNavigateBack = { onNavigateBack(false) },
        onSave = model::validateForm,
        onDeleteClick = model::displayDeleteConfirmationBottomSheet,
        onConfirmDelete = model::deleteData,
        onDismissDelete = model::dismissDeleteConfirmationBottomSheet
    )
    // While this screen is composed, the system back press is intercepted and treated exactly like
    // the toolbar arrow.
    BackHandler {
        onNavigateBack(false)
    }
}

/**
 * The focus manager and keyboard controller default to the composition locals, but callers can
 * supply their own instances.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier,
    state: BillingIndividualUiState,
    focusManager: FocusManager = LocalFocusManager.current,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    onInputChange: (IndividualBillingFormModel.InputType, Any) -> Unit,
    onInputFocusChange: (IndividualBillingFormModel.InputType, Boolean) -> Unit,
    onLoading: (Boolean) -> Unit,
    onNavigateBack: () -> Unit,
    onSave: () -> Unit,
    onDeleteClick: () -> Unit,
    onConfirmDelete: () -> Unit,
    onDismissDelete: () -> Unit
) {
    // All fields share one KeyboardActions, and each field's imeAction decides which handler runs.
    // Done clears focus, hides the keyboard and then saves, so submitting from the keyboard also
    // closes it. Next moves focus to the field below.
    val keyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus(); keyboardController?.hide(); onSave() },
        onNext = { focusManager.moveFocus(FocusDirection.Down) }
    )
    Column(modifier = modifier) {
        // The header switches between the add and edit titles on isAddNewData; everything else on
        // the screen is the same in both modes.
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = if (state.isAddNewData) R.string.c2c_billingAndPayment_addHeader else R.string.c2c_billingAndPayment_editHeader,
            startIcon = R.drawable.ic_back,
            onStartClick = onNavigateBack,
            startIconTag = TestingTag.BACK_ARROW
        )
        // weight(1f) gives the scrolling area all the height left below the toolbar. The delete
        // confirmation sheet sits outside this column, so it does not scroll with the form.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of modifiers matters here. The outer padding insets the card 16dp from the
            // sides and 32dp from the top, the shadow and white background paint the card, and the
            // inner 16dp padding spaces the fields from the card's edge.
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp
                    )
                    .shadow(
                        shape = RoundedCornerShape(8.dp),
                        elevation = 3.dp
                    )
                    .background(LocalTheme.current.colors.white)
                    .padding(
                        all = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each input field reports changes and focus under its own InputType, which lets
                // the view model update and validate that one field.
                BasicInputField(
                    modifier = Modifier.padding(bottom = 16.dp),
                    model = state.firstNameInputFieldModel,
                    hint = stringResource(id = R.string.c2c_deliveryDetails_senderFirstName),
                    onInputChange = { onInputChange(IndividualBillingFormModel.InputType.FirstName, it) },
                    onFocusChange = { onInputFocusChange(IndividualBillingFormModel.InputType.FirstName, it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = keyboardActions,
                    testTag = TestingTag.FIRST_NAME_INPUT_BOX,
                    errorLabelTestTag = TestingTag.INVOICE_FIRST_NAME_ERROR
                )
                BasicInputField(
                    modifier = Modifier.padding(bottom = 16.dp),
                    model = state.lastNameInputFieldModel,
                    hint = stringResource(id = R.string.c2c_deliveryDetails_senderLastName),
                    onInputChange = { onInputChange(IndividualBillingFormModel.InputType.LastName, it) },
                    onFocusChange = { onInputFocusChange(IndividualBillingFormModel.InputType.LastName, it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = keyboardActions,
                    testTag = TestingTag.LAST_NAME_INPUT_BOX,
                    errorLabelTestTag = TestingTag.INVOICE_LAST_NAME_ERROR
                )
                // The picker reports four values. The screen copies the current cityAndCountyModel
                // with them and sends the result as a single County input, so the city travels
                // with the county rather than as a separate input type. Focus then moves down and
                // the keyboard is hidden.
                CountyAndCityPicker(
                    modifier = Modifier.padding(bottom = 16.dp),
                    countyAndCityPickerModel = state.cityAndCountyModel,
                    onCountyAndCityChanged = { county, countyId, city, cityId ->
                        onInputChange(
                            IndividualBillingFormModel.InputType.County,
                            state.cityAndCountyModel.copy(county = county, countyId = countyId, city = city, cityId = cityId)
                        )
                        focusManager.moveFocus(FocusDirection.Down)
                        keyboardController?.hide()
                    },
                    onLoading = onLoading,
                )
                // When the postal code field is absent, the address field is the last one, so its
                // IME action is Done and pressing it saves. Otherwise it is Next and moves focus
                // to the postal code.
                BasicInputField(
                    model = state.addressInputFieldModel,
                    hint = stringResource(id = R.string.addressDetails_address),
                    onInputChange = { onInputChange(IndividualBillingFormModel.InputType.Address, it) },
                    onFocusChange = { onInputFocusChange(IndividualBillingFormModel.InputType.Address, it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = if (state.postalCodeInputFieldModel == null) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = keyboardActions,
                    testTag = TestingTag.ADDRESS_INPUT_BOX,
                    errorLabelTestTag = TestingTag.INVOICE_ADDRESS_ERROR
                )
                // The postal code field is shown only when the state provides a model for it. It
                // uses a numeric keyboard and always ends the form with Done.
                if (state.postalCodeInputFieldModel != null) {
                    BasicInputField(
                        modifier = Modifier.padding(top = 16.dp),
                        model = state.postalCodeInputFieldModel,
                        hint = stringResource(id = R.string.addressDetails_postalCode),
                        onInputChange = { onInputChange(IndividualBillingFormModel.InputType.PostalCode, it) },
                        onFocusChange = {
                            onInputFocusChange(
                                IndividualBillingFormModel.InputType.PostalCode,
                                it
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = keyboardActions,
                        testTag = TestingTag.POSTAL_CODE_INPUT_BOX,
                        errorLabelTestTag = TestingTag.INVOICE_ADDRESS_ERROR
                    )
                }
            }
            // The Save button calls onSave directly, without clearing focus or hiding the
            // keyboard, unlike the Done key.
            BasicTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp),
                text = stringResource(id = R.string.account_save),
                textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                onClick = onSave,
                backgroundColor = LocalTheme.current.colors.red2,
                borderColor = LocalTheme.current.colors.red2,
                tag = TestingTag.INVOICE_DETAILS_SAVE
            )
            // The delete text appears only when the state allows it. Its debounced click only asks
            // the view model to show the confirmation; it does not delete anything itself.
            if (state.isDeleteButtonVisible) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        )
                        .clickableWithDebounceWithoutRipple { onDeleteClick() }
                        .testTag(TestingTag.DELETE_BUTTON),
                    text = stringResource(id = R.string.c2c_billingAndPayment_delete),
                    style = LocalTheme.current.textStyles.medium14spRed5,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The sheet's visibility comes entirely from state, so it stays open until the view model
        // clears the flag through the dismiss or confirm path. The subtitle inserts the current
        // address input into the confirmation message, so the sheet names the address about to be
        // removed.
        if (state.isDeleteConfirmationBottomSheetVisible) {
            BottomSheetDialogWithTitleAndSubtitle(
                model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                title = stringResource(id = R.string.c2c_billingAndPayment_delete),
                subtitle = stringResource(
                    id = R.string.billingDetails_confirmDeleteAddress,
                    state.addressInputFieldModel.input
                ),
                buttonText = stringResource(id = R.string.alert_delete),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                onAffirmativeButtonClicked = onConfirmDelete,
                onDismiss = onDismissDelete
            )
        }
    }
}
