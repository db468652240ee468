package com.raldano.client.mobile.ui.billing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.billing.BillingFlowHandler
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
    // Remembered so the back stack outlives recomposition. A new controller would reset the flow
    // to its start.
    val navController = rememberNavController()
    val startDestination = BillingScreen.BillingTabsScreen(
        partOfPaymentFlow,
        individualBillingTabAvailable,
        businessBillingSelected
    )

    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = remember(navController, onLoading, handleError, onBack, partOfPaymentFlow, logAnalyticEvent) {
            BillingFlowHandler(
                navController = navController,
                onLoading = onLoading,
                handleError = handleError,
                onBack = onBack,
                partOfPaymentFlow = partOfPaymentFlow,
                logAnalyticEvent = logAnalyticEvent
            )
        }
    )
}
