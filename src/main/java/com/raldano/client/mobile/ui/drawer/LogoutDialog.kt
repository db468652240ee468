/*
 * Shows a bottom-sheet confirmation for logging out and reacts to the outcome that
 * LogoutDialogViewModel reports. Confirm calls onLogout. The loggedOut event then navigates to the
 * guest graph and clears the back stack above the splash screen, while the error event goes to
 * handleError. Cancel and close only navigate up, which dismisses the sheet without logging out.
 */
package com.raldano.client.mobile.ui.drawer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.DialogBottomAlertBinding
import com.raldano.client.mobile.ui.base.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutDialog :
    Hilt_LogoutDialog<DialogBottomAlertBinding>(DialogBottomAlertBinding::inflate) {
    private val viewModel: LogoutDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the bottom-sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the dialog built for this fragment is not a BottomSheetDialog.
        val dialog = requireDialog() as BottomSheetDialog
        dialog.apply {
            dismissWithAnimation = true
        }
        viewModel.apply {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not add duplicate observers.
            loggedOut.observe(viewLifecycleOwner, {
                feedbackRequestListener.handleLoading(false)
                // popUpTo splashFragment with inclusive set to false removes every destination
                // above the splash screen, including this dialog and the drawer. Back from the
                // guest graph therefore returns to the splash screen, not to screens that need a
                // login.
                findNavController().navigate(
                    R.id.graph_guest,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, false)
                        .build()
                )
            })
            error.observe(viewLifecycleOwner, { appException -> handleError(appException) })
        }
        binding.apply {
            btCancel.setOnClickListener { findNavController().navigateUp() }
            // Confirm does not navigate by itself. The screen only changes when the view model
            // posts loggedOut or error.
            btConfirm.setOnClickListener { viewModel.onLogout() }
            ivCloseDialog.setOnClickListener { findNavController().navigateUp() }
        }
    }
}
