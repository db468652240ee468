/*
 * Runs the billing-data screens in a nested NavHost, starting at the tabs screen, whose route
 * carries the three flags. From the tabs, a billing type opens either the individual or the
 * business form. Each form returns through backToTabs, which pops back to the tabs or, when
 * nothing can be popped, hands the saved flag to onBack. Confirming either form skips the back
 * stack and calls onBack(true).
 */
package com.raldano.client.mobile.ui.billing

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.composable
import com.raldano.client.mobile.ui.billing.business.BillingBusinessScreen
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualScreen
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsScreen
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent

@Composable
fun BillingRoot(
    partOfPaymentFlow: Boolean,
    individualBillingTabAvailable: Boolean,
    businessBillingSelected: Boolean,
    onLoading: (Boolean) -> Unit,
    handleError: (AppException) -> Unit,
    onBack: (Boolean) -> Unit,
    logAnalyticEvent: (FirebaseAnalyticsEvent.Custom) -> Unit
) {
    val navController = rememberNavController()
    // Used only for the graph's start, and the tabs screen reads these flags as route arguments.
    val startDestination = BillingScreen.BillingTabsScreen(
        partOfPaymentFlow,
        individualBillingTabAvailable,
        businessBillingSelected
    )

    NavHost(navController = navController, startDestination = startDestination) {
        // Going back from a form marks the tabs entry for a refresh (keeping the business tab for
        // a company form) when the form saved something.
        val backToTabs = { saved: Boolean, keepBusinessTab: Boolean ->
            if (saved) {
                // If there is no previous entry, the refresh keys are silently dropped, and only
                // the pop or onBack below happens.
                navController.previousBackStackEntry?.savedStateHandle?.apply {
                    set("REFRESH_TRIGGER_KEY", true)
                    set("KEEP_BUSINESS_TAB_KEY", keepBusinessTab)
                }
            }
            if (!navController.navigateUp()) onBack(saved)
        }
        composable<BillingScreen.BillingTabsScreen> {
            BillingDataTabsScreen(
                navController = navController,
                onLoading = onLoading,
                handleError = handleError,
                onNavigateBack = onBack,
                onNavigateToBillingData = { type ->
                    navController.navigate(
                        if (type == BillingType.INDIVIDUAL) BillingScreen.BillingIndividualScreen(partOfPaymentFlow)
                        else BillingScreen.BillingBusinessScreen(partOfPaymentFlow, isDialogScreen = false)
                    )
                },
                logAnalyticEvent = logAnalyticEvent,
            )
        }
        composable<BillingScreen.BillingIndividualScreen> {
            BillingIndividualScreen(
                onLoading = onLoading,
                handleError = handleError,
                onNavigateBack = { backToTabs(it, false) },
                onBillingDataConfirmed = { onBack(true) },
                logAnalyticEvent = logAnalyticEvent,
            )
        }
        composable<BillingScreen.BillingBusinessScreen> {
            BillingBusinessScreen(
                onLoading = onLoading,
                handleError = handleError,
                onNavigateBack = { backToTabs(it, true) },
                onBillingDataConfirmed = { onBack(true) },
                onEvent = logAnalyticEvent,
            )
        }
    }
}
