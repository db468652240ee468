/*
 * Drives a map screen of CYSAFEN and PUDO pickup points through an Orbit MVI container: every
 * public handler starts an intent that reduces OohMapUiState or posts OohMapSideEffects for the
 * screen to act on. Besides the state, plain fields hold the filter, the navigation intention, the
 * current favorite, the last area list and a per-city cache. Intents read and write these fields
 * directly. The expected order is initPayload first, then setScreenAsInitialised, then camera-idle
 * area loads and detail requests. Search text goes through a debounced collector started when the
 * container is created. Selections go through the detail request, which also sets the focused
 * marker and the action button.
 */
package com.raldano.client.mobile.ui.oohes.map

import android.location.Location
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import com.raldano.client.mobile.datasource.models.apiresponses.OohDetailsPluginResponse
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataService
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.tools.getIntValue
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.tools.toNormalSchedule
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Injected by Hilt. The internal fields and helpers below are reachable from other code in the
 * module, and the IO dispatcher is used to wrap most repository calls.
 */
@HiltViewModel
class OohMapViewModel @Inject constructor(
    internal val pickupPointRepository: PickupPointRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val gpsLocationProviderService: GPSLocationProviderService,
    private val localeProviderService: LocaleProviderService,
    private val scheduleModelCalculatorService: ScheduleModelCalculatorService,
    internal val googleMapAddressRepository: GoogleMapAddressRepository,
    internal val parcelRepository: ParcelRepository,
    private val geolocationRepository: GeolocationRepository,
    private val oohLocationsCachedDataService: OohLocationsCachedDataService,
) : ContainerHost<OohMapUiState, OohMapSideEffects>, ViewModel() {

    companion object {
        /**
         * Matches two points by name and address, ignoring case, not by id. For example, "Depot"
         * at "Main St 1" matches "DEPOT" at "main st 1". The favorite flag in the list, the
         * markers and the toggle decision all rest on this text match.
         */
        private fun isSameOoh(
            details: OohItemModel,
            name: String?,
            address: String?,
        ): Boolean =
            details.address.equals(address, ignoreCase = true) && details.name.equals(
                name,
                ignoreCase = true,
            )
    }

    /**
     * Set only by initPayload. It picks the details action button, whether going back asks for a
     * refresh, and whether adding a favorite also navigates to the favorites list.
     */
    private var intention: ToOohNavigationIntention? = null
    /**
     * Read once by setScreenAsInitialised, and only while screenInitialised is still false, so a
     * landing location moves the camera at most once.
     */
    private var landingLocation: LatLng? = null
    /**
     * Local copy of the user's favorite. It is loaded in setScreenAsInitialised and replaced or
     * cleared by addNewFavoriteOoh and removeFavoriteOoh. Area and search results flag their items
     * against it by name and address.
     */
    internal var favoriteOoh: OohItemModel? = null
    /**
     * Becomes true on the first setScreenAsInitialised call and never goes back. After that, the
     * landing-location and favorite branches are skipped, and new GPS fixes update the stored
     * location without moving the camera.
     */
    private var screenInitialised = false
    /**
     * Turned on only for REDIRECT_TO_ANOTHER. When on, area results keep only points whose
     * supportedPayment equals the int form of true.
     */
    internal var filterBySupportedPayment: Boolean = false
    /**
     * Filled for REDIRECT_TO_ANOTHER from the stored parcel details, and copied into each details
     * sheet as isAwbInDelivery. It stays null when no parcel details are stored.
     */
    internal var optionalFlag: Boolean? = null
    /**
     * Computed once in initPayload. When true, an area load that ends with an empty list posts the
     * no-pickup-points snackbar.
     */
    private var shouldNotifyIfSortedListEmpty = false
    // The city whose full list was last merged in, and that list.
    private var dominantCity = ""
    private var dominantCityOohes: List<LockerPluginResponse> = emptyList()

    /**
     * The state starts from OohMapUiState.default(). onCreate starts the search-text collector
     * once, when the container is created, so it runs for the container's whole life.
     */
    override val container: Container<OohMapUiState, OohMapSideEffects> =
        container(
            OohMapUiState.default(),
            onCreate = { collectSearchTextChanges() },
        )

    /**
     * Stays CYSAFEN until initPayload sets it. It is used by every box request.
     */
    internal var filterType: OohFilterType = OohFilterType.CYSAFEN
    /**
     * The list from the last area load, favorite first and then by distance. Clearing a search or
     * collapsing the list sheet restores it in place of search results.
     */
    private var sortedOohList: List<OohItemWithDistance> = emptyList()

    // Favorite first, then the closest ones
    private fun List<OohItemWithDistance>.sortByFavoriteAndByDistance(): List<OohItemWithDistance> =
        sortedWith(compareByDescending<OohItemWithDistance> { it.details.isFavorite }.thenBy { it.distanceInMeters })

    /**
     * The picker is hidden before the request, so it closes whatever the outcome. Loading is
     * turned on and off around the call on both paths.
     */
    fun getLocationCenterOnCountyAndCitySelected(county: String, city: String) = intent {
        reduce { state.copy(isCountyAndCityPickerVisible = false) }
        // An error shows the no-pickup-points snackbar and leaves the map where it is.
        postLoading(true)
        // The repository returns the center coordinates of the chosen city. On success they become
        // the focused location with Address type, which also closes any open details sheet.
        when (val result = withContext(ioDispatcher) { geolocationRepository.getLocationCenter(county, city) }) {
            is Resource.Success -> updateUiWithAddressLocation(LatLng(result.data.lat, result.data.lng))
            is Resource.Error -> postSideEffect(OohMapSideEffects.ShowNoPickupPointsInAreaSnackbar)
        }
        postLoading(false)
    }

    /**
     * Maps each state to its search input. distinctUntilChanged stops unrelated state changes from
     * re-running a search, and debounce(300) keeps only the last text after a 300 ms pause. Typing
     * "abc" quickly gives one search, for "abc". Empty text restores the last area list and drops
     * address suggestions.
     */
    @OptIn(FlowPreview::class)
    private fun collectSearchTextChanges() = intent {
        container.stateFlow.map { it.oohListBottomSheetContentModel.searchInput }.distinctUntilChanged().debounce(300)
            .collect { text ->
                if (text.isNotEmpty()) {
                    // This call reduces its results into state before returning, so the emptiness
                    // check on the next line sees the results of this search, not the previous
                    // one.
                    searchOohsByFilter(text)
                    // Address suggestions replace the list, so they are looked up only when no point matches.
                    if (state.oohListBottomSheetContentModel.oohItemList.isEmpty()) searchAddressByFilter(text)
                    else reduce { state.copy(oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(addresses = emptyList())) }
                } else resetSearchedElements()
            }
    }

    /**
     * Resolves a tapped address suggestion's place id into coordinates and focuses the map there
     * with Address type. A failure posts the repository's exception.
     */
    fun onAddressClick(placeId: String) = intent {
        postLoading(true)
        when (val result =
            withContext(ioDispatcher) { googleMapAddressRepository.getGoogleMapPlaceById(placeId) }) {
            is Resource.Success -> {
                updateUiWithAddressLocation(result.data.location)
            }

            is Resource.Error -> postError(result.data)
        }
        postLoading(false)
    }

    /**
     * Clearing the model hides the redirect info pop-up.
     */
    fun onAcknowledgeRedirectInfoClick() = intent {
        reduce { state.copy(redirectToOohInfoPopUpModel = null) }
    }

    fun navigateToGpsSettings() = intent {
        postSideEffect(OohMapSideEffects.Navigation.ToGpsSettings)
    }

    fun navigateToLocationPermissionsSettings() = intent {
        postSideEffect(OohMapSideEffects.Navigation.ToLocationPermissionsSettings)
    }

    /**
     * Reason and bounds are read before the intent starts, so the values from this idle event are
     * used even if the camera moves again. Nothing loads when the camera has not moved yet or when
     * the projection or visible region is unavailable.
     */
    fun onCameraIdle(cameraPositionState: CameraPositionState) {
        val reason = cameraPositionState.cameraMoveStartedReason
        val bounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
        intent {
            if (reason != CameraMoveStartedReason.NO_MOVEMENT_YET && bounds != null) {
                getOohesInArea(bounds)
            }
        }
    }

    /**
     * Runs the area request on the IO dispatcher and posts an error side effect on failure. It
     * returns the Resource unchanged, so the caller decides what to do with a success.
     */
    suspend fun Syntax<OohMapUiState, OohMapSideEffects>.getOohesInAreaRequest(bounds: LatLngBounds) =
        withContext(ioDispatcher) {
            pickupPointRepository.getOohLocationsInArea(bounds.northeast, bounds.southwest, filterType)
        }.also { oohesInAreaRequest ->
            if (oohesInAreaRequest is Resource.Error) {
                postError(oohesInAreaRequest.data)
            }
        }

    /**
     * Waits 500 ms, then loads the visible bounds. It passes false, so the result also rebuilds
     * markers and the stored sorted list.
     */
    internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.getOohesInArea(bounds: LatLngBounds) {
        delay(500L)
        val result = getOohesInAreaRequest(bounds)
        // Any error was already posted by the request helper, so state is left untouched here.
        if (result !is Resource.Success) return
        handleSuccessResponse(this, result.data, false)
    }

    suspend fun getOohesInDominantCity(city: String) {
        // dominantCity holds the last city that loaded and its boxes. When the same city comes
        // back, no request is made and the held list is reused. If the request fails, the previous
        // city and list are left in place and get merged by the caller.
        if (city == dominantCity) return
        // Only a success updates the cached city and its points. The city id is the cityId value
        // taken from the area results.
        pickupPointRepository.getOohLocationsByCityId(city, filterType).let { result ->
            if (result is Resource.Success) {
                dominantCity = city
                dominantCityOohes = result.data.oohes
            }
        }
    }

    /**
     * Has two modes. With shouldKeepListSortedByDistance true, only the list sheet is replaced;
     * markers, the dominant-city merge and sortedOohList are left alone. With false, the points of
     * the city most present in the area are merged in, sortedOohList is stored, and markers are
     * rebuilt with the favorite split out. The caller in this class passes false.
     */
    suspend fun handleSuccessResponse(
        syntax: Syntax<OohMapUiState, OohMapSideEffects>,
        oohsInArea: List<LockerPluginResponse>,
        shouldKeepListSortedByDistance: Boolean,
    ) {
        // A new list is used so that merging dominant-city points does not change the caller's
        // list.
        val oohesList = ArrayList<LockerPluginResponse>()
        oohesList.addAll(oohsInArea)
        if (!shouldKeepListSortedByDistance) {
            // Counts points per cityId and keeps the largest count. With 3 points in city A and 1
            // in city B, A wins. On a tie, the city met first in the area list wins, because
            // eachCount keeps encounter order and maxByOrNull returns the first maximum.
            val cityWithMostOohes = oohsInArea
                .groupingBy { it.cityId }
                .eachCount()
                .maxByOrNull { it.value }?.key
            // The key is null only when the area has no points. The cache is then cleared, so the
            // next non-empty area fetches its city again.
            if (cityWithMostOohes != null) {
                getOohesInDominantCity(cityWithMostOohes)
                oohesList.addAll(dominantCityOohes)
            } else {
                // Resetting to an empty name means any city id that comes next differs from the
                // cached one, so it is fetched.
                dominantCity = ""
                dominantCityOohes = emptyList()
            }
        }

        // distinctBy keeps the first occurrence of each id, so an area entry wins over the same id
        // from the city list. apply sets isFavorite on the response objects themselves, so the
        // flag also shows on the same objects held in dominantCityOohes.
        val oohesDistinct = oohesList.distinctBy { it.oohId }.toMutableList().map {
            val favoriteOohAddress = (favoriteOoh?.address ?: "")
            val favoriteOohName = (favoriteOoh?.name ?: "")
            it.apply {
                isFavorite = it.address.equals(favoriteOohAddress, true) &&
                        it.name.equals(favoriteOohName, true)
            }
        }.toMutableList()

        // The payment filter is applied before distances and markers, so hidden points appear
        // neither in the list nor on the map.
        val oohesFilteredBySupportedPayment =
            if (filterBySupportedPayment) oohesDistinct.filter { it.supportedPayment == true.getIntValue() }
                .toMutableList()
            else oohesDistinct

        // Distance is computed only when a user location is known; otherwise every distance is
        // null. distanceTo gives meters as a Float, and toInt truncates it, so 1234.7 m becomes
        // 1234. The stable sort then puts the favorite first, followed by the nearest points.
        val oohesWithDistance =
            oohesFilteredBySupportedPayment.map { response ->
                val locationInMeters = syntax.state.userLocationStatus.location?.let { location ->
                    val oohLocation = LatLng(response.lat, response.lng)
                    // The provider strings only label the Location objects; only latitude and
                    // longitude are used for the distance.
                    val start = Location("ooh").apply {
                        latitude = oohLocation.latitude
                        longitude = oohLocation.longitude
                    }
                    val stop = Location("user").apply {
                        latitude = location.latitude
                        longitude = location.longitude
                    }
                    (stop.distanceTo(start)).toInt()
                }
                OohItemWithDistance(
                    OohItemModel(
                        id = response.oohId,
                        name = response.name,
                        address = response.address,
                        city = response.city,
                        county = response.county,
                        isFavorite = response.isFavorite,
                        type = response.oohTypeResponse,
                    ), distanceInMeters = locationInMeters
                )
            }.sortByFavoriteAndByDistance()

        // The list-only mode replaces the sheet items without storing them as sortedOohList.
        if (shouldKeepListSortedByDistance) {
            syntax.reduce {
                state.copy(
                    oohListBottomSheetContentModel = state
                        .oohListBottomSheetContentModel
                        .copy(oohItemList = oohesWithDistance)
                )
            }
        } else {
            // Stored so that clearing a search or collapsing the sheet can bring this list back.
            sortedOohList = oohesWithDistance
            // The snackbar is shown only in the PUDO redirect case flagged in initPayload. The
            // check uses the sorted list, which is already filtered by payment.
            if (shouldNotifyIfSortedListEmpty && sortedOohList.isEmpty()) {
                syntax.postSideEffect(OohMapSideEffects.ShowNoPickupPointsInAreaSnackbar)
            }
            // Markers are built from the unsorted filtered list. A marker is marked focused when
            // its coordinates equal the focused location and that focus is of OohMarker type, so a
            // selected point keeps its highlight across reloads.
            val oohesFilteredByVisibleRegion = oohesFilteredBySupportedPayment.map { response ->
                OohMapMarkerModel(
                    LatLng(response.lat, response.lng),
                    OohItemModel(
                        id = response.oohId,
                        name = response.name,
                        address = response.address,
                        city = response.city,
                        county = response.county,
                        isFavorite = response.isFavorite,
                        type = response.oohTypeResponse,
                    ),
                    syntax.state.mapFocusedLocation.type == FocusedLocation.Type.OohMarker &&
                            syntax.state.mapFocusedLocation.latLng == LatLng(
                        response.lat,
                        response.lng
                    )
                )
            }.toMutableList()
            // The first favorite marker is moved into its own state field. When none is favorite,
            // the marker list is left as it is.
            val favoriteOohMarker =
                oohesFilteredByVisibleRegion.firstOrNull { it.details.isFavorite }
            oohesFilteredByVisibleRegion.remove(favoriteOohMarker)
            // All three fields change in one reduce, so the screen never sees markers and list
            // from different loads.
            syntax.reduce {
                state.copy(
                    oohMarkers = oohesFilteredByVisibleRegion,
                    favoriteOohMarker = favoriteOohMarker,
                    oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(
                        oohItemList = sortedOohList,
                    ),
                )
            }
        }
    }

    /**
     * Tapping a cluster closes the details sheet, clears marker focus and makes the cluster
     * position the focused location with Cluster type.
     */
    fun onClusterClick(latLng: LatLng) = intent {
        reduce {
            state.copy(
                oohDetailsBottomSheetContentModel = null,
                oohMarkers = state.oohMarkers.map {
                    if (it.isFocused) it.copy(isFocused = false) else it
                },
                mapFocusedLocation = FocusedLocation(
                    latLng = latLng,
                    type = FocusedLocation.Type.Cluster,
                ),
            )
        }
    }

    /**
     * blockingIntent applies both reductions before returning. The debounced collector then sees
     * the empty input and resets the list again, which leaves the same result.
     */
    fun onClearSearchTermClick() = blockingIntent {
        clearSearchTerm()
        resetSearchedElements()
    }

    /**
     * Closing the sheet also clears the highlight on whichever marker was focused.
     */
    fun onCloseOohDetailsBottomSheetClick() = intent {
        reduce {
            state.copy(
                oohDetailsBottomSheetContentModel = null,
                oohMarkers = state.oohMarkers.map {
                    if (it.isFocused) it.copy(isFocused = false) else it
                },
            )
        }
    }

    /**
     * Restores the last area list in place of any search results. The search input and address
     * suggestions are not changed here.
     */
    fun onCollapseOohListBottomSheetClick() = intent {
        reduce {
            state.copy(
                oohDetailsBottomSheetContentModel = null,
                oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(
                    oohItemList = sortedOohList
                )
            )
        }
    }

    fun onDismissCountyAndCityPicker() = intent {
        reduce {
            state.copy(
                isCountyAndCityPickerVisible = false,
                oohDetailsBottomSheetContentModel = null,
            )
        }
    }

    fun onDismissEnableGpsDialog() = intent {
        reduce {
            state.copy(userLocationStatus = state.userLocationStatus.copy(isEnableGpsDialogVisible = false))
        }
    }

    fun onDismissPermissionsSettingsDialog() = intent {
        reduce {
            state.copy(userLocationStatus = state.userLocationStatus.copy(isGoToPermissionsDialogVisible = false))
        }
    }

    fun onDismissRedirectionDialog() = intent {
        reduce {
            state.copy(isRedirectToOohConfirmationDialogVisible = false)
        }
    }

    /**
     * The repository call records the chosen point. On success, updateFavoriteOoh decides locally,
     * by comparing with favoriteOoh, whether this was an add or a removal. Loading is turned off
     * on both paths.
     */
    fun onFavoriteClick(oohDetails: OohItemModel) =
        intent {
            postLoading(true)
            when (val result = withContext(ioDispatcher) {
                pickupPointRepository.updateFavoriteOohLocation(oohDetails.toOohIdRequestBody())
            }) {
                is Resource.Success -> {
                    updateFavoriteOoh(oohDetails)
                }

                is Resource.Error -> {
                    postError(result.data)
                }
            }
            postLoading(false)
        }

    /**
     * Clears the old sheet and focus first. Details are then requested for the favorite marker;
     * with no favorite marker, only the clearing happens.
     */
    fun onFavoriteOohMarkerClick() =
        intent {
            reduce {
                state.copy(
                    oohDetailsBottomSheetContentModel = null,
                    oohMarkers = state.oohMarkers.map {
                        if (it.isFocused) it.copy(isFocused = false) else it
                    },
                )
            }
            state.favoriteOohMarker?.let { oohMarker ->
                getOohDetails(oohMarker.details.id)
            }
        }

    /**
     * Only the address suggestions are dropped; the search input and list are kept.
     */
    fun onGoToAddressClick() = intent {
        reduce {
            state.copy(
                oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(addresses = emptyList()),
            )
        }
    }

    /**
     * A refresh is requested only when the screen was opened to update the favorite.
     */
    fun onNavigateBack() = intent {
        postSideEffect(OohMapSideEffects.Navigation.GoBack(isRefreshRequired = intention == ToOohNavigationIntention.UPDATE_FAVORITE))
    }

    /**
     * The old sheet and highlight are cleared before the request, so stale details are not shown
     * while it runs. The new focus is set by handleOohDetailsSuccessResponse.
     */
    fun onOohBottomSheetItemClick(itemModel: OohItemWithDistance) = intent {
        reduce {
            state.copy(
                oohDetailsBottomSheetContentModel = null,
                oohMarkers = state.oohMarkers.map {
                    if (it.isFocused) it.copy(isFocused = false) else it
                },
            )
        }
        getOohDetails(itemModel.details.id)
    }

    /**
     * Same flow as a list item tap, keyed by the tapped marker's id.
     */
    fun onOohMarkerClick(oohMarker: OohMapMarkerModel) = intent {
        reduce {
            state.copy(
                oohDetailsBottomSheetContentModel = null,
                oohMarkers = state.oohMarkers.map {
                    if (it.isFocused) it.copy(isFocused = false) else it
                },
            )
        }
        getOohDetails(oohMarker.details.id)
    }

    /**
     * Not an intent itself: each branch starts its own intent, and SetFavoriteState hands off to
     * onFavoriteClick, which starts one.
     */
    fun onOohDetailsActionButtonClick(
        actionType: OohDetailsBottomSheetContentModel.ActionButton,
        oohDetails: OohItemModel,
    ) {
        when (actionType) {
            OohDetailsBottomSheetContentModel.ActionButton.GoToC2C -> intent {
                postSideEffect(OohMapSideEffects.Navigation.ToC2C(oohDetails.toCysafenSelectionResult()))
            }

            // Only opens the confirmation dialog. The redirect request is made in
            // onRedirectToOohConfirmationDialogOption.
            OohDetailsBottomSheetContentModel.ActionButton.RedirectToOoh -> intent {
                logAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.REDIRECT_BY_RECIPIENT_REDIRECT_HERE))
                reduce { state.copy(isRedirectToOohConfirmationDialogVisible = true) }
            }

            // Logs two events, one with the point name and map location, then hands the selection
            // to the screen.
            OohDetailsBottomSheetContentModel.ActionButton.RecipientC2C -> intent {
                logAnalyticsEvent(
                    FirebaseAnalyticsEvent.Custom(
                        FirebaseCustomEventName.C2C_SELECTED_CYSAFEN, mutableMapOf(
                            FirebaseCustomParamKey.CYSAFEN_NAME to oohDetails.name,
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.MAP.value
                        )
                    )
                )
                logAnalyticsEvent(FirebaseAnalyticsEvent.Custom(name = FirebaseCustomEventName.C2C_SELECTED_CYSAFEN_MAP))
                val cysafenSelectionResult = oohDetails.toCysafenSelectionResult()
                postSideEffect(OohMapSideEffects.OnCysafenRecipientSelected(cysafenSelectionResult))
            }

            OohDetailsBottomSheetContentModel.ActionButton.SetFavoriteState -> {
                onFavoriteClick(oohDetails)
            }
        }
    }

    /**
     * The checks run in this order: a known location is focused at once, even if GPS was turned
     * off later; otherwise GPS off shows the enable dialog; otherwise a missing permission shows
     * the settings dialog; otherwise a fresh fix is requested.
     */
    fun onUserLocationBtnClick() = intent {
        val userLocationStatus = state.userLocationStatus
        when {
            userLocationStatus.location != null -> reduce {
                state.copy(
                    mapFocusedLocation = FocusedLocation(
                        latLng = userLocationStatus.location,
                        type = FocusedLocation.Type.UserMarker,
                    ),
                    oohDetailsBottomSheetContentModel = null,
                    oohMarkers = state.oohMarkers.map {
                        if (it.isFocused) it.copy(isFocused = false) else it
                    },
                )
            }

            !userLocationStatus.isGpsEnabled -> reduce {
                state.copy(userLocationStatus = userLocationStatus.copy(isEnableGpsDialogVisible = true))
            }

            !userLocationStatus.isLocationPermissionGranted -> reduce {
                state.copy(
                    userLocationStatus = userLocationStatus.copy(isGoToPermissionsDialogVisible = true)
                )
            }

            else -> {
                // A null fix changes nothing. A fix is stored and focused, and this path leaves
                // the details sheet and marker focus as they are.
                getUserLocation()?.let { location ->
                    reduce {
                        state.copy(
                            userLocationStatus = state.userLocationStatus.copy(location = location),
                            mapFocusedLocation = FocusedLocation(
                                latLng = location,
                                type = FocusedLocation.Type.UserMarker,
                            ),
                        )
                    }
                }
            }
        }
    }

    fun onUserMarkerClick() = intent {
        // Without a known user location the click does nothing.
        val location = state.userLocationStatus.location ?: return@intent
        focusMapOnUserLocation(location)
    }

    /**
     * Stores the GPS state. When GPS is on and permission is granted, it fetches a fix; after the
     * first initialisation that fix only updates the stored location.
     */
    fun setGpsStatus(hasGpsEnabled: Boolean) = intent {
        reduce { state.copy(userLocationStatus = state.userLocationStatus.copy(isGpsEnabled = hasGpsEnabled)) }
        if (hasGpsEnabled && state.userLocationStatus.isLocationPermissionGranted) {
            updateUiWithUserLocation()
        }
    }

    /**
     * Order matters: the bottom sheet is reset, permission is stored, and the favorite is loaded
     * before the branch reads them. The priority is landing location (first call only), then full
     * location services (every call), then a favorite visible under the current filter (first call
     * only), else nothing. On a second call with GPS and permission, the location is refreshed but
     * the camera stays put.
     */
    fun setScreenAsInitialised(hasLocationPermissions: Boolean) = intent {
        resetBottomSheetsState()
        setLocationPermissionStatus(hasLocationPermissions)
        // Runs on IO. A failure posts an error and leaves favoriteOoh null, which skips the
        // favorite branch.
        favoriteOoh = withContext(ioDispatcher) { getFavoriteOoh() }
        val hasCompleteLocationServices =
            state.userLocationStatus.isGpsEnabled && state.userLocationStatus.isLocationPermissionGranted
        when {
            landingLocation != null && screenInitialised.not() -> {
                landingLocation?.let { updateUiWithAddressLocation(it) }
                screenInitialised = true
            }

            hasCompleteLocationServices -> {
                updateUiWithUserLocation()
                screenInitialised = true
            }

            // The same condition checks favoriteOoh for null before the non-null assertion is used
            // below.
            favoriteOoh != null && isFavoriteOohFiltered(favoriteOoh) && screenInitialised.not() -> {
                // When no search result matches the favorite's name and address, the focus is left
                // unchanged.
                withContext(ioDispatcher) { getFavoriteOohGeolocation(favoriteOoh!!) }?.let {
                    reduce {
                        state.copy(
                            mapFocusedLocation = FocusedLocation(
                                latLng = it,
                                type = FocusedLocation.Type.OohMarker,
                            )
                        )
                    }
                }
                screenInitialised = true
            }

            else -> {
                screenInitialised = true
            }
        }
    }

    /**
     * The new favorite replaces favoriteOoh. List items are re-flagged and re-sorted so it comes
     * first, and the open sheet is flagged. Its marker moves out of the marker list into
     * favoriteOohMarker, and the old favorite marker returns unflagged. With favorite A and new
     * favorite B, markers lose B and gain A; if B has no marker, favoriteOohMarker becomes null.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.addNewFavoriteOoh(oohDetails: OohItemModel) {
        favoriteOoh = OohItemModel(
            id = oohDetails.id,
            name = oohDetails.name,
            address = oohDetails.address,
            type = oohDetails.type,
            isFavorite = true,
        )
        val currentOohsInSearchList = state.oohListBottomSheetContentModel.oohItemList.map {
            it.copy(details = it.details.copy(isFavorite = isSameOoh(it.details, oohDetails.name, oohDetails.address)))
        }.sortByFavoriteAndByDistance()

        // A null details sheet stays null; otherwise the shown details are marked favorite.
        val currentOohDetails = state.oohDetailsBottomSheetContentModel?.details?.copy(
            isFavorite = true
        )

        val markers = state.oohMarkers
        val favoriteOohMarker = markers.firstOrNull { marker ->
            isSameOoh(marker.details, oohDetails.name, oohDetails.address)
        }?.let { marker -> marker.copy(details = marker.details.copy(isFavorite = true)) }

        val currentOohMarkers = markers.filterNot { marker ->
            isSameOoh(marker.details, oohDetails.name, oohDetails.address)
        }.toMutableList()

        // The previous favorite marker goes back among the ordinary markers with its flag cleared.
        state.favoriteOohMarker?.copy()?.let { oohMarker ->
            currentOohMarkers.add(
                oohMarker.copy(
                    details = oohMarker.details.copy(isFavorite = false)
                )
            )
        }

        reduce {
            state.copy(
                oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(
                    oohItemList = currentOohsInSearchList
                ),
                oohDetailsBottomSheetContentModel = currentOohDetails?.let { details ->
                    state.oohDetailsBottomSheetContentModel?.copy(details = details)
                },
                oohMarkers = currentOohMarkers,
                favoriteOohMarker = favoriteOohMarker,
            )
        }
    }

    /**
     * Clears the favorite everywhere: favoriteOoh, every list flag and the sheet flag. The point
     * shown in the open details sheet is appended to the markers, unflagged and focused, at the
     * sheet's location, and favoriteOohMarker becomes null.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.removeFavoriteOoh() {
        favoriteOoh = null
        val currentOohsInSearchList = state.oohListBottomSheetContentModel.oohItemList.map {
            it.copy(details = it.details.copy(isFavorite = false))
        }.sortByFavoriteAndByDistance()

        val currentOohDetails =
            state.oohDetailsBottomSheetContentModel?.details?.copy(isFavorite = false)
        val currentOohMarkers = state.oohMarkers.toMutableList()

        state.oohDetailsBottomSheetContentModel?.let { oohDetailsBottomSheetContentModel ->
            currentOohMarkers.add(
                OohMapMarkerModel(
                    oohDetailsBottomSheetContentModel.location,
                    oohDetailsBottomSheetContentModel.details.copy(isFavorite = false),
                    true,
                )
            )
        }

        reduce {
            state.copy(
                oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(
                    oohItemList = currentOohsInSearchList
                ),
                oohDetailsBottomSheetContentModel = currentOohDetails?.let { details ->
                    state.oohDetailsBottomSheetContentModel?.copy(details = details)
                },
                oohMarkers = currentOohMarkers,
                favoriteOohMarker = null,
            )
        }
    }

    /**
     * Acts as a toggle. If the given point matches the current favorite by name and address, it is
     * removed; otherwise it becomes the new favorite. Only when adding under UPDATE_FAVORITE does
     * it log the event and navigate to the favorites list.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.updateFavoriteOoh(oohDetails: OohItemModel) {
        val isDetailsIdenticalWithFavoriteOoh = favoriteOoh?.let { fvrt ->
            isSameOoh(oohDetails, fvrt.name, fvrt.address)
        } ?: false
        when {
            isDetailsIdenticalWithFavoriteOoh -> removeFavoriteOoh()
            else -> {
                addNewFavoriteOoh(oohDetails)
                if (intention == ToOohNavigationIntention.UPDATE_FAVORITE) {
                    logAnalyticsEvent(FirebaseAnalyticsEvent.Custom(
                        name = FirebaseCustomEventName.NEW_FAVORITE_CYSAFEN,
                        stringValuesMap = mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.CYSAFEN_PLUGIN.value,
                            FirebaseCustomParamKey.NAME to oohDetails.name
                        )
                    ))
                    postSideEffect(OohMapSideEffects.Navigation.ToMyOohes)
                }
            }
        }
    }

    /**
     * A success fills the details sheet and focus; a failure only posts the error, so the sheet
     * stays closed.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.getOohDetails(oohId: Int) {
        val result = withContext(ioDispatcher) { pickupPointRepository.getOohLocationDetails(oohId) }
        when (result) {
            is Resource.Success -> handleOohDetailsSuccessResponse(result.data)
            is Resource.Error -> postError(result.data)
        }
    }

    /**
     * Waits on the IO dispatcher for a GPS fix. The result is null when the provider returns none.
     */
    private suspend fun getUserLocation(): LatLng? = withContext(ioDispatcher) {
        gpsLocationProviderService.awaitForGPSData()
    }

    /**
     * The location is stored even when it is null, which clears a previous fix. The camera moves
     * to it only before the screen is initialised.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.updateUiWithUserLocation() {
        val location = getUserLocation()
        setUserLocation(location)
        if (location != null && screenInitialised.not()) focusMapOnUserLocation(location)
    }

    /**
     * The user's location, which may be null, is passed along with the text. On success the
     * suggestions are stored and the spinner hidden, then it returns. An error falls through to
     * empty the suggestions and hide the spinner.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.searchAddressByFilter(address: String) {
        val result = withContext(ioDispatcher) {
            googleMapAddressRepository.getGoogleMapAddress(address, state.userLocationStatus.location)
        }
        when (result) {
            is Resource.Success -> {
                reduce {
                    state.copy(
                        oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(
                            addresses = result.data,
                            isSearchLoadingVisible = false,
                        )
                    )
                }
                return
            }

            is Resource.Error -> postError(result.data)
        }
        reduce { state.copy(oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(addresses = emptyList(), isSearchLoadingVisible = false)) }
    }

    /**
     * Only REDIRECT_TO_ANOTHER changes anything: it turns on the payment filter and reads the
     * stored parcel details on IO to fill optionalFlag.
     */
    private suspend fun setFilterForSupportPayment(intention: ToOohNavigationIntention) =
        withContext(ioDispatcher) {
            when (intention) {
                ToOohNavigationIntention.REDIRECT_TO_ANOTHER -> {
                    filterBySupportedPayment = true
                    // Whether the parcel is already out for delivery; the confirmation dialog uses it.
                    optionalFlag = parcelRepository.getAwbsDetailsFromDatabase()?.isAwbInDelivery()
                }
                else -> Unit
            }
        }

    /**
     * The favorite is the first entry that getAllFavorite returns from the full point list,
     * rebuilt as an OohItemModel flagged favorite. An error is posted and yields null.
     */
    internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.getFavoriteOoh() =
        with(pickupPointRepository.getOohLocations()) {
            when (this) {
                is Resource.Success -> data.getAllFavorite().firstOrNull()?.let { oohLocation ->
                    OohItemModel(
                        id = oohLocation.id,
                        name = oohLocation.name,
                        address = oohLocation.address,
                        type = oohLocation.type,
                        isFavorite = true,
                    )
                }

                is Resource.Error -> {
                    postError(data)
                    null
                }
            }
        }

    /**
     * Searches by the favorite's name under the current filter and returns the coordinates of the
     * first result whose name and address both match, ignoring case. No match gives null without
     * an error; a failed search posts an error and gives null.
     */
    internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.getFavoriteOohGeolocation(favoriteOoh: OohItemModel): LatLng? {
        val searchResult =
            pickupPointRepository.searchOohLocationsByFilter(favoriteOoh.name, filterType)

        when (searchResult) {
            is Resource.Success -> searchResult.data.firstOrNull { location ->
                location.address.equals(
                    other = favoriteOoh.address,
                    ignoreCase = true
                ) && location.name.equals(
                    other = favoriteOoh.name,
                    ignoreCase = true
                )
            }?.let {
                return LatLng(it.lat, it.lng)
            }

            is Resource.Error -> {
                postError(searchResult.data)
                return null
            }
        }

        return null
    }

    /**
     * Tells whether the favorite can appear under the current filter. ALL always passes; otherwise
     * the types must match, so a PUDO favorite under the CYSAFEN filter gives false. A null
     * favorite gives false.
     */
    private fun isFavoriteOohFiltered(favoriteOoh: OohItemModel?): Boolean =
        if (favoriteOoh == null) false else when (filterType) {
            OohFilterType.ALL -> true

            else -> {
                when (favoriteOoh.type) {
                    OohTypeResponse.CYSAFEN -> filterType == OohFilterType.CYSAFEN
                    OohTypeResponse.PUDO -> filterType == OohFilterType.PUDO
                }
            }
        }

    /**
     * Shows the spinner, then runs the search on IO. Results are de-duplicated by id, flagged
     * against the favorite, given distances and sorted as in handleSuccessResponse, without the
     * payment filter or the city merge. The spinner is hidden on both outcomes.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.searchOohsByFilter(filter: String) {
        reduce { state.copy(oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(isSearchLoadingVisible = true)) }
        withContext(ioDispatcher) {
            when (val result =
                pickupPointRepository.searchOohLocationsByFilter(filter, filterType)) {
                is Resource.Success -> {
                    val oohsByType = result.data
                    val oohItemFoundElements =
                        oohsByType.distinctBy { it.oohId }.map {
                            it.apply {
                                isFavorite = it.address.equals(
                                    favoriteOoh?.address, true
                                ) && it.name.equals(favoriteOoh?.name, true)
                            }
                        }.map { response: LockerPluginResponse ->
                            val locationInMeters =
                                state.userLocationStatus.location?.let { location ->
                                    val oohLocation = LatLng(response.lat, response.lng)
                                    val start = Location("ooh").apply {
                                        latitude = oohLocation.latitude
                                        longitude = oohLocation.longitude
                                    }
                                    val stop = Location("user").apply {
                                        latitude = location.latitude
                                        longitude = location.longitude
                                    }
                                    (stop.distanceTo(start)).toInt()
                                }

                            OohItemWithDistance(
                                OohItemModel(
                                    id = response.oohId,
                                    name = response.name,
                                    address = response.address,
                                    city = response.city,
                                    county = response.county,
                                    isFavorite = response.isFavorite,
                                    type = response.oohTypeResponse,
                                ), distanceInMeters = locationInMeters
                            )
                        }.sortByFavoriteAndByDistance()

                    reduce {
                        state.copy(
                            oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(
                                oohItemList = oohItemFoundElements, isSearchLoadingVisible = false
                            ),
                        )
                    }
                }

                is Resource.Error -> {
                    postError(result.data)
                    reduce {
                        state.copy(oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(isSearchLoadingVisible = false))
                    }
                }
            }
        }
    }

    /**
     * The fields are assigned outside an intent, so they are set before any later intent or
     * request reads filterType or intention.
     */
    fun initPayload(payload: OohMapPayload) {
        filterType = payload.filterType
        intention = payload.intention
        landingLocation = payload.landingLocation

        // True only for a PUDO redirect when the cached point list is missing or empty. The !=
        // false test covers both: a null cache gives null != false, which is true.
        shouldNotifyIfSortedListEmpty =
            payload.filterType == OohFilterType.PUDO && payload.intention == ToOohNavigationIntention.REDIRECT_TO_ANOTHER
                    && (oohLocationsCachedDataService.getCachedOohLocations()?.concatenateLists()
                ?.isEmpty() != false)

        // The payment filter is set before isScreenPayloadInitialised flips, so it is in place
        // before the permission flow starts area loads.
        intent {
            intention?.let { setFilterForSupportPayment(it) }
            if (shouldNotifyIfSortedListEmpty) {
                logAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.REDIRECT_BY_RECIPIENT_OVS_PARCEL))
            }
            // Marks the payload as received, which lets the screen start the permission flow.
            reduce { state.copy(isScreenPayloadInitialised = true) }
        }
    }

    /**
     * Stores the text at once (blocking, so typing stays in step); the search itself runs from
     * collectSearchTextChanges after the 300 ms debounce.
     */
    fun onSearchOohInputChange(input: String) = blockingIntent {
        reduce { state.copy(oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(searchInput = input)) }
    }

    /**
     * Empties the stored input. The debounced collector then treats the empty text as a reset.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.clearSearchTerm() {
        reduce { state.copy(oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(searchInput = "")) }
    }

    /**
     * Brings back the last area list and drops address suggestions. It is called both from the
     * collector on empty text and from the clear button.
     */
    internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.resetSearchedElements() {
        reduce {
            state.copy(
                oohListBottomSheetContentModel = state.oohListBottomSheetContentModel.copy(
                    oohItemList = sortedOohList, addresses = emptyList()
                ),
            )
        }
    }

    /**
     * Stored before setScreenAsInitialised checks for full location services.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.setLocationPermissionStatus(isGranted: Boolean) {
        reduce {
            state.copy(
                userLocationStatus = state.userLocationStatus.copy(isLocationPermissionGranted = isGranted)
            )
        }
    }

    /**
     * A null location is stored as well, which clears any earlier fix.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.setUserLocation(location: LatLng?) {
        reduce {
            state.copy(
                userLocationStatus = state.userLocationStatus.copy(location = location),
            )
        }
    }

    /**
     * Focusing the user also closes the details sheet and clears the marker highlight.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.focusMapOnUserLocation(location: LatLng) {
        reduce {
            state.copy(
                mapFocusedLocation = FocusedLocation(
                    latLng = location, type = FocusedLocation.Type.UserMarker
                ),
                oohDetailsBottomSheetContentModel = null,
                oohMarkers = state.oohMarkers.map {
                    if (it.isFocused) it.copy(isFocused = false) else it
                },
            )
        }
    }

    /**
     * Used for a landing location, a tapped address and a chosen city center. It closes the
     * details sheet and clears marker focus the same way.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.updateUiWithAddressLocation(location: LatLng) {
        reduce {
            state.copy(
                mapFocusedLocation = FocusedLocation(
                    latLng = location, type = FocusedLocation.Type.Address
                ),
                oohDetailsBottomSheetContentModel = null,
                oohMarkers = state.oohMarkers.map { moh ->
                    if (moh.isFocused) moh.copy(isFocused = false)
                    else moh
                },
            )
        }
    }

    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.handleOohDetailsSuccessResponse(oohDetails: OohDetailsPluginResponse) {
        // A null intention counts as updating the favorite; C2C_SEE_NEARBY offers sending only
        // from a locker.
        val actionButton = when (intention) {
            ToOohNavigationIntention.C2C_SEE_NEARBY -> if (oohDetails.oohType == OohTypeResponse.CYSAFEN) {
                OohDetailsBottomSheetContentModel.ActionButton.GoToC2C
            } else OohDetailsBottomSheetContentModel.ActionButton.SetFavoriteState
            ToOohNavigationIntention.C2C_SELECT_RECIPIENT -> OohDetailsBottomSheetContentModel.ActionButton.RecipientC2C
            ToOohNavigationIntention.REDIRECT_TO_ANOTHER -> OohDetailsBottomSheetContentModel.ActionButton.RedirectToOoh
            else -> OohDetailsBottomSheetContentModel.ActionButton.SetFavoriteState
        }
        // These coordinates become the focused location and are compared with every marker
        // position below.
        val location = LatLng(oohDetails.lat, oohDetails.lng)
        // The point counts as favorite when its name matches and either its address or
        // normalisedAddress matches the favorite's address, ignoring case. The schedule is
        // formatted with the current locale and the "HH:mm" pattern; a missing schedule gives an
        // empty list. Only markers at exactly this position are set as focused.
        reduce {
            state.copy(
                mapFocusedLocation = FocusedLocation(location, FocusedLocation.Type.OohMarker),
                oohDetailsBottomSheetContentModel = OohDetailsBottomSheetContentModel(
                    location = location,
                    details = OohItemModel(
                        id = oohDetails.oohId,
                        name = oohDetails.name.orEmpty(),
                        address = oohDetails.address.orEmpty(),
                        city = oohDetails.city,
                        county = oohDetails.county,
                        type = oohDetails.oohType,
                        isFavorite = (oohDetails.address.equals(favoriteOoh?.address, true) ||
                                oohDetails.normalisedAddress.equals(favoriteOoh?.address, true)) &&
                                oohDetails.name.equals(favoriteOoh?.name, true),
                    ),
                    actionButton = actionButton,
                    schedule = oohDetails.schedule?.toNormalSchedule(localeProviderService.locale, "HH:mm")
                        ?.let { scheduleModelCalculatorService.getNormalSchedule(it) } ?: emptyList(),
                    isAwbInDelivery = optionalFlag,
                ),
                oohMarkers = state.oohMarkers.map { it.copy(isFocused = it.position == location) },
                favoriteOohMarker = state.favoriteOohMarker?.let { it.copy(isFocused = it.position == location) },
            )
        }
    }

    /**
     * Every failure path in this class reports through this single side effect.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.postError(exception: AppException) {
        postSideEffect(OohMapSideEffects.OnError(exception))
    }

    /**
     * Loading is a side effect, not state, so each true posted here is paired with a later false.
     */
    internal suspend fun Syntax<OohMapUiState, OohMapSideEffects>.postLoading(isLoading: Boolean) {
        postSideEffect(OohMapSideEffects.OnLoading(isLoading))
    }

    /**
     * Analytics are posted as a side effect for the screen to log; nothing is sent from here.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.logAnalyticsEvent(event: FirebaseAnalyticsEvent) {
        postSideEffect(OohMapSideEffects.LogAnalyticsEvent(event))
    }

    /**
     * The active parcel id is read first. With no details sheet open, it returns without logging.
     * The confirm event is logged before the id check, so it is logged even when the id is
     * missing. On success it navigates to the main tabs and then logs; on failure it posts the
     * error and hides the dialog.
     */
    fun onRedirectToOohConfirmationDialogOption() = intent {
        val activeAwbId = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb?.id
        val details = state.oohDetailsBottomSheetContentModel?.details ?: return@intent
        logConfirmRedirectToOohEvent(details.type)
        if (activeAwbId == null) {
            postError(AppException.NullActiveAwbException)
            return@intent
        }
        postLoading(true)
        when (val result = withContext(ioDispatcher) {
            pickupPointRepository.redirectToOohLocation(activeAwbId, details.toOohIdRequestBody())
        }) {
            is Resource.Success -> {
                postSideEffect(OohMapSideEffects.Navigation.ToMainTabs)
                logAnalyticsEvent(
                    FirebaseAnalyticsEvent.Custom(
                        FirebaseCustomEventName.REDIRECT_CYSAFEN,
                        mutableMapOf(
                            FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.OPTION_DELIVER.value
                        )
                    )
                )
            }

            is Resource.Error -> {
                postError(result.data)
                reduce { state.copy(isRedirectToOohConfirmationDialogVisible = false) }
            }
        }
        postLoading(false)
    }

    /**
     * The logged service value depends on the point type; the when covers both types.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.logConfirmRedirectToOohEvent(type: OohTypeResponse) {
        logAnalyticsEvent(
            FirebaseAnalyticsEvent.Custom(
                name = FirebaseCustomEventName.REDIRECT_BY_RECIPIENT_SUCCESS,
                stringValuesMap = mutableMapOf(
                    FirebaseCustomParamKey.SERVICE to when (type) {
                        OohTypeResponse.CYSAFEN -> FirebaseParamStringValue.REDIRECT_CONFIRM_CYSAFEN.value
                        OohTypeResponse.PUDO -> FirebaseParamStringValue.REDIRECT_CONFIRM_PUDO.value
                    }
                )
            )
        )
    }

    /**
     * The same id goes into lockerId for CYSAFEN points and into pudoId for PUDO points.
     */
    private fun OohItemModel.toOohIdRequestBody() = when (type) {
        OohTypeResponse.CYSAFEN -> OohIdRequestBody(lockerId = id)
        OohTypeResponse.PUDO -> OohIdRequestBody(pudoId = id)
    }

    /**
     * The selection carries the full address, the name and the point id.
     */
    private fun OohItemModel.toCysafenSelectionResult() =
        CysafenSelectionResult(lockerAddress = fullAddress, lockerName = name, easyPostId = id)

    /**
     * Only the details sheet is reset; the list sheet and markers are kept.
     */
    private suspend fun Syntax<OohMapUiState, OohMapSideEffects>.resetBottomSheetsState() {
        reduce {
            state.copy(
                oohDetailsBottomSheetContentModel = null,
            )
        }
    }
}
