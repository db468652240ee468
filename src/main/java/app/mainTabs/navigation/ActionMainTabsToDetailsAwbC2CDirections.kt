package app.mainTabs.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * Safe-args action from the main tabs to detailsAwbC2CFragment, carrying one Boolean argument.
 */
data class ActionMainTabsToDetailsAwbC2CDirections(val isFromHistory: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_mainTabsFragment_to_detailsAwbC2CFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isFromHistory", isFromHistory) }
}
