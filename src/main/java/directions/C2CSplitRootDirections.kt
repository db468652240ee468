package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * Directions with arguments from the split send-parcel root screen, in the form the navigation
 * safe-args plugin gives them: the action id and the arguments as a bundle, under the
 * destinations' argument names.
 */
data class ActionToSelectCityFragment(val canGoBackToCountySelection: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_c2cSplitRootFragment_to_selectCityFragment
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("canGoBackToCountySelection", canGoBackToCountySelection) }
}

data class ActionToBrowserFragment(val url: String = "") : NavDirections {
    override val actionId: Int get() = R.id.action_c2cSplitRootFragment_to_browserFragment
    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url) }
}

data class ActionToC2CProcessCompleteFragment(
    val isAuthenticated: Boolean,
    val awbNumber: String,
    val pinCode: String?,
    val isFromABSplit: Boolean = false,
) : NavDirections {
    override val actionId: Int get() = R.id.action_c2cSplitRootFragment_to_c2CProcessCompleteFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isAuthenticated", isAuthenticated)
            putString("awbNumber", awbNumber)
            putString("pinCode", pinCode)
            putBoolean("isFromABSplit", isFromABSplit)
        }
}
