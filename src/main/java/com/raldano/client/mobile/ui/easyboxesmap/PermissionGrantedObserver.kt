/*
 * Starts the fragment's Play Services check when a granted permission is reported; a false value
 * does nothing.
 */
package com.raldano.client.mobile.ui.easyboxesmap

// Observer for permission granted events
internal class PermissionGrantedObserver(
    private val fragment: EasyboxesMapFragment
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            fragment.checkPlayServices()
        }
    }
}
