/*
 * Shows the details of one active shipment and sends the user to the delivery-options or payment
 * flows from it. In onCreate, a pending shortcut from NavShortcutService can send the user
 * straight on before any view exists. In onViewCreated, the fragment observes detailsAwb from the
 * view model, and each response with an activeAwb fills the sender, payment, address, redirection
 * and status views and sends the history list to the adapter. Navigation events from the view
 * model and from shortcuts both go through navigateTo. The status bar colour is set on every
 * resume and cleared only on detach.
 */
package com.raldano.client.mobile.ui.detailsawbactive

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ContainerAddressInfoBinding
import com.raldano.client.mobile.databinding.ContainerSenderInfoBinding
import com.raldano.client.mobile.databinding.FragmentDetailsAwbActiveBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.isAffiliateCompany
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.tools.getPreviousDayAsDate
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.common.adapter.awbhistory.AwbHistoryAdapter
import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviour
import com.raldano.client.mobile.ui.common.behaviour.paymentstatus.PaymentStatusConfigBehaviour
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragmentArgs
import com.raldano.client.mobile.ui.payment.OrderPaymentFragment
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setClipboard
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects the four lateinit helpers before onCreate runs, so onCreate can read
 * shortcutService and the lazy adapter can read the locale. The base class inflates
 * FragmentDetailsAwbActiveBinding and exposes it as binding.
 */
@AndroidEntryPoint
class DetailsAwbActiveFragment :
    Hilt_DetailsAwbActiveFragment<FragmentDetailsAwbActiveBinding>(
        FragmentDetailsAwbActiveBinding::inflate
    ) {

    /**
     * Renders the sender logo and the delivery-option title, and builds the redirection-count
     * layout, all from setViewData.
     */
    @Inject
    lateinit var detailsAwbViewBehaviour: DetailsAwbViewBehaviour

    /**
     * Its locale is read once, when the lazy adapter is first built, and not read again.
     */
    @Inject
    lateinit var localeProviderService: LocaleProviderService

    /**
     * Used only when there is cash to collect and the card payment is not BLOCKED; otherwise the
     * payment container is set up by hand.
     */
    @Inject
    lateinit var paymentStatusConfigBehaviour: PaymentStatusConfigBehaviour

    /**
     * Asked in onCreate for a pending shortcut to DeliveryOptionsFragment or OrderPaymentFragment.
     */
    @Inject
    lateinit var shortcutService: NavShortcutService

    /**
     * Scoped to this fragment, so it survives view recreation and keeps detailsAwb and navigate
     * alive across it.
     */
    private val viewModel: DetailsAwbActiveViewModel by viewModels()

    /**
     * Belongs to the fragment, not the view, so the same instance is attached to each new
     * RecyclerView in onViewCreated and detached in onDestroyView.
     */
    private val adapter by lazy {
        AwbHistoryAdapter(
            localeProviderService.locale
        )
    }

    /**
     * At most one shortcut is handled per onCreate: a delivery-options shortcut wins, and a
     * payment shortcut is looked at only when there is none.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored shortcut whose type does not match is neither consumed nor followed, so it
        // stays in the service.
        if (shortcutService.hasShortcutFor(DeliveryOptionsFragment::class.java)) {
            val shortcut = shortcutService.getShortcutFor(DeliveryOptionsFragment::class.java)
            if (shortcut is NavShortcut.ToDeliveryOptions) {
                // The shortcut is consumed before navigating, and its payload goes on as the
                // second argument of DeliveryOptionsFragmentArgs.
                shortcutService.consumeShortcutFor(DeliveryOptionsFragment::class.java)
                navigateTo(
                    NavDetailsAwbActive.ToDeliveryOptions(
                        shortcut.payload
                    )
                )
            }
        } else if (shortcutService.hasShortcutFor(OrderPaymentFragment::class.java)) {
            val shortcut =
                shortcutService.getShortcutFor(OrderPaymentFragment::class.java)
            if (shortcut is NavShortcut.ToPayment) {
                shortcutService.consumeShortcutFor(OrderPaymentFragment::class.java)
                // ToPayment carries shortcut.awb, but navigateTo opens the payment graph without
                // passing it.
                navigateTo(
                    NavDetailsAwbActive.ToPayment(
                        shortcut.awb
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emissions with a null activeAwb change nothing on screen. The call order matters:
        // setViewData writes the payment text and address first.
        // checkPaymentStatusAndCardPaymentStatus may then hide the payment text, setAddress
        // rewrites the address, and verifyAwbOwner runs last so its hiding is the final word.
        viewModel.detailsAwb.observe(viewLifecycleOwner){
            if (it.activeAwb != null) {
                setViewData(it.activeAwb)
                // A null history leaves the adapter's previous list in place.
                it.activeAwb.awbHistory?.let { history ->  adapter.submitList(history)}
                checkPaymentStatusAndCardPaymentStatus(it.activeAwb)
                setAddress(it.activeAwb)
                verifyAwbOwner(it.activeAwb)
            }
        }

        // Event-driven navigation from the view model goes through the same router as the onCreate
        // shortcuts.
        viewModel.navigate.observe(viewLifecycleOwner) {
            navigateTo(it)
        }
        with(binding) {
            // LiveData delivers values only once the view lifecycle is started, so the layout
            // manager and adapter are in place before the first response is drawn.
            rvShipmentStatus.layoutManager = LinearLayoutManager(context)
            rvShipmentStatus.adapter = adapter
            toolbar.ivArrowGoBackToolbar.setOnClickListener { findNavController().popBackStack() }
            toolbar.tvTitle.setText(R.string.label_your_delivery)
            // Goes straight to the payment graph with no arguments, the same as the ToPayment
            // route.
            paymentInfoContainer.tvPay.setOnClickListener {
                findNavController().navigate(R.id.graph_payment)
            }
        }
    }

    /**
     * The payment behaviour is used only when cashOnDelivery is not exactly 0.0 and the card
     * status is not BLOCKED. For example, 25.0 with any other status goes to configPaymentStatus.
     * Either 0.0 or BLOCKED shows the delivery-paid label and hides both the amount text and the
     * pay button.
     */
    private fun checkPaymentStatusAndCardPaymentStatus(it: AwbActiveResponse) {
        with(binding.paymentInfoContainer) {
            if (it.cashOnDelivery != 0.0 && it.cardPaymentStatus != CardPaymentStatus.BLOCKED) {
                paymentStatusConfigBehaviour.configPaymentStatus(
                    this,
                    it.cardPaymentStatus,
                    false,
                    it.cashOnDelivery,
                    it.isOnlinePaymentAvailable
                )
            } else {
                tvDeliveryPaid.show()
                tvPaymentDetails.hide()
                tvPay.hide()
            }
        }
    }

    /**
     * Runs after setViewData. isToBeUpdatedAddressL2HD is a nullable Boolean, and only true shows
     * the warning; null and false both show an address. A locker service shows the formatted
     * locker name and address. Otherwise a return shows the pickup address and a normal delivery
     * shows the recipient address.
     */
    private fun setAddress(awb: AwbActiveResponse) {
        with(binding.addressInfoContainer) {
            if (awb.isToBeUpdatedAddressL2HD == true) {
                hideAddressInfo(this)
                infoWarning.root.show()
                // Read through a nullable context, so with no context attached the text is set to
                // null, which a TextView shows as empty.
                infoWarning.tvAlert.text =
                    context?.getString(R.string.label_alert_address_to_be_updated)
                infoWarning.tvAlertMessage.text =
                    context?.getString(R.string.label_address_to_be_updated)
            } else {
                if (awb.isServiceLocker == 1) {
                    tvAddressDetails.text = getString(
                        R.string.details_awb_locker_name_and_address,
                        awb.lockerName,
                        awb.lockerAddress
                    )
                } else {
                    if (awb.isReturn) {
                        tvAddressDetails.text = awb.pickupAddress
                    } else {
                        tvAddressDetails.text = awb.recipientAddress
                    }
                }
            }
        }
    }

    /**
     * Fills every part of the screen except the history list from one response. It also decides
     * whether the floating buttons are shown and which status icon and texts appear.
     */
    private fun setViewData(it: AwbActiveResponse) {
        with(binding.senderInfoContainer) {
            tvAwbNumber.text = it.awbNumber
            // The click copies whatever tvAwbNumber shows at click time, and the clipboard helper
            // gets the message and the view.
            tvAwbNumber.setOnClickListener { _ ->
                requireContext().setClipboard(
                    tvAwbNumber.text.toString(),
                    getString(R.string.awb_clipboard_message),
                    tvAwbNumber
                )
            }
        }

        with(binding.paymentInfoContainer) {
            // Formats cashOnDelivery into the payment label.
            // checkPaymentStatusAndCardPaymentStatus may hide this text right afterwards.
            tvPaymentDetails.text =
                getString(R.string.label_payment_to_be_made, it.cashOnDelivery)
        }

        // Makes the scroll content visible once a response has arrived.
        binding.nsvActive.show()

        with(binding.senderInfoContainer.tvSeeOrder) {
            // Visible only when the sender URL counts as an affiliate company and the shipment is
            // not a return. The click passes the AWB number and sender URL to
            // awbMoreDetailsFragment.
            handleVisibility((isAffiliateCompany(it.senderUrl) && !it.isReturn))
            setOnClickListener { _ ->
                binding.root.findNavController().navigate(
                    R.id.awbMoreDetailsFragment,
                    bundleOf(AWB_KEY to it.awbNumber, AWB_URL_KEY to it.senderUrl)
                )
            }
        }

        // Gets the whole response along with the name and logo views, and chooses between logo and
        // name display itself.
        detailsAwbViewBehaviour.showSenderLogo(
            requireContext(),
            it.senderLogo,
            binding.senderInfoContainer.tvSenderName,
            it,
            binding.senderInfoContainer.ivSenderLogo
        )

        // Applies the same visibility rule again, and this listener replaces the one set above,
        // since a view holds a single click listener.
        with(binding.senderInfoContainer) {
            tvSeeOrder.handleVisibility((isAffiliateCompany(it.senderUrl) && !it.isReturn))
            tvSeeOrder.setOnClickListener { _ ->
                binding.root.findNavController().navigate(
                    R.id.awbMoreDetailsFragment,
                    bundleOf(AWB_KEY to it.awbNumber, AWB_URL_KEY to it.senderUrl)
                )
            }
        }

        with(binding.addressInfoContainer) {
            // Returns use the pick-up-from title; everything else uses deliver-to.
            tvAddressInfoTitle.setText(
                if (it.isReturn)
                    R.string.label_address_info_pick_up_from
                else
                    R.string.label_address_info_deliver_to
            )

            // There are three cases: the address-update warning, no actions (option hidden), or
            // details from the most recent action. Because the empty case is taken first, the
            // last() calls below cannot throw.
            if (it.isToBeUpdatedAddressL2HD == true) {
                hideAddressInfo(this)
                infoWarning.root.show()
                infoWarning.tvAlert.text =
                    context?.getString(R.string.label_alert_address_to_be_updated)
                infoWarning.tvAlertMessage.text =
                    context?.getString(R.string.label_address_to_be_updated)
            } else if(it.awbActions.isEmpty()) {
                tvDeliveryOption.hide()
            } else {
                // The option label stays visible only while the last action's createdDate is
                // strictly after the value getPreviousDayAsDate returns for now. An action dated
                // exactly at that value is hidden.
                val today = Calendar.getInstance()
                val yesterday = getPreviousDayAsDate(today)
                val date = it.awbActions.last().createdDate
                val awbActionName = it.awbActions.last().actionName
                val isReturn = it.isReturn
                detailsAwbViewBehaviour.showDeliveryOptionsTitle(
                    awbActionName,
                    isReturn,
                    tvDeliveryOption,
                    tvNotesTitle,
                    tvNotesDescription
                )
                // Set after showDeliveryOptionsTitle, so the last action's details are what
                // tvNotesDescription finally holds.
                tvNotesDescription.text = it.awbActions.last().actionDetails
                tvDeliveryOption.handleVisibility(date > yesterday)
            }
        }

        // The number of actions is passed as the redirection count, and it is 0 when the list is
        // empty.
        detailsAwbViewBehaviour.handleDeliveryOptionsRedirectLayout(
            requireContext(),
            it.awbActions.size,
            rootLayout = binding.redirectionsAvailable.root,
            tvInfoMessage = binding.redirectionsAvailable.tvInfoMessage,
            messageResId = R.string.label_number_of_redirections
        )

        // With no history there is no current status to show. The status icon, texts and history
        // heading are hidden, and the sender block loses the floating buttons and gets new
        // margins.
        if ((it.awbHistory == null) || (it.awbHistory.isEmpty())) {
            with(binding) {
                ivShipmentStatus.hide()
                tvStatusShipment.hide()
                tvShipmentDescription.hide()
                tvHistory.hide()
            }
            with(binding.senderInfoContainer) {
                adjustSenderInfoLayout(this)
            }
        } else {
            // The first history entry is taken as the current status. The floating buttons appear
            // only for the user's own AWB that is not a locker service and not a return, and whose
            // current status is none of delivered, expired-cancelled, sender-cancelled or
            // successfully-returned. For example, AT_COURIER shows them, while PARCELS_DELIVERED
            // hides them and adjusts the margins.
            if (it.isServiceLocker == 1 || it.isReturn || it.awbHistory.first().awbStatus == AwbStatus.PARCELS_DELIVERED || it.awbHistory.first().awbStatus == AwbStatus.EXPIRED_CANCELLED || it.awbHistory.first().awbStatus == AwbStatus.SENDER_CANCELLED || it.awbHistory.first().awbStatus == AwbStatus.SUCCESSFULLY_RETURNED || !it.isUserAwb) {
                with(binding.senderInfoContainer) {
                    adjustSenderInfoLayout(this)
                }
            } else {
                binding.clFloatingBtns.show()
            }
            // Attached even when the buttons are hidden. It reads the AWB number from tvAwbNumber
            // at click time.
            binding.btDeliveryOptions.setOnClickListener {
                findNavController().navigate(
                    R.id.graph_delivery_options,
                    DeliveryOptionsFragmentArgs(
                        getString(R.string.label_your_delivery),
                        binding.senderInfoContainer.tvAwbNumber.text.toString()
                    ).toBundle()
                )
            }

            // status id 74 is shown as a cancelled shipment
            if (it.awbHistory.first().statusId == 74) {
                binding.ivShipmentStatus.setImageResource(R.drawable.shipment_cancelled)
                binding.tvStatusShipment.text =
                    getString(R.string.label_shipment_status_cancelled)
                binding.tvShipmentDescription.text =
                    getString(R.string.label_shipment_status_description_cancelled)
            } else {
                // The statusId check above takes precedence over awbStatus. Statuses not listed
                // here fall to else and leave the icon and texts as they already were, either the
                // layout defaults or the values from an earlier emission.
                when (it.awbHistory.first().awbStatus) {
                    AwbStatus.ORDER_OF_PARCELS_PLACED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_first_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_order_placed)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_order_placed)
                    }

                    AwbStatus.AT_COURIER -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_package_at_courier)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_at_courier)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_at_courier)
                    }

                    AwbStatus.IN_COURIER_WAREHOUSE -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_third_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_courier_warehouse)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_courier_warehouse)
                    }

                    AwbStatus.DELIVERY_IN_PROGRESS -> {
                        // The truck icon set first stays for the locker and default branches; only
                        // the return branch replaces it.
                        binding.ivShipmentStatus.setImageResource(R.drawable.ic_sameday_truck)
                        if (it.isReturn) {
                            binding.ivShipmentStatus.setImageResource(R.drawable.shipment_tranzit_step)
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_return_in_progress)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_return_in_progress)
                        } else if (it.isServiceLocker == 1) {
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_delivery_in_cysafen)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_delivery_in_cysafen)
                        } else {
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_delivery_in_progress)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_delivery_in_progress)
                        }
                    }

                    AwbStatus.PARCELS_DELIVERED -> {
                        // The icon and description set first are the defaults. The return branch
                        // replaces the icon and all texts, and the other two branches set the
                        // texts.
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_fifth_step)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_delivered)
                        if (it.isReturn) {
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_order_returned_successfully)
                            binding.ivShipmentStatus.setImageResource(R.drawable.shipment_eight_step)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_order_returned_successfully)
                        } else if (it.isServiceLocker == 1) {
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_delivered_cysafen)
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_delivered_cysafen)
                        } else {
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_delivered)
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_delivered)
                        }
                    }

                    AwbStatus.TRANZIT -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_tranzit_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_tranzit)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_tranzit)
                    }

                    AwbStatus.EXPIRED_CANCELLED -> {
                        // Locker shipments get their own expired icon and texts; the rest use the
                        // general cancelled ones.
                        if (it.isServiceLocker == 1) {
                            binding.ivShipmentStatus.setImageResource(R.drawable.shipment_expired_cysafen)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_cancelled_cysafen)
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_cancelled_cysafen)
                        } else {
                            binding.ivShipmentStatus.setImageResource(R.drawable.shipment_cancelled)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_cancelled)
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_cancelled)
                        }
                    }

                    AwbStatus.SUCCESSFULLY_RETURNED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_eight_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_order_returned_successfully)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_order_returned_successfully)
                    }

                    AwbStatus.ORDER_REDIRECTED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_ninth_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_order_redirected)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_order_redirected)
                    }

                    AwbStatus.DELIVERY_FAILED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_tenth_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_delivery_failed)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_delivery_failed)
                    }

                    AwbStatus.SENDER_CANCELLED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_cancelled)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_sender_cancelled)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_sender_cancelled)
                    }

                    AwbStatus.DELIVERY_POSTPONED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_twelve_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_order_postponed)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_order_postponed)
                    }

                    AwbStatus.PICKED_UP_RETURN -> {
                        // The locker flag decides whether the return was picked up from a locker
                        // or from the client.
                        if (it.isServiceLocker == 1) {
                            binding.ivShipmentStatus.setImageResource(R.drawable.shipment_picked_up_return_from_cysafen)
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_return_pickup_from_cysafen)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_return_pickup_from_cysafen)
                        } else {
                            binding.ivShipmentStatus.setImageResource(R.drawable.shipment_package_at_courier)
                            binding.tvStatusShipment.setText(R.string.label_shipment_status_return_pickup_from_client)
                            binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_return_pickup_from_client)
                        }
                    }

                    AwbStatus.ONGOING_RETURN -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_tranzit_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_return_in_progress)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_return_in_progress)
                    }

                    // Like the locker-flag branches above, only the status value is checked here.
                    AwbStatus.RETURN_IN_CYSAFEN -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_fiftheen_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_return_in_cysafen)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_return_in_cysafen)
                    }

                    AwbStatus.PICKUP_FAILED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_sixtheen_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_return_pickup_failed)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_return_pickup_failed)
                    }

                    AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_central_warehouse)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_order_in_central_warehouse)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_in_central_warehouse)
                    }

                    AwbStatus.LOADED_IN_CYSAFEN -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_ready_to_pick_up_from_cysafen)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_loaded_in_cysafen)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_loaded_in_cysafen)
                    }

                    AwbStatus.IN_INTERNATIONAL_TRANSIT -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_tranzit_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_order_in_international_transit)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_order_in_international_transit)
                    }

                    AwbStatus.CYSAFEN_CROWDED -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_locker_crowded)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_cysafen_crowded)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_cysafen_crowded)
                    }

                    AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> {
                        // Uses the same icon as ORDER_IN_CENTRAL_WAREHOUSE, with its own title and
                        // description.
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_central_warehouse)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_parcel_kept_in_central_warehouse)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_parcel_kept_in_central_warehouse)
                    }

                    AwbStatus.CYSAFEN_TEMPORARY_UNAVAILABLE -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_cysafen_unavailable)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_cysafen_temporary_unavailable)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_cysafen_temporary_unavailable)
                    }

                    AwbStatus.INCOMPLETE_DELIVERY -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_incomplete_delivery)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_incomplete_delivery)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_incomplete_delivery)
                    }

                    AwbStatus.PARCEL_REDIRECTED_TO_CYSAFEN -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_cysafen_redirect)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_parcel_redirected_to_cysafen)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_parcel_redirected_to_cysafen)
                    }

                    AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_ninth_step)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_parcel_redirected_to_address)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_parcel_redirected_to_address)
                    }

                    AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_CYSAFEN -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_cysafen_redirect)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_parcel_redirected_to_another_cysafen)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_parcel_redirected_to_another_cysafen)
                    }

                    // Reuses the ready-to-pick-up icon from LOADED_IN_CYSAFEN.
                    AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                        binding.ivShipmentStatus.setImageResource(R.drawable.shipment_ready_to_pick_up_from_cysafen)
                        binding.tvStatusShipment.setText(R.string.label_shipment_status_parcel_redirected_to_initial_cysafen)
                        binding.tvShipmentDescription.setText(R.string.label_shipment_status_description_parcel_redirected_to_initial_cysafen)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only hides the sender, payment and address containers and shows the vMargin spacer. It never
     * shows them again when isUserAwb is true.
     */
    private fun verifyAwbOwner(response: AwbActiveResponse) {
        if (!response.isUserAwb) {
            binding.senderInfoContainer.root.hide()
            binding.paymentInfoContainer.root.hide()
            binding.addressInfoContainer.root.hide()
            binding.vMargin.show()
        }
    }

    /**
     * The parameter shadows the fragment's binding, so inside with() the names refer to the
     * address container. The title and the warning box are left as they are.
     */
    private fun hideAddressInfo(binding: ContainerAddressInfoBinding) {
        with(binding) {
            tvDeliveryOption.hide()
            tvAddressDetails.hide()
            tvNotesTitle.hide()
            tvNotesDescription.hide()
            tvRecipientName.hide()
        }
    }

    /**
     * Both routes go into nested navigation graphs. ToDeliveryOptions passes its payload in the
     * same argument slot where the delivery-options button passes the displayed AWB number.
     */
    private fun navigateTo(destination: NavDetailsAwbActive) {
        when (destination) {
            is NavDetailsAwbActive.ToDeliveryOptions -> {
                findNavController().navigate(
                    R.id.graph_delivery_options,
                    DeliveryOptionsFragmentArgs(
                        getString(R.string.label_your_delivery),
                        destination.payload
                    ).toBundle()
                )
            }
            is NavDetailsAwbActive.ToPayment -> {
                findNavController().navigate(R.id.graph_payment)
            }
        }
    }

    /**
     * The qualified this@ is needed because the parameter named binding shadows the fragment
     * property. setMargins takes raw pixels, so 30 top and 10 bottom do not scale with screen
     * density. Assigning layoutParams back makes the new margins take effect.
     */
    private fun adjustSenderInfoLayout(binding: ContainerSenderInfoBinding) {
        this@DetailsAwbActiveFragment.binding.clFloatingBtns.hide()
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 30, 0, 10)
        binding.root.layoutParams = params
    }

    /**
     * The adapter outlives the view, so clearing it here lets the old RecyclerView be released,
     * and this is done before super.onDestroyView.
     */
    override fun onDestroyView() {
        with(binding) {
            rvShipmentStatus.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Undoes the colour set in onResume only when the fragment detaches, not on pause.
     */
    override fun onDetach() {
        super.onDetach()
        disableWindowStatusBarColor(this@DetailsAwbActiveFragment)
    }

    /**
     * Runs on every resume, so the colour comes back after another screen changes it.
     */
    override fun onResume() {
        super.onResume()
        setWindowStatusBarColor(this@DetailsAwbActiveFragment)
    }
}
