/*
 * Renders the order payment screen and connects it to OrderPaymentViewModel through Orbit state
 * and one-off side effects. OrderPaymentScreen collects the view model's state, forwards each side
 * effect to a callback supplied by the host, and passes view model methods down to the stateless
 * OrderPaymentContent. OrderPaymentContent lays out a toolbar, a scrolling list of payment pages,
 * an optional bottom pay container that also hosts Google Pay, and an optional sheet about a
 * disabled payment option. User actions go back up as view model calls, and the state they produce
 * re-renders the content.
 */
package com.raldano.client.mobile.ui.payment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainer
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Errors, loading, back navigation, browser opening, completion and analytics are all handed to
 * caller-supplied callbacks rather than handled in this function.
 */
@Composable
fun OrderPaymentScreen(
    model: OrderPaymentViewModel = hiltViewModel(),
    errorHandle: (AppException) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    onBackIconClick: () -> Unit,
    onNavigateToBrowser: (url: String) -> Unit,
    onPaymentCompleted: (isC2CPayment: Boolean) -> Unit,
    navigateToMainTabs: (isC2CPayment: Boolean) -> Unit,
    onCopyAwbClick: (publicKey: String) -> Unit,
    logAnalyticEvent: (event: AnalyticsEvent) -> Unit
) {
    // Delegated with `by`, so each new state from the view model recomposes this function and
    // re-runs OrderPaymentContent with it.
    val uiState: OrderPaymentUiState by model.collectAsState()
    // LocalContext can only be read during composition, so it is captured here and later passed to
    // view model calls made from click handlers outside composition.
    val context = LocalContext.current

    // Side effects are one-off events, so each one is forwarded to the host once instead of being
    // kept in the UI state.
    model.collectSideEffect {
        when (it) {
            is OrderPaymentSideEffects.Error -> errorHandle(it.data)
            is OrderPaymentSideEffects.Loading -> loadingAnimationHandle(it.isVisible)
            // GoBack is matched by equality without `is` because it carries no data, while the
            // other cases read fields from the event.
            OrderPaymentSideEffects.Navigation.GoBack -> onBackIconClick()
            is OrderPaymentSideEffects.Navigation.ToBrowser -> onNavigateToBrowser(it.url)
            is OrderPaymentSideEffects.Navigation.ToHomeUponPaymentComplete -> {
                // The completion callback runs before removeAnalytics is called on the view model.
                onPaymentCompleted(it.isC2CPayment)
                model.removeAnalytics()
            }
            is OrderPaymentSideEffects.Navigation.ToHomeOnNoPaymentMethodsAvailable -> navigateToMainTabs(it.isC2CPayment)
            is OrderPaymentSideEffects.LogAnalyticsEvent -> logAnalyticEvent(it.event)
        }
    }

    // Calls that need the Context are wrapped in lambdas that supply the captured context, and the
    // rest are passed as method references.
    OrderPaymentContent(
        state = uiState,
        onBackClick = model::onBackClick,
        onPaymentOptionSelected = model::onPaymentOptionSelected,
        onSaveNewCardChecked = model::onSaveNewCardChecked,
        onCopyAwbClick = onCopyAwbClick,
        onBeginPaymentClick = {
            model.onBeginPaymentClick(context)
        },
        onGooglePayButtonClick = model::onGooglePayButtonClick,
        onGooglePayPaymentCompleted = { model.onGooglePayPaymentCompleted(context, it) },
        onPriceInfoClick = {
            model.onPriceInfoClick(context, it)
        },
        onBackToHomeClick = model::onBackToHomeOnNoPaymentMethodsClick,
        onDismissDialog = model::onDismissDisabledPaymentOptionDialog
    )
}

/**
 * Renders only from the given state and reports every interaction through callbacks, so it holds
 * no screen state of its own beyond scroll position.
 */
@Composable
fun OrderPaymentContent(
    modifier: Modifier = Modifier,
    state: OrderPaymentUiState,
    onBackClick: () -> Unit,
    onPaymentOptionSelected: (PaymentOptionModel) -> Unit,
    onSaveNewCardChecked: (PaymentOptionModel, Boolean) -> Unit,
    onCopyAwbClick: (publicKey: String) -> Unit,
    onBeginPaymentClick: () -> Unit,
    onGooglePayButtonClick: ((Task<PaymentData>) -> Unit) -> Unit,
    onGooglePayPaymentCompleted: (PaymentData) -> Unit,
    onPriceInfoClick: (infoUrl: String) -> Unit,
    onBackToHomeClick: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // Remembered so the list's scroll position survives recomposition.
    val lazyColumnState = rememberLazyListState()

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.general_pay,
            startIcon = R.drawable.ic_back,
            startIconTag = TestingTag.BACK_ARROW,
            onStartClick = onBackClick
        )

        // weight(1f) gives the list all height left after the toolbar and the optional bottom
        // container, so the container stays pinned below while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            state = lazyColumnState,
            content = {
                pages(
                    state = state,
                    onCopyAwbClick = onCopyAwbClick,
                    onPaymentOptionSelected = onPaymentOptionSelected,
                    onSaveNewCardChecked = onSaveNewCardChecked,
                    onBackToHomeClick = onBackToHomeClick
                )
            }
        )

        // The pay container appears only when the state carries a bottomContainerModel; when it is
        // null there is no pay button and no Google Pay entry point.
        state.bottomContainerModel?.let {
            C2CFormBottomContainer(
                modifier = Modifier.topShadow(),
                model = it,
                onButtonClick = onBeginPaymentClick,
                buttonText = stringResource(id = R.string.general_pay),
                tag = TestingTag.BEGIN_PAYMENT_FLOW_BUTTON,
                priceLabel = stringResource(id = R.string.c2c_summary_total),
                style = LocalTheme.current.textStyles.medium12SpGrey2,
                onGooglePayReady = onGooglePayButtonClick,
                onPaymentResult = onGooglePayPaymentCompleted
            )
        }

        // The sheet is shown for as long as disabledPaymentOptionDialogModel is non-null; both the
        // button and a dismiss gesture call onDismissDialog.
        state.disabledPaymentOptionDialogModel?.let {
            BottomSheetDialogWithTitleAndSubtitle(
                model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                title = stringResource(id = R.string.payOrder_infoMethod),
                subtitle = if (!it.inactiveMessage.isNullOrEmpty()) {
                    // A non-empty message from the model is shown as it stands.
                    it.inactiveMessage
                } else {
                    // Generic fallback used when inactiveMessage is null or empty.
                    stringResource(id = R.string.payOrder_methodUnavailable)
                },
                buttonText = stringResource(id = R.string.general_understood),
                onAffirmativeButtonClicked = onDismissDialog,
                onDismiss = onDismissDialog
            )
        }
    }
}
