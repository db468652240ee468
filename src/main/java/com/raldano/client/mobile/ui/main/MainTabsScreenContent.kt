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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.main.bottomnav.MainScreenTabs

/**
 * The nav host starts on the home tab and takes only the bottom inset from the scaffold padding. A
 * new screen slides in from the full width on the right while the old one slides half its width to
 * the left.
 */
internal fun mainTabsScreenContent(
    navController: NavHostController,
    mainActivity: Activity,
    navigateToCountrySelection: (String) -> Unit,
    navigateToOldVersionC2c: (String) -> Unit,
    viewModel: MainTabsViewModel,
    navigateToSettings: (String) -> Unit,
    navigateToPrivacyPolicy: (String) -> Unit,
    onSignOut: () -> Unit,
    onCloseApp: () -> Unit,
    onDismissPromo: (String) -> Unit,
    onAcceptPromo: (String) -> Unit,
    isLoadingState: MutableState<Boolean>,
    navigateInPendingState: MutableState<Boolean>,
    onHandleEmagDeepLinks: (String) -> Unit
): @Composable (PaddingValues) -> Unit = { contentPaddings ->
    NavHost(
        navController = navController,
        startDestination = MainScreenTabs.HomeScreenTab,
        modifier = Modifier
            .background(LocalTheme.current.colors.grey20)
            .padding(bottom = contentPaddings.calculateBottomPadding()),
        enterTransition = { slideInHorizontally { width -> width } + fadeIn() },
        exitTransition = { slideOutHorizontally { width -> -width / 2 } }
    ) {
        // isLoadingState is handed to the graph as needToUpdateBottomNavigation, so both names
        // refer to one state.
        mainTabsNavGraph(
            mainActivity = mainActivity,
            navigateToCountrySelection = navigateToCountrySelection,
            navigateToOldVersionC2c = navigateToOldVersionC2c,
            viewModel = viewModel,
            navigateToSettings = navigateToSettings,
            navigateToPrivacyPolicy = navigateToPrivacyPolicy,
            onSignOut = onSignOut,
            onCloseApp = onCloseApp,
            onDismissPromo = onDismissPromo,
            needToUpdateBottomNavigation = isLoadingState,
            onAcceptPromo = onAcceptPromo
        )
    }
    val isLoading = navigateInPendingState.value
    LaunchedEffect(isLoading) {
        // Keyed on the pending flag, so each change cancels the running call and starts
        // pendingNavigation again.
        pendingNavigation(
            navController,
            onHandleEmagDeepLinks,
            navigateInPendingState
        )
    }

    // Back presses are handled here only while a tab other than home is shown
    val backVisible = navController.currentDestination?.route !=
        MainScreenTabs.HomeScreenTab::class.qualifiedName

    val onBackPress = {
        viewModel.onBackPressed(navController)
    }

    BackHandler(backVisible, onBackPress)
}
