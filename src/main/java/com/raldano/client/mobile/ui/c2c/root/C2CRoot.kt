package com.raldano.client.mobile.ui.c2c.root

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation2.ChainedFunction1
import app.navigation2.StepOneRouteListener
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.c2c.C2CScreen
import com.raldano.client.mobile.ui.common.compose.systembar.StatusBarAppearance

@Composable
fun C2CRoot(
    modifier: Modifier = Modifier,
    type: DeliveryType?,
    onNavigateOutsideComposable: (NavC2CRoot) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onPaymentSuccessful: () -> Unit,
    onExitC2C: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit
) {
    val controller = rememberNavController()
    // Starts true for the first frame, before the listener added below has reported any
    // destination.
    val isOnHomeDestination = remember { mutableStateOf(true) }

    // Keyed on the controller, so the listener is added once per controller rather than on every
    // recomposition.
    LaunchedEffect(key1 = controller) {
        controller.addOnDestinationChangedListener(StepOneRouteListener(isOnHomeDestination))
    }

    StatusBarAppearance(!isOnHomeDestination.value)

    // Keyed on both callbacks, so the chained handler is rebuilt when either one changes.
    val handleError = remember(onNavigateOutsideComposable, onError) {
        @Suppress("UNCHECKED_CAST")
        ChainedFunction1(0, onNavigateOutsideComposable as (Any?) -> Any?, onError as (Any?) -> Any?)
    }

    // A null type becomes -1 because the route carries an Int ordinal. Reordering DeliveryType
    // changes the values routes carry.
    val initialRoute = C2CScreen.StepOne(type?.ordinal ?: -1)

    NavHost(
        navController = controller,
        startDestination = initialRoute,
        modifier = modifier,
    ) {
        C2CUi(
            navController = controller,
            onExitC2C = onExitC2C,
            onLoading = onLoading,
            onNavigateOutsideComposable = onNavigateOutsideComposable,
            onHandleError = handleError,
            onCopyToClipboard = onCopyToClipboard,
            logAnalyticEvent = logAnalyticEvent,
            onPaymentSuccessful = onPaymentSuccessful,
        )
    }

    // Takes system back for the whole flow while composed, so nested screens are popped before the
    // flow is left.
    BackHandler {
        // Leave the flow once there is nothing left to pop
        if (!controller.popBackStack()) {
            onExitC2C()
        }
    }
}
