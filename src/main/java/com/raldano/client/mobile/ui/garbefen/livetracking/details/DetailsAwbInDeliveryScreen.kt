/*
 * Shows the details of a shipment in delivery and wires them to a view model.
 * DetailsAwbInDeliveryScreen collects the view model's state and forwards each side effect to one
 * of the host's navigation, clipboard, analytics, loading or error callbacks. It also starts
 * location polling when the screen resumes and stops it on pause.
 * DetailsAwbInDeliveryScreenContent draws a toolbar above a lazy list, and
 * detailsAwbInDeliveryItems hands the state, a bottom blank space and the click handlers to
 * DetailsLazyListBuilder, which emits the rows.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import ui.navigation.DetailsLazyListBuilder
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
    val listState = rememberLazyListState()
    val state by model.collectAsState()

    // Side effects are collected before the compact check below, so navigation, loading and error
    // callbacks still reach the host even when no content is drawn.
    model.collectSideEffect {
        when (it) {
            is DetailsAwbInDeliverySideEffects.Navigation.ToCall -> navigateToCall(it.courierPhone)
            is DetailsAwbInDeliverySideEffects.Navigation.ToBrowser -> navigateToBrowser(it.url)
            // ToHomePage is matched as an object rather than by type, and it maps to navigateBack,
            // not to a separate home route.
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

    // In compact mode the function returns before the lifecycle effect is set up, so it draws
    // nothing and starts no polling.
    if (isCompact) {
        return
    }

    // this allows start/stop the polling job for tracking based on Resumed/Paused lifecycle event
    var isResumed by remember { mutableStateOf(false) }
    // The Unit key keeps one effect for the screen's whole time in composition, so polling follows
    // only resume and pause events and does not restart on recomposition.
    LifecycleResumeEffect(Unit) {
        isResumed = true
        model.startLocationPollingJob()

        // This runs on pause and also when the effect leaves composition. For example, if
        // isCompact turns true and the early return skips this block, polling is stopped here.
        onPauseOrDispose {
            isResumed = false
            model.stopLocationPollingJob()
        }
    }

    // The view model's methods are passed as references, so every click goes straight to the view
    // model. The isResumed flag set by the effect above is what the content receives as isCompact.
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
    // The grey background fills the whole screen behind the white toolbar and the list.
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

        // The blank space is 35% of the screen height in dp. For example, a screen 800dp high
        // gives 0.35 × 800 = 280dp, and the builder receives it as the plain float 280.
        val bottomBlankSpace = 0.35f * (LocalConfiguration.current.screenHeightDp).dp

        // A weight of 1f gives the list all the height left below the toolbar, so the list scrolls
        // while the toolbar stays fixed.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState
        ) {
            // The rows are built outside this composable, so the same item set can be emitted into
            // any LazyListScope.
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

/** The rows of the in-delivery details, as [DetailsLazyListBuilder] emits them. */
internal fun LazyListScope.detailsAwbInDeliveryItems(
    uiState: DetailsAwbInDeliveryUiState,
    bottomBlankSpace: Dp,
    isCompact: Boolean,
    onSeeDeliveryOptionsClick: () -> Unit,
    onCallClick: () -> Unit,
    onPayClick: () -> Unit,
    onCopyAwbClick: (String) -> Unit,
    onVendorWebsiteClick: (String) -> Unit,
) = DetailsLazyListBuilder(
    uiState, bottomBlankSpace.value, isCompact, onSeeDeliveryOptionsClick, onCallClick, onPayClick, onCopyAwbClick, onVendorWebsiteClick
)(this)
