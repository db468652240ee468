/*
 * Hosts the main tabs in a nested navigation host that starts on the home tab, and passes the view
 * model and screen callbacks to the tab graph. A launched effect runs the C2C promo widget check
 * when the pending flag turns true. A back handler sends back presses to the view model while any
 * tab other than home is shown.
 */
package com.raldano.client.mobile.ui.main

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.main.bottomnav.MainScreenTabs

@Suppress("UNUSED_PARAMETER")
@Composable
internal fun MainTabsScreenContent(
    paddingValues: PaddingValues,
    model: MainTabsViewModel,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    activity: Activity,
    childNavController: NavHostController,
    onCopyToClipboard: (String) -> Unit,
    onAskForNotificationPermission: () -> Unit,
    onNavigate: (MainTabsScreenNavigation) -> Unit,
    onCheckC2CPromoWidget: () -> Unit,
    onHandleEmagDeepLinks: (String) -> Unit,
    onLogAnalyticsEvent: (AnalyticsEvent) -> Unit,
    triggerCheckPromoWidgetListener: Boolean,
    onNavigateToTabScreen: NavOptionsBuilder.() -> Unit,
) {
    // Only the bottom inset of paddingValues is applied. On a 400 px wide screen, an entering tab
    // slides in from x = 400 while fading in, and the leaving tab slides to x = -200.
    NavHost(
        navController = childNavController,
        startDestination = MainScreenTabs.HomeScreenTab,
        modifier = Modifier
            .background(LocalTheme.current.colors.grey20)
            .padding(bottom = paddingValues.calculateBottomPadding()),
        enterTransition = { slideInHorizontally { width -> width } + fadeIn() },
        exitTransition = { slideOutHorizontally { width -> -width / 2 } }
    ) {
        // The tab destinations come from mainTabsNavGraph, which gets the same view model and
        // callbacks for every tab.
        mainTabsNavGraph(
            model, activity, onLoading, onError, onLogAnalyticsEvent, onNavigate, onCopyToClipboard,
            onAskForNotificationPermission, onCheckC2CPromoWidget, onHandleEmagDeepLinks
        )
    }
    // The effect restarts only when the key changes, so a flag that stays true does not trigger a
    // second check.
    LaunchedEffect(triggerCheckPromoWidgetListener) {
        // Keyed on the pending flag, which a tab selection sets: the C2C promo widget is checked
        // again after it.
        if (triggerCheckPromoWidgetListener) onCheckC2CPromoWidget()
    }

    // Back presses are handled here only while a tab other than home is shown
    val backVisible = childNavController.currentDestination?.route !=
        MainScreenTabs.HomeScreenTab::class.qualifiedName

    // Passes the nested controller to the view model, which decides what a back press does among
    // the tabs.
    val onBackPress = {
        model.onBackPressed(childNavController)
    }

    // When the handler is disabled on the home tab, back presses go to the next registered
    // handler. A null current destination does not match the home route, so the handler is also
    // enabled then.
    BackHandler(backVisible, onBackPress)
}
