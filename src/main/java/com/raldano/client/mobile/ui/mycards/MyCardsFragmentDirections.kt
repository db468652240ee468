/*
 * Builds the action from My Cards to the browser destination by wrapping the URL and payment flag
 * in ToBrowserDirections.
 */
package com.raldano.client.mobile.ui.mycards

import androidx.navigation.NavDirections
import navigation.ToBrowserDirections

class MyCardsFragmentDirections private constructor() {
  companion object {
    public fun actionFragmentMyCardsToBrowserFragment(url: String, isPayment: Boolean = false):
        NavDirections = ToBrowserDirections(url, isPayment)
  }
}
