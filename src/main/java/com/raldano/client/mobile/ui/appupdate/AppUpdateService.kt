/*
 * Declares one callback that runs when an app update is requested.
 */
package com.raldano.client.mobile.ui.appupdate

interface AppUpdateService {

  fun onAppUpdateRequested()
}
