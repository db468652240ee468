/*
 * Gives a factory that wraps an OohMapPayload in the NavDirections action leading from the
 * easyboxes fragment to the map graph, which navigateToEasyboxesMap uses.
 */
package com.raldano.client.mobile.ui.oohes.myeasyboxes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload
import directions.ActionMyEasyboxesFragmentComposeToGraphEasyboxMap

@StabilityInferred(parameters = 1)
class MyEasyboxesFragmentDirections {
    companion object {
        fun actionMyEasyboxesFragmentComposeToGraphCysafenMap(oohMapPayload: OohMapPayload): NavDirections =
            ActionMyEasyboxesFragmentComposeToGraphEasyboxMap(oohMapPayload)
    }
}
