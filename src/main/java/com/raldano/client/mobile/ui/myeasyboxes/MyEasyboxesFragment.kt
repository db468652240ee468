/*
 * Shows the user's lockers in a vertical list, switching between the list and an empty-state panel
 * as the view model's state changes. Adapter callbacks send favorite toggles straight to the view
 * model. A removal request is split in two steps: the locker id is stored in the view model, then
 * a confirmation dialog opens on the child fragment manager, and a confirm result calls
 * deleteCysafen. Other LiveData streams drive navigation, loading feedback, errors, analytics and
 * the behavior of the add button. A parent result can ask for the data to be reloaded.
 */
package com.raldano.client.mobile.ui.myeasyboxes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentCysafenBinding
import com.raldano.client.mobile.tools.getFromKey
import com.raldano.client.mobile.ui.easyboxesmap.ToEasyboxesNavigatedFrom
import com.raldano.client.mobile.ui.stylishdialog.DialogButtonStyle
import com.raldano.client.mobile.ui.stylishdialog.DialogOption
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragment
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragmentPayload
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogTitle
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyEasyboxesFragment : Hilt_MyEasyboxesFragment<FragmentCysafenBinding>(FragmentCysafenBinding::inflate) {

    /**
     * Assigned in onViewCreated; reading it before then throws. It is kept as a field, so
     * onDestroyView detaches it from the RecyclerView.
     */
    lateinit var easyboxesAdapter: MyEasyboxesDrawerAdapter

    private val viewModel by viewModels<MyEasyboxesViewModel>()

    // Keeps the removal confirmation dialog from being stacked
    private var dialogShown: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()

        binding.toolbar.tvTitle.text = getString(R.string.label_cysafen)

        // The first callback is empty, so that event does nothing here. The third stores the id
        // before showing the dialog because deleteCysafen takes no argument and the dialog result
        // carries only the chosen option.
        easyboxesAdapter = MyEasyboxesDrawerAdapter(
            {},
            { lockerId, lockerName, isFavorite ->
                viewModel.setFavoriteCysafen(lockerId, lockerName, isFavorite)
            },
            { lockerId ->
                viewModel.cachedLockerId = lockerId
                showDialog()
            }
        )

        with(binding) {
            rvLockerList.run {
                // Vertical, not reversed, so items appear top to bottom in list order.
                layoutManager = LinearLayoutManager(this@MyEasyboxesFragment.context, LinearLayoutManager.VERTICAL, false)
                adapter = easyboxesAdapter
            }

            toolbar.ivArrowGoBackToolbar.setOnClickListener {
                activity?.onBackPressed()
            }

            emptyStateContainer.btnAddNewEmptyState.setOnClickListener {
                findNavController().navigate(R.id.action_cysafenFragment_to_easyboxesInfoFragment)
            }
        }

        viewModel.run {
            // Only two states are handled. Empty hides the list, the divider view and the add
            // button, then fills the empty panel's texts and image.
            state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is MyEasyboxesScreenState.Empty -> {
                        with(binding) {
                            rvLockerList.hide()
                            binding.view.hide()
                            btnAddNewCysafen.hide()
                            showEmptyState(emptyStateContainer)
                            with(emptyStateContainer) {
                                tvTitleEmptyState.text = getString(R.string.label_empty_cysafen_title)
                                tvDescriptionEmptyState.text = getString(R.string.label_empty_cysafen_description)
                                btnAddNewEmptyState.text = getString(R.string.label_empty_cysafen_button)
                                Glide.with(requireContext())
                                    .load(R.drawable.ic_cysafen_empty)
                                    .centerInside()
                                    .into(emptyStateContainer.ivEmptyState)
                            }
                        }
                    }
                    is MyEasyboxesScreenState.HasData -> {
                        // The list is submitted only here. In the Empty state the adapter keeps
                        // its last list, but the RecyclerView is hidden.
                        easyboxesAdapter.submitList(state.listOfCysafen)
                        with(binding) {
                            binding.view.show()
                            btnAddNewCysafen.show()
                            rvLockerList.show()
                            hideEmptyState(emptyStateContainer)
                        }
                    }
                }
            }

            // Only ToEasyboxesMap leads anywhere; any other value is ignored. The bundle tells the
            // map screen which screen opened it.
            navigate.observe(viewLifecycleOwner) {
                when (it) {
                    NavMyEasyboxes.ToEasyboxesMap -> {
                        findNavController().navigate(
                            R.id.action_cysafenFragment_to_easyboxesMapFragment,
                            bundleOf("easyboxesMapNavigatedFrom" to ToEasyboxesNavigatedFrom.MY_EASYBOXES_SCREEN)
                        )
                    }
                    else -> Unit
                }
            }

            loading.observe(viewLifecycleOwner) {
                feedbackRequestListener.handleLoading(it)
            }

            error.observe(viewLifecycleOwner) {
                // A null error value throws here.
                handleError(it!!)
            }

            // Each emission replaces the add button's click listener. A null value throws.
            isNavigationToEasyboxesMapAvailable.observe(viewLifecycleOwner) {
                if (it!!) {
                    binding.btnAddNewCysafen.setOnClickListener {
                        viewModel.navigateToEasyboxesMap()
                    }
                } else {
                    // When map navigation is unavailable, the button opens a dialog with only a
                    // title and null buttons instead of navigating.
                    binding.btnAddNewCysafen.setOnClickListener {
                        val stylishDialogFragment = StylishDialogFragment().apply {
                            arguments = bundleOf(
                                "payload" to StylishDialogFragmentPayload(
                                    iconRes = null,
                                    title = StylishDialogTitle(this@MyEasyboxesFragment.getString(R.string.label_dialog_location_permission_denied_title)),
                                    optionButton1Text = null,
                                    optionButton2Text = null,
                                    optionButton1Style = null,
                                    optionButton2Style = null
                                )
                            )
                        }
                        stylishDialogFragment.show(
                            childFragmentManager,
                            StylishDialogFragment::class.simpleName
                        )
                    }
                }
            }

            analyticsEvent.observe(viewLifecycleOwner) {
                analyticsEventLogger.logEvent(it)
            }
        }

        // The removal dialog is shown on this manager, so its result listener must be registered
        // here, tied to the view lifecycle.
        with(childFragmentManager) {
            // The removal dialog is shown on childFragmentManager, so its result arrives here. Any
            // result clears dialogShown so the next removal can prompt again; only the confirm
            // button removes the locker.
            setFragmentResultListener("STYLISH_DIALOG_RESPONSE_KEY", viewLifecycleOwner) { _, bundle ->
                dialogShown = false
                // A missing option or any option other than OPTION_1 leaves the list unchanged.
                if (bundle.getFromKey("SELECTED_DIALOG_OPTION_KEY", DialogOption::class.java) == DialogOption.OPTION_1) {
                    viewModel.deleteCysafen()
                }
            }
        }

        // Registered on the parent fragment manager, so another screen can post this result to ask
        // for a reload. A false flag, or a result without the flag, is ignored.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH") { _, bundle ->
            if (bundle.getBoolean("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH")) {
                viewModel.refreshEasyboxesData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so the status bar color is restored whenever this screen
        // returns to the foreground.
        setWindowStatusBarColor()
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the color set in onViewCreated and onResume once the fragment leaves its host.
        disableWindowStatusBarColor()
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter field, which outlives the view, stops referencing
        // the destroyed RecyclerView.
        binding.rvLockerList.adapter = null
        super.onDestroyView()
    }

    private fun showDialog() {
        // The flag is set before the dialog is shown and cleared only by the result listener, so
        // repeated removal taps open a single dialog.
        if (!dialogShown) {
            dialogShown = true
            // Option 1 is the confirm button and option 2 the back button; the result listener
            // treats only OPTION_1 as a confirmed removal.
            StylishDialogFragment().apply {
                arguments = bundleOf(
                    "payload" to StylishDialogFragmentPayload(
                        null,
                        StylishDialogTitle(this@MyEasyboxesFragment.getString(R.string.label_dialog_cysafen_title)),
                        R.string.label_dialog_bottom_btn_confirm,
                        R.string.label_button_back,
                        DialogButtonStyle.BUTTON_FILLED_DARK,
                        DialogButtonStyle.BUTTON_HOLLOW_DARK_WITH_BORDER
                    )
                )
            }.show(childFragmentManager, StylishDialogFragment::class.simpleName)
        }
    }
}
