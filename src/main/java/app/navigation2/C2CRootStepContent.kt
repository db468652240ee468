/*
 * Renders the first three C2C steps as a navigation destination, choosing the screen from the step
 * value and passing each screen the caller's lambdas directly or inside remembered wrappers.
 * Buttons that only move within the flow are bound to the NavHostController through
 * C2CNavigationCallback or C2CBackResultHandler. remember keeps each wrapper until its key
 * changes.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.CallbackAdapter
import app.ui.callbacks.ClickCallbackInvoker
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOne
import com.raldano.client.mobile.ui.c2c.stepthree.C2cStepThree
import com.raldano.client.mobile.ui.c2c.steptwo.C2cStepTwo

// step 0 shows step one, 1 shows step two, any other value shows step three.
internal class C2CRootStepContent(
    private val navController: NavHostController,
    private val onBackAction: () -> Unit,
    private val onStepOneAction: (Any?) -> Unit,
    private val onStepTwoAction: (Any?) -> Unit,
    private val onStepThreeAction: (Any?) -> Unit,
    private val onDoneAction: (Any?) -> Unit,
    private val step: Int,
) {

    /**
     * Fixes step at 1, so step two is shown. It takes onStepOneAction before onBackAction, the
     * reverse of the primary constructor, and has no step parameter.
     */
    constructor(
        navController: NavHostController,
        onStepOneAction: (Any?) -> Unit,
        onBackAction: () -> Unit,
        onStepTwoAction: (Any?) -> Unit,
        onStepThreeAction: (Any?) -> Unit,
        onDoneAction: (Any?) -> Unit,
    ) : this(navController, onBackAction, onStepOneAction, onStepTwoAction, onStepThreeAction, onDoneAction, 1)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (step) {
            0 -> {
                // onGoToHome uses action 8, which no branch of C2CNavigationCallback names, so it
                // falls to the else branch and opens StepTwo.
                C2CStepOne(onGoToHome = remember(navController) { C2CNavigationCallback(navController, 8) },
                    onGoBack = onBackAction, onSkipShowNotification = onStepOneAction, onGoToC2CAsGuest = onStepTwoAction,
                    onSkipEnableLocation = remember(onStepThreeAction) { CallbackAdapter(19, onStepThreeAction) },
                    onLocationResultsDelivered = onDoneAction)
            }
            1 -> {
                // historyClicked navigates up with action 0, and returnsClicked opens StepThree
                // with action 1.
                C2cStepTwo(historyClicked = remember(navController) { C2CNavigationCallback(navController, 0) },
                    returnsClicked = remember(navController) { C2CNavigationCallback(navController, 1) },
                    onSkipShowNotification = remember(onStepOneAction) { CallbackAdapter(14, onStepOneAction) },
                    onGoBack = onBackAction, onSkipLocationPermission = onStepTwoAction,
                    onNavigateNextStep = onStepThreeAction, onLocationResultsDelivered = onDoneAction)
            }
            else -> {
                // closeClick pops the back stack with action 7. addNewOption uses
                // C2CBackResultHandler with action 0, so its Boolean decides between StepFive and
                // StepFour.
                C2cStepThree(closeClick = remember(navController) { C2CNavigationCallback(navController, 7) },
                    addNewOption = remember(navController) { C2CBackResultHandler(navController, 0) },
                    onNavigateBack = onBackAction, onSkipShowNotification = onStepOneAction,
                    onSkipCenterPlacement = onStepTwoAction,
                    onVerifyMyLocation = remember(onStepThreeAction) { ClickCallbackInvoker(12, onStepThreeAction) },
                    onExpandMapRequested = remember(onStepThreeAction) { ClickCallbackInvoker(13, onStepThreeAction) },
                    onExpandMapSelectLocation = onDoneAction)
            }
        }
    }
}
