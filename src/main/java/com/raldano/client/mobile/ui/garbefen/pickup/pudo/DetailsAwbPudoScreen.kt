/*
 * Shows the details of a PUDO pickup: a QR code, a pickup countdown message, the pickup location,
 * cash-on-delivery info and the list of senders. The outer composable reads the view model's state
 * and turns each side effect into a call on one of the caller's callbacks. The inner composable
 * only draws the given state and passes user actions back as lambdas. The countdown is driven from
 * the UI: the content starts or stops the view model's timer as the state's timer flag changes,
 * and stops it when the content leaves composition.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfo
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessage
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainer
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCode
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.openShareMessageDialog
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoSideEffects
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoUIState
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Connects the view model to navigation, loading, error and analytics callbacks owned by the
 * caller; the model defaults to a Hilt-provided instance, so a caller can pass its own.
 */
@Composable
fun DetailsAwbPudoScreen(
    model: DetailsAwbPudoViewModel = hiltViewModel(),
    onGoBack: () -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    errorHandle: (AppException) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onGoToDeliveryOptions: (awbOrderId: Long) -> Unit,
    onGoToMapsApp: (address: String?, lat: Double?, lng: Double?) -> Unit,
    onGoToBrowser: (href: String) -> Unit,
    onSaveTextToClipboard: (label: String) -> Unit
) {
    // Reading value here makes the screen recompose with each new state the model emits.
    val state = model.collectAsState().value
    // Captured during composition so the side-effect handler can use it later to open the share
    // dialog.
    val context = LocalContext.current

    // Each branch hands the side effect to a caller callback, so loading, error display and
    // navigation happen outside this screen; only sharing is handled here, through the captured
    // context.
    model.collectSideEffect {
        when (it) {
            is DetailsAwbPudoSideEffects.Loading -> loadingAnimationHandle.invoke(it.isVisible)
            is DetailsAwbPudoSideEffects.Error -> errorHandle.invoke(it.data)
            is DetailsAwbPudoSideEffects.SendAnalyticsEvent -> onAnalyticsEvent.invoke(it.event)
            is DetailsAwbPudoSideEffects.Navigation.GoBack -> onGoBack.invoke()
            is DetailsAwbPudoSideEffects.Navigation.ToDeliveryOptions ->
                onGoToDeliveryOptions.invoke(it.awbId)

            is DetailsAwbPudoSideEffects.Navigation.ToMapsApp ->
                onGoToMapsApp.invoke(it.address, it.lat, it.lng)

            is DetailsAwbPudoSideEffects.Navigation.ToBrowser ->
                onGoToBrowser.invoke(it.url)

            is DetailsAwbPudoSideEffects.OnShare -> context.openShareMessageDialog(it.info)
        }
    }

    // Back and clipboard actions go straight to the caller, while location, sender link, share and
    // timer actions go through the model, which may answer with the side effects handled above.
    DetailsAwbPudoScreenContent(
        state = state,
        onGoBack = onGoBack,
        onDeliveryLocationClick = model::onDeliveryLocationClick,
        onSenderLinkClick = model::onSenderLinkClick,
        onSaveTextToClipboard = onSaveTextToClipboard,
        onShareClick = model::onShareClick,
        startCountDownTimer = model::startCountDownTimer,
        stopCountDownTimer = model::stopCountDownTimer
    )
}

/**
 * Stateless: it draws only from the state argument and reports actions through lambdas, so it can
 * be shown with a hand-built state.
 */
@Composable
internal fun DetailsAwbPudoScreenContent(
    state: DetailsAwbPudoUIState,
    onGoBack: () -> Unit,
    onDeliveryLocationClick: () -> Unit,
    onSenderLinkClick: (awbNumber: String) -> Unit,
    onSaveTextToClipboard: (label: String) -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
    startCountDownTimer: () -> Unit,
    stopCountDownTimer: () -> Unit
) {
    // Remembered so the scroll position is kept across recompositions.
    val lazyListState = rememberLazyListState()

    // Restarts the pickup countdown whenever the timer flag changes
    DisposableEffect(key1 = state.pickupTimerMessageModel.startTimer) {
        // Comparing with true treats both null and false as a request to stop.
        if (state.pickupTimerMessageModel.startTimer == true) {
            startCountDownTimer()
        } else {
            stopCountDownTimer()
        }

        // When the flag changes, the previous effect is disposed first. For example, when the flag
        // goes from false to true, this stop runs and then the new effect calls start, so every
        // start is preceded by a stop. The timer is also stopped when the content leaves
        // composition.
        onDispose {
            stopCountDownTimer()
        }
    }

    Column(
        modifier = modifier.fillMaxSize().background(LocalTheme.current.colors.grey20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.cysafenDetails_navigationHeaderTitle,
            startIcon = R.drawable.ic_back,
            endIcon = R.drawable.ic_share,
            textStyle = LocalTheme.current.textStyles.medium18spBlack,
            onStartClick = onGoBack,
            onEndClick = onShareClick,
            startIconTag = TestingTag.BACK_ARROW
        )

        // weight(1F) lets the list take only the height left under the toolbar and scroll within
        // it.
        LazyColumn(modifier = Modifier.weight(1F), state = lazyListState) {
            item {
                // Shared base modifier; each child appends its own padding, which builds a new
                // chain and leaves the shared one unchanged.
                val white = Modifier.fillMaxWidth().background(LocalTheme.current.colors.white)
                Column {
                    GarbeFenQrCode(
                        model = state.qrCodeModel,
                        modifier = white.padding(vertical = 16.dp),
                        title = stringResource(R.string.general_scanQRCode)
                    )
                    PickupTimerMessage(model = state.pickupTimerMessageModel, modifier = white.padding(16.dp))
                    // The location block is drawn only when the state carries a location model.
                    state.pudoDeliveryLocationModel?.let {
                        PudoLocationContainer(
                            model = it,
                            title = stringResource(R.string.cysafenDetails_deliveryHeader),
                            onGoToPudoClick = onDeliveryLocationClick,
                            modifier = white
                        )
                    }
                }
            }
            item {
                // A null payment model leaves this item empty; passing null for onPayClick gives
                // no pay action on this screen.
                state.paymentInfoModel?.let {
                    PaymentInfo(
                        model = it,
                        title = stringResource(R.string.cysafenDetails_cashOnDelivery),
                        onPayClick = null,
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    )
                }
            }
            item {
                // For "show all", the AWB numbers are joined with joinToString's default ", "
                // separator before going to the clipboard callback; for example, [A1, B2] becomes
                // "A1, B2". A null senders model leaves this item empty.
                state.listOfSendersModel?.let {
                    SendersComponent(
                        model = it,
                        title = stringResource(R.string.cysafenDetails_shippedHeader),
                        onLinkClick = onSenderLinkClick,
                        onCopyAwbClick = onSaveTextToClipboard,
                        onShowAllAwbClick = { awbs -> onSaveTextToClipboard(awbs.joinToString()) },
                        modifier = Modifier.fillMaxWidth().background(LocalTheme.current.colors.white).padding(16.dp)
                    )
                }
            }
        }
    }
}
