/*
 * Builds the home tab in Jetpack Compose. HomepageScreen takes a HomepageViewModel, either given
 * or from Hilt, collects its Orbit state and side effects, and turns each user action into a
 * view-model call. Content lays out a pull-to-refresh box around the LazyColumn and draws a header
 * over it: NewLogoHeader when the state has new banners, CustomHeader otherwise. Header opacity
 * and the status bar look come from the list's scroll position, which is read through
 * derivedStateOf. Visible AWB cards are reported by their list key. ContentEmptyState and the
 * small internal wrappers expose the empty view, header, banner pager and section label to the
 * list builder.
 */
package com.raldano.client.mobile.ui.home

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.homepage.HomepageLazyColumnContent
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.dpToPx
import com.raldano.client.mobile.tools.drawHomepageHeaderFadeEffect
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.buildAnnotatedString
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.systembar.getSystemBarsSizes
import com.raldano.client.mobile.ui.common.compose.actionitem.ActionItem
import com.raldano.client.mobile.ui.common.compose.emptyState3.EmptyState3Component
import com.raldano.client.mobile.ui.common.compose.notificationpermissionsreminderbottomsheet.NotificationPermissionsReminderBottomSheet
import com.raldano.client.mobile.ui.common.compose.systembar.StatusBarAppearance
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.banners.DynamicBannerBackground
import com.raldano.client.mobile.ui.home.banners.DynamicBannerComponent
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel
import com.raldano.client.mobile.ui.home.banners.DynamicBannerPager
import com.raldano.client.mobile.ui.main.MainTabsScreenNavigation
import com.raldano.client.mobile.ui.utils.theme.whiteBackgroundOn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The host supplies the callbacks for loading, errors, analytics, clipboard, navigation and deep
 * links. This function routes view-model side effects to those callbacks and sends UI events back
 * to the view model. A non-null model is used as it is, so a caller can pass its own instance in
 * place of the Hilt one.
 */
@Composable
internal fun HomepageScreen(
    model: HomepageViewModel? = null,
    activity: Activity,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onLogAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onNavigateTo: (MainTabsScreenNavigation.HomepageNavigation) -> Unit,
    shouldScroll: Boolean,
    onScrollHandled: () -> Unit,
    onOpenNotificationsSettings: () -> Unit,
    onCheckC2CPromoWidget: () -> Unit,
    onHandleEmagDeepLinks: (String) -> Unit
) {
    // hiltViewModel is reached only when model is null.
    val viewModel: HomepageViewModel = model ?: hiltViewModel()
    // collectAsState returns a State. Because uiState.value is read below, inside this composable,
    // the screen recomposes on each new HomepageUiState.
    val uiState = viewModel.collectAsState()
    val notificationPermission = remember {
        // POST_NOTIFICATIONS exists from API 33 onward, so older devices get an empty string
        // instead. remember keeps the value across recompositions, and it is passed both on resume
        // and on refresh.
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else ""
    }
    // Side effects from the view model are handed to the host through these callbacks, in the
    // order handleHomepageSideEffect expects them.
    viewModel.collectSideEffect {
        // The navigation lambda casts its target with as, so a target that is not a
        // HomepageNavigation throws ClassCastException at this point.
        handleHomepageSideEffect(
            it,
            onError,
            onLoading,
            onLogAnalyticsEvent,
            onOpenNotificationsSettings,
            { target -> onNavigateTo(target as MainTabsScreenNavigation.HomepageNavigation) },
            onCopyToClipboard,
            onCheckC2CPromoWidget,
            onHandleEmagDeepLinks
        )
    }
    // Runs on every ON_RESUME of the lifecycle owner, the first one included. onHomeScreenResumed
    // therefore gets the activity and the permission again each time the screen returns to the
    // foreground.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        viewModel.onHomeScreenResumed(
            activity,
            notificationPermission
        )
    }
    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    // It runs again only after the screen leaves and re-enters composition, and checkShortcuts
    // always runs before setFragmentResultListener.
    LaunchedEffect(Unit) {
        viewModel.checkShortcuts()
        viewModel.setFragmentResultListener()
    }
    // Each lambda only forwards to the view model. The AWB card callbacks pass along the card's id
    // or AWB number, its details and its list position unchanged.
    Content(
        state = uiState.value,
        onNotificationsClick = { viewModel.onNavigateToNotifications() },
        onSearchClick = { viewModel.onNavigateToSearchAwb() },
        onAddressesClick = { viewModel.onNavigateToAddresses() },
        onCardsClick = { viewModel.onNavigateToCards() },
        onEasyboxesClick = { viewModel.onNavigateToEasyboxes() },
        onBannerClick = { viewModel.onBannerClick(it) },
        onAwbCardClick = { uuid, details, position ->
            viewModel.onAwbCardClick(
                uuid,
                details,
                position
            )
        },
        onCopyAwbNumbClick = { awbNumb, details, position ->
            viewModel.onCopyAwbNumbClick(
                awbNumb,
                details,
                position
            )
        },
        onExtendCysafenTimeClick = { uuid, details, position ->
            viewModel.onExtendCysafenTimeClick(
                uuid,
                details,
                position
            )
        },
        onDeliveryOptionsClick = { uuid, details, position ->
            viewModel.onDeliveryOptionsClick(
                uuid,
                details,
                position
            )
        },
        onPayClick = { uuid, details, position ->
            viewModel.onPayClick(
                uuid,
                details,
                position
            )
        },
        onAddDeliveryAddressClick = { uuid -> viewModel.onAddDeliveryAddressClick(uuid) },
        onRedirectToOohClick = { uuid, details ->
            viewModel.onRedirectToOohClick(
                uuid,
                details
            )
        },
        onAwbCardImpression = { viewModel.logAwbCardImpressionEvent(it) },
        onBannersImpression = { viewModel.logBannerImpressionEvent(it) },
        onAskForNotificationPermission = { viewModel.onAskForNotificationPermission() },
        onNotificationPermissionBottomSheetDismiss = { viewModel.onNotificationPermissionBottomSheetDismiss() },
        onScrollDone = { viewModel.onTimerFinished(it) },
        shouldScroll = shouldScroll,
        onScrollHandled = onScrollHandled,
        onRefresh = { viewModel.onRefresh(activity, notificationPermission) },
    )
}

/**
 * Row with the logo on the left and the search and notification buttons pushed to the right. The
 * whole row fades by alpha, and it is reached through HomepageHeader.
 */
@Composable
private fun LogoHeader(
    state: HomepageUiState,
    alpha: Float,
    onNotificationsClick: () -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(alpha)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_sameday_logo_horizontal),
            contentDescription = null,
            modifier = Modifier
                .testTag(TestingTag.SAMEDAY_HOMEPAGE_LOGO)
                .padding(start = 16.dp)
        )
        // weight(1f) takes all the width left after the fixed items, which pushes the two buttons
        // to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // In this chain the 12dp padding comes before the clickable, so the clickable area is the
        // icon inside the white circle.
        Image(
            painter = painterResource(R.drawable.ic_search_new),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .background(LocalTheme.current.colors.white)
                .padding(12.dp)
                .clickableWithDebounceWithoutRipple { onSearchClick() }
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The icon switches to the unread variant while state.hasUnreadNotifications is true. The
        // end padding is applied before the clip, so the 16dp gap lies outside the circle.
        Image(
            painter = painterResource(
                if (state.hasUnreadNotifications) {
                    R.drawable.ic_notifications_unread_new
                } else {
                    R.drawable.ic_notifications_new
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .clip(CircleShape)
                .background(LocalTheme.current.colors.white)
                .padding(12.dp)
                .clickableWithDebounceWithoutRipple { onNotificationsClick() }
        )
    }
}

/**
 * Header drawn over the list when new banners are shown. alpha is the scroll fraction from
 * Content: 0 at the top and 1 after enough scrolling. It drives the button backgrounds and the
 * logo cross-fade.
 */
@Composable
private fun NewLogoHeader(
    state: HomepageUiState,
    onNotificationsClick: () -> Unit,
    onSearchClick: () -> Unit,
    alpha: Float,
    modifier: Modifier,
) {
    // lerp blends the button background from whiteAlpha70 at fraction 0 to grey20 at fraction 1,
    // so alpha 0.5 gives the midpoint of the two colors. The raw alpha is used here, not the
    // clamped one.
    val backgroundColor = lerp(
        start = LocalTheme.current.colors.whiteAlpha70,
        stop = LocalTheme.current.colors.grey20,
        fraction = alpha
    )
    // Image alpha must lie in 0..1, so alpha is clamped first. For example, 0.3 gives the white
    // logo 0.7 and the red logo 0.3.
    val normalizedAlpha = alpha.coerceIn(0f, 1f)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The white and the red logo are cross-faded by the scroll fraction
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Both logos have the same fixed size and the top-start alignment, so they overlap
            // exactly. They also carry the same test tag.
            Image(
                painter = painterResource(R.drawable.ic_sameday_logo_horizontal_white),
                contentDescription = null,
                modifier = Modifier
                    .testTag(TestingTag.SAMEDAY_HOMEPAGE_LOGO)
                    .height(36.dp)
                    .width(147.dp),
                alpha = 1f - normalizedAlpha,
            )
            Image(
                painter = painterResource(R.drawable.ic_sameday_logo_horizontal_red),
                contentDescription = null,
                modifier = Modifier
                    .testTag(TestingTag.SAMEDAY_HOMEPAGE_LOGO)
                    .height(36.dp)
                    .width(147.dp),
                alpha = normalizedAlpha,
            )
        }
        Spacer(modifier = Modifier.weight(1f))

        // size(40.dp) fixes the circle. The clickable comes before the 12dp padding, so the whole
        // 40dp circle takes taps and the icon is drawn in the 16dp left inside.
        Image(
            painter = painterResource(R.drawable.ic_search_new),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickableWithDebounceWithoutRipple { onSearchClick() }
                .padding(12.dp)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Same button as search, with the icon chosen from state.hasUnreadNotifications.
        Image(
            painter = painterResource(
                if (state.hasUnreadNotifications) {
                    R.drawable.ic_notifications_unread_new
                } else {
                    R.drawable.ic_notifications_new
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickableWithDebounceWithoutRipple { onNotificationsClick() }
                .padding(12.dp)
        )
    }
}

/**
 * Header used when there are no new banners: the logo row with grey20 circle buttons above a 1dp
 * divider. Its opacity and white background come from the caller's modifier.
 */
@Composable
private fun CustomHeader(
    state: HomepageUiState,
    onNotificationsClick: () -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // graphicsLayer scales the logo to 80% at draw time only. Its layout size does not
            // shrink, so the row still measures it at full size.
            Image(
                painter = painterResource(id = R.drawable.ic_sameday_logo_horizontal),
                contentDescription = null,
                modifier = Modifier
                    .testTag(TestingTag.SAMEDAY_HOMEPAGE_LOGO)
                    .graphicsLayer(scaleX = .8f, scaleY = .8f)
            )
            Spacer(modifier = Modifier.weight(1f))

            // Here the clickable comes before the padding, so the padded circle is the touch area.
            Image(
                painter = painterResource(R.drawable.ic_search_new),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(LocalTheme.current.colors.grey20)
                    .clickableWithDebounceWithoutRipple { onSearchClick() }
                    .padding(12.dp)
            )

            Spacer(modifier = Modifier.width(16.dp))

            Image(
                painter = painterResource(
                    if (state.hasUnreadNotifications) {
                        R.drawable.ic_notifications_unread_new
                    } else {
                        R.drawable.ic_notifications_new
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clip(CircleShape)
                    .background(LocalTheme.current.colors.grey20)
                    .clickableWithDebounceWithoutRipple { onNotificationsClick() }
                    .padding(12.dp)
            )
        }

        // This 1dp, full-width Spacer with a blackAlpha10 background draws the divider under the
        // row.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(color = LocalTheme.current.colors.blackAlpha10)
        )
    }
}

/**
 * Lays out the home tab without holding screen data of its own. It owns the list scroll state,
 * turns the scroll position into header opacity and status bar looks, and chooses the header from
 * state.hasNewBanners. Callbacks go unchanged to the list builder and the headers.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun Content(
    state: HomepageUiState,
    onRefresh: () -> Unit,
    onNotificationsClick: () -> Unit,
    onSearchClick: () -> Unit,
    onAddressesClick: () -> Unit,
    onCardsClick: () -> Unit,
    onEasyboxesClick: () -> Unit,
    onBannerClick: (DynamicBannerModel) -> Unit,
    modifier: Modifier = Modifier,
    onAwbCardClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onCopyAwbNumbClick: (String, AwbCardModel.Details, Int) -> Unit,
    onExtendCysafenTimeClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onDeliveryOptionsClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onPayClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onAddDeliveryAddressClick: (Long) -> Unit,
    onRedirectToOohClick: (Long, AwbCardModel.Details.Active) -> Unit,
    onBannersImpression: (Int) -> Unit,
    onAwbCardImpression: (AwbCardKeyForLazyList) -> Unit,
    shouldScroll: Boolean,
    onScrollHandled: () -> Unit,
    onAskForNotificationPermission: () -> Unit,
    onNotificationPermissionBottomSheetDismiss: () -> Unit,
    onScrollDone: (Long) -> Unit,
) {
    // isRefreshing feeds both rememberPullRefreshState and the PullRefreshIndicator drawn at the
    // end of the Box.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(isRefreshing, {
        isRefreshing = true
        onRefresh()
        isRefreshing = false
    })

    // listState is shared by the LazyColumn, the scroll-to-top effect, both alpha calculations and
    // the impression reporter.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // ✅ Scroll to top effect
    LaunchedEffect(shouldScroll) {
        if (shouldScroll) {
            // The scroll is launched in scope, not in the effect. When onScrollHandled next turns
            // shouldScroll false, the restarted effect does not cancel the running animation.
            scope.launch {
                listState.animateScrollToItem(0) // or just scrollToItem(0) for instant
            }
            // Called at once, before the animation ends, so the request is marked handled as soon
            // as it is taken.
            onScrollHandled()
        }
    }

    val scrollThreshold = 35.dp
    // The 35dp threshold in pixels for the current density. At density 2 this is 70px.
    val scrollPx = with(LocalDensity.current) { scrollThreshold.toPx() }

// Creează o versiune doar din scroll position (cu și fără offset)
    val normalizedScroll = remember {
        // The offset counts only while item 0 is first. Once a later item is first this gives 0,
        // and the index check below takes over.
        derivedStateOf {
            when (listState.firstVisibleItemIndex) {
                0 -> listState.firstVisibleItemScrollOffset.toFloat()
                else -> 0f
            }
        }
    }

    val firstVisibleIndex = remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }

// ✅ CALCUL ALPHA
    val topAlpha: Float
    val headerAlpha: Float
    // Worked numbers with scrollPx 70: offset 0 gives topAlpha 1 and headerAlpha 0. Offset 35
    // gives topAlpha 0.5 and still headerAlpha 0, because 10 × 0.5 is clamped to 1. Offset 66
    // gives topAlpha ≈ 0.057 and headerAlpha ≈ 0.43, and offset 70 or more gives 0 and 1. The
    // header therefore appears only over the last tenth of the threshold.
    if (firstVisibleIndex.value > 0) {
        topAlpha = 0f
        headerAlpha = 1f
    } else {
        topAlpha = 1f - (normalizedScroll.value / scrollPx).coerceIn(0f, 1f)
        headerAlpha = 1f - (10 * topAlpha).coerceIn(0f, 1f)
    }

    // White as soon as the header is visible at all, and transparent at the very top. It is used
    // only by the statusBarAppearance modifier on the path without new banners.
    val backgroundColor =
        if (headerAlpha > 0f) {
            LocalTheme.current.colors.white
        } else {
            Color.Transparent
        }
    // Reports the AWB cards that become visible in the list
    LaunchedEffect(Unit) {
        // snapshotFlow emits whenever the layout info changes, for example on each scroll frame. A
        // card that stays visible is therefore passed to onAwbCardImpression again on each
        // emission. Items whose key is not an AwbCardKeyForLazyList are skipped.
        snapshotFlow { listState.layoutInfo }.collect { info ->
            info.visibleItemsInfo.forEach { item ->
                val key = item.key as? AwbCardKeyForLazyList ?: return@forEach
                onAwbCardImpression(key)
            }
        }
    }

    // Without new banners the status bar gets dark content here. With new banners, the call inside
    // the Box decides from the scroll position.
    if (!state.hasNewBanners) {
        StatusBarAppearance(darkContent = true)
    }

    // The background image fills the Box bounds, and pullRefresh catches pull gestures that the
    // list inside does not use. The status bar color modifier is added only when there are no new
    // banners.
    Box(
        modifier = Modifier
            .paint(
                painterResource(R.drawable.background_home),
                contentScale = ContentScale.FillBounds
            )
            .pullRefresh(pullRefreshState)
            .then(
                if (state.hasNewBanners) {
                    Modifier
                } else {
                    Modifier.statusBarAppearance(backgroundColor)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The list fills the Box, so the headers drawn after it overlay its top instead of pushing
        // it down.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The list items come from homepageLazyColumnContent, with topAlpha taken from the
            // scroll calculation above.
            homepageLazyColumnContent(
                state = state,
                topAlpha = topAlpha,
                onNotificationsClick = onNotificationsClick,
                onSearchClick = onSearchClick,
                onAddressesClick = onAddressesClick,
                onCardsClick = onCardsClick,
                onEasyboxesClick = onEasyboxesClick,
                onBannerClick = onBannerClick,
                onBannersImpression = onBannersImpression,
                onAwbCardClick = onAwbCardClick,
                onCopyAwbNumbClick = onCopyAwbNumbClick,
                onExtendCysafenTimeClick = onExtendCysafenTimeClick,
                onDeliveryOptionsClick = onDeliveryOptionsClick,
                onPayClick = onPayClick,
                onAddDeliveryAddressClick = onAddDeliveryAddressClick,
                onRedirectToOohClick = onRedirectToOohClick,
                onScrollDone = onScrollDone,
            )
        }

        if (state.hasNewBanners) {
            // maxScrollPx comes from dpToPx(390.dp). The header reaches full opacity after the
            // first item has scrolled that far.
            val maxScrollPx = dpToPx(390.dp)
            // Example with maxScrollPx 780: offset 390 gives 0.5, and offset 1000 is clamped to 1.
            // Any scroll past the first item gives 1.
            val headerBackgroundAlpha = remember {
                derivedStateOf {
                    if (listState.firstVisibleItemIndex > 0) {
                        1f
                    } else {
                        (listState.firstVisibleItemScrollOffset / maxScrollPx).coerceIn(0f, 1f)
                    }
                }
            }
            val isStatusBarDark = remember {
                // The status bar content turns dark only once the first item has scrolled fully
                // out of view.
                derivedStateOf { listState.firstVisibleItemIndex > 0 }
            }
            StatusBarAppearance(darkContent = isStatusBarDark.value)
            // The same fraction sets the white background's opacity, the fade effect, and inside
            // NewLogoHeader the logo cross-fade and button colors. The top padding places the row
            // below the status bar, over which this header is drawn.
            NewLogoHeader(
                state = state,
                onNotificationsClick = onNotificationsClick,
                onSearchClick = onSearchClick,
                alpha = headerBackgroundAlpha.value,
                modifier = Modifier
                    .background(LocalTheme.current.colors.white.copy(alpha = headerBackgroundAlpha.value))
                    .drawHomepageHeaderFadeEffect(headerBackgroundAlpha.value)
                    .padding(horizontal = 15.dp)
                    .padding(top = getSystemBarsSizes().statusBarHeightDp)
            )
        } else {
            // headerAlpha fades the whole header, white background included, so at the top of the
            // list the header is fully transparent.
            CustomHeader(
                state = state,
                onNotificationsClick = onNotificationsClick,
                onSearchClick = onSearchClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(headerAlpha)
                    .background(LocalTheme.current.colors.white)
            )
        }

        // Aligned to the top center of the Box and drawn after the headers, so it sits above them.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // The reminder sheet shows while the state flag is set. Both of its actions go back to the
        // view model.
        if (state.isNotificationsPermissionsReminderVisible) {
            NotificationPermissionsReminderBottomSheet(
                onAskForNotificationPermission = onAskForNotificationPermission,
                onDismiss = onNotificationPermissionBottomSheetDismiss
            )
        }
    }
}

/**
 * The no-parcels view: a title, an EmptyState3Component showing the user's phone number, and below
 * it a card of the set-up steps still left. The card appears only when state.hasWhatToDo() is
 * true.
 */
@Composable
internal fun ContentEmptyState(
    state: HomepageEmptyState,
    modifier: Modifier,
    onAddressesClick: () -> Unit,
    onCardsClick: () -> Unit,
    onEasyboxesClick: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.dashboardEmpty_myParcels),
            modifier = Modifier.padding(bottom = 14.dp),
            style = LocalTheme.current.textStyles.extraBold16spBlack
        )
        EmptyState3Component(
            Modifier.fillMaxWidth(),
            title = stringResource(R.string.dashboardEmpty_noOrders_header),
            description = stringResource(R.string.dashboardEmpty_myParcelsDescription),
            phoneNumber = state.userPhoneNumber,
            tag = TestingTag.HOME_SCREEN_EMPTY_STATE_MAIN_TITLE,
            descriptionTag = TestingTag.HOME_SCREEN_EMPTY_STATE_MAIN_DESCRIPTION
        )
        if (state.hasWhatToDo()) {
            // The 48dp top padding separates the card from the empty state above it.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // Arguments follow WhatToDoCardContent's order of address, cysafen and card. The
                // easyboxes callback fills the cysafen slot.
                WhatToDoCardContent(state, onAddressesClick, onEasyboxesClick, onCardsClick)
            }
        }
    }
}

/**
 * Label row: an arrow icon tinted white on a black rounded background, followed by the text.
 * clarityUnmask applies to the whole row.
 */
@Composable
private fun AwbListLabel(
    label: String,
    modifier: Modifier,
    testTag: TestingTag?
) {
    Row(
        modifier = modifier.clarityUnmask(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_v2),
            contentDescription = null,
            modifier = Modifier
                .background(
                    color = LocalTheme.current.colors.black,
                    shape = RoundedCornerShape(9.dp)
                ),
            tint = LocalTheme.current.colors.white
        )
        // A null test tag is set as NO_TAG.
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 8.dp)
                .testTag(testTag ?: TestingTag.NO_TAG),
            style = LocalTheme.current.textStyles.medium18spBlack
        )
    }
}

/**
 * Passes banners.size as both of DynamicBannerPager's first two arguments. The page and background
 * lambdas index banners by page, so every page must be below banners.size. onDismiss receives an
 * Int from the pager.
 */
@Composable
private fun BannersContent(
    banners: List<DynamicBannerModel>,
    onBannerClick: (DynamicBannerModel) -> Unit,
    onDismiss: (Int) -> Unit,
    modifier: Modifier,
) {
    DynamicBannerPager(
        banners.size,
        banners.size,
        PaddingValues(horizontal = 16.dp),
        8.dp,
        { page -> DynamicBannerComponent(banners[page], onBannerClick) },
        { page -> DynamicBannerBackground(banners[page]) },
        modifier,
        onDismiss
    )
}

/** The home's header row for the older banners (the logo, search and notifications), faded by [alpha]. */
@Composable
internal fun HomepageHeader(
    alpha: Float,
    state: HomepageUiState,
    onNotificationsClick: () -> Unit,
    onSearchClick: () -> Unit,
) = LogoHeader(state, alpha, onNotificationsClick, onSearchClick)

/** The older banners' pager; [onBannerClose] hears which banner shows. */
@Composable
internal fun BannerList(
    modifier: Modifier,
    bannerList: List<DynamicBannerModel>,
    onBannerClick: (DynamicBannerModel) -> Unit,
    onBannerClose: (Int) -> Unit,
) = BannersContent(bannerList, onBannerClick, onBannerClose, modifier)

/** A section's title in the home list, with the count its caller puts in [text]. */
@Composable
internal fun SectionHeader(
    modifier: Modifier,
    testTag: TestingTag,
    text: String,
) = AwbListLabel(text, modifier, testTag)

/**
 * The home list (app.homepage.HomepageLazyColumnContent) with this screen's
 * callbacks.
 */
@Suppress("LongParameterList")
private fun LazyListScope.homepageLazyColumnContent(
    state: HomepageUiState,
    topAlpha: Float,
    onNotificationsClick: () -> Unit,
    onSearchClick: () -> Unit,
    onAddressesClick: () -> Unit,
    onCardsClick: () -> Unit,
    onEasyboxesClick: () -> Unit,
    onBannerClick: (DynamicBannerModel) -> Unit,
    onBannersImpression: (Int) -> Unit,
    onAwbCardClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onCopyAwbNumbClick: (String, AwbCardModel.Details, Int) -> Unit,
    onExtendCysafenTimeClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onDeliveryOptionsClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onPayClick: (Long, AwbCardModel.Details, Int) -> Unit,
    onAddDeliveryAddressClick: (Long) -> Unit,
    onRedirectToOohClick: (Long, AwbCardModel.Details.Active) -> Unit,
    onScrollDone: (Long) -> Unit,
) = with(
    HomepageLazyColumnContent(
        uiState = state,
        bannerSpacing = topAlpha,
        onBannersClick = onNotificationsClick,
        onDismissBanner = onSearchClick,
        onNewBannerClick = onBannerClick,
        onDynamicBannerClick = onBannersImpression,
        onActiveAwbClick = onAwbCardClick,
        onC2cAwbClick = onCopyAwbNumbClick,
        onPickUpAwbClick = onPayClick,
        onDeliveryAwbClick = onExtendCysafenTimeClick,
        onAwbKeyClick = onScrollDone,
        onDeliveryAwbDetailClick = onDeliveryOptionsClick,
        onActiveAwbSelect = onRedirectToOohClick,
        onAwbAction = onAddDeliveryAddressClick,
        onRefresh = onAddressesClick,
        onOpenHelp = onCardsClick,
        onOpenSettings = onEasyboxesClick,
    )
) { invoke() }

/**
 * What is left to set up, side by side in a row that scrolls: a delivery address, a favourite
 * cysafen, a card. Each item's button opens the matching screen.
 */
@Composable
private fun WhatToDoCardContent(
    state: HomepageEmptyState,
    onAddAddress: () -> Unit,
    onAddCysafen: () -> Unit,
    onAddCard: () -> Unit,
) {
    // whiteBackgroundOn comes before the vertical padding, so the padded area gets that background
    // too.
    Column(Modifier.fillMaxWidth().whiteBackgroundOn().padding(vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.dashboardEmpty_activities),
            modifier = Modifier.padding(horizontal = 16.dp).testTag(TestingTag.HOME_SCREEN_EMPTY_STATE_CARD_SECTION_HEADER),
            style = LocalTheme.current.textStyles.bold16spBlack
        )
        Spacer(Modifier.height(10.dp))
        // The zero-width spacers at both ends take the row's spacing, so the first and last items
        // are 16dp from the edges.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Spacer(Modifier.width(0.dp))
            // Each item shows only while its set-up step is missing. If all three flags are true,
            // the row holds only the two zero-width spacers.
            if (!state.haveDeliveryAddress) {
                ActionItem(
                    R.drawable.ic_add_address,
                    stringResource(R.string.dashboardEmpty_add_addressTitle),
                    TestingTag.ADD_ADDRESSES_TITLE,
                    AnnotatedString(stringResource(R.string.dashboardEmpty_add_addressDescription)),
                    TestingTag.ADD_ADDRESSES_DESCRIPTION,
                    stringResource(R.string.dashboardEmpty_add_addressButton),
                    TestingTag.ADD_ADDRESSES_BUTTON,
                    onActionTrigger = onAddAddress
                )
            }
            // The description goes through buildAnnotatedString with the text ECO, the green2
            // color and bold weight. The other two items wrap plain text in AnnotatedString.
            if (!state.haveFavoriteCysafen) {
                ActionItem(
                    R.drawable.ic_add_favorite_cysafen,
                    stringResource(R.string.dashboardEmpty_add_cysafenTitle),
                    TestingTag.ADD_FAVORITE_CYSAFEN_TITLE,
                    stringResource(R.string.dashboardEmpty_add_cysafenDescription)
                        .buildAnnotatedString("ECO", LocalTheme.current.colors.green2, FontWeight.Bold),
                    TestingTag.ADD_FAVORITE_CYSAFEN_DESCRIPTION,
                    stringResource(R.string.dashboardEmpty_add_cysafenButton),
                    TestingTag.ADD_FAVORITE_CYSAFEN_BUTTON,
                    onActionTrigger = onAddCysafen
                )
            }
            // Same pattern for payment cards, driven by state.haveCreditCards.
            if (!state.haveCreditCards) {
                ActionItem(
                    R.drawable.ic_add_card,
                    stringResource(R.string.dashboardEmpty_add_cardTitle),
                    TestingTag.ADD_PAYMENT_CARD_TITLE,
                    AnnotatedString(stringResource(R.string.dashboardEmpty_add_cardDescription)),
                    TestingTag.ADD_PAYMENT_CARD_DESCRIPTION,
                    stringResource(R.string.dashboardEmpty_add_cardButton),
                    TestingTag.ADD_PAYMENT_CARD_BUTTON,
                    onActionTrigger = onAddCard
                )
            }
            Spacer(Modifier.width(0.dp))
        }
    }
}
