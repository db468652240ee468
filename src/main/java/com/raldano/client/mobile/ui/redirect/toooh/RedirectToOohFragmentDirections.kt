/*
 * Builds the navigation action from the redirect screen to the OOH map graph and passes the
 * payload to OohMapNavDirections. The private constructor leaves the companion factory as the only
 * entry point.
 */
package com.raldano.client.mobile.ui.redirect.toooh

import androidx.navigation.NavDirections
import app.redirect.ooh.OohMapNavDirections
import com.raldano.client.mobile.ui.oohes.map.OohMapPayload

class RedirectToOohFragmentDirections private constructor() {
    companion object {
        fun actionRedirectToOohFragmentToGraphOohMap(oohMapPayload: OohMapPayload): NavDirections =
            OohMapNavDirections(oohMapPayload)
    }
}
