/*
 * Shows a form for a business's billing details, either as a full screen with a toolbar or as a
 * sheet-style dialog, and connects it to BillingBusinessViewModel through Orbit MVI. The view
 * model's state is collected and passed down through ScreenContent to FormContent, and each field
 * edit or focus change goes back up as a view-model call. One-shot side effects from the view
 * model, such as errors, loading, navigation, analytics and draggability, are sent to the caller's
 * callbacks. The dialog variant adds a grab-handle header, inset handling, a discard button and
 * reports on whether the form is scrolled to the top.
 */
package com.raldano.client.mobile.ui.billing.business

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPicker
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import androidx.compose.foundation.background
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The hosting screen supplies the callbacks, and the view model is injected through Hilt unless
 * one is passed in. onNavigateBack receives true only after the view model reports a completed
 * save; toolbar, discard and system back report false.
 */
@Composable
internal fun BillingBusinessScreen(
    model: BillingBusinessViewModel = hiltViewModel(),
    onLoading: (Boolean) -> Unit,
    handleError: (AppException) -> Unit,
    onNavigateBack: (saved: Boolean) -> Unit,
    onBillingDataConfirmed: () -> Unit,
    onEvent: ((FirebaseAnalyticsEvent.Custom) -> Unit)? = null,
    onDraggable: (Boolean) -> Unit = {}
){
    // Reading state.value below means this composable recomposes whenever the view model publishes
    // a new BillingBusinessUiState.
    val state = model.collectAsState()

    // Every branch only forwards the effect to a caller callback, so this screen keeps no
    // navigation or loading state of its own.
    model.collectSideEffect { effect ->
        when (effect) {
            is BillingBusinessSideEffects.Error -> {
                handleError(effect.data)
            }

            is BillingBusinessSideEffects.Loading -> {
                // The loading overlay belongs to the caller, so the view model drives it through
                // this effect rather than through the UI state.
                onLoading(effect.isVisible)
            }

            is BillingBusinessSideEffects.Navigation.ToBillingSelection -> {
                // This navigation effect is the only path that reports saved = true to the caller.
                onNavigateBack(true)
            }

            is BillingBusinessSideEffects.Navigation.ToPaymentComponent -> {
                onBillingDataConfirmed()
            }

            is BillingBusinessSideEffects.LogAnalyticEvent -> {
                // The analytics callback is optional, so the event is dropped when the caller
                // passes no handler.
                onEvent?.invoke(effect.event)
            }

            is BillingBusinessSideEffects.IsDraggable -> {
                onDraggable(effect.isDraggable)
            }
        }
    }

    // Callbacks are bound as method references, so every form action goes directly to the view
    // model, which validates the form, shows or hides the delete sheet and deletes the data.
    ScreenContent(
        state = state.value,
        onInputChange = model::onInputChange,
        onInputFocusChange = model::onInputFocusChange,
        onCompanyIdFocusChange = model::onCompanyIdFocusChange,
        onLoading = onLoading,
        onBack = { onNavigateBack(false) },
        onSave = model::validateForm,
        onDelete = model::displayDeleteConfirmationBottomSheet,
        onConfirmDelete = model::deleteData,
        onDismissDelete = model::dismissDeleteConfirmationBottomSheet,
        onScrolledToTop = model::setDraggable,
    )

    // Handles the system back gesture the same way as the toolbar arrow, reporting that nothing
    // was saved.
    BackHandler {
        onNavigateBack(false)
    }

}

/**
 * Lays out the header, the scrollable form, the save, discard and delete actions and the delete
 * confirmation sheet. What is shown depends on the flags in state. The focus manager and keyboard
 * controller default to the composition locals and can be replaced, for example in previews or
 * tests.
 */
@Composable
private fun ScreenContent(
    modifier: Modifier = Modifier,
    state: BillingBusinessUiState,
    focusManager: FocusManager = LocalFocusManager.current,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    onInputChange: (type: BusinessBillingFormModel.InputType, value: Any) -> Unit,
    onInputFocusChange: (type: BusinessBillingFormModel.InputType, isFocused: Boolean) -> Unit,
    onCompanyIdFocusChange: (isFocused: Boolean) -> Unit,
    onLoading: (loading: Boolean) -> Unit,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    onConfirmDelete: () -> Unit,
    onDismissDelete: () -> Unit,
    onScrolledToTop: (isAtTop : Boolean) -> Unit
){
    // In dialog mode the screen draws its own white surface with rounded top corners. It also
    // consumes the system-bar insets and pads for the on-screen keyboard, so the Save button can
    // be pushed up above the keyboard. In full-screen mode the caller's modifier is used
    // unchanged.
    val allModifiers = if (state.isDialogScreen) {
        modifier
            .background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .consumeWindowInsets(WindowInsets.systemBars)
            .imePadding()
    }else modifier

    // A tap on any empty area of the screen clears focus, which closes the keyboard and ends
    // editing in the current field.
    Column(
        modifier = allModifiers.clickableWithoutRipple {
            focusManager.clearFocus()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (state.isDialogScreen) {
            DialogHeader(onClick = onBack)

        } else {
            // The title depends on isAddNewData, so the same screen serves as both the add form
            // and the edit form.
            AppToolbar(
                modifier = LocalTheme.current.whiteBackground(Modifier),
                title = if(state.isAddNewData) R.string.c2c_billingAndPayment_addHeader else R.string.c2c_billingAndPayment_editHeader,
                startIcon = R.drawable.ic_back,
                onStartClick = onBack,
                startIconTag = TestingTag.BACK_ARROW,
            )
        }

        // The scroll state is created at this level so that the dialog top-detection below and the
        // scrolling column share a single state.
        val scrollState = rememberScrollState()

        if (state.isDialogScreen) {
            // The key is a Boolean, so the effect restarts only when the at-top status flips, not
            // on every scrolled pixel. For example, scrolling from 0 to 120 calls back with false,
            // scrolling on to 300 does nothing, and returning to 0 calls back with true. It also
            // runs once on first composition.
            LaunchedEffect(scrollState.value == 0) {
                onScrolledToTop(scrollState.value == 0)
            }
        }

        // weight(1f) gives the scrolling area all the height left below the header. The delete
        // sheet further down sits outside this column, so it does not scroll with the form.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // In full-screen mode the form is drawn as a card. The outer padding comes before the
            // shadow, so it acts as a margin. The inner 16dp padding comes after the themed
            // background, so the fields are inset inside the card. In dialog mode only the outer
            // margin is applied.
            FormContent(
                modifier = if (!state.isDialogScreen) LocalTheme.current.whiteBackground(
                    Modifier
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                        .shadow(
                            elevation = 3.dp,
                            shape = RoundedCornerShape(
                                8.dp
                            )
                        )
                )
                    .padding(16.dp)
                else Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                focusManager = focusManager,
                softwareKeyboardController = softwareKeyboardController,
                state = state,
                onInputChange = onInputChange,
                onInputFocusChange = onInputFocusChange,
                onCompanyIdFocusChange = onCompanyIdFocusChange,
                onLoading = onLoading,
                onDone = onSave
            )

            // Saving goes through the view model's validateForm, which the keyboard's Done action
            // on the last field also triggers.
            BasicTextButton(
                text = stringResource(R.string.account_save),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                onClick = onSave,
                textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                backgroundColor = LocalTheme.current.colors.red2,
                borderColor = LocalTheme.current.colors.red2,
                tag = TestingTag.INVOICE_DETAILS_SAVE
            )

            // Discard exists only in dialog mode. Like the back arrow, it leaves without saving.
            if (state.isDialogScreen) {
                BasicTextButton(
                    text = stringResource(R.string.alert_discard),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    onClick = onBack,
                    textStyle = LocalTheme.current.textStyles.medium16spBlack
                )
            }

            // The delete action does not delete immediately; it asks the view model to show the
            // confirmation sheet. The debounced click keeps a fast double tap from sending two
            // requests.
            if (state.isDeleteButtonVisible){
                Text(
                    text = stringResource(R.string.c2c_billingAndPayment_delete),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp)
                        .clickableWithDebounceWithoutRipple { onDelete() }
                        .testTag(TestingTag.DELETE_BUTTON),
                    style = LocalTheme.current.textStyles.medium14spRed5,
                    textAlign = TextAlign.Center
                )
            }
        }

        // The sheet's visibility is held in state, so confirming calls deleteData and dismissing
        // calls the view model to clear the flag.
        if (state.isDeleteConfirmationBottomSheetVisible) {
            // The subtitle inserts the current text of the address field, so it shows whatever the
            // user has typed, including unsaved edits.
            BottomSheetDialogWithTitleAndSubtitle(
                title = stringResource(R.string.c2c_billingAndPayment_delete),
                subtitle = stringResource(R.string.billingDetails_confirmDeleteAddress, state.addressInputFieldModel.input),
                buttonText = stringResource(R.string.alert_delete),
                model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                onAffirmativeButtonClicked = onConfirmDelete,
                onDismiss = onDismissDelete,
            )
        }
    }

}

/**
 * Renders the five form inputs and the legal notice. Each field's edits are reported through
 * onInputChange, tagged with its BusinessBillingFormModel.InputType. The field models, with their
 * values and errors, come from state.
 */
@Composable
private fun FormContent(
    modifier: Modifier,
    state: BillingBusinessUiState,
    focusManager: FocusManager,
    softwareKeyboardController: SoftwareKeyboardController?,
    onInputChange: (type: BusinessBillingFormModel.InputType, value: Any) -> Unit,
    onInputFocusChange: (type: BusinessBillingFormModel.InputType, isFocused: Boolean) -> Unit,
    onCompanyIdFocusChange: (isFocused: Boolean) -> Unit,
    onLoading: (loading: Boolean) -> Unit,
    onDone: () -> Unit
) {
    // All fields share one set of keyboard actions. Next moves focus to the field below. Done
    // clears focus, hides the keyboard and then submits. Only the address field uses
    // ImeAction.Done, so Done can only submit from there.
    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.clearFocus()
            softwareKeyboardController?.hide()
            onDone()
        },
        onNext = { focusManager.moveFocus(FocusDirection.Down) }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // Focus changes on this field go to both onCompanyIdFocusChange and the generic focus
        // handler, in that order. It is the only field that reports focus to a second handler.
        BasicInputField(
            model = state.companyIdInputFieldModel,
            modifier = Modifier
                .padding(bottom = 16.dp),
            hint = stringResource(R.string.c2c_billingAndPayment_cui),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            keyboardActions = keyboardActions,
            testTag = TestingTag.INVOICE_CUI,
            errorLabelTestTag = TestingTag.INVOICE_CUI_ERROR,
            onInputChange = {
                onInputChange(BusinessBillingFormModel.InputType.CUI, it)
            },
            onFocusChange = {
                onCompanyIdFocusChange(it)
                onInputFocusChange(BusinessBillingFormModel.InputType.CUI, it)
            },
        )

        // This field and the next one follow the same pattern: edits and focus are reported under
        // their own InputType, and Next moves to the following field.
        BasicInputField(
            model = state.nameInputFieldModel,
            modifier = Modifier
                .padding(bottom = 16.dp),
            hint = stringResource(R.string.c2c_billingAndPayment_company),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            keyboardActions = keyboardActions,
            testTag = TestingTag.INVOICE_COMPANY_NAME,
            errorLabelTestTag = TestingTag.INVOICE_COMPANY_NAME_ERROR,
            onInputChange = {
                onInputChange(BusinessBillingFormModel.InputType.Name, it)
            },
            onFocusChange = {
                onInputFocusChange(BusinessBillingFormModel.InputType.Name, it)
            },
        )

        BasicInputField(
            model = state.noRegInputFieldModel,
            modifier = Modifier
                .padding(bottom = 16.dp),
            hint = stringResource(R.string.c2c_billingAndPayment_registry),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            keyboardActions = keyboardActions,
            testTag = TestingTag.INVOICE_REGISTRY_NUMBER,
            errorLabelTestTag = TestingTag.INVOICE_REGISTRY_NUMBER_ERROR,
            onInputChange = {
                onInputChange(BusinessBillingFormModel.InputType.NoReg, it)
            },
            onFocusChange = {
                onInputFocusChange(BusinessBillingFormModel.InputType.NoReg, it)
            },
        )

        // Choosing a county and city closes the keyboard and sends a copy of the current picker
        // model with all four new values under InputType.County. Because the value parameter is
        // Any, here it carries that whole model instead of text.
        CountyAndCityPicker(
            countyAndCityPickerModel = state.cityAndCountyModel,
            modifier = Modifier
                .padding(bottom = 16.dp),
            onCountyAndCityChanged = { county, countyId, city, cityId ->
                focusManager.clearFocus()
                softwareKeyboardController?.hide()
                onInputChange(
                    BusinessBillingFormModel.InputType.County,
                    state.cityAndCountyModel.copy(county = county, countyId = countyId, city = city, cityId = cityId)
                )
            },
            onLoading = onLoading,
        )

        // This is the last text field and has no bottom padding of its own. The spacing below it
        // comes from the top padding on the info element.
        BasicInputField(
            model = state.addressInputFieldModel,
            hint = stringResource(R.string.c2c_billingAndPayment_companyAddress),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = keyboardActions,
            testTag = TestingTag.INVOICE_ADDRESS,
            errorLabelTestTag = TestingTag.INVOICE_ADDRESS_ERROR,
            onInputChange = {
                onInputChange(BusinessBillingFormModel.InputType.Address, it)
            },
            onFocusChange = {
                onInputFocusChange(BusinessBillingFormModel.InputType.Address, it)
            },
        )

        // A static legal notice below the fields. It is not linked to state and does not react to
        // input.
        InfoElement(
            model = InfoElementModel.default(),
            modifier = Modifier
                .padding(top = 16.dp),
            text = stringResource(R.string.billingDetails_legalInfo),
            textStyle = LocalTheme.current.textStyles.medium13spBlack
        )

    }

}

/**
 * Header for dialog mode: a grab handle above a centred title and a round close button that calls
 * onClick. The modifier parameter is applied only to the close icon.
 */
@Composable
private fun DialogHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The handle is 36 by 5dp, and its 2.5dp corner radius is half its height, so both ends
        // are fully rounded.
        val rectangleModifier = Modifier
            .padding(vertical = 10.dp)
            .height(5.dp)
            .width(36.dp)
            .background(
                color = LocalTheme.current.colors.grey24,
                shape = RoundedCornerShape(2.5.dp)
            )

        Spacer(
            modifier = rectangleModifier
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This leading spacer matches the close icon's 27dp size, so the title is not pushed
            // off-centre by the icon alone.
            Spacer(modifier = Modifier.width(27.dp).padding(end = 10.dp))

            // weight(1f) lets the title fill the space between the spacer and the icon, and
            // centred text keeps it in the middle of that space.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.billing_addBillingAddress),
                style = LocalTheme.current.textStyles.medium18spBlack,
                textAlign = TextAlign.Center
            )

            // Modifier order sets the layout here. The 10dp start gap sits outside the 27dp
            // circle. The click is attached after the size and background, so the whole circle can
            // be tapped. The final 8.5dp padding leaves a 10dp glyph, since 27 − 2 × 8.5 = 10.
            Icon(
                modifier = modifier
                    .testTag(TestingTag.CLOSE_PAGE_X_BUTTON)
                    .padding(start = 10.dp)
                    .size(27.dp)
                    .background(LocalTheme.current.colors.grey17, shape = CircleShape)
                    .clickableWithDebounceWithoutRipple(onClick = onClick)
                    .padding(8.5.dp),
                painter = painterResource(id = R.drawable.ic_close_snackbar),
                contentDescription = null,
                tint = LocalTheme.current.colors.grey23
            )
        }

    }


}
