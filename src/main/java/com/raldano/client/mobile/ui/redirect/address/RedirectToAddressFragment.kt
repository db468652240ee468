/*
 * Shows a list of saved addresses and lets the user pick one to redirect an order's pickup or
 * delivery to. Each LiveData emission from RedirectToAddressViewModel is turned into view changes:
 * list versus empty state, the send button's look, navigation, a confirmation dialog, a success
 * snackbar and analytics logging. Row clicks come back through onAddressItemClicked, which passes
 * the selection to the view model. Two fragment result listeners feed outside results back: the
 * address details flow asks for a list refresh, and the child StylishDialogFragment triggers the
 * send call. Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.raldano.client.mobile.ui.redirect.address

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentRedirectToAddressBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.ui.base.BaseFragment
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.stylishdialog.DialogButtonStyle
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragment
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogFragmentPayload
import com.raldano.client.mobile.ui.stylishdialog.StylishDialogTitle
import com.raldano.client.mobile.ui.utils.extension.disableButton
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.fadeIn
import com.raldano.client.mobile.ui.utils.extension.fadeOut
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import loading.invokeLoadingFromBlock

/**
 * A simple [RedirectToAddressFragment] fragment for redirection to another address for the order pickup/delivery
 */
@AndroidEntryPoint
class RedirectToAddressFragment :
    BaseFragment<FragmentRedirectToAddressBinding>(FragmentRedirectToAddressBinding::inflate),
    AddressForRedirectionAdapter.OnAddressItemClickListener {

    /**
     * Only title is read from these arguments, and whether it is null or empty decides both the
     * toolbar display and which NavController pops back to home.
     */
    private val navArgs: RedirectToAddressFragmentArgs by navArgs()

    private val viewModel: RedirectToAddressViewModel by viewModels()

    /**
     * The fragment is passed in as the click listener. One instance lives as long as the fragment,
     * so it is reattached to the new RecyclerView each time onViewCreated runs.
     */
    private val adapter by lazy {
        AddressForRedirectionAdapter(this)
    }

    /**
     * Override method for the [AddressForRedirectionAdapter.OnAddressItemClickListener] in order
     * to add a callback for clicks on the view of the saved addresses items
     * @param address an instance of type [AddressResponse] kept as the address for the redirection
     * when the item gets selected
     * @param itemState an instance of type [AddressForRedirectionAdapter.ItemState]
     * used to change the [RedirectToAddressFragment.viewModel.isReadyForRequest] value
     * */
    override fun onAddressItemClicked(address: AddressResponse, itemState: AddressForRedirectionAdapter.ItemState) {
        // A selection sets readiness to true and stores the address. An unselection only clears
        // readiness and does not call setAddressForRedirection. Any other state is ignored.
        when (itemState) {
            AddressForRedirectionAdapter.ItemState.SELECTED -> {
                viewModel.updateIsReadyForRequest(true)

                viewModel.setAddressForRedirection(address)
            }
            AddressForRedirectionAdapter.ItemState.UNSELECTED -> {
                viewModel.updateIsReadyForRequest(false)
            }
            else -> return
        }
    }

    /**
     * @suppress
     * Overridden the onViewCreated method for observing the [RedirectToAddressFragment.viewModel] data
     * , setup UI and display data depending on the response and the navigation case
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading flag is forwarded to the host's feedbackRequestListener through
        // invokeLoadingFromBlock.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading.invokeLoadingFromBlock(feedbackRequestListener)
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            handleError(error)
        })

        // NotEmpty submits the list, then shows the list, the add button and the send container.
        // If the empty state is visible, those calls run in the completion block of its 500 ms
        // fade-out. Empty hides only the list and the send container, then fades the empty state
        // in over 500 ms. Other states are ignored.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is RedirectToAddressScreenState.NotEmpty -> with(binding) {
                    adapter.submitList(state.data)

                    if (emptyStateContainer.root.isVisible) {
                        emptyStateContainer.root.fadeOut(500) {
                            nsvAddressListContainer.show()
                            btnAddNewAddressForRedirection.show()
                            llContainerSendButton.show()
                        }
                    } else {
                        nsvAddressListContainer.show()
                        btnAddNewAddressForRedirection.show()
                        llContainerSendButton.show()
                    }
                }
                is RedirectToAddressScreenState.Empty -> with(binding) {
                    nsvAddressListContainer.hide()
                    llContainerSendButton.hide()

                    emptyStateContainer.root.fadeIn(500)
                }
                else -> return@Observer
            }
        })

        // true gives a black tint and an enabled button; false gives a semi_gray tint and a
        // disabled button, matching the initial setup done further below.
        viewModel.isReadyForRequest.observe(viewLifecycleOwner, Observer { isReadyForRequest ->
            if (isReadyForRequest) {
                binding.btnSendRequest.background.setTint(ContextCompat.getColor(requireContext(), R.color.black))
                binding.btnSendRequest.isEnabled = true
            } else {
                binding.btnSendRequest.background.setTint(ContextCompat.getColor(requireContext(), R.color.semi_gray))
                binding.btnSendRequest.isEnabled = false
            }
        })

        // ToAddNewAddress opens the address details graph. ToStylishDialog builds a dialog with a
        // pin icon, a title made of a fixed label plus the view model's full address text, and a
        // filled dark send button.
        viewModel.navigate.observe(viewLifecycleOwner, Observer { nav ->
            when (nav) {
                is NavRedirectToOtherAddress.ToAddNewAddress -> {
                    findNavController().navigate(R.id.action_redirectToOtherAddress_to_graphAddressDetails)
                }
                is NavRedirectToOtherAddress.ToStylishDialog -> {
                    val payload = StylishDialogFragmentPayload(
                        R.drawable.ic_pin,
                        StylishDialogTitle(
                            resources.getString(R.string.label_redirect_order_to_part_one),
                            viewModel.getFullAddressText(),
                            false,
                            false
                        ),
                        R.string.label_button_send_request,
                        null,
                        DialogButtonStyle.BUTTON_FILLED_DARK,
                        null
                    )
                    // The dialog is shown on childFragmentManager, so its result reaches the
                    // listener registered on that same manager below.
                    StylishDialogFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("payload", payload)
                        }
                    }.show(this.childFragmentManager, StylishDialogFragment::class.simpleName)
                }
                is NavRedirectToOtherAddress.ToHomeLogged -> {
                    // Before leaving, the status bar color is reset and a home refresh is
                    // requested.
                    disableWindowStatusBarColor()

                    requestRefreshDataOnHomeScreen()

                    // Without a title, the grandparent fragment's NavController is used to pop
                    // back to homeLoggedFragment, which is kept because inclusive is false; if
                    // either parent is null, nothing is popped. With a title, this fragment's own
                    // controller pops.
                    if (navArgs.title.isNullOrEmpty()) {
                        parentFragment?.parentFragment?.let { parentNav ->
                            parentNav.findNavController().popBackStack(R.id.homeLoggedFragment, false)
                        }
                    } else {
                        findNavController().popBackStack(R.id.homeLoggedFragment, false)
                    }

                    // The success snackbar is handed to the listener to show once loading
                    // finishes, not right away.
                    feedbackRequestListener.displaySnackbarAfterLoadingFinished(customSnackbarContent =
                    CustomisedSnackbarContent(
                        resDrawableId = R.drawable.ic_checkmark_green,
                        resMessageId = R.string.label_redirect_to_other_address_success_title,
                        resActionMessageId = R.string.label_snackbar_message_changes_visible_soon,
                        feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                    ))
                }
                else -> return@Observer
            }
        })

        // The emitted value is ignored, so any emission disables both add-new buttons, the one in
        // the list and the one in the empty state. Nothing in this class enables them again.
        viewModel.disableRedirectButtons.observe(viewLifecycleOwner, Observer {
            binding.btnAddNewAddressForRedirection.disableButton()
            binding.emptyStateContainer.btnAddNewAddress.disableButton()
        })

        // Each emitted event is passed unchanged to analyticsEventLogger.
        viewModel.analyticsEvent.observe(viewLifecycleOwner, Observer { event ->
            analyticsEventLogger.logEvent(event = event)
        })

        // Show the screen title when one was passed in the arguments.
        navArgs.title?.let { safeTitle ->
            binding.toolbar.tvTitle.text = safeTitle
            // The toolbar appears only when a title is present; it is never hidden here.
            binding.toolbar.root.show()
        }

        // Setup the adapter
        binding.rvAddressForRedirection.layoutManager =
            LinearLayoutManager(context)

        binding.rvAddressForRedirection.adapter = adapter

        // To setup the initial button disabled ui and its functionality
        val color = R.color.semi_gray
        // The button starts with the disabled look until isReadyForRequest first emits.
        binding.btnSendRequest.background.setTint(ContextCompat.getColor(requireContext(), color))
        binding.btnSendRequest.isEnabled = false

        // FragmentResultListener for refreshing the addresses list after some changes are made to the current
        // address edit or after the newly added address item.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST") { _, bundle ->
            if (bundle.getBoolean("FRAGMENT_RESULT_KEY_ADDRESS_DETAILS")) {
                viewModel.refreshAddressList()
            }
        }

        // Listener for getting back the stylish modal dialog result.
        childFragmentManager.setFragmentResultListener("STYLISH_DIALOG_RESPONSE_KEY", viewLifecycleOwner) { _, bundle ->
            when (bundle.getString("FRAGMENT_RESULT_KEY_STYLISH_DIALOG")) {
                "SEND_BUTTON_IN_STYLISH_DIALOG_SEND_REQUEST_LISTENER" -> {
                    viewModel.sendButtonInStylishDialogSendRequestListener()
                }
            }
        }

        // AppToolbar listener
        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener { findNavController().navigateUp() }

        // Back arrow listener
        binding.ivArrowBack.setOnClickListener {
            // popBackStack returns false when this controller has nothing to pop, and navigateUp
            // is then tried instead.
            if (!findNavController().popBackStack()) {
                findNavController().navigateUp()
            }
        }

        // Handle click for the add new address button and its empty state
        val addNewAddressListener = View.OnClickListener {
            // One listener is shared by both add buttons. Any navigation that follows arrives
            // through the navigate observer rather than happening here.
            viewModel.addNewAddress()
        }
        binding.btnAddNewAddressForRedirection.setOnClickListener(addNewAddressListener)
        binding.emptyStateContainer.btnAddNewAddress.setOnClickListener(addNewAddressListener)

        // Send the new order pickup or delivery information listener click.
        binding.btnSendRequest.setOnClickListener {
            // The send button calls the same view model method as the dialog's send result.
            viewModel.sendButtonInStylishDialogSendRequestListener()
        }
    }
}
