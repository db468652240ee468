/*
 * Shows a live delivery map: a courier marker, a one-time delivery marker and a status card,
 * driven by LiveData from a fragment-scoped tracking view model and a parent-scoped animation
 * coordinator. The map loads asynchronously, and onMapReady registers every observer, so no
 * observer can touch googleMap before it is assigned. The root view's tag records the last
 * tracking state that was applied, and each state branch checks it first so repeated emissions do
 * not replay animations. Courier updates replace the courier marker and update progress and status
 * text. On detach the fragment sends the delivered-or-cancelled flag back to the activity as a
 * fragment result.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentLiveTrackingMapBinding
import com.raldano.client.mobile.tools.bitmapDescriptorFromVector
import com.raldano.client.mobile.tools.GeneralNumbers
import com.raldano.client.mobile.tools.bitmapFromRes
import com.raldano.client.mobile.tools.createAndAddMarker
import com.raldano.client.mobile.tools.getScreenDimensions
import com.raldano.client.mobile.tools.isGooglePlayServicesAvailableOnDevice
import com.raldano.client.mobile.tools.shortToast
import com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setAsInvisible
import com.raldano.client.mobile.ui.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveTrackingMapFragment :
    Hilt_LiveTrackingMapFragment<FragmentLiveTrackingMapBinding>(FragmentLiveTrackingMapBinding::inflate),
    OnMapReadyCallback {

    /**
     * Scoped to this fragment, so it is recreated together with the fragment.
     */
    private val trackingViewModel: LiveTrackingMapViewModel by viewModels(ownerProducer = { this })
    /**
     * Scoped to the parent fragment, so the parent and its other children share this same
     * coordinator instance.
     */
    private val animationCoordinatorViewModel: AnimationCoordinatorViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Assigned only in onMapReady. The refocus button and all observers that use it are wired up
     * after that assignment.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Created at most once, on the first courier update with a usable delivery position, and never
     * replaced afterwards.
     */
    private var deliveryMarker: Marker? = null
    /**
     * Replaced on every courier update, because the old marker is removed before a new one is
     * added.
     */
    private var courierMarker: Marker? = null


    /**
     * Checks the state recorded in the root tag. A tag of WITHIN_SCHEDULED_DELIVERY_INTERVAL or
     * AVAILABLE_SOON blocks the AVAILABLE_SOON and AVAILABLE_TODAY branches from running again.
     */
    private fun isScheduledOrAvailableSoon(): Boolean {
        return binding.root.tag == LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL ||
                binding.root.tag == LiveTrackingState.AVAILABLE_SOON
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map starts fully transparent and the status card invisible. setAsInvisible keeps the
        // card's layout space, unlike hide.
        binding.map.alpha = 0f
        binding.cvTrackingStatusContainer.setAsInvisible()
        binding.llMapAvailableSoon.hide()
        // The unavailable panel is visible from the start only on devices without Google Play
        // services.
        binding.llMapUnavailable.handleVisibility(!requireContext().isGooglePlayServicesAvailableOnDevice())
        binding.flTarget.hide()
        binding.ivWatermark.hide()
        // refocus the camera on the courier
        binding.flTarget.setOnClickListener {
            binding.flTarget.hide()
            courierMarker?.let { marker -> focusCameraOnMarker(marker) }
        }

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Calls onMapReady on this fragment once the map instance exists.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.uiSettings.apply {
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isScrollGesturesEnabled = true
            isZoomGesturesEnabled = true
        }

        // setMapStyle returns false when the style cannot be applied; the map still works, and the
        // user only gets a toast.
        val isStyled: Boolean = googleMap.setMapStyle(
            MapStyleOptions
                .loadRawResourceStyle(requireContext(), R.raw.style_json)
        )
        if (!isStyled)
            shortToast(resources.getString(R.string.toast_message_map_style_failed))

        //init default camera position
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    GeneralNumbers.DEFAULT_LATITUDE,
                    GeneralNumbers.DEFAULT_LONGITUDE
                ), 15f
            )
        )

        // offer the refocus button once the user moves the map
        googleMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                // Only user gestures show the refocus button. The animateCamera calls in this
                // class report a different reason, so automatic refocusing does not show it.
                binding.flTarget.show()
            }
        }

        // The Play services check runs on every emission, so the unavailable panel wins over any
        // tracking state.
        trackingViewModel.liveTrackingState.observe(viewLifecycleOwner) {
            if (!requireContext().isGooglePlayServicesAvailableOnDevice()) {
                binding.llMapUnavailable.show()
                return@observe
            }

            when (it) {
                LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL -> {

                    // For two WITHIN_SCHEDULED_DELIVERY_INTERVAL emissions in a row, the first
                    // sets the tag, animates and sets the collapsed sheet to 70%. The second
                    // returns here.
                    if (binding.root.tag != LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL) {
                        binding.root.tag = LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL
                    } else return@observe

                    LiveTrackingStateAnimator.animateToState(
                        LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL,
                        binding
                    )
                    animationCoordinatorViewModel.setCollapsedBottomSheetHeightPercentage(0.7f)

                }

                LiveTrackingState.AVAILABLE_SOON -> {
                    // AVAILABLE_SOON never overrides the scheduled state and runs only once. It
                    // can still replace an AVAILABLE_TODAY tag.
                    if (isScheduledOrAvailableSoon()) return@observe
                    animationCoordinatorViewModel.setCollapsedBottomSheetHeightPercentage(0.45f)
                    binding.root.tag = LiveTrackingState.AVAILABLE_SOON
                    LiveTrackingStateAnimator.animateToState(
                        LiveTrackingState.AVAILABLE_SOON,
                        binding
                    )
                }

                LiveTrackingState.AVAILABLE_TODAY -> {
                    if (isScheduledOrAvailableSoon()) return@observe

                    // AVAILABLE_TODAY applies only while no state has been recorded yet. Once any
                    // other state is tagged, it is never shown again.
                    if (binding.root.tag == null) {
                        binding.root.tag = LiveTrackingState.AVAILABLE_TODAY
                    } else return@observe

                    binding.root.setBackgroundResource(R.drawable.background_home)
                    LiveTrackingStateAnimator.animateToState(
                        LiveTrackingState.AVAILABLE_TODAY,
                        binding
                    )
                    binding.tvStatusMessage.text = getText(R.string.label_order_will_be_delivered_today)
                }

                LiveTrackingState.ORDER_DELIVERED -> {

                    if (binding.root.tag != LiveTrackingState.ORDER_DELIVERED) {
                        binding.root.tag = LiveTrackingState.ORDER_DELIVERED
                    } else return@observe

                    // Delivered and cancelled hide the parent's floating button, update its shadow
                    // and remove every marker and overlay from the map.
                    animationCoordinatorViewModel.handleVisibilityOfFloatingButton(false)
                    animationCoordinatorViewModel.performBackgroundShadowUpdate()

                    binding.tvStatusMessage.text =
                        getText(R.string.label_courier_order_delivered)
                    googleMap.clear()

                    LiveTrackingStateAnimator.animateToState(
                        LiveTrackingState.ORDER_DELIVERED,
                        binding
                    )
                }

                LiveTrackingState.ORDER_CANCELLED -> {
                    if (binding.root.tag != LiveTrackingState.ORDER_CANCELLED) {
                        binding.root.tag = LiveTrackingState.ORDER_CANCELLED
                    } else return@observe

                    animationCoordinatorViewModel.handleVisibilityOfFloatingButton(false)
                    animationCoordinatorViewModel.performBackgroundShadowUpdate()

                    binding.tvStatusMessage.text =
                        getText(R.string.label_courier_order_cancelled)

                    googleMap.clear()

                    LiveTrackingStateAnimator.animateToState(
                        LiveTrackingState.ORDER_CANCELLED,
                        binding
                    )
                }
                else -> {
                    /// Do nothing!
                }
            }
        }

        trackingViewModel.courierState.observe(viewLifecycleOwner) { courierState ->
            val deliveryLocation = courierState.awbPosition

            // A delivery position with a latitude or longitude of exactly 0.0 counts as not yet
            // known. If the vector icon yields null, the marker stays null and is retried on the
            // next update.
            if (deliveryMarker == null && deliveryLocation.latitude != 0.toDouble() && deliveryLocation.longitude != 0.toDouble()) {
                deliveryMarker = requireContext()
                    .bitmapDescriptorFromVector(R.drawable.ic_awb_location)
                    ?.let {
                        googleMap.createAndAddMarker(deliveryLocation, it)
                    }
            }

            // Removing the old marker before adding the new one keeps only one courier marker on
            // the map, turned to the reported orientation.
            courierMarker?.remove()
            courierMarker = googleMap.createAndAddMarker(
                courierState.position,
                requireContext().bitmapFromRes(R.drawable.ic_marker_courier)
            )?.also {
                it.rotation = courierState.orientation
                // The camera follows the courier only while the view model asks for focus on the
                // delivery.
                if (trackingViewModel.isRequiredCameraFocusedOnDelivery) {
                    focusCameraOnMarker(it)
                }
            }

            val progress = courierState.progress
            val numberOfOrders = courierState.numbOfOrdersAhead

            LiveTrackingStateAnimator.setNewProgressWithAnimation(progress, binding)

            // At 80 the card hides the count of parcels ahead and shows the moving car with
            // "arrives shortly". At 40 it shows the count and a plural message chosen by
            // numberOfOrders, parsed as HTML.
            if (progress >= 75) {
                binding.tvNumberOfParcelAhead.hide()
                binding.ivMovingCar.show()
                binding.tvStatusMessage.text =
                    getText(R.string.label_courier_arrives_shortly)
            } else {
                binding.tvNumberOfParcelAhead.show()
                binding.ivMovingCar.hide()
                val status = resources.getQuantityText(
                    R.plurals.label_courier_stops_to_up_until_you_part_one,
                    numberOfOrders
                ).toString()

                binding.tvStatusMessage.text = HtmlCompat.fromHtml(
                    status,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                binding.tvNumberOfParcelAhead.text =
                    trackingViewModel.formatOrdersAhead(numberOfOrders)
            }
        }

        // Mirrors the coordinator's animation progress onto the root view's progress. A null value
        // keeps the current progress.
        animationCoordinatorViewModel.animationProgress.observe(viewLifecycleOwner) {
            binding.root.progress = it ?: binding.root.progress
        }
    }

    /**
     * When the delivery marker exists, the camera fits a bounds box containing both markers into
     * vTrackingFocus's measured size with no padding. Without it, the camera centers on the
     * courier at zoom 16.
     */
    private fun focusCameraOnMarker(marker: Marker) {
        val cameraUpdate =
            deliveryMarker?.position?.let { destination ->
                LatLngBounds.builder().run {
                    include(marker.position)
                    include(destination)
                    build()
                }.let {
                    try {
                        CameraUpdateFactory.newLatLngBounds(
                            it,
                            binding.vTrackingFocus.measuredWidth,
                            binding.vTrackingFocus.measuredHeight,
                            0
                        )
                    } catch (exception: Exception) {
                        // If the sized bounds update throws, it falls back to screen-derived
                        // dimensions. For example, a screen 1080 wide gives a 1080 by 864 area
                        // with 200 px padding.
                        with(requireContext().getScreenDimensions()) {
                            CameraUpdateFactory.newLatLngBounds(
                                it, width, width * 4 / 5, 200
                            )
                        }
                    }

                }
            } ?: CameraUpdateFactory.newLatLngZoom(marker.position, 16f)

        googleMap.animateCamera(cameraUpdate)
    }

    override fun onDetach() {
        // Posted on the activity's fragment manager before super.onDetach, so a listener
        // registered there under this key receives whether the order ended as delivered or
        // cancelled.
        requireActivity().supportFragmentManager.setFragmentResult(
            "FRAGMENT_RESULT_KEY_HOME_REFRESH",
            bundleOf("FRAGMENT_RESULT_KEY_HOME_REFRESH" to trackingViewModel.isOrderDeliveredOrCancelled)
        )
        super.onDetach()
    }
}
