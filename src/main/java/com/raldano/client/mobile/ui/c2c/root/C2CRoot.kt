/*
 * Hosts the C2C flow as a Compose navigation graph. C2CRoot owns the NavHostController and starts
 * it on step one with the delivery type's ordinal, and C2CUi registers every step on it. Screens
 * report loading, errors and analytics through the caller's callbacks. They leave the graph only
 * through onNavigateOutsideComposable with a NavC2CRoot value, or through onExitC2C.
 */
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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveScreen
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveSideEffect
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFour
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOne
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThree
import com.raldano.client.mobile.ui.c2c.steptwo.C2cStepTwo
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreen
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention

/**
 * Nothing here navigates outside the inner graph, so the caller decides what each NavC2CRoot
 * value, loading flag and error leads to.
 */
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
    // Remembered, so recomposition keeps one controller and one back stack, which the listener,
    // the NavHost and the BackHandler below all share.
    val controller = rememberNavController()
    // Starts true before any destination change is reported, so the first frame sets the status
    // bar as for the start destination; the listener is handed this state holder.
    val isOnHomeDestination = remember { mutableStateOf(true) }

    // Keyed on the remembered controller, so the listener is added once for that controller rather
    // than on every recomposition.
    LaunchedEffect(key1 = controller) {
        controller.addOnDestinationChangedListener(StepOneRouteListener(isOnHomeDestination))
    }

    StatusBarAppearance(!isOnHomeDestination.value)

    // Keyed on both callbacks, so the handler is rebuilt only when one of them changes; otherwise
    // the same instance reaches every step through C2CUi.
    val handleError = remember(onNavigateOutsideComposable, onError) {
        // The casts only change static types so both callbacks fit ChainedFunction1's (Any?) ->
        // Any? parameters; no check runs here.
        @Suppress("UNCHECKED_CAST")
        ChainedFunction1(0, onNavigateOutsideComposable as (Any?) -> Any?, onError as (Any?) -> Any?)
    }

    // A null type maps to -1, otherwise to the ordinal; for example a DeliveryType with ordinal 2
    // starts the graph at StepOne(2).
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

    // Every back press reaching this handler first tries the inner back stack, step one included.
    BackHandler {
        // Leave the flow once there is nothing left to pop
        if (!controller.popBackStack()) {
            onExitC2C()
        }
    }
}

/**
 * The five steps and the thank-you screen of the C2C flow. Step three goes on to step five first
 * when the remote flag switches the steps, otherwise to step four; whichever of four and five
 * comes second leads to the thank-you screen.
 */
fun NavGraphBuilder.C2CUi(
    navController: NavHostController,
    onExitC2C: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onNavigateOutsideComposable: (NavC2CRoot) -> Unit,
    onHandleError: (AppException) -> Unit,
    onCopyToClipboard: (String) -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit,
    onPaymentSuccessful: () -> Unit,
) {
    // Shared by steps four and five, so both reach the thank-you screen with the same popUpTo(0)
    // option.
    val toThankYou = { navController.navigate(C2CScreen.ThankYou) { popUpTo(0) } }
    val toTerms = { onNavigateOutsideComposable(NavC2CRoot.ToConditionsAndPolicies) }
    // A plain navigate keeps step one on the back stack, so navigateUp from step two returns here.
    composable<C2CScreen.StepOne> {
        C2CStepOne(
            onNavigateForward = { navController.navigate(C2CScreen.StepTwo) },
            onExit = onExitC2C,
            onLoading = onLoading,
            onError = onHandleError,
            openBrowser = { onNavigateOutsideComposable(NavC2CRoot.ToBrowserScreen(it)) },
            logAnalyticEvent = logAnalyticEvent,
        )
    }
    composable<C2CScreen.StepTwo> {
        C2cStepTwo(
            onNavigateBack = { navController.navigateUp() },
            onNavigateForward = { navController.navigate(C2CScreen.StepThree) },
            onNavigateToAddress = { onNavigateOutsideComposable(NavC2CRoot.ToAddressDetails(it)) },
            onExit = onExitC2C,
            onLoading = onLoading,
            onError = onHandleError,
            logAnalyticEvent = logAnalyticEvent,
        )
    }
    composable<C2CScreen.StepThree> {
        C2cStepThree(
            onNavigateBack = { navController.navigateUp() },
            onNavigateForward = { switched -> navController.navigate(if (switched) C2CScreen.StepFive else C2CScreen.StepFour) },
            onExit = onExitC2C,
            onLoading = onLoading,
            onError = onHandleError,
            onSelectCountyAndCityButton = {
                onNavigateOutsideComposable(NavC2CRoot.ToEasyboxes(ToOohNavigationIntention.C2C_SELECT_RECIPIENT))
            },
            onNavigateToContactsPermissionsSettings = {
                onNavigateOutsideComposable(NavC2CRoot.ToContactsPermissionsSettings)
            },
            logAnalyticEvent = logAnalyticEvent,
        )
    }
    composable<C2CScreen.StepFour> {
        C2CStepFour(
            onLoading = onLoading,
            onError = onHandleError,
            onNavigateForward = { navController.navigate(C2CScreen.StepFive) },
            onNavigateBack = { navController.navigateUp() },
            onExitC2C = onExitC2C,
            onNavigateToBillingDataSelection = { onNavigateOutsideComposable(NavC2CRoot.ToBillingData(it)) },
            onNavigateToEditBillingData = { onNavigateOutsideComposable(NavC2CRoot.ToBillingData(true)) },
            onNavigateToInvoiceBillingDataDialog = { onNavigateOutsideComposable(NavC2CRoot.ToInvoiceBillingDataDialog) },
            logAnalyticEvent = logAnalyticEvent,
            onNavigateToVouchers = { onNavigateOutsideComposable(NavC2CRoot.ToVoucherFragment) },
            paymentSuccessful = onPaymentSuccessful,
            navigateToThankYouScreen = toThankYou,
            navigateToTermsAndConditions = toTerms,
            navigateToPayment = { onNavigateOutsideComposable(NavC2CRoot.ToPayment(it)) },
        )
    }
    composable<C2CScreen.StepFive> {
        // navigateToOtherStep pushes the chosen step on top of step five rather than popping back
        // to it. ToStepOne is matched by type and gets the ordinal passed with the callback,
        // ToStepTwo and ToStepThree by equality, and anything else opens step four. For example,
        // (ToStepOne, 1) opens StepOne(1).
        C2CStepFiveScreen(
            navigateToThankYouScreen = toThankYou,
            navigateToTermsAndConditions = toTerms,
            navigateToPayment = { onNavigateOutsideComposable(NavC2CRoot.ToPayment(it)) },
            paymentSuccessful = onPaymentSuccessful,
            navigateToOtherStep = { step, deliveryTypeOrdinal ->
                when (step) {
                    is C2CStepFiveSideEffect.Navigation.ToStepOne ->
                        navController.navigate(C2CScreen.StepOne(deliveryTypeOrdinal))
                    C2CStepFiveSideEffect.Navigation.ToStepTwo -> navController.navigate(C2CScreen.StepTwo)
                    C2CStepFiveSideEffect.Navigation.ToStepThree -> navController.navigate(C2CScreen.StepThree)
                    else -> navController.navigate(C2CScreen.StepFour)
                }
            },
            onLoading = onLoading,
            onError = onHandleError,
            onExit = onExitC2C,
            onBackPressed = { navController.navigateUp() },
            logAnalyticEvent = logAnalyticEvent,
        )
    }
    composable<C2CScreen.ThankYou> {
        C2CThankYouScreen(
            onExit = onExitC2C,
            onSeeNearbyEasyboxes = {
                onNavigateOutsideComposable(NavC2CRoot.ToEasyboxes(ToOohNavigationIntention.C2C_SEE_NEARBY))
            },
            onCopyToClipboard = onCopyToClipboard,
            logAnalyticEvent = logAnalyticEvent,
            onLoading = onLoading,
            onError = onHandleError,
        )
    }
}
