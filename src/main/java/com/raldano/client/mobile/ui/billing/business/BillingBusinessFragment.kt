/*
 * Shows the business billing entries and sends the user to add or edit an entry, to the individual
 * tab, or back to the screen that opened billing. The fragment only wires views to
 * BillingBusinessViewModel. Taps call view model methods, and observers of isLoading, error,
 * billingDataList, disableEditAndAddButtons and navigate draw the screen and move between screens.
 * In the payment-related origins, tapping an item, or a finished add, posts an empty fragment
 * result under the primary-billing key. After an add it also pops back. The adapter lives only as
 * long as the view, which is why adapter calls use safe calls.
 */
package com.raldano.client.mobile.ui.billing.business

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentBillingDataBusinessBinding
import com.raldano.client.mobile.tools.AnalyticsEvent
import com.raldano.client.mobile.tools.EventName
import com.raldano.client.mobile.tools.ParamKey
import com.raldano.client.mobile.tools.ParamStringValue
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import com.raldano.client.mobile.ui.billing.business.adapter.BusinessAdapter
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.utils.extension.disableButton
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class BillingBusinessFragment : Hilt_BillingBusinessFragment<FragmentBillingDataBusinessBinding>(
    FragmentBillingDataBusinessBinding::inflate
),
    BusinessAdapter.BusinessViewHolder.OnEditBusinessItemClickedListener {

    private val args by navArgs<BillingBusinessFragmentArgs>()

    private val viewModel: BillingBusinessViewModel by viewModels()

    private var adapter: BusinessAdapter? = null

    /**
     * True for C2C_BILLING, C2C_SPLIT_BILLING and EXTEND_CYSAFEN_TERM. Arriving from DRAWER gives
     * false: the header shows label_billing_header, item taps do nothing, and a finished add
     * reloads the list instead of returning.
     */
    private val isPartOfPaymentFlow by lazy {
        args.billingDataNavigatedFrom == ToBillingNavigatedFrom.C2C_BILLING ||
            args.billingDataNavigatedFrom == ToBillingNavigatedFrom.C2C_SPLIT_BILLING ||
                args.billingDataNavigatedFrom == ToBillingNavigatedFrom.EXTEND_CYSAFEN_TERM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.tvTitle.text = if (isPartOfPaymentFlow) {
                getString(R.string.label_change_billing_data)
            } else {
                getString(R.string.label_billing_header)
            }
            // The tab bar layout also holds the individual tab, so the indicators and text styles
            // are set here to mark the business tab as selected.
            tabBarContainer.vIndividualSelectedIndicator.hide()
            tabBarContainer.vBusinessSelectedIndicator.show()
            tabBarContainer.tvBusiness.setTextAppearance(R.style.Gotham_Card_Title)
            tabBarContainer.tvIndividual.setTextAppearance(R.style.Gotham_Label)

            // The fragment itself is the adapter's listener, so onEditClicked and onItemClicked
            // below get its row taps.
            adapter = BusinessAdapter(this@BillingBusinessFragment, isBusiness = true, isPartOfPaymentFlow = isPartOfPaymentFlow)
            rvBusiness.layoutManager = LinearLayoutManager(context)
            rvBusiness.adapter = adapter

            // Tab and add taps go through the view model, so the actual screen change happens in
            // the navigate observer further down.
            tabBarContainer.tvIndividual.setOnClickListener {
                viewModel.navigate(NavBillingBusiness.ToIndividual)
            }
            toolbar.ivArrowGoBackToolbar.setOnClickListener {
                navigateBack()
            }
            emptyStateContainer.btnAddNewEmptyState.setOnClickListener {
                viewModel.navigate(NavBillingBusiness.ToAddBilling)
            }
            btnAddNewBillingData.setOnClickListener {
                viewModel.navigate(NavBillingBusiness.ToAddBilling)
            }

            viewModel.isLoading.observe(viewLifecycleOwner) {
                feedbackRequestListener.handleLoading(it)
            }

            viewModel.error.observe(viewLifecycleOwner) {
                handleError(it)
            }

            // An empty list swaps in the empty-state layout; a non-empty one hides it and submits
            // the rows.
            viewModel.billingDataList.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    setEmptyState()
                } else {
                    setDataState(it)
                }
            }

            // The emitted value is ignored, and every emission disables both add buttons and the
            // adapter's edit buttons. Nothing in this fragment enables them again.
            viewModel.disableEditAndAddButtons.observe(viewLifecycleOwner) {
                btnAddNewBillingData.disableButton()
                emptyStateContainer.btnAddNewEmptyState.disableButton()
                adapter?.disableEditButtons()
            }

            // Only ToAddBilling and ToIndividual are handled here; any other value is ignored by
            // this observer.
            viewModel.navigate.observe(viewLifecycleOwner) {
                when (it) {
                    NavBillingBusiness.ToAddBilling -> {
                        findNavController().navigate(
                            BillingBusinessFragmentDirections.actionBillingBusinessFragmentToBillingDataAddBusiness(
                                isPartOfPaymentFlow
                            )
                        )
                    }

                    NavBillingBusiness.ToIndividual -> {
                        // The add-data listener is cleared before leaving for the individual
                        // screen, so later results under that key are no longer delivered to this
                        // fragment.
                        clearFragmentResultListener("FRAGMENT_REQUEST_KEY_LISTENER_TO_ADD_BILLING_DATA")

                        findNavController().navigate(
                            BillingBusinessFragmentDirections.actionBillingBusinessFragmentToBillingIndividualFragment(
                                args.billingDataNavigatedFrom
                            )
                        )
                    }

                    else -> Unit
                }
            }

            // Receives the add screen's result. If the boolean is missing, getBoolean returns
            // false and nothing happens. When it is true, payment-flow origins post the
            // primary-billing result and pop back; other origins just reload the list.
            setFragmentResultListener("FRAGMENT_REQUEST_KEY_LISTENER_TO_ADD_BILLING_DATA") { _, bundle ->
                val isDataSet = bundle.getBoolean("FRAGMENT_RESULT_KEY_BILLING_DATA_LIST")
                if (isDataSet) {
                    if (isPartOfPaymentFlow) {
                        setResultAndGoBack()
                    } else {
                        viewModel.getBusinessBillingDataList()
                    }
                }
            }

            // The callback is tied to the fragment's lifecycle, so the system back press is routed
            // through navigateBack instead of a plain single pop.
            requireActivity().onBackPressedDispatcher.addCallback(this@BillingBusinessFragment) {
                navigateBack()
            }
        }
    }

    /**
     * Editing is left to the view model, and each tap also logs C2C_EDIT_DATA with location MENU.
     */
    override fun onEditClicked(businessDetails: BillingData.Business) {
        viewModel.navigateToEditBusinessData(businessDetails)

        logAnalyticsEvent(
            EventName.C2C_EDIT_DATA,
            mutableMapOf(ParamKey.LOCATION to ParamStringValue.MENU.value)
        )
    }

    /**
     * Outside the payment flow item taps are ignored. Inside it, an empty bundle is posted under
     * the result key before the view model is asked to make the entry primary, so the key alone
     * carries the signal.
     */
    override fun onItemClicked(businessDetails: BillingData.Business) {
        if (isPartOfPaymentFlow) {
            setFragmentResult("FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET", bundleOf())
            viewModel.setPrimaryBillingData(businessDetails)
        }
    }

    private fun logAnalyticsEvent(eventName: EventName, params: Map<ParamKey, Any>) {
        analyticsEventLogger.logEvent(AnalyticsEvent(eventName, params))
    }

    /**
     * The empty state is hidden before the list and add button are shown, so both never appear
     * together.
     */
    private fun setDataState(it: List<BillingData.Business>) {
        binding.emptyStateContainer.root.hide()
        adapter?.submitList(it)
        binding.rvBusiness.show()
        binding.btnAddNewBillingData.show()
    }

    /**
     * The image and texts are set again every time the empty state is shown, not only once.
     */
    private fun setEmptyState() {
        binding.rvBusiness.hide()
        binding.btnAddNewBillingData.hide()

        with(binding.emptyStateContainer) {
            root.show()
            ivEmptyState.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_invoice)
            )
            tvDescriptionEmptyState.text = resources.getString(R.string.billing_message_details_empty_state)
            tvTitleEmptyState.text = resources.getString(R.string.billing_message_title_empty_state_business)
            btnAddNewEmptyState.text = resources.getString(R.string.label_billing_empty_state_btn)
        }
    }

    /**
     * Gives the same result key as onItemClicked, then leaves through the origin-specific pop.
     */
    private fun setResultAndGoBack() {
        setFragmentResult("FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET", bundleOf())
        navigateBack()
    }

    // Pops back to the screen that opened the billing flow
    fun navigateBack() {
        // Pops with inclusive false, so the origin's destination stays on top; e.g.
        // C2C_SPLIT_BILLING stops at c2cSplitRootFragment. Any other origin leaves the back stack
        // unchanged.
        when (args.billingDataNavigatedFrom) {
            ToBillingNavigatedFrom.DRAWER ->
                findNavController().popBackStack(R.id.drawerFragment, false)

            ToBillingNavigatedFrom.C2C_BILLING ->
                findNavController().popBackStack(R.id.c2cRootFragment, false)

            ToBillingNavigatedFrom.C2C_SPLIT_BILLING ->
                findNavController().popBackStack(R.id.c2cSplitRootFragment, false)

            ToBillingNavigatedFrom.EXTEND_CYSAFEN_TERM ->
                findNavController().popBackStack(R.id.extendCysafenTimePaymentFragment, false)

            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the adapter is dropped here and rebuilt in the
        // next onViewCreated.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is applied again on every resume, not only on first display.
        setWindowStatusBarColor()
    }

    override fun onDetach() {
        super.onDetach()

        // Only the DRAWER origin resets the status bar colour when the fragment detaches.
        if (args.billingDataNavigatedFrom == ToBillingNavigatedFrom.DRAWER) {
            disableWindowStatusBarColor()
        }
    }
}
