/*
 * Shows the terms screen with two rows, terms and conditions and confidentiality, and sends every
 * user action to GeneralTermsViewModel. Row clicks, the toolbar arrow and the system back press
 * only call the view model. The fragment observes its navigate stream and turns each
 * NavGeneralTerms event into a back-stack pop or a move to the browser screen carrying the event's
 * URL. The window status bar colour is set while the screen is shown and reset on pause and
 * detach.
 */
package com.raldano.client.mobile.ui.terms

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentTermsBinding
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralTermsFragment :
    Hilt_GeneralTermsFragment<FragmentTermsBinding>(FragmentTermsBinding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * along with it.
     */
    private val viewModel: GeneralTermsViewModel by viewModels()

    override fun onDetach() {
        super.onDetach()
        disableWindowStatusBarColor()
    }

    override fun onPause() {
        super.onPause()
        disableWindowStatusBarColor()
    }

    /**
     * Reapplies the colour that onPause reset, so returning to this screen restores it.
     */
    override fun onResume() {
        super.onResume()
        setWindowStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()

        binding.toolbar.tvTitle.text = getString(R.string.label_terms_and_conditions)

        // Both rows expose the same ivIcon and tvInformation views; each icon is hidden and each
        // row gets its own label.
        binding.clTermsAndConditions.ivIcon.hide()
        binding.clConfidentialitate.ivIcon.hide()

        binding.clTermsAndConditions.tvInformation.text =
            getString(R.string.label_terms_and_conditions)
        binding.clConfidentialitate.tvInformation.text =
            getString(R.string.label_confidentiality)

        binding.clTermsAndConditions.root.setOnClickListener {
            viewModel.onTermsAndConditionsClick()
        }

        binding.clConfidentialitate.root.setOnClickListener {
            viewModel.onConfidentialitateClick()
        }

        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            viewModel.goBack()
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Both home
        // events pop the back stack, so they behave the same here.
        viewModel.navigate.observe(viewLifecycleOwner) { event ->
            when (event) {
                is NavGeneralTerms.ToHomeLogged -> findNavController().popBackStack()
                is NavGeneralTerms.ToHomeGuest -> findNavController().popBackStack()
                is NavGeneralTerms.ToBrowser -> findNavController().navigate(
                    GeneralTermsFragmentDirections.actionTermsFragmentToBrowserFragment(
                        event.url
                    )
                )
                null -> {}
            }
        }

        // The callback is tied to this fragment's view lifecycle, so it only acts while the view is
        // started. The system back press then goes through goBack, the same as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.goBack()
        }.isEnabled
    }
}
