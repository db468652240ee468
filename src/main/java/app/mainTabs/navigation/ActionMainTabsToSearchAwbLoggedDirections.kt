package app.mainTabs.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * Safe-args action from the main tabs to searchAwbLoggedFragment, carrying one Boolean argument.
 */
data class ActionMainTabsToSearchAwbLoggedDirections(val isFromHome: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_searchAwbLoggedFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isFromHome", isFromHome) }
}
