/*
 * Builds the navigation action from this fragment to the map graph, carrying the payload as its
 * argument.
 */
package com.raldano.client.mobile.ui.oohes.dradavo

import androidx.navigation.NavDirections
import app.dradavo.ActionDradaVoToOohMapGraph
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

class DradaVoFragmentDirections {
    companion object {
        fun actionDradaVoFragmentToOohMapGraph(oohMapPayload: OohMapPayload): NavDirections =
            ActionDradaVoToOohMapGraph(oohMapPayload)
    }
}
