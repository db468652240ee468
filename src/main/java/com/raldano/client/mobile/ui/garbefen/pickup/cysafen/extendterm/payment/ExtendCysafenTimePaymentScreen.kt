/*
 * Shows the payment step for extending a pickup time, driven by an Orbit-style view model that
 * supplies a single UI state and a stream of one-shot side effects. ExtendCysafenTimePaymentScreen
 * wires the view model to the host: it maps each side effect to a navigation, loading, error or
 * analytics callback, and passes view model methods down as event lambdas.
 * ExtendCysafenTimePaymentScreenContent is stateless and chooses between two layouts based on
 * whether a payment success model is present. The form layout stacks a title card showing the
 * extension length and new end time, a billing and payment section, a pinned pay bar, and an
 * optional dialog for unavailable payment options. Once payment succeeds, the success component
 * replaces the form, and an auto-extend prompt fades in at the bottom.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components.PaymentSuccessComponent
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainer
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckbox
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataContent
import com.raldano.client.mobile.ui.common.compose.invoice.IndividualInvoiceEmptyState
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethod
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.utils.theme.fontFamily
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import java.util.Locale

/**
 * Stateful entry point that binds the Hilt view model to host callbacks. Every user action goes to
 * the view model, and the view model answers through state changes or side effects rather than
 * calling the host directly.
 */
@Composable
internal fun ExtendCysafenTimePaymentScreen(
    modifier: Modifier = Modifier,
    model: ExtendCysafenTimePaymentViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToSetBilling: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToAddBusinessBillingDataDialog: () -> Unit,
    navigateToExtendTime: (PickUpTermsPayload) -> Unit,
    navigateToBrowser: (url: String) -> Unit,
    navigateToAutoExtend: () -> Unit,
    loadingAnimationHandle: (show: Boolean) -> Unit,
    errorHandle: (exception: AppException) -> Unit,
    logAnalyticEvent: (event: AnalyticsEvent) -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    // Registers the view model as an observer of the hosting lifecycle so it receives that owner's
    // lifecycle events. This call sits in the composable body, so it runs on each recomposition.
    owner.lifecycle.addObserver(model)
    // The context is read when payment starts, not here, so device capabilities are taken at the
    // moment of the click or the Google Pay result.
    val context = LocalContext.current
    // Delegated state, so each new state from the view model recomposes this function and
    // everything below it.
    val state by model.collectAsState()
    // Remembered at this level so the list's scroll position lives as long as this screen stays in
    // composition.
    val listState = rememberLazyListState()

    // Side effects are one-shot events, separate from state; each branch only forwards to the
    // matching host callback, so all navigation decisions are made in the view model.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is ExtendCysafenTimePaymentSideEffects.Navigation.ToExtendTime -> navigateToExtendTime(sideEffect.payload)
            ExtendCysafenTimePaymentSideEffects.Navigation.ToHome -> navigateToHome()
            ExtendCysafenTimePaymentSideEffects.Navigation.ToChangeBilling -> navigateToSetBilling()
            ExtendCysafenTimePaymentSideEffects.Navigation.ToPreviousScreen -> navigateBack()
            is ExtendCysafenTimePaymentSideEffects.Navigation.ToPayment -> navigateToBrowser(sideEffect.paymentLink)
            // Opens the dialog for adding business billing data, as opposed to ToChangeBilling,
            // which opens the general billing setup.
            ExtendCysafenTimePaymentSideEffects.Navigation.ToAddBillingBusinessData -> {
                navigateToAddBusinessBillingDataDialog()
            }

            is ExtendCysafenTimePaymentSideEffects.Loading -> loadingAnimationHandle(sideEffect.isVisible)
            is ExtendCysafenTimePaymentSideEffects.Error -> errorHandle(sideEffect.data)
            is ExtendCysafenTimePaymentSideEffects.LogAnalyticEvent -> logAnalyticEvent(sideEffect.analyticsEvent)
            is ExtendCysafenTimePaymentSideEffects.Navigation.ToAutoExtend -> navigateToAutoExtend()
        }
    }

    // Nothing is drawn until the view model marks the UI ready, and the BackHandler below is only
    // composed inside this branch, so until then the system back press gets its default handling.
    if (state.isUiReady) {
        ExtendCysafenTimePaymentScreenContent(
            state = state,
            modifier = modifier,
            onBackClick = model::onBackClick,
            onSetBillingClick = model::onSetBillingClick,
            onPayClick = { model.payWithCard(context.getDeviceCapabilities()) },
            onPaymentOptionSelected = model::onPaymentOptionSelected,
            lazyListState = listState,
            onGooglePayButtonClick = model::onGooglePayButtonClick,
            onGooglePayResult = { paymentData -> model.onGooglePayPaymentCompleted(paymentData, context.getDeviceCapabilities()) },
            onCheckedChanged = model::onCheckedChanged,
            onChangeExtensionTermClick = model::onChangeExtensionTermClick,
            onBackToHomeOnNoPaymentMethodsClick = model::onBackToHomeOnNoPaymentMethodsClick,
            onDismissDisabledPaymentOptionDialog = model::onDismissDisabledPaymentOptionDialog,
            onPaymentSuccessAnimationDone = model::onPaymentSuccessAnimationDone,
            navigateToHomepage = model::navigateToHomepage,
            navigateToAutoExtend = model::navigateToAutoExtend,
            onPostponeAutoExtendReminder = model::onPostponeAutoExtendReminder
        )
        BackHandler {
            // Once a payment has succeeded, back goes to the home page rather than the previous
            // screen, so the user cannot return to a form that has already been paid.
            if (state.paymentSuccessModel != null) model.navigateToHomepage() else model.onBackClick()
        }
    }
}

/**
 * Stateless body of the screen: it renders only from state and reports events through the lambdas.
 * If paymentSuccessModel is non-null it shows the success view; otherwise it shows the payment
 * form.
 */
@Composable
fun ExtendCysafenTimePaymentScreenContent(
    state: ExtendCysafenTimePaymentUiState,
    modifier: Modifier,
    onBackClick: () -> Unit,
    onSetBillingClick: () -> Unit,
    onPayClick: () -> Unit,
    onPaymentOptionSelected: (option: PaymentOptionModel) -> Unit,
    lazyListState: LazyListState,
    onGooglePayButtonClick: (launcherAction: (Task<PaymentData>) -> Unit) -> Unit,
    onGooglePayResult: (PaymentData) -> Unit,
    onCheckedChanged: () -> Unit,
    onChangeExtensionTermClick: () -> Unit,
    onBackToHomeOnNoPaymentMethodsClick: () -> Unit,
    onDismissDisabledPaymentOptionDialog: () -> Unit,
    onPaymentSuccessAnimationDone: () -> Unit,
    navigateToHomepage: () -> Unit,
    navigateToAutoExtend: () -> Unit,
    onPostponeAutoExtendReminder: () -> Unit,
) {
    // let returns the Unit result of Box, which is non-null, so the run block after ?: runs only
    // when paymentSuccessModel is null.
    state.paymentSuccessModel?.let { model ->
        Box(modifier = modifier.fillMaxSize()) {
            // The success component reports through onAnimationAboveThreshold when its animation
            // has played far enough; its own back action goes straight to the home page.
            PaymentSuccessComponent(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                model = model,
                onAnimationAboveThreshold = onPaymentSuccessAnimationDone,
                onBackClick = navigateToHomepage
            )
            // The auto-extend prompt is visible only while the model hides the back-to-home
            // button. When it appears, it fades from 0.2 to full opacity over 1000 ms, pinned to
            // the bottom edge over the success content.
            AnimatedVisibility(
                modifier = Modifier
                    .topShadow()
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                visible = !model.isBackToHomeBtnVisible,
                enter = fadeIn(tween(1000), initialAlpha = 0.2f)
            ) {
                AutoExtendContent(
                    onGoToAutoExtend = navigateToAutoExtend,
                    onLater = onPostponeAutoExtendReminder
                )
            }
        }
    } ?: run {
        // Form layout: the toolbar on top, a scrolling list that fills the remaining height, then
        // the pay bar, with the list and pay bar on a grey20 background.
        Column(
            modifier = modifier
                .background(LocalTheme.current.colors.grey20)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppToolbar(
                modifier = Modifier.background(LocalTheme.current.colors.white),
                title = R.string.extendDuration_navigationHeaderTitle,
                startIcon = R.drawable.ic_back,
                startIconTag = TestingTag.BACK_ARROW,
                onStartClick = onBackClick
            )
            // weight(1f) makes the list take only the height left after the toolbar and pay bar,
            // so the pay bar stays pinned at the bottom instead of scrolling away.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                state = lazyListState,
            ) {
                item {
                    ExtendCysafenTimePaymentScreenTitle(
                        state = state,
                        onChangeClick = onChangeExtensionTermClick
                    )
                }
                // The billing and payment section is gated on the same bottomContainerModel as the
                // pay bar below, so the two always appear or disappear together; without it, only
                // the title card is listed.
                if (state.bottomContainerModel != null) {
                    item {
                        BillingAndPaymentSection(
                            state = state,
                            onChangeClick = onSetBillingClick,
                            onCheckedChanged = onCheckedChanged,
                            onPaymentOptionSelected = onPaymentOptionSelected,
                            onBackToHomeOnNoPaymentMethodsClick = onBackToHomeOnNoPaymentMethodsClick
                        )
                    }
                }
            }
            state.bottomContainerModel?.let {
                // Holds both the card pay button and the Google Pay entry; the total price and
                // amounts come from the bottom container model.
                C2CFormBottomContainer(
                    modifier = Modifier.topShadow(),
                    buttonText = stringResource(R.string.general_pay),
                    tag = TestingTag.BEGIN_PAYMENT_FLOW_BUTTON,
                    priceLabel = stringResource(R.string.c2c_summary_total),
                    model = it,
                    onButtonClick = onPayClick,
                    onPaymentResult = onGooglePayResult,
                    onGooglePayReady = onGooglePayButtonClick,
                )
            }
            // Shown while the state holds a model for a tapped payment option that cannot be used;
            // clearing it through the dismiss callback closes the sheet.
            state.disabledPaymentOptionDialogModel?.let {
                // The subtitle uses the option's own inactive message, but falls back to the
                // generic unavailable text when that message is null or empty. Dismissing the
                // sheet and pressing its button both call the same callback.
                BottomSheetDialogWithTitleAndSubtitle(
                    model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                    title = stringResource(R.string.payOrder_infoMethod),
                    subtitle = it.inactiveMessage?.takeIf { message ->
                        message.isNotEmpty()
                    } ?: stringResource(R.string.payOrder_methodUnavailable),
                    buttonText = stringResource(R.string.general_understood),
                    onDismiss = onDismissDisabledPaymentOptionDialog,
                    onAffirmativeButtonClicked = onDismissDisabledPaymentOptionDialog,
                )
            }
        }
    }
}

/**
 * Billing data for the current billing type, then the payment options: saved individual data or
 * its empty state, or the business invoice checkbox.
 */
@Composable
private fun BillingAndPaymentSection(
    state: ExtendCysafenTimePaymentUiState,
    onChangeClick: () -> Unit,
    onCheckedChanged: () -> Unit,
    onPaymentOptionSelected: (PaymentOptionModel) -> Unit,
    onBackToHomeOnNoPaymentMethodsClick: () -> Unit,
) {
    // Billing content always comes first and the payment method list second, inside the single
    // list item the caller puts it in.
    Column(modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)) {
        val individualModel = state.individualInvoiceDataModel
        val businessModel = state.businessInvoiceCheckboxModel
        when {
            // The business checkbox needs both the Business billing type and a non-null business
            // model. For example, if the type is Business but businessModel is null and
            // individualModel is set, the saved individual data is shown instead.
            state.billingType == BillingType.Business && businessModel != null -> BusinessInvoiceCheckbox(
                model = businessModel,
                onCheckedChange = { onCheckedChanged() },
                onChangeBillingDataClick = onChangeClick,
            )
            // With no business match, saved individual data wins whenever it exists; the empty
            // state is used only when individualModel is null.
            individualModel != null -> ExistingBillingDataContent(
                Modifier, false, model = individualModel, onChangeBillingData = onChangeClick
            )
            else -> IndividualInvoiceEmptyState(
                model = state.individualInvoiceEmptyStateModel,
                addBillingData = onChangeClick,
            )
        }
        // Payment options are shown whichever billing branch ran. The error text and the
        // no-methods action, which goes back home, are handled inside PaymentMethod.
        PaymentMethod(
            modifier = Modifier.padding(top = 16.dp),
            paymentOptions = state.paymentOptionModels,
            error = state.paymentMethodsError,
            onPaymentOptionSelected = onPaymentOptionSelected,
            onUnavailableAction = onBackToHomeOnNoPaymentMethodsClick,
            itemModifier = Modifier
        )
    }
}

/**
 * Card summarising the chosen extension: the fixed text in black, the duration in red, and an
 * optional new end time, with a change button that reopens term selection.
 */
@Composable
fun ExtendCysafenTimePaymentScreenTitle(
    state: ExtendCysafenTimePaymentUiState,
    onChangeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(top = 24.dp)
            .shadow(2.dp, shape = RoundedCornerShape(8.dp))
            .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Base span style for the plain text; the red style only changes the colour, so both parts
        // of the sentence share size, weight and letter spacing.
        val blackTextStyle = SpanStyle(
            color = LocalTheme.current.colors.black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            letterSpacing = (-0.05).sp
        )
        val redTextStyle = blackTextStyle.copy(color = LocalTheme.current.colors.red2)

        // The app's locale provider is used for date formatting when present, falling back to the
        // device default when it returns null.
        val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()

        // with(state) exposes extensionHours and extendDateTime directly inside the builder.
        val text = with(state) {
            buildAnnotatedString {
                withStyle(blackTextStyle) {
                    append(stringResource(R.string.extendDurationPayment_extend1))
                    append(" ")
                }
                withStyle(redTextStyle) {
                    val hours = extensionHours

                    // Whole days are shown as days only above three days
                    val time = if (hours > 72 && hours % 24 == 0) {
                        stringResource(R.string.general_days_android, hours / 24)
                    } else {
                        stringResource(R.string.general_hours_android, hours)
                    }

                    append(time)
                }
                // The trailing end-time clause is added only when extendDateTime is set. The date
                // is formatted as weekday name, then day.month and 24-hour time, using the locale
                // chosen above.
                extendDateTime?.let { dateTime ->
                    val date = dateTime.formatTimeWith(
                        "EEEE, dd.MM HH:mm",
                        locale,
                        false
                    )
                    withStyle(blackTextStyle) {
                        // The formatted date is inserted into a string resource argument, so the
                        // surrounding wording and its position come from the resource.
                        append(stringResource(R.string.extendDurationPayment_extend2_android, date))
                    }
                }
            }
        }
        // weight(1f) lets the text wrap within the width left over, so the change button keeps its
        // size on the right.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            lineHeight = 22.sp
        )
        BasicSmallTextButton(
            modifier = Modifier.padding(start = 14.dp),
            text = stringResource(R.string.c2c_billingAndPayment_change),
            tag = TestingTag.CHANGE_BUTTON,
            onClick = onChangeClick
        )
    }
}

/**
 * Bottom prompt shown after a successful payment. It offers a primary action to open auto-extend
 * and a secondary action to postpone the reminder, both passed in as callbacks.
 */
@Composable
fun AutoExtendContent(
    modifier: Modifier = Modifier,
    onGoToAutoExtend: () -> Unit,
    onLater: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(LocalTheme.current.colors.white)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified turns off tinting, so the drawable keeps its own colours.
            Icon(
                painter = painterResource(R.drawable.ic_auto_extend),
                tint = Color.Unspecified,
                contentDescription = "Auto extend icon"
            )
            Column(
                modifier = Modifier
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.autoExtend_payment_title),
                    style = LocalTheme.current.textStyles.semiBold14spBlack.copy(lineHeight = 22.sp)
                )
                // The 8 dp gap separates the title from the description within the text column
                // next to the icon.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.label_extendPayment_autoExtendDescription),
                    style = LocalTheme.current.textStyles.normal14SpGrey27
                )
            }
        }
        // Primary action, filled red with a matching red border; the 28 dp top padding separates
        // it from the text above.
        BasicTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp, bottom = 12.dp),
            text = stringResource(R.string.label_extendPayment_autoExtend_goToAutoExtend),
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
            onClick = onGoToAutoExtend
        )
        // Secondary action, white with a black border; the 30 dp bottom padding is the space below
        // the prompt's last element.
        BasicTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 30.dp),
            text = stringResource(R.string.label_extendPayment_autoExtend_later),
            textStyle = LocalTheme.current.textStyles.semiBold16spBlack,
            backgroundColor = LocalTheme.current.colors.white,
            borderColor = LocalTheme.current.colors.black,
            onClick = onLater
        )
    }
}
