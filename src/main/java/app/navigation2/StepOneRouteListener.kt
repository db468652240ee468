/*
 * Keeps a Compose boolean state in line with whether the NavController's current destination is
 * the C2C step-one route, updating it on every destination change.
 */
package app.navigation2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.raldano.client.mobile.ui.c2c.C2CScreen

class StepOneRouteListener(
    val routeMatchState: MutableState<Boolean>
) : NavController.OnDestinationChangedListener  {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The route prefix is the class's qualified name, and startsWith lets routes with appended
        // arguments still match.
        val stepOneRouteName = C2CScreen.StepOne::class.qualifiedName.orEmpty()
        // Without a qualified name, the state is left as it was rather than being set to false.
        if(stepOneRouteName.isEmpty())
            return

        // Marks whether the current destination is the first C2C step.
        routeMatchState.value = destination.route?.startsWith(stepOneRouteName) == true
    }
}
