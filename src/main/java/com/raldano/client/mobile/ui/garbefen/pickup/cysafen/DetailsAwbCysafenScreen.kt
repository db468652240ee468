/*
 * Renders the detail screen for a locker pickup and connects a view model's state and one-off
 * events to the host's callbacks. The outer composable collects the Orbit state and side effects
 * and sends each effect to a callback, the loading or error handler, or a share dialog. It also
 * hands the view model's click handlers down to the content. The content composable draws a
 * toolbar and, once the state is ready, a lazy list of pickup details, the amount to pay and, when
 * present, the senders. A disposable effect keyed on the timer flag starts and stops the view
 * model's countdown, so the countdown follows the composition's lifetime.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainer
import com.raldano.client.mobile.ui.garbefen.common.extendperiodelement.ExtendPeriodElement
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfo
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessage
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.garbefen.lambdas.ComposeScreenLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.openShareMessageDialog
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenSideEffects
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * model defaults to a Hilt-provided view model, so callers normally pass only the callbacks,
 * though a caller may supply its own instance.
 */
@Composable
fun DetailsAwbCysafenScreen(
    model: DetailsAwbCysafenViewModel = hiltViewModel(),
    onGoBack: () -> Unit,
    loadingAnimationHandle: (isVisible: Boolean) -> Unit,
    errorHandle: (AppException) -> Unit,
    onAnalyticsEvent: (event: AnalyticsEvent) -> Unit,
    onGoToExtendedCysafenTime: (PickUpTermsPayload) -> Unit,
    onGoToMapsApp: (address: String?, lat: Double?, lng: Double?) -> Unit,
    onGoToBrowser: (url: String) -> Unit,
    onSaveTextToClipboard: (text: String) -> Unit,
) {
    // Reading value during composition subscribes to the collected state, so each new state from
    // the view model recomposes the screen with the latest snapshot.
    val state = model.collectAsState().value
    val context = LocalContext.current

    // Side effects are one-shot events, separate from state. Sharing needs the Android context
    // captured above because the dialog is opened from it rather than through a host callback.
    model.collectSideEffect {
        when (it) {
            is DetailsAwbCysafenSideEffects.Loading -> loadingAnimationHandle(it.isVisible)
            is DetailsAwbCysafenSideEffects.Error -> errorHandle(it.data)
            is DetailsAwbCysafenSideEffects.SendAnalyticsEvent -> onAnalyticsEvent(it.event)
            is DetailsAwbCysafenSideEffects.Navigation.GoBack -> onGoBack()
            is DetailsAwbCysafenSideEffects.Navigation.ToExtendCysafenTime -> onGoToExtendedCysafenTime(it.payload)
            is DetailsAwbCysafenSideEffects.Navigation.ToMapsApp -> onGoToMapsApp(it.address, it.lat, it.lng)
            is DetailsAwbCysafenSideEffects.Navigation.ToBrowser -> onGoToBrowser(it.url)
            is DetailsAwbCysafenSideEffects.OnShare -> context.openShareMessageDialog(it.info)
        }
    }


    // onGoBack and onSaveTextToClipboard go straight to the host, bypassing the view model. The
    // other actions are view model methods.
    DetailsAwbCysafenScreenContent(
        state = state,
        onExtensionClick = model::onExtensionClick,
        onGoBack = onGoBack,
        onDeliveryLocationClick = model::onDeliveryLocationClick,
        onSenderLinkClick = model::onSenderLinkClick,
        onSaveTextToClipboard = onSaveTextToClipboard,
        onShareClick = model::onShareClick,
        startCountDownTimer = model::startCountDownTimer,
        stopCountDownTimer = model::stopCountDownTimer,
    )
}

@Composable
fun DetailsAwbCysafenScreenContent(
    state: DetailsAwbCysafenUIState,
    onExtensionClick: () -> Unit,
    onGoBack: () -> Unit,
    onDeliveryLocationClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSenderLinkClick: (url: String) -> Unit,
    onSaveTextToClipboard: (text: String) -> Unit,
    onShareClick: () -> Unit,
    startCountDownTimer: () -> Unit,
    stopCountDownTimer: () -> Unit,
) {

    // Remembered at this level, the scroll position persists across recompositions even while the
    // list is hidden.
    val listState = rememberLazyListState()

    // Restarts the pickup countdown whenever the timer flag changes and stops it on dispose
    DisposableEffect(key1 = state.pickupTimerMessageModel.startTimer, effect = {
        if (state.pickupTimerMessageModel.startTimer == true) {
            // A null flag counts as false because the check compares with true. When the key
            // changes, onDispose of the previous run stops the timer before this check runs again.
            startCountDownTimer()
        }
        onDispose(stopCountDownTimer)
    })

    // Sections built without the white base modifier, such as the incident alert and the payment
    // info, sit directly on this grey background.
    Box(
        modifier
            .fillMaxSize()
            .background(LocalTheme.current.colors.grey20),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The share icon calls the view model's onShareClick. The dialog itself opens only in
            // the OnShare branch of the side effect handler.
            AppToolbar(
                modifier = Modifier.background(LocalTheme.current.colors.white),
                title = R.string.cysafenDetails_navigationHeaderTitle,
                startIcon = R.drawable.ic_back,
                endIcon = R.drawable.ic_share,
                textStyle = LocalTheme.current.textStyles.medium18spBlack,
                onStartClick = onGoBack,
                onEndClick = onShareClick,
                startIconTag = TestingTag.BACK_ARROW,
            )

            // Until the state reports ready, only the toolbar is shown, so partly filled detail
            // sections never appear.
            if(state.isUiReady){
                // weight(1f) gives the list the height left under the toolbar in the Column, so it
                // scrolls within that space.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                ){

                    item {
                        RequestedPickupInfoView(
                            state = state,
                            onExtensionClick = onExtensionClick,
                            onLocationClick = onDeliveryLocationClick
                        )
                    }

                    item {
                        ProductWeightsInfoView(state = state)
                    }

                    // The senders item is added only when its model is non-null. Its content is a
                    // ComposeScreenLambda built from the state and the two sender callbacks, then
                    // cast to item content.
                    if (state.listOfSendersModel != null) {
                        item(content = ComposeScreenLambda(state, onSenderLinkClick, onSaveTextToClipboard, 13) as @Composable LazyItemScope.() -> Unit)
                    }


                }
            }

        }
    }
}

/** The incident alert, the PIN as QR code, the countdown, the extension and the locker location. */
@Composable
private fun RequestedPickupInfoView(
    state: DetailsAwbCysafenUIState,
    onExtensionClick: () -> Unit,
    onLocationClick: () -> Unit,
) {
    // This base modifier is shared by the white sections. Padding is chained after background, so
    // it insets content inside the white area rather than adding a grey margin.
    val white = Modifier.fillMaxWidth().background(LocalTheme.current.colors.white)
    Column {
        // The alert is drawn only when a message exists. It has its own modifier with a larger top
        // padding and no white base.
        state.incidentMessage?.let {
            InfoElement(
                model = InfoElementModel(InfoElementType.ALERT, true),
                stringResTitle = stringResource(R.string.cysafenDetails_lockerIncidentTitle),
                text = it,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp)
            )
        }
        GarbeFenQrCode(
            model = state.qrCodeModel,
            modifier = white.padding(vertical = 16.dp),
            title = stringResource(R.string.general_scanQRCode)
        )
        // The timer section always renders. Its model carries the startTimer flag that the
        // disposable effect watches.
        PickupTimerMessage(model = state.pickupTimerMessageModel, modifier = white.padding(16.dp))
        // The extension status, the extend action and the location each render only when their
        // model is non-null, so any combination of them can appear.
        state.lockerExtensionModel?.let {
            InfoElement(
                model = it.infoElementModel,
                text = stringResource(it.lockerExtensionStatusResId),
                modifier = white.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
        }
        state.extensionState?.let {
            ExtendPeriodElement(state = it, onExtendClick = onExtensionClick, modifier = white.padding(16.dp))
        }
        state.cysafenDeliveryLocationModel?.let {
            DeliveryLocationContainer(
                model = it,
                title = stringResource(R.string.cysafenDetails_cysafenLocation),
                onClick = onLocationClick,
                modifier = white.padding(16.dp)
            )
        }
    }
}

/** What is left to pay on collection, when anything is. */
@Composable
private fun ProductWeightsInfoView(state: DetailsAwbCysafenUIState) {
    // Nothing renders when paymentInfoModel is null. onPayClick is passed as null, so no pay
    // handler is wired from this screen.
    state.paymentInfoModel?.let {
        PaymentInfo(
            model = it,
            title = stringResource(R.string.cysafenDetails_cashOnDelivery),
            onPayClick = null,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
    }
}
