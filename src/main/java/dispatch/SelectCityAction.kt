package dispatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/**
 * The C2C root's action to city selection, with whether the picker may go back to counties.
 */
data class SelectCityAction(val canGoBackToCountySelection: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_c2CRootFragment_to_selectCityFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("canGoBackToCountySelection", canGoBackToCountySelection) }
}
