/*
 * Builds the navigation action from the payment screen to the browser. It passes url,
 * skipPaymentCheck and isPayment through, and both flags default to false.
 */
package com.raldano.client.mobile.ui.payment.compose

import androidx.navigation.NavDirections
import jalroVia.OrderPaymentToBrowserDirections

class OrderPaymentFragmentDirections private constructor() {
  companion object {
    fun actionOrderPaymentFragmentToBrowserComposeFragment(
      url: String,
      skipPaymentCheck: Boolean = false,
      isPayment: Boolean = false
    ): NavDirections = OrderPaymentToBrowserDirections(url, skipPaymentCheck, isPayment)
  }
}
