/*
 * Shows a parcel's cash-on-delivery amount, sender and shipment status, and lets the user pay that
 * amount by a saved card or a new one. onViewCreated wires the buttons to PaymentDetailsViewModel
 * and observes its LiveData: AWB details fill the order card, the card state fills or hides the
 * payment list, and a payment link opens the in-app browser. When the browser step ends, through
 * an empty link or the fragment result, the view model is asked to verify completion. Its
 * completion event logs analytics, queues a success snackbar and pops back to the home screen.
 */
package com.raldano.client.mobile.ui.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentOrderPaymentBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviour
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.insertLogo
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingHandler

@AndroidEntryPoint
class OrderPaymentFragment : Hilt_OrderPaymentFragment<FragmentOrderPaymentBinding>(FragmentOrderPaymentBinding::inflate) {

    @Inject
    lateinit var detailsAwbViewBehaviour: DetailsAwbViewBehaviour

    /**
     * The adapter lives as long as the fragment. Its callback enables the pay-by-card button; the
     * adapter decides when to call it. The lambda reads binding only when it runs.
     */
    private val paymentMethodsAdapter by lazy { PaymentMethodAdapter({ binding.btPayByCard.isEnabled = true }) }

    private val paymentDetailsViewModel by viewModels<PaymentDetailsViewModel>()

    /**
     * Clearing the adapter first detaches the fragment-lifetime adapter from the RecyclerView, so
     * it does not keep the destroyed view hierarchy referenced.
     */
    override fun onDestroyView() {
        binding.layoutPaymentMethod.rvPaymentMethods.adapter = null
        super.onDestroyView() }

    /**
     * The status bar colour is set again on every resume, so it is restored when the user comes
     * back from a screen that changed it. The completion path turns it off before leaving.
     */
    override fun onResume() {
        super.onResume()
        setWindowStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()
        binding.toolbar.tvTitle.text = getString(R.string.payment_label)

        binding.layoutPaymentMethod.rvPaymentMethods.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.layoutPaymentMethod.rvPaymentMethods.adapter = paymentMethodsAdapter

        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.layoutNoCards.btPayNewCard.setOnClickListener {
            // The button's label (set from the AWB amount below) is passed along. The safe cast
            // passes null when the text is not a String instance.
            paymentDetailsViewModel.createLinkAndTransactionReference(binding.layoutNoCards.btPayNewCard.text as? String)
        }

        binding.btPayByCard.setOnClickListener {
            // Only enabled once the adapter's callback has fired.
            paymentDetailsViewModel.startPaymentFlow()
        }

        // Each AWB emission updates the order card in a main-thread coroutine. A missing activeAwb
        // leaves every view unchanged.
        paymentDetailsViewModel.detailsAwb.observe(viewLifecycleOwner) { awbResponse ->
            lifecycleScope.launch(Dispatchers.Main) {
                // The amount is formatted once with label_payment_value for the total line. It is
                // then nested inside label_payment_with_value for both pay buttons. For an amount
                // of 50, all three texts carry the same formatted 50. If the amount is null, the
                // buttons keep their previous text.
                awbResponse.activeAwb?.cashOnDelivery?.let {
                    binding.cvOrderToPay.tvCashOnDeliveryToBePaid.text =
                        getString(R.string.label_payment_value, it)

                    binding.layoutNoCards.btPayNewCard.text =
                        getString(
                            R.string.label_payment_with_value,
                            getString(R.string.label_payment_value, awbResponse.activeAwb?.cashOnDelivery)
                        )

                    binding.btPayByCard.text =
                        getString(
                            R.string.label_payment_with_value,
                            getString(R.string.label_payment_value, awbResponse.activeAwb?.cashOnDelivery)
                        )
                }
                awbResponse.activeAwb?.let { awbInfo ->
                    binding.cvOrderToPay.logoAndAwbView.tvAwbNumber.text = awbInfo.awbNumber
                    // The sender name view and logo view are both handed over, so the behaviour
                    // can fill in whichever fits the AWB data.
                    val senderNameTextView = binding.cvOrderToPay.logoAndAwbView.tvCompanyName
                    val senderLogo = binding.cvOrderToPay.logoAndAwbView.ivLogo
                    detailsAwbViewBehaviour.showSenderLogo(
                        requireContext(),
                        awbInfo.senderLogo,
                        senderNameTextView,
                        awbInfo,
                        senderLogo
                    )

                    // Both branches end in the same showStatus call. The only difference is the
                    // status-33 shortcut, which applies just to the user's own, non-return,
                    // non-locker AWBs.
                    if (awbInfo.isUserAwb && !awbInfo.isReturn) {
                        // isServiceLocker is an Int here, so it is compared with the Int form of
                        // false produced by getIntValue.
                        if (awbInfo.isServiceLocker == false.getIntValue()) {
                            awbInfo.currentPublicStatus?.let {
                                // For example, a user AWB that is not a return, not a locker
                                // service and whose public status id is 33 shows the progress bar
                                // and the "delivered today" message. It then exits the coroutine,
                                // so no status icon is set.
                                if (it.id == 33) {
                                    show(binding.cvOrderToPay.pbParcelProgress)
                                    binding.cvOrderToPay.tvStatusMessage.text =
                                        getString(R.string.label_order_will_be_delivered_today)
                                    return@launch
                                }
                            }
                        }
                        // Only the first history entry is used. A null or empty history passes
                        // null, which showStatus renders as delivery in progress.
                        showStatus(awbInfo.awbHistory?.firstOrNull()?.awbStatus)
                    } else {
                        showStatus(awbInfo.awbHistory?.firstOrNull()?.awbStatus)
                    }
                }
            }
        }

        // Only two states change the UI. EmptyCards swaps the card list and pay button for the
        // new-card layout. HasData only submits the cards and does not change visibility. Any
        // other state is ignored.
        paymentDetailsViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OrderPaymentState.EmptyCards -> {
                    show(binding.layoutNoCards.root)
                    hide(binding.layoutPaymentMethod.root)
                    hide(binding.btPayByCard)
                }

                is OrderPaymentState.HasData -> {
                    paymentMethodsAdapter.submitList(state.card)
                }

                else -> {}
            }
        }

        // Loading is forwarded to the shared handler together with the feedback listener, which
        // also receives the success snackbar below.
        paymentDetailsViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            LoadingHandler.handleLoading(isLoading, feedbackRequestListener)
        }

        paymentDetailsViewModel.error.observe(viewLifecycleOwner, ::handleError)

        // A non-empty link opens the browser screen with that URL. A null or empty link means
        // there is nothing to open, so completion is checked at once.
        paymentDetailsViewModel.link.observe(viewLifecycleOwner) { link ->
            if (link.isNullOrEmpty()) {
                paymentDetailsViewModel.verifyPaymentCompletionEvents()
            } else {
                findNavController().navigate(
                    OrderPaymentFragmentDirections.actionOrderPaymentFragmentToBrowserFragment(link)
                )
            }
        }

        // Every analytics event in the emitted list is logged before any navigation, so none is
        // lost when this screen leaves the back stack.
        paymentDetailsViewModel.completePaymentAndRedirectWithEvents.observe(viewLifecycleOwner) {
            it.forEach { analyticsEvent ->
                analyticsEventLogger.logEvent(analyticsEvent)
            }

            // The snackbar is queued to show once loading finishes, not right away, so it appears
            // after the current loading indicator is gone.
            feedbackRequestListener.displaySnackbarAfterLoadingFinished(
                CustomisedSnackbarContent(
                    iconId = R.drawable.ic_checkmark_green,
                    title = R.string.label_snackbar_title_card_paid,
                    message = R.string.label_snackbar_message_card_paid,
                    feedbackType = CustomisedSnackbarContent.FeedbackType.SUCCESS
                )
            )

            // The status bar colour set on view creation and resume is reset before this screen
            // closes.
            disableWindowStatusBarColor()
            requestRefreshDataOnHomeScreen()

            (parentFragment?.parentFragment)
                ?.findNavController()
                ?.popBackStack(R.id.homeLoggedFragment, false)
        }

        // Any fragment that posts a result under this key triggers the same completion check as an
        // empty link. The key must match the sender's key exactly.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL") { _, _ ->
            paymentDetailsViewModel.verifyPaymentCompletionEvents()
        }
    }

    /**
     * Maps a shipment status to an icon and a label. Several statuses share an icon, for example
     * the three "redirected to" cases. Null and any unlisted status fall through to the
     * delivery-in-progress pair.
     */
    private fun showStatus(awbStatus: AwbStatus?) {
        when (awbStatus) {
            AwbStatus.EXPIRED_CANCELLED -> {
                showStatusWithIcon(R.drawable.ic_refused_circle_black, R.string.label_shipment_status_cancelled)
            }

            AwbStatus.TRANZIT -> {
                showStatusWithIcon(R.drawable.ic_tranzit_circle_black, R.string.label_shipment_status_tranzit)
            }

            AwbStatus.ORDER_OF_PARCELS_PLACED -> {
                showStatusWithIcon(
                    R.drawable.ic_small_clipboard_circle_black,
                    R.string.label_shipment_status_order_placed
                )
            }

            AwbStatus.IN_COURIER_WAREHOUSE -> {
                showStatusWithIcon(
                    R.drawable.ic_package_on_wheel_circle_black,
                    R.string.label_shipment_status_courier_warehouse
                )
            }

            AwbStatus.AT_COURIER -> {
                showStatusWithIcon(R.drawable.ic_car_and_boxes_circle_black, R.string.label_shipment_status_at_courier)
            }

            AwbStatus.DELIVERY_IN_PROGRESS -> {
                showStatusWithIcon(
                    R.drawable.ic_car_moving_circle_black,
                    R.string.label_shipment_status_delivery_in_progress
                )
            }

            AwbStatus.PARCELS_DELIVERED -> {
                showStatusWithIcon(
                    R.drawable.ic_delivered_package_circle_black,
                    R.string.label_shipment_status_delivered
                )
            }

            AwbStatus.SUCCESSFULLY_RETURNED -> {
                showStatusWithIcon(
                    R.drawable.ic_retur_package_circle_black,
                    R.string.label_shipment_status_order_returned_successfully
                )
            }

            AwbStatus.ORDER_REDIRECTED -> {
                showStatusWithIcon(R.drawable.ic_redirect_circle_black, R.string.label_shipment_status_order_redirected)
            }

            AwbStatus.DELIVERY_FAILED -> {
                showStatusWithIcon(
                    R.drawable.ic_retry_package_circle_black,
                    R.string.label_shipment_status_delivery_failed
                )
            }

            AwbStatus.SENDER_CANCELLED -> {
                showStatusWithIcon(R.drawable.ic_refused_circle_black, R.string.label_shipment_status_sender_cancelled)
            }

            AwbStatus.DELIVERY_POSTPONED -> {
                showStatusWithIcon(
                    R.drawable.ic_redirect_postpone_black_circle,
                    R.string.label_shipment_status_order_postponed
                )
            }

            AwbStatus.PICKED_UP_RETURN -> {
                showStatusWithIcon(
                    R.drawable.ic_small_retur_circle_black,
                    R.string.label_shipment_status_return_pickup_from_client
                )
            }

            AwbStatus.ONGOING_RETURN -> {
                showStatusWithIcon(
                    R.drawable.ic_small_retur_circle_black,
                    R.string.label_shipment_status_return_in_progress
                )
            }

            AwbStatus.RETURN_IN_CYSAFEN -> {
                showStatusWithIcon(
                    R.drawable.ic_retur_package_circle_black,
                    R.string.label_shipment_status_return_in_cysafen
                )
            }

            AwbStatus.PICKUP_FAILED -> {
                showStatusWithIcon(
                    R.drawable.ic_retry_package_circle_black,
                    R.string.label_shipment_status_return_pickup_failed
                )
            }

            AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> {
                showStatusWithIcon(
                    R.drawable.ic_package_on_wheel_circle_black,
                    R.string.label_shipment_status_order_in_central_warehouse
                )
            }

            AwbStatus.LOADED_IN_CYSAFEN -> {
                showStatusWithIcon(
                    R.drawable.ic_locker_circle_black,
                    R.string.label_shipment_status_loaded_in_cysafen
                )
            }

            AwbStatus.IN_INTERNATIONAL_TRANSIT -> {
                showStatusWithIcon(
                    R.drawable.ic_tranzit_circle_black,
                    R.string.label_shipment_status_order_in_international_transit
                )
            }

            AwbStatus.CYSAFEN_CROWDED -> {
                showStatusWithIcon(
                    R.drawable.ic_locker_x_circle_black,
                    R.string.label_shipment_status_cysafen_crowded
                )
            }

            AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> {
                showStatusWithIcon(
                    R.drawable.ic_package_on_wheel_circle_black,
                    R.string.label_shipment_status_parcel_kept_in_central_warehouse
                )
            }

            AwbStatus.CYSAFEN_TEMPORARY_UNAVAILABLE -> {
                showStatusWithIcon(
                    R.drawable.ic_locker_x_circle_black,
                    R.string.label_shipment_status_cysafen_temporary_unavailable
                )
            }

            AwbStatus.INCOMPLETE_DELIVERY -> {
                showStatusWithIcon(
                    R.drawable.ic_package_await_circle_black,
                    R.string.label_shipment_status_incomplete_delivery
                )
            }

            AwbStatus.PARCEL_REDIRECTED_TO_CYSAFEN -> {
                showStatusWithIcon(
                    R.drawable.ic_redirect_circle_black,
                    R.string.label_shipment_status_parcel_redirected_to_cysafen
                )
            }

            AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> {
                showStatusWithIcon(
                    R.drawable.ic_redirect_circle_black,
                    R.string.label_shipment_status_parcel_redirected_to_address
                )
            }

            AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_CYSAFEN -> {
                showStatusWithIcon(
                    R.drawable.ic_redirect_circle_black,
                    R.string.label_shipment_status_parcel_redirected_to_another_cysafen
                )
            }

            AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                showStatusWithIcon(
                    R.drawable.ic_delivered_package_circle_black,
                    R.string.label_shipment_status_parcel_redirected_to_initial_cysafen
                )
            }

            else -> {
                // The fallback repeats the DELIVERY_IN_PROGRESS branch, so an unknown status looks
                // like an ordinary in-progress delivery.
                showStatusWithIcon(
                    R.drawable.ic_car_moving_circle_black,
                    R.string.label_shipment_status_delivery_in_progress
                )
            }
        }
    }

    /**
     * Each call makes the icon visible and then overwrites both the icon and the message. The last
     * call wins, and the status-33 path in the observer, which does not call this, leaves the icon
     * as it was.
     */
    private fun showStatusWithIcon(iconRes: Int, stringRes: Int) {
        show(binding.cvOrderToPay.ivParcelPendingIcon)
        binding.cvOrderToPay.ivParcelPendingIcon.insertLogo(iconRes)
        binding.cvOrderToPay.tvStatusMessage.text = getString(stringRes)
    }

}
