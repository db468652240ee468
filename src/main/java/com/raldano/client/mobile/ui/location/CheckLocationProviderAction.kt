/*
 * Reads whether location providers are enabled and passes that flag to the view model, reporting
 * on every call even when unchanged.
 */
package com.raldano.client.mobile.ui.location

import android.content.Context
import com.raldano.client.mobile.tools.isLocationProviderEnabled

internal class CheckLocationProviderAction(
    private val viewModel: LocationMapPickerViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        val isLocationEnabled: Boolean = isLocationProviderEnabled(context = context)
        viewModel.onGpsStatusChanged(isEnabled = isLocationEnabled)
    }
}
