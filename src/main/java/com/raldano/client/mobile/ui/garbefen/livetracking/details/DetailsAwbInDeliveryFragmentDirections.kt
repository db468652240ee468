/*
 * Supplies the NavDirections this details screen uses to leave it: a browser destination built
 * from a URL and a payment flag, plus two actions without arguments to the delivery options and
 * payment graphs.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R
import ui.navigation.BrowserComposeDirections

class DetailsAwbInDeliveryFragmentDirections {
  public companion object {
    /**
     * isPayment defaults to false, so callers opening an ordinary page pass only the URL.
     */
    public fun actionDetailsAwbInDeliveryFragmentToBrowserComposeFragment(url: String,
        isPayment: Boolean = false): NavDirections = BrowserComposeDirections(url, isPayment)

    public fun actionDetailsAwbInDeliveryFragmentToGraphDeliveryOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailsAwbInDeliveryFragment_to_graph_delivery_options)

    public fun actionDetailsAwbInDeliveryFragmentToGraphPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailsAwbInDeliveryFragment_to_graph_payment)
  }
}
