/*
 * Holds the single navigation action from the PUDO AWB details screen to the delivery options
 * screen, exposed through the companion object.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class DetailsAwbPudoFragmentDirections private constructor() {
    companion object {
        fun actionDetailsAwbPudoToDeliveryOptions(): NavDirections = ActionOnlyNavDirections(R.id.action_details_awb_pudo_to_delivery_options)
    }
}
