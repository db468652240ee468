/*
 * Renders the later C2C steps, four or five, as a navigation destination, handing each screen the
 * caller's callbacks either directly or wrapped. The step is fixed at construction, and it is
 * decided by which secondary constructor a caller matches; the two differ only in argument order.
 * Buttons that only navigate get C2CNavigationCallback instances bound to the NavHostController,
 * while the rest route into the supplied lambdas. Every wrapper is kept in remember, so
 * recomposition reuses the same object until its key changes.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.CallbackAdapter
import app.ui.callbacks.ClickCallbackInvoker
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveScreen
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFour
import app.extraservices.debounce.CallbackInvoker
import app.dispatch2.CallbackDispatcher

// step 0 shows step four, any other value shows step five.
internal class C2CRootLaterStepsContent private constructor(
    private val navController: NavHostController,
    private val onStepFourAction: (Any?) -> Unit,
    private val onCancelAction: () -> Unit,
    private val onStepFiveAction: (Any?) -> Unit,
    private val onStepFourResult: (Any?) -> Unit,
    private val onConfirmAction: () -> Unit,
    private val onSubmitAction: (Any?) -> Unit,
    private val step: Int,
) {

    /**
     * Picks step 1, so invoke shows step five. navController comes first here, which keeps this
     * signature apart from the other constructor.
     */
    constructor(
        navController: NavHostController,
        onStepFourAction: (Any?) -> Unit,
        onCancelAction: () -> Unit,
        onStepFiveAction: (Any?) -> Unit,
        onStepFourResult: (Any?) -> Unit,
        onConfirmAction: () -> Unit,
        onSubmitAction: (Any?) -> Unit,
    ) : this(navController, onStepFourAction, onCancelAction, onStepFiveAction, onStepFourResult, onConfirmAction,
        onSubmitAction, 1)

    /**
     * Picks step 0, which shows step four. The lambdas lead and navController sits third, and that
     * ordering is what selects this overload.
     */
    constructor(
        onStepFourAction: (Any?) -> Unit,
        onStepFiveAction: (Any?) -> Unit,
        navController: NavHostController,
        onCancelAction: () -> Unit,
        onStepFourResult: (Any?) -> Unit,
        onSubmitAction: (Any?) -> Unit,
        onConfirmAction: () -> Unit,
    ) : this(navController, onStepFourAction, onCancelAction, onStepFiveAction, onStepFourResult, onConfirmAction,
        onSubmitAction, 0)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (step) {
            0 -> {
                // Step four sends createNewClick to StepFive, createNewClickC2C up and
                // confirmDropOffDateTime to ThankYou, through actions 2, 3 and 4. Several wrappers
                // share onStepFourResult and differ only in the number passed with it. Because
                // remember is keyed on the wrapped lambda, a new wrapper is built when the caller
                // passes a different lambda instance.
                C2CStepFour(
                    cancelClick = onStepFourAction, cancelChangeClick = onStepFiveAction,
                    createNewClick = remember(navController) { C2CNavigationCallback(navController, 2) },
                    createNewClickC2C = remember(navController) { C2CNavigationCallback(navController, 3) },
                    closeClick = onCancelAction,
                    onNavigateBack = remember(onStepFourResult) { CallbackAdapter(15, onStepFourResult) },
                    searchNewAddress = remember(onStepFourResult) { ClickCallbackInvoker(8, onStepFourResult) },
                    selectServiceC2C = remember(onStepFourResult) { ClickCallbackInvoker(9, onStepFourResult) },
                    modifyAddressC2C = onSubmitAction,
                    onNoShipmentsFoundClicked = remember(onStepFourResult) { CallbackAdapter(16, onStepFourResult) },
                    onNavigateToHomeAndSearchClicked = remember(onConfirmAction) { CallbackInvoker(onConfirmAction, 1) },
                    confirmDropOffDateTime = remember(navController) { C2CNavigationCallback(navController, 4) },
                    searchAgain = remember(onStepFourResult) { ClickCallbackInvoker(10, onStepFourResult) },
                    expandMapRequested = remember(onStepFourResult) { CallbackAdapter(17, onStepFourResult) })
            }
            else -> {
                // Step five reuses the step-four parameters in other roles: onStepFourAction backs
                // noConfirmationClicked and onGoBack, onStepFourResult becomes onGoToHome, and
                // onConfirmAction becomes onFindAnotherHubClick. Action 5 opens ThankYou and
                // action 6 navigates up.
                C2CStepFiveScreen(sideMenuClick = remember(navController) { C2CNavigationCallback(navController, 5) },
                    noConfirmationClicked = remember(onStepFourAction) { ClickCallbackInvoker(11, onStepFourAction) },
                    onGoBack = remember(onStepFourAction) { CallbackAdapter(18, onStepFourAction) },
                    navigateUp = remember(onCancelAction) { CallbackInvoker(onCancelAction, 2) },
                    skipLoginClick = remember(navController) { CallbackDispatcher(navController, 1) },
                    onStepFive = onStepFiveAction, onGoToHome = onStepFourResult, onFindAnotherHubClick = onConfirmAction,
                    onC2CStepFiveClicked = remember(navController) { C2CNavigationCallback(navController, 6) },
                    onBookingCancelSearchFlow = onSubmitAction)
            }
        }
    }
}
