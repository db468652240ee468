/*
 * Builds the navigation action from the update screen to the browser screen.
 */
package com.raldano.client.mobile.ui.appupdate

import androidx.navigation.NavDirections


class AppNewUpdateAvailableFragmentDirections {
  companion object {
    /**
     * When no url is given, it defaults to an empty string.
     */
    fun actionAppNewUpdateFragmentToBrowserFragment(url: String = ""): NavDirections =
        ActionAppNewUpdateFragmentToBrowserFragment(url)
  }
}
