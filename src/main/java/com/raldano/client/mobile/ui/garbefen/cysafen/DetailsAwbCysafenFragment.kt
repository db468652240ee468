/*
 * Shows the pickup details for a locker parcel: PIN, QR code, locker location, payment state,
 * senders list and a PIN expiry countdown. The screen is drawn from LiveData exposed by
 * DetailsAwbCysafenViewModel, either from an AwbActiveResponse or from a LockerAwbs record, and
 * both paths fill the same views. Navigation requests come back from the view model as
 * NavDetailsAwbCysafen values and are carried out in navigateTo. A pending navigation shortcut is
 * taken in onCreate. Screen brightness is raised in onViewCreated and restored in both
 * onDestroyView and onDetach.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentDetailsAwbCysafenBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CardPaymentStatus
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryDetailsResponse
import com.raldano.client.mobile.datasource.models.local.DeliveryOptionsPayload
import com.raldano.client.mobile.datasource.services.brightness.BrightnessControllerService
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcut
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.saveTextToClipboard
import com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl
import com.raldano.client.mobile.ui.garbefen.cysafen.senders.SenderInformationAdapter
import com.raldano.client.mobile.ui.common.customsnackbar.CustomisedSnackbarContent
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragmentArgs
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.generateQRCode
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.secondsToHoursAndMinutesText
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class DetailsAwbCysafenFragment: BindingFragment<FragmentDetailsAwbCysafenBinding>(FragmentDetailsAwbCysafenBinding::inflate) {
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives view recreation and
     * every observer below reads from it.
     */
    private val viewModel: DetailsAwbCysafenViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView for that reason. Its callback copies the tapped text to the clipboard and
     * reports the result through feedbackRequestListener.
     */
    private val senderAdapter = SenderInformationAdapter { contentToBeSavedToClipboard ->
        requireContext().saveTextToClipboard(contentToBeSavedToClipboard, feedbackRequestListener)
    }
    /**
     * Lazy because requireContext() throws before the fragment is attached; the locale is read
     * once, at its first use in displayPinTimer, and kept for the fragment's lifetime.
     */
    private val localeProvider by lazy {
        LocaleProviderServiceImpl(requireContext()).locale
    }

    /**
     * Injected by Hilt while the fragment attaches, so it is already set when onCreate reads it.
     */
    @Inject
    lateinit var shortcutService: NavShortcutService

    @Inject
    lateinit var brightnessControllerService: BrightnessControllerService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a shortcut aimed at DeliveryOptionsFragment is looked at. It is consumed only when
        // it is a ToDeliveryOptions, so a shortcut of any other type stays stored.
        if(shortcutService.hasShortcutFor(DeliveryOptionsFragment::class.java)) {
            val consumedShortcut = shortcutService.getShortcutFor(DeliveryOptionsFragment::class.java)
            (consumedShortcut as? NavShortcut.ToDeliveryOptions)?.let { navShortcutObject ->
                shortcutService.consumeShortcutFor(DeliveryOptionsFragment::class.java)
                // The view does not exist yet at this point; any navigate value this produces
                // reaches navigateTo only once the observer registered in onViewCreated becomes
                // active.
                viewModel.navigateToDeliveryOptions(navShortcutObject.payload.awbId)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the long-lived senderAdapter from holding on to the
        // destroyed RecyclerView.
        binding.clAwbsSenders.rvSenders.adapter = null
        // Restored here and again in onDetach, so brightness is reset whether the view is torn
        // down alone or the fragment leaves entirely.
        brightnessControllerService.restoreBrightness(requireActivity().window)
        super.onDestroyView()
    }

    override fun onDetach() {
        // Undoes the status bar colour that onResume applies.
        disableWindowStatusBarColor()
        brightnessControllerService.restoreBrightness(requireActivity().window)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the colour comes back after returning from another screen.
        setWindowStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.tvTitle.text = getString(R.string.label_details_awb_cysafen_title)
            clAwbsSenders.rvSenders.layoutManager = LinearLayoutManager(context)
            clAwbsSenders.rvSenders.adapter = senderAdapter

            paymentInfoContainer.tvInformation.text = getString(R.string.total_cash_on_delivery_to_be_paid_label)

            with(viewModel) {
                // Null values are ignored, so a cleared response leaves the last rendered content
                // on screen.
                awbActiveResponseDetails.observe(viewLifecycleOwner) { garbeFen ->
                    garbeFen?.let {
                        renderGarbeFenFromActive(it)
                    }
                }

                awbLockerDetails.observe(viewLifecycleOwner) { garbeFen ->
                    garbeFen?.let {
                        renderGarbeFen(it)
                        // The expiry date is read back from the same LiveData that just emitted,
                        // so it matches it.pinExpirationDate; with a null date the extension card
                        // is not shown.
                        displayCysafenTermExtension(it.canExtendDischargeDate, awbLockerDetails.value?.pinExpirationDate)
                    }
                }

                // The senders section is made visible on the first emission, even when the
                // submitted list is empty.
                awbOrderDetails.observe(viewLifecycleOwner) { garbeFen ->
                    binding.clAwbsSenders.root.show()
                    senderAdapter.submitList(garbeFen)
                }

                // Every timer emission redraws the countdown text and its colour.
                pinTimerState.observe(viewLifecycleOwner) {
                    displayPinTimer(it)
                }

                // Each emission switches the period label to the expired-PIN text in red and hides
                // the extension info box.
                isPinExpired.observe(viewLifecycleOwner) { isPinExpired ->
                    binding.tvTimePeriodDeliveryLabel.text = requireContext().getString(R.string.pin_expiration_cool_down_label_for_date)
                    binding.tvDeliveryTimePeriod.text = requireContext().getString(R.string.pin_expiration_cool_down_label_expired_pin)
                    binding.tvDeliveryTimePeriod.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    binding.containerExtendCysafenTermInfo.root.hide()
                }

                navigate.observe(viewLifecycleOwner) { navigation ->
                    navigateTo(navigation)
                }

                error.observe(viewLifecycleOwner) { error ->
                    handleError(error)
                }

                // Loading state is not drawn here; it is handed to the shared feedback listener.
                isLoading.observe(viewLifecycleOwner) { isLoading ->
                    feedbackRequestListener.handleLoading(isLoading)
                }
            }

            toolbar.ivArrowGoBackToolbar.setOnClickListener {
                findNavController().navigateUp()
            }

            // Raised while the view exists and undone in onDestroyView and onDetach.
            brightnessControllerService.setBrightnessToMaximum(requireActivity().window)
        }
    }

    /**
     * The paid label is chosen by amount first, then by status. For example, 0.0 with any status
     * shows tvDeliveryPaid. 12.5 with UNPAID formats 12.5 into tvPaymentDetails. PAID or BLOCKED
     * show the paid label, and PENDING_PAYMENT shows the pending label. The amount test is an
     * exact comparison with 0.0. Any other status leaves tvPaymentDetails and tvDeliveryPaid as a
     * previous render set them.
     */
    private fun renderPaymentInfo(
        transactionAmount: Double,
        paymentStatus: CardPaymentStatus,
        ) {
        val paymentInfoContainerBinding = binding.paymentInfoContainer

        paymentInfoContainerBinding.apply {
            //Reset visibility, then show each element after verifying it's needed
            tvPaymentLabel.hide()
            tvPay.hide()
            tvDeliveryPending.hide()

            //Nothing to pay if cod amount is 0
            if (transactionAmount == 0.0) {
                tvPaymentDetails.hide()
                tvDeliveryPaid.show()
                //If payment status should be unpaid
            } else if (paymentStatus == CardPaymentStatus.UNPAID) {
                tvPaymentDetails.text = getString(R.string.label_payment_to_be_made, transactionAmount)
                tvPaymentDetails.show()
                tvDeliveryPaid.hide()
            //If payment status should be paid
            } else if(paymentStatus == CardPaymentStatus.PAID || paymentStatus == CardPaymentStatus.BLOCKED) {
                tvDeliveryPaid.show()
                tvPaymentDetails.hide()
                tvPay.hide()
            }
            //If payment status should be pending
            else if(paymentStatus == CardPaymentStatus.PENDING_PAYMENT) {
                tvDeliveryPending.show()
                tvPaymentDetails.hide()
                tvPay.hide()
            }
        }
    }

    /**
     * The card is shown only when an expiry date exists. The disabled overlay is shown when
     * extension is not available, but the click listener is still attached. The click reads the
     * locker name and PIN back from the views, so renderGarbeFen must have filled them first.
     */
    private fun displayCysafenTermExtension(isExtendTermAvailable: Boolean, extendedTime: Date?) {
        binding.apply {
            extendedTime?.let {
                containerExtendCysafenTerm.clDisabledOverlay.handleVisibility(!isExtendTermAvailable)
                containerExtendCysafenTerm.root.show()
                containerExtendCysafenTerm.root.setOnClickListener {
                    val services = listOf(
                        getString(R.string.label_text_pin_locker),
                        getString(R.string.label_open_locker_extend_reason_client_has_not_arrived))
                    viewModel.navigateToExtendCysafenTime(binding.tvLockerName.text.toString(), binding.pinView.text.toString(), services)
                }
            }
        }
    }

    /**
     * 86400 is the number of seconds in a day. With seconds = 3600 the countdown branch shows
     * remainingSeconds as hours and minutes and leaves the label text as it was. With 90000 the
     * label switches to the for-date text and the expiry date is formatted with the cached locale.
     */
    private fun displayPinTimer(pinTimerState: PinTimerState) {
        binding.apply{
            // Under a day left: show a countdown, otherwise the expiry date
            if(pinTimerState.seconds < 86400) {
                tvDeliveryTimePeriod.text = pinTimerState.remainingSeconds.secondsToHoursAndMinutesText(requireContext())
            } else {
                tvTimePeriodDeliveryLabel.text = requireContext().getString(R.string.pin_expiration_cool_down_label_for_date)
                tvDeliveryTimePeriod.text = pinTimerState.expiryDate.formatTimeWith("EEEE, d MMM HH:mm", localeProvider)
            }

            // Red once the timer state reports it has entered the alert window, black otherwise;
            // this is reapplied on every tick.
            tvDeliveryTimePeriod.setTextColor(ContextCompat.getColor(requireContext(), if(pinTimerState.didEnterAlertExpiryTime) R.color.red else R.color.black))
        }
    }

    /**
     * Handles three navigation kinds; any other NavDetailsAwbCysafen value is ignored.
     */
    private fun navigateTo(navigate: NavDetailsAwbCysafen) {
        if(navigate is NavDetailsAwbCysafen.ToDeliveryOptions)
            // Delivery options is opened by graph id with a bundle built from the generated args,
            // carrying this screen's title and the AWB id.
            findNavController().navigate(
                R.id.graph_delivery_options,
                DeliveryOptionsFragmentArgs(
                    getString(R.string.label_details_awb_cysafen_title),
                    DeliveryOptionsPayload(
                        awbId = navigate.awbId
                    )).toBundle()
            )
        else if(navigate is NavDetailsAwbCysafen.ToExtendCysafenTime)
            findNavController().navigate(
                DetailsAwbCysafenFragmentDirections.actionDetailsAwbCysafenToExtendCysafenTime(navigate.payload)
            )
        else if (navigate is NavDetailsAwbCysafen.ToMapsApp) {
            // Coordinates are used only when both are non-null and non-zero; for example lat 44.4,
            // lng 26.1 gives "geo:0,0?q=44.4,26.1". Otherwise the address is URI-encoded into the
            // query instead.
            val gmmIntentUri = if (navigate.lat != null && navigate.lat != 0.0 && navigate.lng != null && navigate.lng != 0.0) {
                Uri.parse("geo:0,0?q=${navigate.lat},${navigate.lng}")
            } else {
                Uri.parse("geo:0,0?q=" + Uri.encode(navigate.address))
            }
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // The resolve check avoids starting an intent that no installed app can handle; in
            // that case a warning snackbar is shown instead.
            if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
                val intent = Intent.createChooser(mapIntent, resources.getString(R.string.label_open_in_other_app))
                requireContext().startActivity(intent)
            } else {
                feedbackRequestListener.displaySnackbar(CustomisedSnackbarContent(
                    backgroundIcon = R.drawable.ic_info_orange,
                    title = R.string.option_unavailable,
                    subtitle = R.string.label_no_mapping_app,
                    feedbackType = CustomisedSnackbarContent.FeedbackType.WARNING
                ))
            }
        }
    }

    /**
     * Nothing is drawn when the PIN is null, so the scroll view keeps whatever visibility it had
     * before.
     */
    private fun renderGarbeFen(lockerAwbs: HomeSummaryDetailsResponse.LockerAwbs) {
        // Copies the binding property into a local once; every view below is read from it.
        val binding = binding

        if (lockerAwbs.pin != null) {
            binding.apply {
                tvLockerName.text = lockerAwbs.cysafenName

                pinView.text = lockerAwbs.pin

                clLockerLocation.apply {
                    ivIcon.setImageResource(R.drawable.ic_navigation_maps)
                    tvInformation.text = lockerAwbs.cysafenName
                    tvSmallInformation.text = lockerAwbs.cysafenAddress
                    root.setOnClickListener {
                        viewModel.navigateToMaps(lockerAwbs)
                    }
                }

                // The card payment status of the first AWB stands for the whole locker, and a
                // missing status or AWB counts as UNPAID.
                val cardPaymentStatus = lockerAwbs.awbsInLocker.firstOrNull()?.cardPaymentStatus
                renderPaymentInfo(
                    lockerAwbs.totalCashOnDelivery,
                    cardPaymentStatus ?: CardPaymentStatus.UNPAID)

                // The QR code encodes the same PIN shown in pinView.
                ivQRCode.generateQRCode(lockerAwbs.pin)

                nsvDetailsAwb.show()

                // An extension status shows the info box with that status's string; a null status
                // hides the box, clearing a message left by an earlier render.
                lockerAwbs.lockerExtensionStatus?.let {
                    containerExtendCysafenTermInfo.root.show()
                    containerExtendCysafenTermInfo.tvInfoMessage.text = getString(it.stringResId)
                } ?: run {
                    containerExtendCysafenTermInfo.root.hide()
                }
            }
        }
    }

    /**
     * Same layout as renderGarbeFen, but the locker name fills both the title and the subtitle,
     * and there is no extension info handling. Payment is rendered only when a card status is
     * present; otherwise the payment views keep their previous state.
     */
    private fun renderGarbeFenFromActive(awbActiveResponse: AwbActiveResponse) {
        val binding = binding

        if (awbActiveResponse.pinLockerReturn != null) {
            binding.apply {
                tvLockerName.text = awbActiveResponse.lockerName

                pinView.text = awbActiveResponse.pinLockerReturn

                clLockerLocation.apply {
                    ivIcon.setImageResource(R.drawable.ic_navigation_maps)
                    tvInformation.text = awbActiveResponse.lockerName
                    tvSmallInformation.text = awbActiveResponse.lockerName
                    root.setOnClickListener {
                        viewModel.navigateToMaps(awbActiveResponse)
                    }
                }

                awbActiveResponse.cardPaymentStatus?.let {
                    renderPaymentInfo(
                        awbActiveResponse.cashOnDelivery,
                        it
                    )
                }

                ivQRCode.generateQRCode(awbActiveResponse.pinLockerReturn)

                nsvDetailsAwb.show()
            }
        }
    }
}
