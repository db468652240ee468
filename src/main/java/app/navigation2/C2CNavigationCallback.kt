/*
 * Maps a fixed action number to one navigation call on the shared NavHostController, so a single
 * no-argument callback type serves many C2C buttons. Several numbers share an outcome: 0, 3 and 6
 * all navigate up, and 4 and 5 both open ThankYou.
 */
package app.navigation2

import androidx.navigation.NavHostController
import com.raldano.client.mobile.ui.c2c.C2CScreen

// buttonAction picks the navigation this callback performs; unknown values go to step two.
internal class C2CNavigationCallback(private val navController: NavHostController, private val buttonAction: Int) :
    () -> Unit {
    override fun invoke() {
        when (buttonAction) {
            0 -> {
                navController.navigateUp()
            }
            1 -> {
                navController.navigate(C2CScreen.StepThree)
            }
            2 -> {
                navController.navigate(C2CScreen.StepFive)
            }
            3 -> {
                navController.navigateUp()
            }
            4 -> {
                navController.navigate(C2CScreen.ThankYou)
            }
            5 -> {
                navController.navigate(C2CScreen.ThankYou)
            }
            6 -> {
                navController.navigateUp()
            }
            7 -> {
                navController.popBackStack()
            }
            else -> {
                // Action 8, which step one's home button passes, lands here, so that button opens
                // StepTwo.
                navController.navigate(C2CScreen.StepTwo)
            }
        }
    }
}
