package com.raldano.client.mobile.ui.garbefen.pickup.cysafen

import androidx.compose.foundation.layout.Arrangement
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
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.openShareMessageDialog
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenSideEffects
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import modifiers.backgroundGrey20
import modifiers.whiteBackground
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun DetailsAwbCysafenScreen(
    model: DetailsAwbCysafenViewModel = hiltViewModel(),
    onGoBack: () -> Unit,
    loadingAnimationHandle: (isVisible: Boolean) -> Unit,
    errorHandle: (AppException) -> Unit,
    onAnalyticsEvent: (event: AnalyticsEvent) -> Unit,
    onGoToExtendedCysafenTime: (PickUpTermsPayload) -> Unit,
    onGoToMapsApp: (address: String, lat: Double?, lng: Double?) -> Unit,
    onGoToBrowser: (url: String) -> Unit,
    onSaveTextToClipboard: (text: String) -> Unit,
) {
    val state = model.collectAsState().value
    // LocalContext can only be read during composition, so it is captured here for the OnShare
    // branch, which runs outside composition.
    val context = LocalContext.current

    // One-off effects from the ViewModel are forwarded to the host callbacks so that navigation,
    // errors and the loading overlay stay outside this screen.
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


    // The back arrow calls onGoBack directly. The share icon goes through the ViewModel, which
    // answers with an OnShare side effect.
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

/**
 * This composable holds no ViewModel. Timer start and stop are passed in so their lifetime follows
 * this composition.
 */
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

    // This is hoisted above the isUiReady branch so the scroll position survives the list leaving
    // and re-entering composition.
    val listState = rememberLazyListState()

    // Restarts the pickup countdown whenever the timer flag changes and stops it on dispose
    DisposableEffect(key1 = state.pickupTimerMessageModel.startTimer, effect = {
        if (state.pickupTimerMessageModel.startTimer == true) {
            // startTimer is nullable, so null is treated like false. When the key changes, the
            // previous onDispose runs first, which means the timer is always stopped before it is
            // restarted.
            startCountDownTimer()
        }
        onDispose(stopCountDownTimer)
    })

    Box(
        with(LocalTheme.current) {
            modifier
                .fillMaxSize()
                .backgroundGrey20()
        },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            AppToolbar(
                modifier = with(LocalTheme.current) { Modifier.whiteBackground() },
                title = R.string.cysafenDetails_navigationHeaderTitle,
                backActionIconId = R.drawable.ic_back,
                endActionIconId = R.drawable.ic_share,
                titleTextStyle = LocalTheme.current.textStyles.medium18spBlack,
                onActionIconClick = onGoBack,
                onEndActionIconClick = onShareClick,
                testTag = TestingTag.BACK_ARROW,
            )

            // Until the state is ready, only the toolbar is drawn; the loading indicator is shown
            // through the Loading side effect instead.
            if(state.isUiReady){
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

                    item {
                        SenderInfoView(
                            infoPickUpSenderMessageModels = state.infoPickUpSenderMessageModels,
                            onSenderLinkClick = onSenderLinkClick,
                            onTextClick = onSaveTextToClipboard
                        )
                    }


                }
            }

        }
    }
}
