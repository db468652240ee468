/*
 * Bottom-sheet dialog that explains a location-service request and reports the user's choice back
 * to the caller. The navigation argument picks the description text. Each button sends a
 * LocationServiceType as a fragment result and then closes the sheet with navigateUp. Cancel and
 * the close icon send CANCEL_LOCATION_ACCESS_CHANGE, and confirm sends GO_TO_SYSTEM_SETTINGS.
 */
package com.raldano.client.mobile.ui.common.locationaccess

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.DialogBottomLocationAccessBinding
import com.raldano.client.mobile.ui.base.BaseBottomSheetDialog
import com.raldano.client.mobile.ui.easyboxesmap.LocationServiceType

@StabilityInferred(parameters = 0)
class LocationAccessDialog :
    BaseBottomSheetDialog<DialogBottomLocationAccessBinding>(DialogBottomLocationAccessBinding::inflate) {

    private val navArgs by navArgs<LocationAccessDialogArgs>()

    private fun sendResultAndNavigateUp(type: LocationServiceType) {
        // The same string is both the request key and the bundle key, so a listener must register
        // under it and read the value from it. The result is set before navigateUp so that it is
        // delivered once the sheet leaves the back stack.
        setFragmentResult(
            "FRAGMENT_RESULT_KEY_LISTENER_SETTINGS",
            bundleOf("FRAGMENT_RESULT_KEY_LISTENER_SETTINGS" to type)
        )

        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().apply {
            // This cast throws ClassCastException if the base class does not build a
            // BottomSheetDialog.
            this as BottomSheetDialog
            setDismissWithAnimation(true)
        }
        // For any other type, the else branch leaves the description text as the layout defines
        // it.
        when (navArgs.locationServiceType) {
            LocationServiceType.LOCATION_ACCESS -> {
                binding.tvDetails.text =
                    getString(R.string.label_dialog_location_access_description)
            }
            LocationServiceType.LOCATION_ENABLED -> {
                binding.tvDetails.text =
                    getString(R.string.label_dialog_location_enabled_description)
            }
            else -> {}
        }
        binding.apply {
            btCancel.setOnClickListener {
                sendResultAndNavigateUp(LocationServiceType.CANCEL_LOCATION_ACCESS_CHANGE)
            }
            btConfirm.setOnClickListener {
                sendResultAndNavigateUp(LocationServiceType.GO_TO_SYSTEM_SETTINGS)
            }
            ivCloseDialog.setOnClickListener {
                sendResultAndNavigateUp(LocationServiceType.CANCEL_LOCATION_ACCESS_CHANGE)
            }
        }
    }
}
