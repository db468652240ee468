/*
 * Shows a bottom alert asking the user to confirm the language held as temporaryLanguage in the
 * activity-scoped LanguageViewModel. Confirm only calls confirm() on the view model, and the
 * fragment reacts to the view model's LiveData afterwards. A restartActivity emission restarts the
 * host activity, and a changeLanguageAnalyticsEvent emission is passed to the analytics logger.
 * Cancel, the close icon and cancelling the dialog all navigate up without applying anything.
 */
package com.raldano.client.mobile.ui.settings.language

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.DialogBottomAlertBinding
import com.raldano.client.mobile.tools.restartActivity
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageConfirmationDialogBoxFragment :
    Hilt_LanguageConfirmationDialogBoxFragment<DialogBottomAlertBinding>(DialogBottomAlertBinding::inflate) {

    /**
     * This is the same instance the language picker writes its pending choice into, because both
     * fragments use activityViewModels().
     */
    private val languageViewModel: LanguageViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the layout's own background show around the
        // content.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        binding.tvLogout.text = getString(R.string.label_language_confirmation)
        // For example, a pending SECONDARY choice puts the text of label_language_english into the
        // details message.
        binding.tvDetails.text = getString(
            R.string.label_confirmation_details,
            getString(languageViewModel.temporaryLanguage.textRes)
        )

        binding.btCancel.handleVisibility(true)
        binding.btConfirm.setOnClickListener { languageViewModel.confirm() }
        binding.btCancel.setOnClickListener { findNavController().navigateUp()}
        // Back press or an outside tap cancels the dialog, which then navigates up like the Cancel
        // button.
        requireDialog().setOnCancelListener { findNavController().navigateUp() }
        binding.ivCloseDialog.setOnClickListener { findNavController().navigateUp() }

        // Observing with viewLifecycleOwner stops these callbacks once this dialog's view is
        // destroyed.
        languageViewModel.restartActivity.observe(viewLifecycleOwner) {
            requireActivity().restartActivity()
        }

        languageViewModel.changeLanguageAnalyticsEvent.observe(viewLifecycleOwner) { analyticsEvent ->
            analyticsEventLogger.logEvent(analyticsEvent)
        }
    }
}
