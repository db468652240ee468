/*
 * Shows lockers on a clustered map with a searchable list, and lets the user pick one to redirect
 * a delivery, return it to a C2C screen or mark it as favorite, depending on the navigation
 * argument. After onMapReady, view model LiveData drive the screen: mapLockers rebuilds markers,
 * bottomListLockers fills the list, and location values move the camera. Choosing a locker in the
 * list or on the map runs selectLocker and showDetails, which focus the camera, lock gestures and
 * swap the list panel for the details panel. Location access runs from checkLocationPermission via
 * the view model to checkPlayServices and the last known location.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import android.Manifest
import android.animation.LayoutTransition
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentEasyboxesMapBinding
import com.raldano.client.mobile.tools.KeyboardGlobalLayoutListener
import com.raldano.client.mobile.tools.GeneralNumbers
import com.raldano.client.mobile.tools.getRescaledBitmap
import com.raldano.client.mobile.tools.hideKeyboard
import com.raldano.client.mobile.tools.isLocationProviderEnabled
import com.raldano.client.mobile.tools.shortToast
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.ui.garbefen.livetracking.LiveTrackingAnimationCoordinatorFragment
import com.raldano.client.mobile.ui.common.SimpleTextWatcher
import com.raldano.client.mobile.ui.easyboxesmap.ToEasyboxesNavigatedFrom.C2C_CREATE_SCREEN
import com.raldano.client.mobile.ui.easyboxesmap.ToEasyboxesNavigatedFrom.MY_EASYBOXES_SCREEN
import com.raldano.client.mobile.ui.easyboxesmap.ToEasyboxesNavigatedFrom.REDIRECT_SCREEN
import com.raldano.client.mobile.ui.easyboxesmap.clustering.CysafenClusterRenderer
import com.raldano.client.mobile.ui.easyboxesmap.model.CysafenSelectionResult
import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the map as a child SupportMapFragment and receives it through onMapReady; the binding
 * inflater is handed to the base class constructor.
 */
@AndroidEntryPoint
class EasyboxesMapFragment :
    Hilt_EasyboxesMapFragment<FragmentEasyboxesMapBinding>(FragmentEasyboxesMapBinding::inflate),
    ActivityCompat.OnRequestPermissionsResultCallback,
    OnMapReadyCallback {

    internal val viewModel: EasyboxesMapViewModel by viewModels()
    /**
     * easyboxesMapNavigatedFrom decides the select button label, the payment filter, what the
     * select button does and whether onMapReady asks for location or opens the county dialog.
     */
    internal val navArgs: EasyboxesMapFragmentArgs by navArgs()
    /**
     * Created on first access in onViewCreated; row taps go to selectLocker and star taps toggle
     * the favorite in the view model. isNotFromC2C is false only when the screen was opened from
     * the C2C create screen.
     */
    internal val adapter: CysafenMapResultAdapter by lazy {
        CysafenMapResultAdapter(
            markerSelected = { marker -> selectLocker(marker) },
            markerSelectedFavorite = { marker -> viewModel.updateFavoriteState(marker) },
            isNotFromC2C = navArgs.easyboxesMapNavigatedFrom != C2C_CREATE_SCREEN
        )
    }

    // The live tracking coordinator hosts this screen three fragments up
    private val parentCoordinator by lazy {
        (parentFragment?.parentFragment?.parentFragment as? LiveTrackingAnimationCoordinatorFragment)
    }
    /**
     * Reports true when either requested permission was granted and a location provider is on; for
     * example coarse granted, fine denied and GPS enabled gives true, while both denied gives
     * false whatever the provider state.
     */
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { permissions ->
        viewModel.setAccessLocationPermission(
            permissions.values.any { it } && requireContext().isLocationProviderEnabled()
        )
    }
    /**
     * Runs when the user returns from the system location settings opened by the settings fragment
     * result, so a provider switched on there is picked up by checking again.
     */
    internal val settingsLauncher = registerForActivityResult(StartActivityForResult()) {
        checkLocationPermission()
    }

    /**
     * Assigned in onMapReady; showDetails, hideContainerAndRestoreCamera and animateCameraFocus
     * read it without a guard, so they must not run before the map is ready, while
     * setMapGesturesEnabled checks isInitialized first.
     */
    private lateinit var map: GoogleMap
    /**
     * Created in onCreate, before any permission result can reach checkPlayServices, which reads
     * it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built in onMapReady together with its view-based algorithm and renderer; clearClusters and
     * pinOnMap need it to exist.
     */
    internal lateinit var clusterManager: ClusterManager<MarkerInfo>

    /**
     * Makes the user location observer move the camera only for the first non-null location, so
     * later location values don't pull the camera away from where the user has panned.
     */
    internal var hasCenteredOnUserLocation = false
    /**
     * Makes hasNoLocAccessAndNoFavoriteCysafen open the county dialog at most once per fragment
     * instance.
     */
    private var isCountySelectionRequested = false
    /**
     * Favorite marker drawn in its own marker collection; kept so removeFavoriteMarker can take it
     * off before the map is rebuilt or the favorite state changes.
     */
    private var favoriteMarker: Marker? = null
    /**
     * Non-favorite focused markers added straight to the map; the mapLockers observer removes them
     * and clears this list before each rebuild.
     */
    private val standaloneMarkers = mutableListOf<Marker>()
    // Set once a marker on the map was clicked.
    internal var isMarkerClicked = false
    /**
     * Written by the keyboard listener and read on map clicks, where an open keyboard makes a
     * click only hide it.
     */
    private var isKeyboardOpened = false
    /**
     * Created in onViewCreated, registered on the root view tree in onResume, unregistered in
     * onPause and dropped in onDestroyView.
     */
    private var keyboardListener: KeyboardGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the coordinator, when there is one, that this screen is attached; the lazy lookup
        // runs here, so onDetach later reaches the same coordinator.
        parentCoordinator?.onNewGraphAttached(true)

        // Everything that needs the map, including all LiveData observers, is set up in onMapReady
        // once getMapAsync delivers it.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.mapCysaFen) as SupportMapFragment
        mapFragment.getMapAsync(this)

        with(binding) {
            containerCysafenList.rvCysaFen.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            containerCysafenList.rvCysaFen.adapter = adapter

            parentCoordinator?.onNewGraphAttached(true)

            // Placeholder until the locationName observer calls setLocationView.
            tvLocationName.text = getString(R.string.default_location_name)

            // The when is used as an expression, so every navigation source needs a branch here.
            containerDetailsCysafen.btnSelect.text = when (navArgs.easyboxesMapNavigatedFrom) {
                REDIRECT_SCREEN, C2C_CREATE_SCREEN -> requireContext().resources.getString(R.string.label_select)
                MY_EASYBOXES_SCREEN -> requireContext().resources.getString(R.string.label_select_as_favorite)
            }

            // The first flag is true for redirect and C2C, the second only for C2C; opened from My
            // Easyboxes both are false.
            viewModel.setFilterBySupportedPayment(
                navArgs.easyboxesMapNavigatedFrom == REDIRECT_SCREEN ||
                        navArgs.easyboxesMapNavigatedFrom == C2C_CREATE_SCREEN,
                navArgs.easyboxesMapNavigatedFrom == C2C_CREATE_SCREEN
            )

            // Each text change sends the current text to the view model's search.
            containerCysafenList.tiedSearch.addTextChangedListener(
                SimpleTextWatcher(
                    afterTextChangedAction = { viewModel.searchCysafen(it) }
                )
            )

            containerDetailsCysafen.btnSelect.setOnClickListener {
                // A redirect asks to confirm first; from C2C the choice is returned to the caller.
                // Inside My Easyboxes, the parent coordinator decides whether to navigate back or
                // store the favorite.
                val marker = viewModel.focusedMarker ?: return@setOnClickListener
                when {
                    navArgs.easyboxesMapNavigatedFrom == REDIRECT_SCREEN -> {
                        showRedirectConfirmDialog(marker.lockerName)
                    }

                    navArgs.easyboxesMapNavigatedFrom != MY_EASYBOXES_SCREEN -> {
                        // The caller reads a CysafenSelectionResult with address, name and id
                        // under the same key used for the request and the bundle; the pop right
                        // after returns to it.
                        setFragmentResult(
                            "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET",
                            bundleOf("FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET" to CysafenSelectionResult(marker.lockerAddress, marker.lockerName, marker.lockerId))
                        )
                        findNavController().popBackStack()
                    }

                    // Without a live tracking coordinator above, selecting from My Easyboxes just
                    // leaves the screen.
                    parentCoordinator == null -> {
                        findNavController().popBackStack()
                    }

                    else -> {
                        // The outcome arrives through markerWithUpdatedFavoriteState, whose
                        // observer redraws the favorite marker and the details.
                        viewModel.updateFavoriteState(marker)
                    }
                }
            }

            // Closing the details brings back the list and the camera from before the first focus.
            containerDetailsCysafen.ivCloseDialog.setOnClickListener {
                hideContainerAndRestoreCamera()
            }

            flBack.setOnClickListener {
                findNavController().navigateUp()
            }

            flTarget.setOnClickListener {
                checkLocationPermission()
            }

            flLocationName.setOnClickListener {
                navigateToSelectCounty()
            }

            // Another screen asks, through this result, to open the system location settings;
            // settingsLauncher checks permission again on return.
            setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_SETTINGS") { _, _ ->
                settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            // After a location choice the county dialog is closed if still shown, and permission
            // is checked again so the camera can center on the user.
            setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET") { _, _ ->
                closeCountySelectionDialogIfVisible()
                checkLocationPermission()
            }
            // The chosen city is stored in the view model before its center is requested;
            // selectedLocationCenter then hands that center to animateCameraFocus.
            setFragmentResultListener("FRAGMENT_RESULT_KEY_LISTENER_CITY_SET") { _, bundle ->
                closeCountySelectionDialogIfVisible()
                viewModel.selectedCity = bundle.getString("FRAGMENT_RESULT_KEY_CITY_SET")
                viewModel.getLocationCenter()
            }
        }

        // The status bar color set here is undone in navigateToHomeLogged.
        setWindowStatusBarColor()

        observeRedirectConfirmationFragmentResults()

        // Closing the keyboard also clears focus from the search field.
        keyboardListener = KeyboardGlobalLayoutListener(binding.root) { isOpened ->
            isKeyboardOpened = isOpened
            if (!isOpened) binding.containerCysafenList.tiedSearch.clearFocus()
        }
    }

    override fun onDetach() {
        super.onDetach()
        parentCoordinator?.onNewGraphAttached(false)
    }

    override fun onResume() {
        super.onResume()
        keyboardListener?.let { binding.root.viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onPause() {
        super.onPause()
        keyboardListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view because the listener holds binding.root; onViewCreated makes a new
        // one for the next view.
        keyboardListener = null
    }

    /**
     * Lets the view model redirect to the focused locker; its isRedirectToLockerSuccess result
     * refreshes the details.
     */
    override fun onRedirectConfirm() {
        viewModel.redirectToLocker()
    }

    override fun onRedirectCancel() {
        // Refreshes the details and puts the guideline back at 60% of the layout, the same reset
        // done after a redirect result.
        updateContainerState()
        binding.horizontalGuideline60.setGuidelinePercent(0.6F)
    }

    private fun updateDetailsView() {
        with(binding.containerDetailsCysafen) {
            // Lets the details container animate its size when name, address or button visibility
            // change.
            clContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            viewModel.focusedMarker?.let { marker ->
                tvCysafenName.text = marker.lockerName
                tvCysafenAddress.text = marker.lockerAddress

                // From My Easyboxes the select button only shows for lockers that are not yet
                // favorite.
                if (navArgs.easyboxesMapNavigatedFrom == MY_EASYBOXES_SCREEN) {
                    btnSelect.handleVisibility(!marker.lockerIsFavorite)
                }

                val drawable: Drawable?
                if (marker.lockerIsFavorite) {
                    ivIsFavoriteState.setImageResource(R.drawable.ic_star_is_favorite)
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_sameday_cysafen)
                } else {
                    ivIsFavoriteState.setImageResource(R.drawable.ic_star_with_white_border)
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_sameday_cysafen)
                }
                // Glide draws the locker picture cropped to a circle.
                Glide.with(requireContext())
                    .load(drawable)
                    .circleCrop()
                    .centerInside()
                    .into(ivCysafenDetailPicture)
            }
        }
    }

    /**
     * Shared entry for list rows, cluster items and favorite markers: logs the selection with
     * locker id and name, then focuses the locker.
     */
    internal fun selectLocker(locker: MarkerInfo) {
        logAnalyticsEvent(
            eventName = FirebaseCustomEventName.EBOX_SELECTED,
            params = mutableMapOf<FirebaseCustomParamKey, Any?>(FirebaseCustomParamKey.LOCKER_ID to locker.lockerId),
            name = locker.lockerName
        )

        showDetails(locker)
    }

    private fun showDetails(markerInfo: MarkerInfo) {
        viewModel.focusedMarker = markerInfo
        // Only the first focus saves the camera, so moving between lockers still restores the view
        // from before any focus; for example a city at zoom 13, tap locker A (zoom 16.5), tap
        // locker B, close: the camera returns to zoom 13.
        if (viewModel.savedCameraPosition == null) viewModel.savedCameraPosition = map.cameraPosition
        val position = markerInfo.position
        // Zooms to 16.5 over 300 ms; gestures are locked so the user can't pan away while details
        // are open, and the camera idle listener skips reloading while focusedMarker is set.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, CAMERA_FOCUS_ON_LOCKER), ANIMATION_DURATION_MS, null)
        setMapGesturesEnabled(false)
        updateContainerState()
    }

    /**
     * Adds name under NAME in the passed map itself, then turns every value into a string, so an
     * id 42 becomes "42" and a null value becomes "null".
     */
    internal fun logAnalyticsEvent(eventName: FirebaseCustomEventName, params: MutableMap<FirebaseCustomParamKey, Any?>, name: String? = null) {
        val logger = analyticsEventLogger
        if (name != null) {
            params[FirebaseCustomParamKey.NAME] = name
        }
        logger.logEvent(FirebaseAnalyticsEvent.Custom(eventName, params.mapValues { "${it.value}" }.toMutableMap()))
    }

    /**
     * When details are already showing only their contents change; otherwise the keyboard is
     * hidden, the list panel swaps for the details panel, and then the contents are filled in.
     */
    private fun updateContainerState() {
        with(binding) {
            if (containerDetailsCysafen.root.isVisible) {
                updateDetailsView()
            } else {
                root.hideKeyboard()
                EasyboxesContainerAnimator.animate(
                    containerCysafenList.root,
                    aboveListShadow,
                    containerDetailsCysafen.root,
                    aboveDetailsShadow
                )

                updateDetailsView()
            }
        }
    }

    /**
     * The camera moves back only if showDetails saved a position.
     */
    private fun hideContainerAndRestoreCamera() {
        showCysafenList()
        viewModel.savedCameraPosition?.let { savedCameraPosition ->
            map.animateCamera(CameraUpdateFactory.newCameraPosition(savedCameraPosition), ANIMATION_DURATION_MS, null)
        }
    }

    /**
     * Clears the view model's highlight, swaps the panels in the opposite order to
     * updateContainerState and unlocks scrolling and zooming.
     */
    private fun showCysafenList() {
        viewModel.clearHighlight()
        EasyboxesContainerAnimator.animate(
            binding.containerDetailsCysafen.root,
            binding.aboveDetailsShadow,
            binding.containerCysafenList.root,
            binding.aboveListShadow
        )
        setMapGesturesEnabled(true)
    }

    /**
     * Moves to zoom 13, the city level, with the default animation.
     */
    internal fun animateCameraFocus(latLng: LatLng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, CAMERA_FOCUS_ON_CITY))
    }

    /**
     * Calling cluster() after clearing makes the renderer take the removed items off the map right
     * away.
     */
    internal fun clearClusters() {
        clusterManager.clearItems()
        clusterManager.cluster()
    }

    /**
     * Items added here appear only after the next cluster() call.
     */
    internal fun pinOnMap(markerInfo: MarkerInfo) {
        clusterManager.addItem(markerInfo)
    }

    // Favorite and focused lockers are drawn as standalone markers instead of cluster items
    internal fun addExcludedFromClusteringMarkerOnMap(markerInfo: MarkerInfo) {
        // The icon comes from the marker's resource id; focused markers get a rescaled bitmap.
        var bitmap = BitmapFactory.decodeResource(resources, markerInfo.iconResId)
        if (markerInfo.isFocusedMarker) {
            bitmap = getRescaledBitmap(bitmap)
        }
        val markerOptions = MarkerOptions().position(markerInfo.position)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .alpha(markerInfo.alpha)
            .zIndex(markerInfo.zIndex)
        // Favorites go into a new collection of the cluster manager's marker manager, which
        // receives map marker clicks, so clicking one selects the locker; other markers are plain
        // map markers kept for later removal.
        if (markerInfo.lockerIsFavorite) {
            val collection = clusterManager.markerManager.newCollection()
            favoriteMarker = collection.addMarker(markerOptions)
            collection.setOnMarkerClickListener {
                selectLocker(markerInfo)
                true
            }
        } else {
            map.addMarker(markerOptions)?.let { standaloneMarkers.add(it) }
        }
    }

    internal fun removeFavoriteMarker() {
        // Does nothing while no favorite marker has been drawn.
        favoriteMarker?.remove()
    }

    internal fun setLocationView(locationName: String?) {
        // A null or empty name shows the unavailable text.
        binding.tvLocationName.text = if (locationName.isNullOrEmpty()) {
            resources.getText(R.string.unavailable)
        } else {
            locationName
        }
    }

    internal fun navigateToSelectCounty() {
        // Navigating only from this destination keeps the action from being fired while the county
        // dialog or another screen is on top, where it would not resolve.
        if (findNavController().currentDestination?.id == R.id.easyboxesMapFragment) {
            findNavController().navigate(EasyboxesMapFragmentDirections.actionEasyboxesMapFragmentToSelectCountyFragment())
        }
    }

    internal fun closeCountySelectionDialogIfVisible() {
        // Pops only when the county dialog is the current destination, so the call does nothing
        // otherwise.
        if (findNavController().currentDestination?.id == R.id.selectCountyFragment) {
            findNavController().popBackStack()
        }
    }

    internal fun navigateToHomeLogged() {
        requestRefreshDataOnHomeScreen()
        disableWindowStatusBarColor()
        // Uses the grandparent's nav controller and keeps homeLoggedFragment on the stack, since
        // inclusive is false.
        parentFragment?.parentFragment?.findNavController()?.popBackStack(R.id.homeLoggedFragment, false)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        clusterManager = ClusterManager(requireContext(), map)
        // The algorithm takes the map size in dp: a 1080 by 1920 pixel view at density 2.75
        // becomes 392 by 698, as toInt truncates.
        val viewWidth = binding.mapCysaFen.width
        val viewHeight = binding.mapCysaFen.height
        val mult = resources.displayMetrics.density
        clusterManager.algorithm = NonHierarchicalViewBasedAlgorithm((viewWidth / mult).toInt(), (viewHeight / mult).toInt())
        // Items closer than this on screen are grouped into one cluster; a larger value gives
        // fewer, bigger clusters.
        clusterManager.algorithm.maxDistanceBetweenClusteredItems = 150
        clusterManager.renderer = CysafenClusterRenderer(requireContext(), map, clusterManager)

        // A tap first closes an open keyboard; only a later tap with the keyboard closed hides the
        // details and restores the camera.
        map.setOnMapClickListener {
            if (isKeyboardOpened) {
                binding.root.hideKeyboard()
            } else if (binding.containerDetailsCysafen.root.isVisible) {
                hideContainerAndRestoreCamera()
            }
        }

        // The cluster manager needs the idle event to re-cluster for the new viewport. The view
        // model also loads the lockers of the visible area.
        map.setOnCameraIdleListener {
            clusterManager.onCameraIdle()
            // While a locker is focused the camera moves to it, and the area is not reloaded.
            if (viewModel.focusedMarker == null) {
                map.projection.visibleRegion.latLngBounds.let { viewModel.getLockersInArea(it.northeast, it.southwest) }
            }
        }

        // Starts at the default location at city zoom until the user's location or a chosen center
        // moves the camera.
        val defaultLocation = LatLng(GeneralNumbers.DEFAULT_LATITUDE, GeneralNumbers.DEFAULT_LONGITUDE)
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, CAMERA_FOCUS_ON_CITY))

        // Returning true consumes the click, so the map's default marker behavior doesn't run.
        clusterManager.setOnClusterItemClickListener {
            selectLocker(locker = it)
            true
        }

        // Zooms one level into the cluster, for example from 13 to 14, without selecting anything.
        clusterManager.setOnClusterClickListener { cluster ->
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, map.cameraPosition.zoom + 1))
            true
        }

        // Routing marker clicks through the marker manager lets both the cluster manager and the
        // favorite collection receive them.
        map.setOnMarkerClickListener(clusterManager.markerManager)

        with(viewModel) {
            // The value is not checked; the flag makes only the first emission open the dialog.
            hasNoLocAccessAndNoFavoriteCysafen.observe(viewLifecycleOwner) {
                if (!isCountySelectionRequested) {
                    isCountySelectionRequested = true
                    navigateToSelectCounty()
                }
            }

            // The last location is looked up only when access is true.
            isAccessLocationPermissionGranted.observe(viewLifecycleOwner) { accessGranted ->
                if (accessGranted == true) checkPlayServices()
            }

            userLocation.observe(viewLifecycleOwner) { location ->
                if (location != null && !hasCenteredOnUserLocation) {
                    hasCenteredOnUserLocation = true
                    animateCameraFocus(location)
                }
            }

            // Every emission rebuilds the map. All cluster items, the tracked favorite marker and
            // the other standalone markers are removed first, then favorite and focused lockers
            // are drawn as standalone markers and the rest are clustered.
            mapLockers.observe(viewLifecycleOwner) { lockers ->
                clearClusters()
                removeFavoriteMarker()
                standaloneMarkers.forEach { it.remove() }
                standaloneMarkers.clear()
                // A null list leaves the map empty after the clearing above.
                lockers?.forEach { markerInfo ->
                    if (markerInfo.lockerIsFavorite || markerInfo.isFocusedMarker) {
                        addExcludedFromClusteringMarkerOnMap(markerInfo)
                    } else {
                        pinOnMap(markerInfo)
                    }
                }
                // Renders all newly added items in one pass.
                clusterManager.cluster()
            }

            bottomListLockers.observe(viewLifecycleOwner) { lockers ->
                adapter.submitList(lockers)
            }

            clearSearchTerm.observe(viewLifecycleOwner) {
                binding.containerCysafenList.tiedSearch.setText("")
            }

            noLockersException.observe(viewLifecycleOwner) {
                // Only logged as an analytics event with reason noLockers; nothing is shown to the
                // user here.
                logAnalyticsEvent(
                    FirebaseCustomEventName.LOAD_EBOXES_CO_FAILED,
                    mutableMapOf<FirebaseCustomParamKey, Any?>(FirebaseCustomParamKey.REASON to "noLockers")
                )
            }

            error.observe(viewLifecycleOwner) { exception ->
                if (exception != null) handleError(exception)
            }

            locationName.observe(viewLifecycleOwner) { name ->
                setLocationView(name)
            }

            selectedLocationCenter.observe(viewLifecycleOwner) { center ->
                center?.let { animateCameraFocus(it) }
            }

            // A null loading value counts as not loading.
            loading.observe(viewLifecycleOwner) { isLoading ->
                feedbackRequestListener.handleLoading(isLoading == true)
            }

            // Navigation values other than these two are ignored here.
            navigate.observe(viewLifecycleOwner) {
                when (it) {
                    NavEasyboxesMap.ToCountyDialog -> navigateToSelectCounty()
                    NavEasyboxesMap.ToHomeLogged -> navigateToHomeLogged()
                    else -> Unit
                }
            }

            // Any non-null result, success or failure, refreshes the panel and resets the
            // guideline.
            isRedirectToLockerSuccess.observe(viewLifecycleOwner) { success ->
                if (success != null) {
                    updateContainerState()
                    binding.horizontalGuideline60.setGuidelinePercent(0.6F)
                }
            }

            markerWithUpdatedFavoriteState.observe(viewLifecycleOwner) { change ->
                val markerInfo = viewModel.focusedMarker?.takeIf { it.lockerName == change?.name }
                if (change != null && markerInfo != null) {
                    // The old favorite marker goes first and a new one is drawn only if the locker
                    // became favorite, so removing a favorite leaves no favorite marker on the
                    // map.
                    removeFavoriteMarker()
                    markerInfo.lockerIsFavorite = change.isFavorite
                    if (markerInfo.lockerIsFavorite) addExcludedFromClusteringMarkerOnMap(markerInfo)
                    updateDetailsView()
                }
            }
        }

        // Tilt, rotation and the map toolbar stay off for the whole screen; scroll and zoom are
        // toggled by setMapGesturesEnabled.
        with(map.uiSettings) {
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            isMapToolbarEnabled = false
        }

        setMapGesturesEnabled(true)

        // Replace the map's own watermark with a grayscale copy
        (binding.mapCysaFen.findViewWithTag<View>("GoogleWatermark") as ImageView?)?.let { watermark ->
            binding.ivWatermark.setImageDrawable(watermark.drawable)
            watermark.hide()
            binding.ivWatermark.colorFilter = ColorMatrixColorFilter(
                ColorMatrix().apply { setSaturation(0.0f) }
            )
        }

        // setMapStyle returns false when the style can't be applied; the map then keeps its
        // default look and a toast tells the user.
        if (!map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style_json))) {
            shortToast(resources.getString(R.string.toast_message_map_style_failed))
        }

        // From C2C the county dialog opens only when county data is already loaded, and location
        // is not requested; other sources check permission and the favorite locker.
        if (navArgs.easyboxesMapNavigatedFrom == C2C_CREATE_SCREEN) {
            if (viewModel.hasCountiesData) {
                showCysafenList()
                // Clearing it lets the next showDetails save a fresh camera position.
                viewModel.savedCameraPosition = null
                viewModel.navigateToCountySelectionDialog(true)
            }
        } else {
            checkLocationPermission()
            viewModel.checkFavoriteLocker()
        }
    }

    private fun setMapGesturesEnabled(enabled: Boolean) {
        // Calls made before onMapReady do nothing.
        if (this::map.isInitialized) {
            with(map.uiSettings) {
                isScrollGesturesEnabled = enabled
                isZoomGesturesEnabled = enabled
            }
        }
    }

    /**
     * Only fine location is checked; when it is missing both permissions are requested and the
     * launcher callback reports the result, otherwise the provider state alone decides access.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            return
        }
        viewModel.setAccessLocationPermission(requireContext().isLocationProviderEnabled())
    }

    internal fun checkPlayServices() {
        // Returns early unless fine or coarse access is granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Continues only when the fused location API is available; a null last location, such as
        // when there is no recent fix, is ignored.
        GoogleApiAvailability.getInstance().checkApiAvailability(fusedLocationClient)
            .onSuccessTask {
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    location?.let { viewModel.setUserLocation(LatLng(it.latitude, it.longitude)) }
                }
            }
    }

    companion object {
        /**
         * Zoom levels are 13 for a city and 16.5 for a single locker; focus and restore animations
         * take 300 ms.
         */
        private const val CAMERA_FOCUS_ON_CITY = 13F
        private const val CAMERA_FOCUS_ON_LOCKER = 16.5f
        private const val ANIMATION_DURATION_MS = 300
    }
}
