/*
 * Renders the fourth step of the C2C form: billing data, payment options, vouchers, the
 * total-and-pay bar, and two bottom sheets for cancelling the shipment and for explaining an
 * unavailable payment method. C2CStepFour connects the Hilt view model to the screen. It reads the
 * Orbit state, turns each one-off side effect into a host callback, a focus change or a scroll,
 * and passes view model methods down as event handlers. ScreenContent only draws the state it is
 * given and sends every user action back out through those lambdas. The LazyListState and
 * C2CScrollCoordinator are created once in C2CStepFour and shared, so scroll effects from the view
 * model, keyboard-driven scrolling and the list content all work on the same list.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainer
import com.raldano.client.mobile.ui.c2c.common.keyboardVisibilityAsState
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourSideEffect.Navigation
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Entry point used by the host. Navigation, loading and error display, and analytics are passed in
 * as callbacks, so this composable only maps view model effects onto them. By default the view
 * model comes from hiltViewModel(), but a caller may pass its own.
 */
@Composable
internal fun C2CStepFour(
    model: C2CStepFourViewModel = hiltViewModel(),
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onNavigateForward: () -> Unit,
    onNavigateBack: () -> Unit,
    onExitC2C: () -> Unit,
    onNavigateToBillingDataSelection: (Boolean) -> Unit,
    onNavigateToEditBillingData: () -> Unit,
    onNavigateToInvoiceBillingDataDialog: () -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit,
    onNavigateToVouchers: (Navigation.ToVoucherFragment) -> Unit,
    paymentSuccessful: () -> Unit,
    navigateToThankYouScreen: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToPayment: (String) -> Unit,
) {
    // Delegated with by, so each new state emitted by the Orbit container recomposes the screen
    // with the latest C2CStepFourUIState.
    val state by model.collectAsState()
    val isKeyboardEnabled by keyboardVisibilityAsState()
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // remember keeps a single coordinator across recompositions. It is shared between the keyboard
    // effect below and the list content, so both read and write the same scroll cause.
    val scrollCoordinator = remember { C2CScrollCoordinator() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on Unit, so it runs when the composable enters composition, not on recomposition. The
    // fragment result listener is registered before initUiState is called.
    LaunchedEffect(Unit) {
        model.setFragmentResultListener()
        model.initUiState()
    }

    // Marks the next scroll as caused by the keyboard opening
    LaunchedEffect(isKeyboardEnabled) {
        if (isKeyboardEnabled) scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.KEYBOARD_PUSH)
    }

    // Orbit delivers each side effect once while this composable is in composition. The when
    // statement sends every effect type to exactly one reaction.
    model.collectSideEffect { effect ->
        when (effect) {
            is Navigation.ToStepFive -> onNavigateForward.invoke()
            is Navigation.ToBillingDataSelection -> onNavigateToBillingDataSelection(effect.isIndividualBillingTabAvailable)
            is Navigation.ToEditBillingData -> onNavigateToEditBillingData.invoke()
            is Navigation.ToAddInvoiceBillingDataDialog -> onNavigateToInvoiceBillingDataDialog.invoke()
            is C2CStepFourSideEffect.LogAnalyticEvent -> logAnalyticEvent.invoke(effect.event)
            is C2CStepFourSideEffect.Loading -> onLoading(effect.isVisible)
            is C2CStepFourSideEffect.Error -> onError(effect.data)
            is C2CStepFourSideEffect.ClearFieldsFocus -> focusManager.clearFocus()
            is C2CStepFourSideEffect.ScrollToPosition -> scope.launch {
                // Focus is cleared before the animated scroll starts. The scroll runs in the
                // composition-bound scope because animateScrollToItem suspends, and that scope is
                // cancelled if the screen leaves composition.
                focusManager.clearFocus()
                listState.animateScrollToItem(effect.itemPosition)
            }

            is C2CStepFourSideEffect.PaymentSuccessful -> paymentSuccessful.invoke()
            is Navigation.ToHome -> onExitC2C.invoke()
            is Navigation.ToVoucherFragment -> onNavigateToVouchers(effect)
            is Navigation.ToTermsAndConditions -> navigateToTermsAndConditions.invoke()
            is Navigation.ToPayment -> navigateToPayment(effect.redirectUrl)
            is Navigation.ToThankYou -> navigateToThankYouScreen.invoke()
        }
    }

    // The device capabilities are read inside the lambdas, so they are taken from the context at
    // click or payment-result time, not during composition. Both the continue button and the
    // Google Pay result send them to the view model.
    ScreenContent(
        modifier = Modifier,
        state = state,
        onContinueClick = { model.onNextBtnClick(context.getDeviceCapabilities()) },
        onBack = onNavigateBack,
        onClose = model::showShipmentCancellationDialog,
        onNavigateToBillingDataSelection = model::onNavigateToBillingDataSelection,
        onBillingTypeChange = model::onNewBillingTypeChange,
        onIndividualFormInputChange = model::onIndividualFormInputChange,
        onIndividualFormInputFocusChange = model::onIndividualFormInputFocusChange,
        onBusinessFormInputChange = model::onBusinessFormInputChange,
        onBusinessFormInputFocusChange = model::onBusinessFormInputFocusChange,
        onSaveCheckedChange = model::onSaveCheckedChange,
        onPaymentOptionSelected = model::onPaymentOptionSelected,
        onSaveNewCardChecked = model::onSaveNewCardChecked,
        onCompanyIdFocusChange = model::onCompanyIdFocusChange,
        onLoading = onLoading,
        coordinator = scrollCoordinator,
        listState = listState,
        onConfirmShipmentCancellation = model::closeC2CAndLogEvent,
        onDismissShipmentCancellation = model::hideShipmentCancellationDialog,
        onDeleteVoucher = model::onDeleteVoucher,
        onAddVoucher = model::onAddVoucherButton,
        onDismissDisabledPaymentOptionDialog = model::onDismissDisabledPaymentOptionDialog,
        onInvoiceCheckedChange = model::onInvoiceCheckedChanged,
        onChangeInvoiceBillingDataClick = model::onChangeInvoiceBillingDataClick,
        onGooglePayButtonClick = model::onGooglePayButtonClick,
        onGooglePayResult = { result -> model.onGooglePayPaymentCompleted(result, context.getDeviceCapabilities()) },
        onTermsAndConditionsClick = model::onTermAndConditionsClick,
    )
}

/**
 * Holds no view model reference: everything shown comes from state, and every interaction goes out
 * through a callback. onGooglePayButtonClick receives a function that accepts a Task<PaymentData>,
 * so the bottom container can hand the Google Pay request task to whoever owns the payment logic.
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    state: C2CStepFourUIState,
    onContinueClick: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateToBillingDataSelection: () -> Unit,
    onBillingTypeChange: (BillingType) -> Unit,
    onIndividualFormInputChange: (IndividualBillingFormModel.InputType, Any) -> Unit,
    onIndividualFormInputFocusChange: (IndividualBillingFormModel.InputType, Boolean) -> Unit,
    onBusinessFormInputChange: (BusinessBillingFormModel.InputType, Any) -> Unit,
    onBusinessFormInputFocusChange: (BusinessBillingFormModel.InputType, Boolean) -> Unit,
    onSaveCheckedChange: (Boolean) -> Unit,
    onPaymentOptionSelected: (PaymentOptionModel) -> Unit,
    onSaveNewCardChecked: (PaymentOptionModel, Boolean) -> Unit,
    onCompanyIdFocusChange: (Boolean) -> Unit,
    onLoading: (Boolean) -> Unit,
    coordinator: C2CScrollCoordinator,
    listState: LazyListState,
    onConfirmShipmentCancellation: () -> Unit,
    onDismissShipmentCancellation: () -> Unit,
    onDeleteVoucher: () -> Unit,
    onAddVoucher: () -> Unit,
    onDismissDisabledPaymentOptionDialog: () -> Unit,
    onInvoiceCheckedChange: (Boolean) -> Unit,
    onChangeInvoiceBillingDataClick: () -> Unit,
    onGooglePayButtonClick: ((Task<PaymentData>) -> Unit) -> Unit,
    onGooglePayResult: (PaymentData) -> Unit,
    onTermsAndConditionsClick: () -> Unit,
) {
    // A full-size column stacks the toolbar, the scrollable content and the optional bottom
    // container, with the status bar drawn in the theme's white.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarAppearance(LocalTheme.current.colors.white),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The back icon calls onBack directly. The close icon calls onClose, which in C2CStepFour
        // opens the shipment cancellation sheet instead of leaving the flow.
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.c2c_step4title,
            startIcon = R.drawable.ic_back,
            endIcon = R.drawable.ic_close_snackbar,
            onStartClick = onBack,
            onEndClick = onClose,
            startIconTag = TestingTag.BACK_ARROW,
            endIconTag = TestingTag.CLOSE_PAGE_X_BUTTON,
            titleTag = TestingTag.C2C_FORM_STEP_FOUR_PAGE_TITLE
        )

        // Copied into a local val so the same snapshot goes to both the list and the bottom bar,
        // and so the null check further down smart-casts it for C2CFormBottomContainer.
        val bottomContainerModel = state.bottomContainerModel
        // weight(1f) gives the list all the height left over after the toolbar and the bottom
        // container, which keeps the bottom container pinned below the list. animateContentSize
        // animates changes in the list's size.
        LazyColumn(
            modifier = Modifier
                .animateContentSize()
                .weight(1f)
                .padding(horizontal = 16.dp),
            state = listState,
        ) {
            // Adds the step's items to this LazyColumn. Because it shares listState with the
            // ScrollToPosition effect, an itemPosition from the view model refers to an index
            // among the items added here.
            C2CStepFourLazyContent(
                bottomContainerModel = bottomContainerModel,
                state = state,
                onBillingTypeChange = onBillingTypeChange,
                onIndividualFormInputChange = onIndividualFormInputChange,
                onIndividualFormInputFocusChange = onIndividualFormInputFocusChange,
                onBusinessFormInputChange = onBusinessFormInputChange,
                onBusinessFormInputFocusChange = onBusinessFormInputFocusChange,
                onSaveCheckedChange = onSaveCheckedChange,
                onCompanyIdFocusChange = onCompanyIdFocusChange,
                onLoading = onLoading,
                coordinator = coordinator,
                onPaymentOptionSelected = onPaymentOptionSelected,
                onSaveNewCardChecked = onSaveNewCardChecked,
                onAddVoucher = onAddVoucher,
                onDeleteVoucher = onDeleteVoucher,
                onInvoiceCheckedChange = onInvoiceCheckedChange,
                onChangeInvoiceBillingDataClick = onChangeInvoiceBillingDataClick,
                onNavigateToBillingDataSelection = onNavigateToBillingDataSelection,
                onTermsAndConditionsClick = onTermsAndConditionsClick,
            )
        }

        // The whole pay/continue bar, including the Google Pay button, is hidden while the state
        // has no bottom container model.
        if (bottomContainerModel != null) {
            C2CFormBottomContainer(
                modifier = Modifier.topShadow(),
                model = bottomContainerModel,
                onButtonClick = onContinueClick,
                onGooglePayReady = onGooglePayButtonClick,
                onPaymentResult = onGooglePayResult,
                buttonText = stringResource(
                    if (state.hasSwitchedSteps.not()){
                        R.string.c2c_continue
                    }else{
                        // The label depends on two flags. If hasSwitchedSteps is false, the text
                        // is "continue". If it is true, isFreePrice decides: true gives "finish"
                        // and false gives "pay". Because the when has only true and false
                        // branches, isFreePrice must be a non-null Boolean.
                        when (bottomContainerModel.isFreePrice) {
                            true -> R.string.c2c_finish
                            false -> R.string.c2c_pay
                        }
                    }
                ),
                tag = TestingTag.CONTINUE_BUTTON,
                priceLabel = stringResource(R.string.label_with_colon_format, stringResource(R.string.c2c_total)),
            )
        }

        // Visibility is driven only by this state flag. The affirmative action calls
        // onConfirmShipmentCancellation, which is closeC2CAndLogEvent in C2CStepFour. The button
        // click and dismissing the sheet both call onDismissShipmentCancellation.
        if (state.isShipmentCancellationDialogShown) {
            BottomSheetDialogWithTitleAndSubtitle(
                model = state.shipmentCancellationDialogModel,
                title = stringResource(R.string.c2c_closeSheetTitle),
                subtitle = stringResource(R.string.c2c_closeSheetDescription),
                buttonText = stringResource(R.string.c2c_closeSheetConfirm),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                secondaryButtonText = stringResource(R.string.c2c_closeSheetDecline),
                secondaryButtonTag = TestingTag.CANCEL_CHOICE_BUTTON,
                onButtonClick = onDismissShipmentCancellation,
                onAffirmativeButtonClicked = onConfirmShipmentCancellation,
                onDismiss = onDismissShipmentCancellation,
            )
        }

        // The sheet is shown while the state holds a disabled-option model. It uses the default
        // sheet model; the option is used only for its message. The button and dismissing the
        // sheet both call onDismissDisabledPaymentOptionDialog.
        state.disabledPaymentOptionDialogModel?.let { model ->
            BottomSheetDialogWithTitleAndSubtitle(
                model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                title = stringResource(R.string.payOrder_infoMethod),
                subtitle = when {
                    // A null or empty inactiveMessage falls back to the generic "method
                    // unavailable" string. Any other message is shown exactly as given, so for
                    // example a non-empty server text replaces the default.
                    model.inactiveMessage.isNullOrEmpty() -> stringResource(R.string.payOrder_methodUnavailable)
                    else -> model.inactiveMessage.orEmpty()
                },
                buttonText = stringResource(R.string.general_understood),
                onAffirmativeButtonClicked = onDismissDisabledPaymentOptionDialog,
                onDismiss = onDismissDisabledPaymentOptionDialog,
            )
        }
    }
}
