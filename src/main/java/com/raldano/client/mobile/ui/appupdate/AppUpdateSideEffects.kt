/*
 * One-off navigation events for the update screen: go back or open a URL.
 */
package com.raldano.client.mobile.ui.appupdate

sealed class AppUpdateSideEffects {
  sealed class Navigation : AppUpdateSideEffects() {
    data object GoBack : Navigation()
    data class ToBrowser(val url: String) : Navigation()
  }
}
