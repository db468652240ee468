/*
 * Builds NavDirections to the pickup points map, wrapping the given OohMapPayload in
 * ActionToPickupPointsMap so callers use one static-style factory.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints

import androidx.navigation.NavDirections
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import app.ui.pickuppoints.ActionToPickupPointsMap

internal class MyPickupPointsFragmentDirections {
    companion object {
        fun actionMyPickupPointsFragmentComposeToGraphPickuppointsMap(oohMapPayload: OohMapPayload): NavDirections =
            ActionToPickupPointsMap(oohMapPayload = oohMapPayload)
    }
}
