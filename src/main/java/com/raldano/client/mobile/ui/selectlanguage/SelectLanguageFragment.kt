/*
 * Shows two language choices, sends the tapped one to the view model, and reacts to what the view
 * model emits back. Click handlers are wired in onViewCreated, and observers are attached in
 * onResume. Navigation to the tutorial and analytics logging therefore go through the view model's
 * LiveData streams rather than running straight from a click.
 */
package com.raldano.client.mobile.ui.selectlanguage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentSelectLanguageBinding
import com.raldano.client.mobile.ui.settings.language.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectLanguageFragment : Hilt_SelectLanguageFragment<FragmentSelectLanguageBinding>(FragmentSelectLanguageBinding::inflate) {
    private val viewModel: SelectLanguageViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        viewModel.navigate.observe(viewLifecycleOwner) { navigate ->
            if (navigate is NavSelectLanguage.ToTutorial) {
                findNavController().navigate(SelectLanguageFragmentDirections.actionSelectLanguageFragmentToTutorialFragment())
            }
        }

        viewModel.selectLanguageAnalyticsEvent.observe(viewLifecycleOwner) { selectLanguageAnalyticsEvent ->
            analyticsEventLogger.logEvent(selectLanguageAnalyticsEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // vRomania maps to PRIMARY and vGreatBritain to SECONDARY; the two labels set below follow
        // the same pairing.
        binding.vRomania.setOnClickListener { viewModel.confirm(Language.PRIMARY) }
        binding.vGreatBritain.setOnClickListener { viewModel.confirm(Language.SECONDARY) }

        binding.tvPrimaryLanguageLabel.setText(R.string.label_primary_language)
        binding.tvSecondaryLanguageLabel.setText(R.string.label_language_english)
    }
}
