/*
 * Turns the Boolean result of adding a location into navigation: action 0 moves forward in the C2C
 * flow, and any other action goes back, first flagging the screen it returns to.
 */
package app.navigation2

import androidx.navigation.NavHostController
import com.raldano.client.mobile.ui.c2c.C2CScreen

internal class C2CBackResultHandler(private val navController: NavHostController, private val buttonAction: Int) :
    (Boolean) -> Unit {
    override fun invoke(hasAddedNewLocation: Boolean) {
        when (buttonAction) {
            0 -> {
                val route = if (hasAddedNewLocation) C2CScreen.StepFive else C2CScreen.StepFour
                navController.navigate(route)
            }
            else -> {
                // Ask the previous screen to refresh and stay on the business tab.
                if (hasAddedNewLocation) {
                    // This runs before navigateUp, while previousBackStackEntry is still the
                    // screen being returned to. If there is no such entry, the flags are skipped
                    // but navigateUp still runs.
                    navController.previousBackStackEntry?.savedStateHandle?.apply {
                        set("REFRESH_TRIGGER_KEY", true)
                        set("KEEP_BUSINESS_TAB_KEY", true)
                    }
                }
                navController.navigateUp()
            }
        }
    }
}
