/*
 * Declares one callback that a component uses to request an app update.
 */
package com.raldano.client.mobile.ui.appupdate

interface AppUpdateBehaviour {

    fun onAppUpdateRequested()
}
