/*
 * Shows a guest the public tracking details of one shipment and offers ways to sign in or register
 * from the same screen. The view model pushes the shipment response, navigation targets, errors,
 * loading flags and analytics events through observers bound to the view lifecycle. Each response
 * fills the header through setViewData, from the first history entry, and hands the whole history
 * to a RecyclerView adapter. Every social login path ends in a token exchange on the view model,
 * and a successful login moves to the logged-in graph. The status bar colour is set when the view
 * is created and cleared again on teardown.
 */
package com.raldano.client.mobile.ui.garbefen.guest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentDetailsAwbGuestBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbPublicInformationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus.*
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.ui.common.adapter.awbhistory.AwbHistoryAdapter
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ro.calmero.auth.AuthErrorCode
import ro.calmero.auth.EmagLoginCallback

@AndroidEntryPoint
class DetailsAwbGuestFragment :
    Hilt_DetailsAwbGuestFragment<FragmentDetailsAwbGuestBinding>(FragmentDetailsAwbGuestBinding::inflate) {

    /**
     * Scoped to this fragment, so the same view model and its held data outlive view recreation.
     * After a return from the back stack, the new observers are bound to the same view model
     * again.
     */
    private val viewModel: DetailsAwbGuestViewModel by viewModels()
    /**
     * Nullable because the adapter lives only between onViewCreated, which builds it, and
     * onDestroyView, which drops it; calls through ?. do nothing outside that window.
     */
    private var awbHistoryAdapter: AwbHistoryAdapter? = null

    /**
     * Read in onViewCreated for the adapter's locale; a read before injection would throw, since
     * it is lateinit.
     */
    @Inject
    lateinit var localeProviderService: LocaleProviderService

    /**
     * Built once per fragment instance and handed to the app-to-app login launcher. It turns the
     * external result into either a token exchange or an error shown by this screen.
     */
    private val emagLoginCallback = object : EmagLoginCallback{

        override fun onCompleted(authToken: String) {
            // The returned auth token goes straight to the view model, which owns the exchange;
            // its loading, error and success results come back through the observers in
            // onViewCreated.
            viewModel.onMobileTokenExchange(authToken)
        }

        override fun onError(@AuthErrorCode errorCode: Int) {
            // The error code is not inspected: every failure code ends in the same fixed
            // AppException.
            handleError(AppException.EmagLoginException)
        }
    }

    /**
     * Chooses the status icon, header and description from the first entry of awbHistory only. An
     * empty history leaves all three views as they were, either layout defaults or the last
     * response's values.
     */
    private fun setViewData(response: AwbPublicInformationResponse) {
        response.awbHistory.takeIf { it.isNotEmpty() }?.apply {
            // This check runs before the awbStatus switch, so a first entry with statusId 74
            // always shows the generic cancelled texts, whatever its awbStatus.
            if (first().statusId == 74) {
                binding.ivShipmentStatus
                    .setImageResource(R.drawable.shipment_cancelled)
                binding.tvStatusShipment
                    .text = getString(R.string.label_shipment_status_cancelled)
                binding.tvShipmentDescription
                    .text = getString(R.string.label_shipment_status_description_cancelled)
            } else {
                // Statuses with no branch fall into the empty else at the end, which likewise
                // leaves the views untouched.
                when (first().awbStatus) {
                    ORDER_OF_PARCELS_PLACED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_first_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_order_placed)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_order_placed)
                    }
                    // The at-courier drawable is reused by the non-locker PICKED_UP_RETURN branch,
                    // so changing it affects both.
                    AT_COURIER -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_package_at_courier)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_at_courier)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_at_courier)
                    }
                    // A first entry with this status sets all three views unconditionally; no
                    // return or locker flag is consulted here.
                    IN_COURIER_WAREHOUSE -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_third_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_courier_warehouse)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_courier_warehouse)
                    }
                    DELIVERY_IN_PROGRESS -> {
                        // This truck icon survives only in the non-return path; when isReturn is
                        // true the next branch replaces it with the return drawable.
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.ic_sameday_truck)
                        // isReturn is compared to true, so a null value takes the delivery path,
                        // not the return path.
                        if (first().isReturn == true) {
                            binding.ivShipmentStatus
                                .setImageResource(R.drawable.shipment_eight_step)
                            binding.tvStatusShipment
                                .setText(R.string.label_shipment_status_return_in_progress)
                            binding.tvShipmentDescription
                                .setText(R.string.label_shipment_status_description_return_in_progress)
                        } else {
                            // Only the exact value 1 picks the cysafen wording. Null or any other
                            // value falls back to the courier wording, and the icon stays the
                            // truck.
                            if (first().isServiceLocker == 1) {
                                binding.tvStatusShipment
                                    .setText(R.string.label_shipment_status_delivery_in_cysafen)
                                binding.tvShipmentDescription
                                    .setText(R.string.label_shipment_status_description_delivery_in_cysafen)
                            } else {
                                binding.tvStatusShipment
                                    .setText(R.string.label_shipment_status_delivery_in_progress)
                                binding.tvShipmentDescription
                                    .setText(R.string.label_shipment_status_description_delivery_in_progress)
                            }
                        }
                    }
                    // The shared icon and description are set first; the branches below may
                    // replace both.
                    PARCELS_DELIVERED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_fifth_step)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_delivered)
                        // A returned parcel shows the same header, description and icon as
                        // SUCCESSFULLY_RETURNED.
                        if (first().isReturn == true) {
                            binding.tvStatusShipment
                                .setText(R.string.label_shipment_status_order_returned_successfully)
                            binding.ivShipmentStatus
                                .setImageResource(R.drawable.shipment_eight_step)
                            binding.tvShipmentDescription
                                .setText(R.string.label_shipment_status_description_order_returned_successfully)
                        } else {
                            // As in the in-progress case, only isServiceLocker equal to 1 picks
                            // the cysafen texts; the icon stays the fifth-step drawable either
                            // way.
                            if (first().isServiceLocker == 1) {
                                binding.tvShipmentDescription
                                    .setText(R.string.label_shipment_status_description_delivered_cysafen)
                                binding.tvStatusShipment
                                    .setText(R.string.label_shipment_status_delivered_cysafen)
                            } else {
                                binding.tvShipmentDescription
                                    .setText(R.string.label_shipment_status_description_delivered)
                                binding.tvStatusShipment
                                    .setText(R.string.label_shipment_status_delivered)
                            }
                        }
                    }
                    // The tranzit drawable is also used by ONGOING_RETURN and
                    // IN_INTERNATIONAL_TRANSIT, so these three statuses share one icon.
                    TRANZIT -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_tranzit_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_tranzit)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_tranzit)
                    }
                    // Locker shipments get cysafen-specific expiry wording and icon. All others
                    // share the generic cancelled header with statusId 74 and SENDER_CANCELLED's
                    // icon.
                    EXPIRED_CANCELLED -> {
                        // Example: EXPIRED_CANCELLED with isServiceLocker null takes the else path
                        // and shows the plain cancelled texts.
                        if (first().isServiceLocker == 1) {
                            binding.ivShipmentStatus
                                .setImageResource(R.drawable.shipment_expired_cysafen)
                            binding.tvShipmentDescription
                                .setText(R.string.label_shipment_status_description_cancelled_cysafen)
                            binding.tvStatusShipment
                                .setText(R.string.label_shipment_status_cancelled_cysafen)
                        } else {
                            binding.ivShipmentStatus
                                .setImageResource(R.drawable.shipment_cancelled)
                            binding.tvShipmentDescription
                                .setText(R.string.label_shipment_status_description_cancelled)
                            binding.tvStatusShipment
                                .setText(R.string.label_shipment_status_cancelled)
                        }
                    }
                    // Same texts and icon as a PARCELS_DELIVERED entry with isReturn true, so both
                    // routes to a finished return look identical.
                    SUCCESSFULLY_RETURNED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_eight_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_order_returned_successfully)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_order_returned_successfully)
                    }
                    // The ninth-step drawable is shared with PARCEL_REDIRECTED_TO_ADDRESS.
                    ORDER_REDIRECTED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_ninth_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_order_redirected)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_order_redirected)
                    }
                    // Like most branches, this one sets exactly one icon, one header and one
                    // description, and checks no flag.
                    DELIVERY_FAILED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_tenth_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_delivery_failed)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_delivery_failed)
                    }
                    // Its icon matches the cancelled icon used for statusId 74 and for non-locker
                    // EXPIRED_CANCELLED, but its header and description are its own.
                    SENDER_CANCELLED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_cancelled)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_sender_cancelled)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_sender_cancelled)
                    }
                    // The twelve-step drawable is used only here.
                    DELIVERY_POSTPONED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_twelve_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_order_postponed)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_order_postponed)
                    }
                    // The pick-up source decides the header: from an cysafen when isServiceLocker
                    // is 1, otherwise from the client.
                    PICKED_UP_RETURN -> {
                        // Locker-sourced pick-ups get their own icon. The client branch reuses the
                        // AT_COURIER icon.
                        if (first().isServiceLocker == 1) {
                            binding.ivShipmentStatus
                                .setImageResource(R.drawable.shipment_picked_up_return_from_cysafen)
                            binding.tvStatusShipment
                                .setText(R.string.label_shipment_status_return_pickup_from_cysafen)
                            binding.tvShipmentDescription
                                .setText(R.string.label_shipment_status_description_return_pickup_from_cysafen)
                        } else {
                            binding.ivShipmentStatus
                                .setImageResource(R.drawable.shipment_package_at_courier)
                            binding.tvStatusShipment
                                .setText(R.string.label_shipment_status_return_pickup_from_client)
                            binding.tvShipmentDescription
                                .setText(R.string.label_shipment_status_description_return_pickup_from_client)
                        }
                    }
                    // The header and description match the return branch of DELIVERY_IN_PROGRESS,
                    // but the icon here is the tranzit drawable, not the eighth-step one.
                    ONGOING_RETURN -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_tranzit_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_return_in_progress)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_return_in_progress)
                    }
                    // The fifteen-step drawable and these strings appear only in this branch.
                    RETURN_IN_CYSAFEN -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_fiftheen_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_return_in_cysafen)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_return_in_cysafen)
                    }
                    // The sixteen-step drawable and these strings appear only in this branch.
                    PICKUP_FAILED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_sixtheen_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_return_pickup_failed)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_return_pickup_failed)
                    }
                    // The central-warehouse drawable is shared with
                    // PARCEL_KEPT_IN_CENTRAL_WAREHOUSE; only the texts tell the two apart.
                    ORDER_IN_CENTRAL_WAREHOUSE -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_central_warehouse)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_order_in_central_warehouse)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_in_central_warehouse)
                    }
                    // This drawable is shared with PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN.
                    LOADED_IN_CYSAFEN -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_ready_to_pick_up_from_cysafen)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_loaded_in_cysafen)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_loaded_in_cysafen)
                    }
                    // Uses the tranzit icon with its own international-transit texts.
                    IN_INTERNATIONAL_TRANSIT -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_tranzit_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_order_in_international_transit)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_order_in_international_transit)
                    }
                    // The crowded icon and texts appear only in this branch.
                    CYSAFEN_CROWDED -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_locker_crowded)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_cysafen_crowded)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_cysafen_crowded)
                    }
                    // Same icon as ORDER_IN_CENTRAL_WAREHOUSE; the texts are distinct.
                    PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_central_warehouse)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_parcel_kept_in_central_warehouse)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_parcel_kept_in_central_warehouse)
                    }
                    // The unavailable icon and texts appear only in this branch.
                    CYSAFEN_TEMPORARY_UNAVAILABLE -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_cysafen_unavailable)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_cysafen_temporary_unavailable)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_cysafen_temporary_unavailable)
                    }
                    // The incomplete-delivery icon and texts appear only in this branch.
                    INCOMPLETE_DELIVERY -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_incomplete_delivery)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_incomplete_delivery)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_incomplete_delivery)
                    }
                    // Shares the redirect drawable with PARCEL_REDIRECTED_TO_ANOTHER_CYSAFEN.
                    PARCEL_REDIRECTED_TO_CYSAFEN -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_cysafen_redirect)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_parcel_redirected_to_cysafen)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_parcel_redirected_to_cysafen)
                    }
                    // Shares the ninth-step drawable with ORDER_REDIRECTED.
                    PARCEL_REDIRECTED_TO_ADDRESS -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_ninth_step)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_parcel_redirected_to_address)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_parcel_redirected_to_address)
                    }
                    // Same icon as PARCEL_REDIRECTED_TO_CYSAFEN; only the texts differ.
                    PARCEL_REDIRECTED_TO_ANOTHER_CYSAFEN -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_cysafen_redirect)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_parcel_redirected_to_another_cysafen)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_parcel_redirected_to_another_cysafen)
                    }
                    // Reuses the ready-to-pick-up drawable from LOADED_IN_CYSAFEN.
                    PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> {
                        binding.ivShipmentStatus
                            .setImageResource(R.drawable.shipment_ready_to_pick_up_from_cysafen)
                        binding.tvStatusShipment
                            .setText(R.string.label_shipment_status_parcel_redirected_to_initial_cysafen)
                        binding.tvShipmentDescription
                            .setText(R.string.label_shipment_status_description_parcel_redirected_to_initial_cysafen)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The view is gone but the fragment may stay on the back stack. The adapter is dropped here
     * and rebuilt in the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        awbHistoryAdapter = null
        // The status bar colour is cleared with the view; onViewCreated sets it again when the
        // view is rebuilt.
        disableWindowStatusBarColor()
    }

    /**
     * The colour is cleared here as well, so it is reset both when the view goes and when the
     * fragment leaves its host.
     */
    override fun onDetach() {
        super.onDetach()
        disableWindowStatusBarColor()

    }

    /**
     * All observers use viewLifecycleOwner, so each view instance gets a fresh set that stops at
     * onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Done first, so the colour applies before any data arrives.
        setWindowStatusBarColor()

        // The three info containers expose the same tvTitle and tvInfoMessage children, so each
        // one is given its own title and guest message here.
        binding.toolbar.tvTitle.text = resources.getString(R.string.label_your_delivery)
        binding.containerSenderInfoGuest.tvTitle.text = resources.getString(R.string.label_sender)
        binding.containerSenderInfoGuest.tvInfoMessage.text =
            resources.getString(R.string.content_message_sender_info_guest)
        binding.containerPaymentInfoGuest.tvTitle.text =
            resources.getString(R.string.label_payment)
        binding.containerPaymentInfoGuest.tvInfoMessage.text =
            resources.getString(R.string.content_message_payment_info_guest)
        binding.containerAddressInfoGuest.tvTitle.text =
            resources.getString(R.string.label_address_info_deliver_to)
        binding.containerAddressInfoGuest.tvInfoMessage.text =
            resources.getString(R.string.content_message_address_info_guest)

        // The locale is read once per view creation; a later locale change reaches the adapter
        // only when the view is rebuilt.
        awbHistoryAdapter =
            AwbHistoryAdapter(
                locale = localeProviderService.locale
            )
        // A default LinearLayoutManager lists the history entries vertically.
        binding.rvShipmentStatus.layoutManager =
            LinearLayoutManager(context)
        binding.rvShipmentStatus.adapter = awbHistoryAdapter

        // Null emissions are skipped by ?.let. The only destination handled leads to the
        // authentication graph.
        viewModel.navigate.observe(viewLifecycleOwner) {
            it?.let { destination ->
                when (destination) {
                    is NavDetailsAwbGuest.ToAuth ->
                        findNavController().navigate(
                            DetailsAwbGuestFragmentDirections.actionDetailsAwbGuestFragmentToGraphAuthentication()
                        )
                }
            }
        }

        // Per response: number first, then the scroll container is made visible, then the header,
        // then the list. The details area therefore appears only once a response has arrived.
        viewModel.garbeFen.observe(viewLifecycleOwner) {
            it.let { response ->
                binding.tvAwbNumber.text = response.awbNumber
                binding.nsvDetailsAwb.show()
                setViewData(response)
                // The adapter gets the full history, whose first entry has already chosen the
                // header above.
                awbHistoryAdapter?.submitList(response.awbHistory)
            }
        }

        // Errors from the view model share handleError with the login callbacks.
        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
        }

        // Pops everything above splashFragment but keeps it (inclusive is false), so this screen
        // leaves the back stack and back from the logged graph reaches splashFragment.
        viewModel.loggedInSuccessfullyCompleted.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.graph_logged,
                null,
                NavOptions.Builder().apply {
                    setPopUpTo(R.id.splashFragment, false)
                }.build()
            )
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // The view model's loading flag goes to the shared listener. The Google flow drives
            // its own overlay, layoutLoadingAwbGuest, instead.
            feedbackRequestListener.handleLoading(it)
        }

        viewModel.eMagLoginAnalyticsEvent.observe(viewLifecycleOwner) {
            // Each event emitted by the view model is logged as is, with no filtering here.
            analyticsEventLogger.logEvent(it)
        }

        //click-listener
        binding.btnGoToRegister.setOnClickListener {
            // Each button navigates through a generated directions action, so the target must
            // exist as an action from this destination in the graph.
            findNavController().navigate(
                DetailsAwbGuestFragmentDirections.actionDetailsAwbGuestFragmentToRegisterFragment2()
            )
        }
        binding.btnGoLogIn.setOnClickListener {
            findNavController().navigate(
                DetailsAwbGuestFragmentDirections.actionDetailsAwbGuestFragmentToLoginFragment()
            )
        }
        // A new helper is built on every tap. Its loading callback toggles this screen's overlay,
        // and any failure becomes a fixed Google login AppException.
        binding.containerSocial.btnGoogleLogin.setOnClickListener {
            GoogleLoginHelper(
                activity = activity,
                handleError = { handleError(exception = AppException.GoogleLoginException) },
                handleLoading = {
                    if (it) binding.layoutLoadingAwbGuest.show() else binding.layoutLoadingAwbGuest.hide()
                },
                performLogin = { idToken ->
                    idToken?.let {
                        // A null idToken is dropped without an error. The token type is the enum
                        // name lowercased: GOOGLE gives "google".
                        viewModel.onTokenExchange(
                            token = it,
                            tokenType = ExternalProvider.GOOGLE.name.lowercase()
                        )
                    }
                }
            ).startGoogleLogin()
        }
        binding.containerSocial.btnGoEMagLogIn.setOnClickListener {
            // If phoneAppsHelper reports the app installed, an activity launcher is created with
            // the shared callback and started with this app's package name. Otherwise the web
            // login fragment is shown.
            if (phoneAppsHelper.isEmagAppInstalled){
                EmagLoginHelper.createLoginActivityLauncher(
                    fragment = this,
                    emagLoginCallback = emagLoginCallback
                ).launch(context?.packageName)
            }
            else{
                findNavController().navigate(
                    DetailsAwbGuestFragmentDirections.actionDetailsAwbGuestFragmentToEmagWebLoginFragment()
                )
            }
        }
        binding.toolbar.ivArrowGoBackToolbar.setOnClickListener {
            // Goes up in the navigation graph rather than finishing the activity.
            findNavController().navigateUp()
        }

        // The base class's onViewCreated runs only after every observer and click listener above
        // is registered.
        super.onViewCreated(view, savedInstanceState)
    }
}
