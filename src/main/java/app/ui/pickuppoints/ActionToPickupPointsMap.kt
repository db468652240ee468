package app.ui.pickuppoints

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

/** From the favourite pickup points to the map graph, with the map's payload. */
data class ActionToPickupPointsMap(val oohMapPayload: OohMapPayload) : NavDirections {
    override val actionId: Int = R.id.action_myPickupPointsFragmentCompose_to_graph_pickuppoints_map

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("oohMapPayload", oohMapPayload) }
}
