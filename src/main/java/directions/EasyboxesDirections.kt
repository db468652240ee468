package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.easyboxesmap.LocationServiceType
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

/**
 * Directions with arguments from the easyboxes map and my-easyboxes screens, in the form the
 * navigation safe-args plugin gives them: the action id and the arguments as a bundle, under the
 * destinations' argument names.
 */
data class ActionEasyboxesMapFragmentToSelectCityFragment(val canGoBackToCountySelection: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_easyboxesMapFragment_to_selectCityFragment
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("canGoBackToCountySelection", canGoBackToCountySelection) }
}

data class ActionEasyboxesMapFragmentToLocationAccessDialogFragment(val locationServiceType: LocationServiceType) : NavDirections {
    override val actionId: Int get() = R.id.action_easyboxesMapFragment_to_locationAccessDialogFragment
    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("locationServiceType", locationServiceType) }
}

data class ActionMyEasyboxesFragmentComposeToGraphEasyboxMap(val oohMapPayload: OohMapPayload) : NavDirections {
    override val actionId: Int get() = R.id.action_myEasyboxesFragmentCompose_to_graph_cysafen_map
    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("oohMapPayload", oohMapPayload) }
}
