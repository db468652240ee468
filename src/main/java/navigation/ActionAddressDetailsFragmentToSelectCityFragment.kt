package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

/** Safe-args direction from the address details to the city picker; the key is the picker's argument name. */
data class ActionAddressDetailsFragmentToSelectCityFragment(val canGoBackToCountySelection: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_addressDetailsFragment_to_selectCityFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("canGoBackToCountySelection", canGoBackToCountySelection) }
}
