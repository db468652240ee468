/*
 * Builds the navigation action from the app-update screen to the browser screen, passing the url
 * and an isPayment flag that defaults to false.
 */
package com.raldano.client.mobile.ui.appupdate

import androidx.navigation.NavDirections

class AppUpdateFragmentDirections {
  companion object {
    public fun actionAppUpdateFragmentToBrowserComposeFragment(url: String = "", isPayment:
        Boolean = false): NavDirections =
        ActionAppUpdateFragmentToBrowserComposeFragment(url,
        isPayment)
  }
}
