/*
 * Click listener that navigates up through NavigationUI with the held NavController and
 * AppBarConfiguration; both type branches make the same call.
 */
package navigation

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class NavigateUpClickListener(
    val navController: NavController,
    val configuration: AppBarConfiguration,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            // The Boolean returned by navigateUp is discarded.
            0 -> NavigationUI.navigateUp(navController, configuration)
            else -> NavigationUI.navigateUp(navController, configuration)
        }
    }
}
