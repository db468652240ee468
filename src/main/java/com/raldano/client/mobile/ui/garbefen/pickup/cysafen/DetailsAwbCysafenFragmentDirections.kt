/*
 * Supplies the one navigation action away from the AWB cysafen details screen.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen

import androidx.navigation.NavDirections
import app.garnorex.ActionDetailsAwbCysafenToExtendCysafenTime
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload

class DetailsAwbCysafenFragmentDirections private constructor() {
    companion object {
        /**
         * Wraps the pickup terms payload in the generated action.
         */
        fun actionDetailsAwbCysafenToExtendCysafenTime(payload: PickUpTermsPayload): NavDirections =
            ActionDetailsAwbCysafenToExtendCysafenTime(payload)
    }
}
