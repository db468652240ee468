/*
 * Exposes the two argument-free navigation actions that leave the active details screen, one to
 * payment and one to delivery options; the private constructor leaves only the companion
 * factories.
 */
package com.raldano.client.mobile.ui.detailsawbactive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class DetailsAwbActiveFragmentDirections private constructor() {
    companion object {
        fun actionDetailsAwbActiveToPayment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_details_awb_active_to_payment)

        fun actionDetailsAwbActiveToDeliveryOptions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_details_awb_active_to_delivery_options)
    }
}
