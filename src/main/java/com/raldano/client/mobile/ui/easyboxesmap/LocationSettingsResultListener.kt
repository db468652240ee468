/*
 * Turns a location-settings fragment result into one of three actions: open the system location
 * settings, open this app's details page, or mark location permission as denied. Failed launches
 * are caught and replaced by a short toast asking for a manual change.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.getSerializableExtra
import com.raldano.client.mobile.tools.shortToast

// Listener for location settings result
internal class LocationSettingsResultListener(
    private val fragment: EasyboxesMapFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing or unrecognised value falls into the else branch and clears the permission
        // flag.
        when (bundle.getSerializableExtra("FRAGMENT_RESULT_KEY_LISTENER_SETTINGS", LocationServiceType::class.java)) {
            LocationServiceType.LOCATION_ENABLED -> {
                try {
                    fragment.settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (e: Exception) {
                    // No toast is shown when the fragment has no context.
                    fragment.context?.let {
                        it.shortToast(fragment.getString(R.string.message_location_enabled_manually_from_settings))
                    }
                }
            }

            LocationServiceType.LOCATION_ACCESS -> {
                try {
                    fragment.settingsLauncher.launch(Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI points at this app's own details page; requireContext
                        // throws if the fragment is detached, and the catch below also absorbs
                        // that.
                        data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                    })
                } catch (e: Exception) {
                    fragment.context?.let {
                        it.shortToast(fragment.getString(R.string.message_location_permission_manually_from_settings))
                    }
                }
            }

            else -> {
                fragment.viewModel.setAccessLocationPermission(false)
            }
        }
    }
}
