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
    val state by model.collectAsState()
    val childNavController = rememberNavController()
    // Navigation options shared by all tab navigations
    val onNavigateToTabScreen = remember<NavOptionsBuilder.() -> Unit> {
        {
            // Re-selecting the current tab does not push a second copy of it onto the back stack.
            launchSingleTop = true
            // Restores any state saved for the target tab destination instead of starting it
            // fresh.
            restoreState = true
        }
    }
    // Set by the ResetToHome side effect and cleared by the LaunchedEffect below. Clearing it lets
    // a later ResetToHome flip false to true again and re-run the effect; left true, another
    // assignment of true would not change the key.
    var resetToHomeScreenTabListener by remember { mutableStateOf(false) }
    var triggerCheckPromoWidgetListener by remember { mutableStateOf(false) }

    // Navigation side effects go up through onNavigateTo; ResetToHome is handled here through the
    // reset flag.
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

    MainBottomNavigationContent(
        tabsList = state.tabs,
        onHomeButtonClick = remember(model) {
            { model.onHomeButtonClick() }
        },
        onTabItemSelected = remember(model, childNavController) {
            { tabItem: MainTabItemModel ->
                model.onTabItemSelected(tabItem)
                // The view model is told first, so the highlighted tab (driven by isSelected)
                // follows the same selection as the child NavHost.
                childNavController.navigate(tabItem.route, onNavigateToTabScreen)
                // Passed down to MainTabsScreenContent.
                triggerCheckPromoWidgetListener = true
            }
        },
        content = { paddingValues ->
            // Returns to the home tab when the view model requests it
            LaunchedEffect(resetToHomeScreenTabListener) {
                // The effect also runs on first composition and again when the flag is cleared, so
                // it only navigates while the flag is true.
                if (resetToHomeScreenTabListener) {
                    childNavController.navigate(MainScreenTabs.HomeScreenTab, onNavigateToTabScreen)
                    // This change re-keys the effect once more; the guard above turns that run
                    // into a no-op.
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

    // The drop-off prompt is shown only while the state holds a non-null prompt model.
    state.c2cDropOffSelectionPromptModel?.let { promptModel ->
        DropOffLocationSelectionComponent(
            model = promptModel,
            rememberPickupMethod = model::hideC2cDropOffSelectionPrompt,
            onContinueFromServiceChooserClick = model::onContinueFromServiceChooserClick,
            onC2CInternationalClick = model::onC2CInternationalClick
        )
    }

    if (state.comingSoonModel.isVisible) {
        ComingSoonComponent(
            model = state.comingSoonModel,
            setUserPreferencesForComingSoon = model::setUserPreferencesForComingSoon,
            dismissComingSoonBottomSheetDialog = model::dismissComingSoonBottomSheetDialog
        )
    }

    if (state.c2cPromoWidgetModel.isVisible) {
        // Both callbacks dismiss the widget. Proceeding also hands off to the view model after the
        // dismissal.
        PromoC2CWidget(
            type = state.c2cPromoWidgetModel.widgetType,
            onDismiss = { onDismissC2CPromoWidget() },
            onProceedWithPackageSend = {
                onDismissC2CPromoWidget()
                model.onProceedWithPackageSend()
            }
        )
    }
}

@Composable
fun MainBottomNavigationContent(
    tabsList: List<MainTabItemModel>,
    onHomeButtonClick: () -> Unit,
    onTabItemSelected: (MainTabItemModel) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    val isKeyboardOpen by keyboardVisibilityAsState()
    // Navigation bar insets are marked consumed for the content, so inner inset handling does not
    // pad for them again.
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
        // One item per entry in list, in list order. Highlighting comes from tabItem.isSelected,
        // not from the nav controller's current destination.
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
