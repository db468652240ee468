/*
 * Builds the app's main screen: a scaffold with a bottom tab bar and a centred home button, a
 * child navigation controller for the tab screens, and bottom sheets and widgets driven by
 * view-model state. MainTabsScreen collects the Orbit state and side effects of MainTabsViewModel.
 * It forwards errors, loading, analytics and outward navigation to the caller's callbacks, and
 * turns a reset request into a navigation to the home tab. A tab click goes to the view model,
 * which marks the selection, and tabs that have a route also navigate the child controller.
 * mainTabsNavGraph maps each tab route to its screen and translates drawer navigation into
 * MainTabsScreenNavigation values.
 */
package com.raldano.client.mobile.ui.main

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.rememberNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.navigationBarShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.keyboardVisibilityAsState
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffLocationSelectionComponent
import com.raldano.client.mobile.ui.home.widget.PromoC2CWidget
import com.raldano.client.mobile.ui.main.bottomnav.MainScreenTabs
import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import com.raldano.client.mobile.ui.main.components.ComingSoonComponent
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.raldano.client.mobile.ui.home.HomepageScreen
import app.mainTabs.navigation.MainTabsNavigationHandler2
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.ui.drawer.DrawerScreen
import com.raldano.client.mobile.ui.drawer.DrawerSideEffects
import com.raldano.client.mobile.ui.history.HistoryScreen
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import com.raldano.client.mobile.ui.oohes.map.OohMapScreen
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention

/**
 * The caller's callbacks are passed down unchanged to the tab content. Two boolean flags act as
 * one-shot signals between callbacks and the content: one is set by a side effect and the other by
 * a tab click.
 */
@Composable
fun MainTabsScreen(
    model: MainTabsViewModel = hiltViewModel(),
    activity: Activity,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onLogAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onNavigateTo: (MainTabsScreenNavigation) -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onCheckC2CPromoWidget: () -> Unit,
    onDismissC2CPromoWidget: () -> Unit,
    onHandleEmagDeepLinks: (String) -> Unit,
    onAskForNotificationPermission: () -> Unit,
) {
    // Delegating with "by" recomposes this function whenever the view model emits a new state, so
    // the tab list and all three overlays below always reflect the latest state.
    val state by model.collectAsState()
    // Remembered so the same controller survives recomposition. Tab clicks, the reset effect and
    // MainTabsScreenContent all act on this one instance.
    val childNavController = rememberNavController()
    // Navigation options shared by all tab navigations
    val onNavigateToTabScreen = remember<NavOptionsBuilder.() -> Unit> {
        {
            // Tapping the tab that is already shown does not push a second copy of its
            // destination.
            launchSingleTop = true
            // Restores any saved state of the destination's back stack entry instead of starting
            // it fresh.
            restoreState = true
        }
    }
    // Set to true by the ResetToHome side effect. It is consumed and cleared by the LaunchedEffect
    // inside the scaffold content, which does the navigation.
    var resetToHomeScreenTabListener by remember { mutableStateOf(false) }
    // Turned on by every tab click and handed to MainTabsScreenContent as its
    // triggerCheckPromoWidgetListener argument.
    var triggerCheckPromoWidgetListener by remember { mutableStateOf(false) }

    // Each effect maps to exactly one action. The two C2C navigations are wrapped in
    // CommonNavigation values for the caller, and ResetToHome only raises the local flag instead
    // of navigating directly.
    model.collectSideEffect { effect ->
        when (effect) {
            is MainTabsSideEffects.Error -> onError(effect.data)

            is MainTabsSideEffects.Loading -> onLoading(effect.isVisible)

            is MainTabsSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent(effect.analyticsEvent)

            is MainTabsSideEffects.Navigation.NavToC2C -> onNavigateTo(
                MainTabsScreenNavigation.CommonNavigation.ToC2C(
                    preferredDeliveryType = effect.preferredDeliveryType,
                    cysafenSelectionResult = effect.cysafenSelectionResult
                )
            )

            is MainTabsSideEffects.Navigation.NavToC2CInternational -> onNavigateTo(
                MainTabsScreenNavigation.CommonNavigation.ToC2CInternational
            )

            is MainTabsSideEffects.ResetToHome -> resetToHomeScreenTabListener = true
        }
    }

    // The home button click and the tab handler are remembered against their keys. This keeps the
    // same lambda instances across recompositions unless the model or controller changes.
    MainBottomNavigationContent(
        tabsList = state.tabs,
        onHomeButtonClick = remember(model) {
            { model.onHomeButtonClick() }
        },
        onTabItemSelected = remember(model, childNavController) {
            { tabItem: MainTabItemModel ->
                // A tab whose screen is not in the child graph yet (route null) is not selected.
                if (tabItem.type == MainTabItemModel.Type.C2C || tabItem.route != null) model.onTabItemSelected(tabItem)
                // For example, tapping Locations selects it in the model and navigates to
                // LocationsScreenTab. Tapping C2C has a null route, so only the model is told and
                // the child graph stays where it is.
                tabItem.route?.let { childNavController.navigate(it, onNavigateToTabScreen) }
                // Raised for every tab, including C2C, even when no navigation happened.
                triggerCheckPromoWidgetListener = true
            }
        },
        content = { paddingValues ->
            // Returns to the home tab when the view model requests it
            LaunchedEffect(resetToHomeScreenTabListener) {
                // The effect runs when the key changes, including on the first composition. The
                // check skips the run where the flag is false.
                if (resetToHomeScreenTabListener) {
                    childNavController.navigate(MainScreenTabs.HomeScreenTab, onNavigateToTabScreen)
                    // Clearing the flag lets a later ResetToHome change the key from false to true
                    // again. Without this, a second request would assign true to a flag that is
                    // already true, and the effect would not restart.
                    resetToHomeScreenTabListener = false
                }
            }
            MainTabsScreenContent(
                paddingValues = paddingValues,
                model = model,
                onLoading = onLoading,
                onError = onError,
                activity = activity,
                childNavController = childNavController,
                onCopyToClipboard = onCopyToClipboard,
                onAskForNotificationPermission = onAskForNotificationPermission,
                onNavigate = onNavigateTo,
                onCheckC2CPromoWidget = onCheckC2CPromoWidget,
                onHandleEmagDeepLinks = onHandleEmagDeepLinks,
                onLogAnalyticsEvent = onLogAnalyticsEvent,
                triggerCheckPromoWidgetListener = triggerCheckPromoWidgetListener,
                onNavigateToTabScreen = onNavigateToTabScreen
            )
        }
    )

    // The drop-off prompt is shown only while the state holds a non-null model. Dismissing it asks
    // the view model to hide it, so the prompt's visibility stays owned by state.
    state.c2cDropOffSelectionPromptModel?.let { promptModel ->
        DropOffLocationSelectionComponent(
            model = promptModel,
            onContinue = { model.onContinueFromServiceChooserClick(it) },
            onDismiss = { model.hideC2cDropOffSelectionPrompt() },
            onInternationalDeliveryClick = { model.onC2CInternationalClick() }
        )
    }

    // Visibility comes from the state flag, and dismissing goes back through the view model to
    // clear it.
    if (state.comingSoonModel.isVisible) {
        ComingSoonComponent(
            model = state.comingSoonModel,
            onNotifyMeClick = { model.setUserPreferencesForComingSoon() },
            onDismiss = { model.dismissComingSoonBottomSheetDialog() }
        )
    }

    // The promo widget's visibility is read from state, but it is dismissed through the caller's
    // callback rather than the view model.
    if (state.c2cPromoWidgetModel.isVisible) {
        PromoC2CWidget(
            promoC2CWidgetType = state.c2cPromoWidgetModel.widgetType,
            onDismiss = { onDismissC2CPromoWidget() },
            onC2CButtonClicked = {
                onDismissC2CPromoWidget()
                model.onProceedWithPackageSend()
            }
        )
    }
}

/**
 * Hosts the tab content in a scaffold and hides both the bottom bar and the floating home button
 * while the software keyboard is open.
 */
@Composable
fun MainBottomNavigationContent(
    tabsList: List<MainTabItemModel>,
    onHomeButtonClick: () -> Unit,
    onTabItemSelected: (MainTabItemModel) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    val isKeyboardOpen by keyboardVisibilityAsState()
    // Marks the navigation bar insets as consumed for the content. This stops inset-aware children
    // from padding for them a second time.
    Scaffold(
        modifier = Modifier.consumeWindowInsets(WindowInsets.navigationBars),
        bottomBar = {
            if (!isKeyboardOpen) {
                BottomNavigationBar(
                    list = tabsList,
                    onTabItemSelected = onTabItemSelected
                )
            }
        },
        floatingActionButton = {
            if (!isKeyboardOpen) {
                FloatingActionButton(
                    onClick = onHomeButtonClick,
                    shape = FloatingActionButtonDefaults.largeShape
                ) {
                    // The home icon is decorative, so it has no content description.
                    Image(
                        painter = painterResource(id = R.drawable.ic_nav_home),
                        contentDescription = null
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { content(it) }
    )
}

/**
 * Draws one item per tab model in a 64 dp bar with white container colour and only the top corners
 * rounded (8 dp).
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    list: List<MainTabItemModel>,
    onTabItemSelected: (MainTabItemModel) -> Unit,
) {
    val theme = LocalTheme.current
    NavigationBar(
        modifier = modifier
            .height(64.dp)
            .navigationBarShadow()
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            ),
        containerColor = theme.colors.white
    ) {
        // Selection comes from each model's isSelected flag, not from the child back stack. The
        // highlighted tab therefore follows the view model's selection.
        list.forEach { tabItem ->
            NavigationBarItem(
                selected = tabItem.isSelected,
                onClick = { onTabItemSelected(tabItem) },
                icon = {
                    Icon(
                        painter = painterResource(id = tabItem.icon),
                        contentDescription = null
                    )
                }
            )
        }
    }
}

/**
 * The tab's destination in the child nav host, or null for a tab that opens a flow instead of a
 * tab screen (C2C).
 */
internal val MainTabItemModel.route: Any?
    get() = when (type) {
        // Each routed type maps to a MainScreenTabs destination object. Any type without a branch,
        // such as C2C, falls to null and so never navigates the child controller.
        MainTabItemModel.Type.Home -> MainScreenTabs.HomeScreenTab
        MainTabItemModel.Type.Locations -> MainScreenTabs.LocationsScreenTab
        MainTabItemModel.Type.History -> MainScreenTabs.HistoryScreenTab
        MainTabItemModel.Type.Account -> MainScreenTabs.AccountScreenTab
        else -> null
    }

/**
 * A when used as an expression must be exhaustive, so this has no else branch. A new tab type will
 * not compile until it is given an icon here.
 */
internal val MainTabItemModel.icon: Int
    get() = when (type) {
        MainTabItemModel.Type.Home -> R.drawable.ic_nav_home
        MainTabItemModel.Type.Locations -> R.drawable.ic_navigation_maps
        MainTabItemModel.Type.C2C -> R.drawable.ic_menu_cysafen
        MainTabItemModel.Type.History -> R.drawable.ic_history_menu
        MainTabItemModel.Type.Account -> R.drawable.ic_account_menu
    }

/** The tab destinations of the main screen's child nav host. */
@Suppress("LongParameterList")
internal fun NavGraphBuilder.mainTabsNavGraph(
    model: MainTabsViewModel,
    activity: Activity,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onLogAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onNavigate: (MainTabsScreenNavigation) -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onAskForNotificationPermission: () -> Unit,
    onCheckC2CPromoWidget: () -> Unit,
    onHandleEmagDeepLinks: (String) -> Unit,
) {
    // Each composable block is one destination of the child graph, keyed by the MainScreenTabs
    // type that tab clicks navigate to.
    composable<MainScreenTabs.HomeScreenTab> {
        // Held for this back stack entry. HomepageScreen reports through onScrollHandled and that
        // clears it.
        var shouldScroll by remember { mutableStateOf(false) }
        HomepageScreen(
            activity = activity,
            onLoading = onLoading,
            onError = onError,
            onLogAnalyticsEvent = onLogAnalyticsEvent,
            onCopyToClipboard = onCopyToClipboard,
            onNavigateTo = onNavigate,
            shouldScroll = shouldScroll,
            onScrollHandled = { shouldScroll = false },
            onOpenNotificationsSettings = onAskForNotificationPermission,
            onCheckC2CPromoWidget = onCheckC2CPromoWidget,
            onHandleEmagDeepLinks = onHandleEmagDeepLinks
        )
    }
    composable<MainScreenTabs.LocationsScreenTab> {
        // The Locations tab opens the map on all points with the ALL filter; the map's navigation
        // goes through the tabs' map handler.
        OohMapScreen(
            onError = onError,
            onLoading = onLoading,
            onNavigate = remember(model, onNavigate) { MainTabsNavigationHandler2(0, model, onNavigate) },
            onLogAnalyticsEvent = onLogAnalyticsEvent,
            payload = OohMapPayload(ToOohNavigationIntention.SEE_ALL_OOHES, OohFilterType.ALL),
            showNoPickupPointsInAreaSnackbar = {},
        )
    }
    composable<MainScreenTabs.HistoryScreenTab> {
        // Same pattern as the home tab. HistoryScreen clears the flag through onScrollHandled.
        var shouldScrollToTop by remember { mutableStateOf(false) }
        HistoryScreen(
            onLoading = onLoading,
            onError = onError,
            onLogAnalyticsEvent = onLogAnalyticsEvent,
            onNavigateTo = onNavigate,
            shouldScrollToTop = shouldScrollToTop,
            onScrollHandled = { shouldScrollToTop = false },
            onCopyToClipboard = onCopyToClipboard,
        )
    }
    composable<MainScreenTabs.AccountScreenTab> {
        // The account tab is the drawer's menu; its navigation becomes the tabs' drawer navigation.
        DrawerScreen(
            errorHandle = onError,
            onNavigate = { navigation ->
                when (navigation) {
                    is DrawerSideEffects.Navigation.ToAddresses ->
                        onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToAddresses(navigation.navigationType))
                    is DrawerSideEffects.Navigation.ToBillingData ->
                        onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToBillingData(navigation.navigationType))
                    // Object cases are matched by equality, while cases that carry data use "is"
                    // and copy their fields into the matching DrawerNavigation value.
                    DrawerSideEffects.Navigation.ToMyAccount -> onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToMyAccount)
                    DrawerSideEffects.Navigation.ToMyCards -> onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToMyCards)
                    DrawerSideEffects.Navigation.ToVouchers -> onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToVouchers)
                    is DrawerSideEffects.Navigation.ToMyCysafen ->
                        onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToMyCysafen(navigation.isGoogleServicesAvailable))
                    DrawerSideEffects.Navigation.ToSettings -> onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToSettings)
                    DrawerSideEffects.Navigation.ToSplash -> onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToSplash)
                    is DrawerSideEffects.Navigation.ToBrowser -> onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToBrowser(navigation.url))
                    // The drawer's auto-extend navigation is forwarded as the ToSolleVex drawer
                    // navigation.
                    DrawerSideEffects.Navigation.ToAutoExtend -> onNavigate(MainTabsScreenNavigation.DrawerNavigation.ToSolleVex)
                    else -> {}
                }
            },
            onLogAnalyticsEvent = onLogAnalyticsEvent,
            onLoading = onLoading,
        )
    }
}
