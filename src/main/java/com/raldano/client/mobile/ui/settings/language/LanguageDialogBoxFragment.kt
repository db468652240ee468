/*
 * Shows a language picker dialog with one row for each of the PRIMARY and SECONDARY languages.
 * Tapping a row only stores a pending choice through temporarySelect on the activity-scoped
 * LanguageViewModel. The confirmation dialog later reads that choice as temporaryLanguage from the
 * same instance. The close icon navigates up and leaves the current language unchanged.
 */
package com.raldano.client.mobile.ui.settings.language

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentLanguageDialogBoxBinding
import com.raldano.client.mobile.ui.utils.extension.hide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageDialogBoxFragment :
    Hilt_LanguageDialogBoxFragment<FragmentLanguageDialogBoxBinding>(FragmentLanguageDialogBoxBinding::inflate) {

    private val languageViewModel: LanguageViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Both rows hide their icon and show only their label text.
        binding.iclPrimaryLanguage.ivIcon.hide()
        binding.iclPrimaryLanguage.tvInformation.text = getString(R.string.label_primary_language)

        binding.iclSecondaryLanguage.ivIcon.hide()
        binding.iclSecondaryLanguage.tvInformation.text = getString(R.string.label_secondary_language)

        // Taps are caught on each row's vGrayBackground view, and the selection stays pending
        // until it is confirmed.
        binding.iclPrimaryLanguage.vGrayBackground.setOnClickListener { languageViewModel.temporarySelect(Language.PRIMARY) }
        binding.iclSecondaryLanguage.vGrayBackground.setOnClickListener { languageViewModel.temporarySelect(Language.SECONDARY) }
        binding.ivCloseDialog.setOnClickListener { findNavController().navigateUp() }
    }
}
