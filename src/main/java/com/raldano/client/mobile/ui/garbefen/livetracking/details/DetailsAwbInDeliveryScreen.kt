package com.raldano.client.mobile.ui.garbefen.livetracking.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.garbefen.common.LogisticPointCallComponent
import com.raldano.client.mobile.ui.garbefen.common.PinRowComponent
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainer
import com.raldano.client.mobile.ui.garbefen.common.historystepscontainer.HistoryStepsContainer
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfo
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponent
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.utils.theme.backgroundGrey20
import com.raldano.client.mobile.ui.utils.theme.whiteBackground

@Composable
internal fun DetailsAwbInDeliveryScreen(
    modifier: Modifier = Modifier,
    model: DetailsAwbInDeliveryViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    navigateToCall: (courierPhone: String) -> Unit,
    navigateToPayment: () -> Unit,
    navigateToBrowser: (url: String) -> Unit,
    navigateToDeliveryOptions: (payload: DeliveryOptionsPayload) -> Unit,
    onCopyToClipboard: (awbNumb: String) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit = {},
    loadingAnimationHandle: (isVisible: Boolean) -> Unit,
    errorHandle: (data: AppException) -> Unit,
    isCompact: Boolean
) {
    // The list state is created here and passed down, so scroll position is kept across
    // recompositions of the content.
    val listState = rememberLazyListState()
    val state by model.collectAsState()

    // This runs before the compact-mode return so that side effects are handled in both modes.
    model.collectSideEffect {
        when (it) {
            is DetailsAwbInDeliverySideEffects.Navigation.ToCall -> navigateToCall(it.courierPhone)
            is DetailsAwbInDeliverySideEffects.Navigation.ToBrowser -> navigateToBrowser(it.url)
            // ToHomePage is handled by popping this screen, not by a dedicated route.
            DetailsAwbInDeliverySideEffects.Navigation.ToHomePage -> navigateBack()
            is DetailsAwbInDeliverySideEffects.Navigation.ToPayment -> navigateToPayment()
            is DetailsAwbInDeliverySideEffects.Navigation.ToDeliveryOptions -> {
                navigateToDeliveryOptions(it.deliveryOptionsPayload)
            }

            is DetailsAwbInDeliverySideEffects.LogAnalyticEvent -> {
                onAnalyticsEvent(it.analyticsEvent)
            }

            is DetailsAwbInDeliverySideEffects.OnCopyToClipboard -> onCopyToClipboard(it.awbNumb)

            is DetailsAwbInDeliverySideEffects.Error -> errorHandle(it.data)
            is DetailsAwbInDeliverySideEffects.Loading -> loadingAnimationHandle(it.isVisible)
        }
    }

    // In compact mode the screen renders nothing and starts no location polling. Side effects are
    // still collected above, so navigation, errors and loading still reach their handlers.
    if (isCompact) {
        return
    }

    // this allows start/stop the polling job for tracking based on Resumed/Paused lifecycle event
    var isResumed by remember { mutableStateOf(false) }
    // Keyed on Unit, so polling starts on every resume and stops on pause or when this leaves
    // composition. It does not restart on recomposition.
    LifecycleResumeEffect(Unit) {
        isResumed = true
        model.startLocationPollingJob()

        onPauseOrDispose {
            isResumed = false
            model.stopLocationPollingJob()
        }
    }

    // The content's isCompact parameter receives isResumed, so it is true only between resume and
    // pause.
    DetailsAwbInDeliveryScreenContent(
        uiState = state,
        isCompact = isResumed,
        modifier = modifier,
        onBackClick = model::onBackClick,
        onSeeDeliveryOptionsClick = model::onSeeDeliveryOptionsClick,
        onCallClick = model::onCallClick,
        onPayClick = model::onPayClick,
        onCopyAwbClick = model::onCopyAwbClick,
        onVendorWebsiteClick = model::onVendorWebsiteClick,
        listState = listState
    )
}

/**
 * This is stateless: it draws from uiState and reports clicks through callbacks, which makes it
 * usable in previews and tests without the view model.
 */
@Composable
fun DetailsAwbInDeliveryScreenContent(
    uiState: DetailsAwbInDeliveryUiState,
    isCompact: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit,
    onSeeDeliveryOptionsClick: () -> Unit,
    onCallClick: () -> Unit,
    onPayClick: () -> Unit,
    onCopyAwbClick: (data: String) -> Unit,
    onVendorWebsiteClick: (url: String) -> Unit,
    listState: LazyListState
) {
    Column(
        modifier = modifier
            .backgroundGrey20(LocalTheme.current)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = Modifier.whiteBackground(LocalTheme.current),
            title = R.string.garbeFen_headerTitle,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackClick,
            startIconTag = TestingTag.BACK_ARROW,
        )

        // Blank space below the items is 35% of the screen height. For example, an 800dp screen
        // gives 280dp.
        val bottomBlankSpace = 0.35f * (LocalConfiguration.current.screenHeightDp).dp

        // weight(1f) gives the list all the height left below the toolbar.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState
        ) {
            detailsAwbInDeliveryItems(
                uiState = uiState,
                bottomBlankSpace = bottomBlankSpace,
                isCompact = isCompact,
                onSeeDeliveryOptionsClick = onSeeDeliveryOptionsClick,
                onCallClick = onCallClick,
                onPayClick = onPayClick,
                onCopyAwbClick = onCopyAwbClick,
                onVendorWebsiteClick = onVendorWebsiteClick,
            )
        }
    }
}

/**
 * The rows of the in-delivery details: the live map (shown only while the screen is resumed), the
 * delivery pin, the courier, payment, delivery location with its options, senders and history.
 */
internal fun LazyListScope.detailsAwbInDeliveryItems(
    uiState: DetailsAwbInDeliveryUiState,
    bottomBlankSpace: Dp,
    isCompact: Boolean,
    onSeeDeliveryOptionsClick: () -> Unit,
    onCallClick: () -> Unit,
    onPayClick: () -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onVendorWebsiteClick: (String) -> Unit,
) {
    val rowModifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp)
    item { LiveTrackingMapContent(uiState = uiState, isMapVisible = isCompact) }
    if (uiState.pinDelivery.isNotBlank()) {
        item { PinRowComponent(modifier = rowModifier, awbPin = uiState.pinDelivery) }
    }
    if (uiState.courierName.isNotBlank()) {
        item {
            LogisticPointCallComponent(
                modifier = rowModifier,
                pointOfContactName = uiState.courierName,
                pointOfContactPhone = uiState.courierPhone,
                onCallClick = onCallClick,
            )
        }
    }
    uiState.paymentModel?.let { payment ->
        item {
            PaymentInfo(
                model = payment,
                title = stringResource(R.string.cysafenDetails_cashOnDelivery),
                onPayClick = if (payment.hasPayButton) onPayClick else null,
                modifier = rowModifier,
            )
        }
    }
    uiState.deliveryLocationContainerModel?.let { location ->
        item {
            DeliveryLocationContainer(
                model = location,
                title = stringResource(R.string.cysafenDetails_deliveryHeader),
                onClick = onSeeDeliveryOptionsClick,
                modifier = rowModifier,
            )
        }
    }
    // The used count against the two redirections an order allows.
    if (uiState.actionsCountInfoElementModel != null && uiState.numbOfUsedRedirections > 0) {
        item {
            Text(
                modifier = rowModifier,
                text = stringResource(R.string.garbeFen_actions, uiState.numbOfUsedRedirections, 2),
                style = LocalTheme.current.textStyles.medium14spBlack,
            )
        }
    }
    item {
        BasicTextButton(
            text = stringResource(R.string.deliveryOptions_title),
            onClick = onSeeDeliveryOptionsClick,
            modifier = rowModifier.fillMaxWidth(),
        )
    }
    item {
        SendersComponent(
            model = uiState.sendersModel,
            title = stringResource(R.string.cysafenDetails_shippedHeader),
            onLinkClick = onVendorWebsiteClick,
            onCopyAwbClick = onCopyAwbClick,
            onShowAllAwbClick = {},
            modifier = rowModifier,
        )
    }
    item {
        HistoryStepsContainer(
            model = uiState.historyStepsContainerModel,
            title = stringResource(R.string.orderStatus_history),
            modifier = rowModifier,
        )
    }
    item { Spacer(Modifier.height(bottomBlankSpace)) }
}
