/*
 * Lists the extension terms passed in through navigation arguments and forwards the one the user
 * confirms to the view model. Choosing a term reveals the confirmation button, sets its label by
 * whether the term costs anything, and rebinds its click to that term. The view model answers
 * through LiveData with errors, loading state, the PIN expiration date that fills the list, a
 * success snackbar, and navigation events that either return to the home screen or open the
 * payment screen.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentExtendCysafenTimeBinding
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtendCysafenTimeFragment : Hilt_ExtendCysafenTimeFragment<FragmentExtendCysafenTimeBinding>(
    FragmentExtendCysafenTimeBinding::inflate
) {

    private val navArgs by navArgs<ExtendCysafenTimeFragmentArgs>()
    private val viewModel by viewModels<ExtendCysafenTimeViewModel>()

    private lateinit var termAdapter: ExtensionCysafenTermAdapter

    /**
     * Detaches the adapter while the binding is still valid, so the list stops referencing it
     * before the view goes away.
     */
    override fun onDestroyView() {
        binding.rvExtensionTerms.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()
        // Must run before observeViewModel, which uses the lateinit termAdapter; LiveData replays
        // a value already set as soon as it is observed, so the reverse order could throw.
        initExtendTermList()
        bindToolbar()
        observeViewModel()
    }

    private fun initExtendTermList() {
        binding.rvExtensionTerms.apply {
            layoutManager = LinearLayoutManager(this@ExtendCysafenTimeFragment.context)
            // Each selection overwrites the button text and its click listener, so confirming
            // always sends only the most recently chosen term.
            termAdapter = ExtensionCysafenTermAdapter { term ->
                binding.btnConfirmation.show()
                binding.btnConfirmation.text =
                    if (term.price == 0.0)
                        getString(R.string.label_term_extension_confirmation_button)
                    else
                        getString(R.string.label_term_extension_payment_button)

                binding.btnConfirmation.setOnClickListener {
                    viewModel.onTermExtensionSelected(term)
                }
            }
            adapter = termAdapter
        }
    }

    private fun observeViewModel() = with(viewModel){
        error.observe(viewLifecycleOwner) {
            handleError(it)
        }

        // Only these two events are handled; ToHomeLogged logs its analytics event and queues a
        // success snackbar before leaving the screen.
        navigate.observe(viewLifecycleOwner) { navigationEvent ->
            when(navigationEvent) {
                is NavExtendCysafenTime.ToHomeLogged -> {
                    analyticsEventLogger.logEvent(navigationEvent.analyticsEvent)
                    feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                        contentData = CustomisedSnackbarContent(
                            icon = R.drawable.ic_checkmark_green,
                            titleLabelId = R.string.label_snackbar_title_order_postponed_successfully,
                            messageLabelId = R.string.label_snackbar_message_changes_visible_soon,
                            type = CustomisedSnackbarContent.FeedbackType.SUCCESS
                        )
                    )
                    // With inclusive false, every destination above homeLoggedFragment is removed
                    // and that fragment itself stays as the current screen.
                    findNavController().popBackStack(R.id.homeLoggedFragment, false)
                }
                is NavExtendCysafenTime.ToSelectPaymentType -> {
                    findNavController().navigate(
                        ExtendCysafenTimeFragmentDirections.actionExtendCysafenTimeFragmentToExtendCysafenTimePaymentFragment(
                            payload = navigationEvent.payload
                        )
                    )
                }
            }
        }

        loading.observe(viewLifecycleOwner) { isLoading ->
            feedbackRequestListener.handleLoading(isLoading)
        }

        // The terms are listed only once the PIN expiration date is known
        pinExpirationDate.observe(viewLifecycleOwner) { pinExpirationDate ->
            termAdapter.setPinExpirationDate(pinExpirationDate)
            // The list always comes from the navigation arguments, so each new date resubmits the
            // same terms together with that date.
            termAdapter.submitList(navArgs.payload.extendTerms)
        }

        // Shows feedback only; no navigation happens here, so the user stays on this screen.
        extendedSuccess.observe(viewLifecycleOwner) {
            feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                contentData = CustomisedSnackbarContent(
                    icon = R.drawable.ic_checkmark_green,
                    titleLabelId = R.string.label_snackbar_term_extension_confirmation_title,
                    messageLabelId = R.string.postpone_success_message,
                    type = CustomisedSnackbarContent.FeedbackType.SUCCESS
                )
            )
        }
    }

    private fun bindToolbar() {
        binding.toolbar.tvTitle.text = requireContext().getText(R.string.label_term_extension_title)
        // The toolbar back arrow moves one level up the navigation graph.
        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener { whenClicked() }
    }

    private fun whenClicked() {
       findNavController().navigateUp()
    }
}
