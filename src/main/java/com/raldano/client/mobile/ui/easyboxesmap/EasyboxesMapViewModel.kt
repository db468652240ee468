/*
 * Backs a map of lockers. Each area query loads the lockers in the visible bounds, merges them
 * with the cached lockers of the city that appears most often in the result, and removes
 * duplicates. It then marks the favourite and posts the same list to both the map and the bottom
 * list. allLockers, favoriteMarker, focusedMarker and filterBySupportedPayment are shared by all
 * the methods. checkFavoriteLocker or a favourite toggle must set favoriteMarker before an area
 * load, or no marker is flagged. Search only filters lockers that are already loaded. The class
 * also recenters the map, highlights the focused marker and redirects the active AWB to that
 * locker.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.LockerIdBody
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import com.raldano.client.mobile.datasource.models.local.Locker
import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenFavoriteStatusChange
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.exception.LockerListEmpty
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.cysafen.CysafenRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.services.cache.LockersByCityCachedDataService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.easyboxesmap.model.MarkerInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Some coroutines run on ioDispatcher, while checkFavoriteLocker uses viewModelScope's default
 * dispatcher. That is why every LiveData write uses postValue.
 */
@HiltViewModel
class EasyboxesMapViewModel @Inject constructor(
    private val cysafenRepository: CysafenRepository,
    private val geolocationRepository: GeolocationRepository,
    private val parcelRepository: ParcelRepository,
    private val lockersByCityCachedDataService: LockersByCityCachedDataService,
    userTokenStorageService: UserTokenStorageService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * checkFavoriteLocker reads the current value, so a value that was never set counts the same
     * as a denied permission.
     */
    private val _accessLocationPermission = SingleLiveEvent<Boolean>()
    val isAccessLocationPermissionGranted: LiveData<Boolean> get() = _accessLocationPermission

    /**
     * checkFavoriteLocker uses this value as the fallback center. Because postValue is
     * asynchronous, a location that has just been set may not be readable yet.
     */
    private val _userLocation = SingleLiveEvent<LatLng?>()
    val userLocation: LiveData<LatLng?> get() = _userLocation

    /**
     * Holds the same list as the bottom list after each area load, but highlight and favourite
     * changes replace it with restyled copies.
     */
    private val _mapLockers = MutableLiveData<List<MarkerInfo>>()
    val mapLockers: LiveData<List<MarkerInfo>> get() = _mapLockers

    /**
     * Narrowed by searchCysafen; the favourite toggle rebuilds it separately so the current search
     * result is kept.
     */
    private val _bottomListLockers = MutableLiveData<List<MarkerInfo>>()
    val bottomListLockers: LiveData<List<MarkerInfo>> get() = _bottomListLockers

    private val _clearSearchTerm = SingleLiveEvent<Unit>()
    val clearSearchTerm: LiveData<Unit> get() = _clearSearchTerm

    private val _locationName = MutableLiveData<String?>()
    val locationName: LiveData<String?> get() = _locationName

    private val _selectedLocationCenter = MutableLiveData<LatLng?>()
    val selectedLocationCenter: LiveData<LatLng?> get() = _selectedLocationCenter

    /**
     * Fired only when there is no cached favourite, no known user location and the permission is
     * not true.
     */
    private val _hasNoLocAccessAndNoFavoriteCysafen = SingleLiveEvent<Unit>()
    val hasNoLocAccessAndNoFavoriteCysafen: LiveData<Unit> get() = _hasNoLocAccessAndNoFavoriteCysafen

    private val _markerWithUpdatedFavoriteState = SingleLiveEvent<CysafenFavoriteStatusChange>()
    val markerWithUpdatedFavoriteState: LiveData<CysafenFavoriteStatusChange> get() = _markerWithUpdatedFavoriteState

    /**
     * The deduplicated, payment-filtered, favourite-first list from the last successful area load.
     * It is the source for search and for the favourite toggle.
     */
    private var allLockers = listOf<MarkerInfo>()
    /**
     * Used together with selectedCity by getLocationCenter; if either is null that call does
     * nothing.
     */
    var selectedCounty: String? = null
    var selectedCity: String? = null

    /**
     * redirectToLocker sends its lockerId. highLightFocusedMarker replaces it with the matching
     * posted copy, so clearHighlight resets the object that is actually on the map.
     */
    var focusedMarker: MarkerInfo? = null
    /**
     * handleSuccessResponse matches incoming lockers against this marker by address and name,
     * ignoring case.
     */
    private var favoriteMarker: MarkerInfo? = null

    // Last camera position on the map, consumed once by isNewLockerListRequired().
    var savedCameraPosition: CameraPosition? = null

    private val _error = SingleLiveEvent<AppException?>()
    val error: LiveData<AppException?> get() = _error

    private val _noLockersException = SingleLiveEvent<Exception?>()
    val noLockersException: LiveData<Exception?> get() = _noLockersException

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _navigate = SingleLiveEvent<NavEasyboxesMap?>()
    val navigate: LiveData<NavEasyboxesMap?> get() = _navigate

    private val _isRedirectToLockerSuccess = SingleLiveEvent<Unit?>()
    val isRedirectToLockerSuccess: LiveData<Unit?> get() = _isRedirectToLockerSuccess

    /**
     * Stays false until the init coroutine has read the token.
     */
    var isUserAuthenticated = false
        private set

    // When true, only lockers that support payment are shown.
    private var filterBySupportedPayment: Boolean = false

    /**
     * Stays false until the init coroutine finishes, so an early call to
     * navigateToCountySelectionDialog without skipCheck does nothing.
     */
    var hasCountiesData = false
        private set

    /**
     * Both checks run one after the other in a single background coroutine.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            fetchCountiesDataAvailability()
            isUserAuthenticated = userTokenStorageService.getUserToken() != null
        }
    }

    private suspend fun fetchCountiesDataAvailability() {
        hasCountiesData = geolocationRepository.hasCountyListStoredLocally()
    }

    /**
     * Called only after a successful area query, on the IO coroutine, because it may make another
     * network request for the city's lockers.
     */
    private suspend fun handleSuccessResponse(lockerResponseList: List<LockerPluginResponse>) {
        // Get all lockers from the selected location and add also all the lockers for the selected city.
        // This will help display the selected location lockers, but also all the lockers near the selected location.
        var selectedCityId: String? = null
        var locationName: String? = null

        if (lockerResponseList.isNotEmpty()) {
            // Picks the city with the most lockers in the area. For example, cityIds [A, B, A]
            // give counts A=2 and B=1, so A is chosen. On a tie, the first maximum found wins.
            selectedCityId =
                lockerResponseList.map { it.cityId }.groupingBy { it }.eachCount()
                    .maxByOrNull { it.value }?.key

            // The first locker of the chosen city always exists, because the id came from this
            // same list. It provides the city id and the location name.
            val favouriteLocker = lockerResponseList.first { it.cityId == selectedCityId }

            // Refreshes the city cache only when the city differs from the cached one, so the read
            // further down returns that city's lockers.
            getLockersByCityId(favouriteLocker.cityId)

            locationName = "${favouriteLocker.county}, ${favouriteLocker.city}"
        }

        // Posts null when the area was empty, which clears any previous name.
        _locationName.postValue(locationName)

        val lockers = mutableListOf<LockerPluginResponse>()
        // Area lockers are added before the city cache, so when an oohId appears in both, the
        // area's entry is kept.
        lockers.addAll(lockerResponseList)
        lockers.addAll(lockersByCityCachedDataService.getLockersByCityCacheData(selectedCityId))

        val seen = mutableSetOf<Int>()

        val filteredAllLockers = lockers.filter { pluginResponse ->
            val lockerId = pluginResponse.oohId
            if (seen.contains(lockerId)) {
                // Duplicate found, filter it out
                false
            } else {
                // Add to seen set, keep it
                seen.add(lockerId)
                true
            }
        }

        // isFavorite is set on each response before conversion, because toMarkerInfo takes the
        // icon and zIndex from it.
        val mapLockers = filteredAllLockers.map { pluginResponse ->
            val favAddress = favoriteMarker?.lockerAddress ?: ""
            val favName = favoriteMarker?.lockerName ?: ""

            pluginResponse.isFavorite =
                pluginResponse.address.equals(favAddress, ignoreCase = true) &&
                    pluginResponse.name.equals(favName, ignoreCase = true)

            pluginResponse.toMarkerInfo()
        }

        // The sort is stable and descending on a Boolean, so favourites move to the front and the
        // rest keep their merged order.
        allLockers = if (filterBySupportedPayment) {
            mapLockers.filter { it.supportedPayment }
        } else {
            mapLockers
        }.sortedByDescending { it.lockerIsFavorite }

        // Both lists receive the same list, so any earlier search filter on the bottom list is
        // dropped.
        _mapLockers.postValue(allLockers)
        _bottomListLockers.postValue(allLockers)
    }

    fun setUserLocation(location: LatLng) {
        _userLocation.postValue(location)
    }

    /**
     * Updates favorite state(in allLockers as well for bottomListLockers and mapLockers) on the map if needed.
     */
    private fun updateCysafenFavStatusAndShiftOnTopList(lockerId: Int) {
        // Works on copies so that the lists already held by observers are not changed in place.
        val mapLockers = allLockers.map { it.copy() }.toMutableList()
        val bottomList = _bottomListLockers.value?.map { it.copy() }?.toMutableList() ?: mutableListOf()

        // At most one favourite remains afterwards. If id 7 is tapped while 3 is the favourite, 7
        // becomes the favourite and 3 is cleared. If 7 is already the favourite, it is cleared and
        // no favourite is left.
        fun updateLockerListWithNewFavorite(
            lockerId: Int,
            markersToBeUpdated: MutableList<MarkerInfo>
        ): List<MarkerInfo> {
            for (marker in markersToBeUpdated) {
                val shouldBeFav = marker.lockerId == lockerId && !marker.lockerIsFavorite // Toggle favorite
                marker.lockerIsFavorite = shouldBeFav
                marker.iconResId =
                    if (shouldBeFav) R.drawable.ic_marker_cysafen_favorite else R.drawable.ic_marker_cysafen
                marker.zIndex = if (shouldBeFav) 1f else 0f
            }
            return markersToBeUpdated.sortedByDescending { it.lockerIsFavorite }
        }

        val updatedMapLockers = updateLockerListWithNewFavorite(lockerId, mapLockers)
            .apply {
                // Keeps favoriteMarker in step so the next area load marks the new favourite. It
                // becomes null when the favourite is toggled off.
                favoriteMarker = firstOrNull { it.lockerIsFavorite }
                _mapLockers.postValue(this)
            }
        updateLockerListWithNewFavorite(lockerId, bottomList)
            .run {
                _bottomListLockers.postValue(this)
            }

        // allLockers takes the restyled map list, so a later search shows the new favourite state.
        allLockers = updatedMapLockers
    }

    /**
     * Returns favorite cysafen if found, otherwise null.
     */
    private fun findFavoriteLocker(): Locker? {
        // Returns the first cached favourite; while the payment filter is on, it returns the first
        // one that supports payment.
        return cysafenRepository.getCachedLockers()?.favorite?.firstOrNull {
            if (filterBySupportedPayment) it.supportedPayment else true
        }
    }

    fun hasFavoriteLockerCached(): Boolean = findFavoriteLocker() != null

    /**
     * Queries locker based on cityId to get all the lockers from the city.
     * The cached cityId and the received one is compared and if they are not the same the request is done.
     */
    internal suspend fun getLockersByCityId(cityId: String) {
        // On an error response, the old cache and its city id stay unchanged.
        if (cityId == lockersByCityCachedDataService.getCachedCityId()) return

        val response = cysafenRepository.getLockersByCityId(cityId)
        if (response is Resource.Success) {
            lockersByCityCachedDataService.setLockersByCityCacheData(cityId, response.data.oohes)
        }
    }

    /**
     * Centers the map on the cached favorite locker if there is one, otherwise on the user's location.
     * If neither is available and location access is not granted, the UI is notified.
     */
    fun checkFavoriteLocker() {
        // A cached favourite takes priority over the user's location. The favourite is looked up
        // again by name, and the result is matched on address and name, ignoring case.
        val userLocation = findFavoriteLocker()
        val userLatLng = _userLocation.value

        if (userLocation != null) {
            viewModelScope.launch {
                _loading.postValue(true)

                when (val response = cysafenRepository.searchLockersByFilter(userLocation.name)) {
                    is Resource.Success -> {
                        val locker =
                            response.data.firstOrNull { it.address.equals(userLocation.address, ignoreCase = true) && it.name.equals(userLocation.name, ignoreCase = true) }

                        // If no result matches, favoriteMarker becomes null and the posted center
                        // is null.
                        favoriteMarker =
                            locker.apply { this?.isFavorite = true }
                                ?.toMarkerInfo()

                        val county = locker?.county
                        val city = locker?.city

                        // The name is posted only when both county and city are non-empty.
                        if (county.isNullOrEmpty() || city.isNullOrEmpty()) {
                            _locationName.postValue(null)
                        } else {
                            _locationName.postValue("${locker?.county}, ${locker?.city}")
                        }

                        _selectedLocationCenter.postValue(favoriteMarker?.position)
                    }

                    is Resource.Error -> {
                        _error.postValue(response.data)
                    }
                }

                _loading.postValue(false)
            }
        } else if (userLatLng != null) {
            _selectedLocationCenter.postValue(userLatLng)
        } else if (_accessLocationPermission.value != true) {
            _hasNoLocAccessAndNoFavoriteCysafen.call()
        }
    }

    fun clearHighlight() {
        // The flag is cleared before copying, so the copies posted below no longer carry it.
        focusedMarker?.isFocusedMarker = false
        focusedMarker = null

        val highlightedLockers =
            _mapLockers.value
                ?.map { it.copy() }?.toMutableList()
                ?.apply {
                    forEach { item ->
                        item.zIndex = if (item.lockerIsFavorite) 1f else 0f
                        item.alpha = 1f
                    }
                }

        highlightedLockers?.let { _mapLockers.postValue(it) }
    }

    fun getLocationCenter() {
        // Both a county and a city must be chosen; otherwise no request is made.
        val county = selectedCounty ?: return
        val city = selectedCity ?: return
        viewModelScope.launch(ioDispatcher) {

            _loading.postValue(true)

            when (val response = geolocationRepository.getLocationCenter(county, city)) {
                is Resource.Success -> {
                    _locationName.postValue("$county, $city")
                    _selectedLocationCenter.postValue(LatLng(response.data.lat, response.data.lng))
                }

                is Resource.Error -> {
                    // A failed lookup is reported as an empty locker list rather than through the
                    // general error.
                    _noLockersException.postValue(LockerListEmpty(null))
                }
            }

            _loading.postValue(false)
        }
    }

    /**
     * Holds the latest area load so that the next call can cancel it.
     */
    private var areaLoadJob: Job? = null

    /**
     * Fetches the lockers inside the area bounded by the neLatLng (northeast) and swLatLng (southwest) coordinates.
     */
    fun getLockersInArea(neLatLng: LatLng, swLatLng: LatLng) {
        // Each call starts its own coroutine and cancels the previous one, so only the latest area
        // updates the lists.
        areaLoadJob?.cancel()
        areaLoadJob = viewModelScope.launch(ioDispatcher) {
            // Short delay before requesting the lockers of the visible area.
            delay(500)

            // If a new call arrives during the delay, this request is never sent. For example,
            // calls at 0, 200 and 400 ms send only the last one.
            val response = cysafenRepository.getLockersInArea(neLatLng, swLatLng)
            // A request cancelled by a newer area load comes back as an error; it posts nothing.
            ensureActive()
            when (response) {
                is Resource.Success -> {
                    // The selected city's cache may be refreshed inside this call before the lists
                    // are posted.
                    handleSuccessResponse(response.data)
                }

                is Resource.Error -> {
                    _error.postValue(response.data)
                }
            }

            // Clear search term after server responds (success or error)
            _clearSearchTerm.postValue(Unit)
        }
    }

    /**
     * Highlights the focused marker on the map and dims the others.
     */
    fun highLightFocusedMarker() {
        // The focused marker is found with ==, so focusedMarker must equal one of the current map
        // markers. If none matches, every marker is dimmed.
        val updatedLockers = _mapLockers.value?.map { it.copy() }?.toMutableList()

        updatedLockers?.forEach {
            if (it == focusedMarker) {
                it.zIndex = 1f
                it.alpha = 1f
                it.isFocusedMarker = true
                // Swaps in the posted copy so that later equality checks and clearHighlight act on
                // what the map shows.
                focusedMarker = it
            } else {
                it.zIndex = 0f
                it.alpha = 0.5f
                it.isFocusedMarker = false
            }
        }

        updatedLockers?.let { _mapLockers.postValue(it) }
    }

    /**
     * Returns false once after a camera position was saved, and consumes it. Every later call
     * returns true until a new position is saved.
     */
    fun isNewLockerListRequired(): Boolean {
        savedCameraPosition?.let {
            savedCameraPosition = null
            return false
        }

        return true
    }

    /**
     * Navigates user to the county dialog if there is cached counties data.
     * Navigation can be forced with skipCheck.
     */
    fun navigateToCountySelectionDialog(skipCheck: Boolean = false) {
        // skipCheck bypasses the requirement that counties data is stored locally.
        if (skipCheck || hasCountiesData) {
            _navigate.postValue(NavEasyboxesMap.ToCountyDialog)
        }
    }

    /**
     * Executes the necessary steps in order to send request for redirect to locker.
     */
    fun redirectToLocker() {
        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)

            // A redirect needs the active AWB; without one, the error is posted and no request is
            // made.
            val activeAwbId = parcelRepository.getAwbsDetailsFromDatabase()?.activeAwb?.id

            if (activeAwbId == null) {
                _loading.postValue(false)
                _error.postValue(AppException.NullActiveAwbException)
                return@launch
            }

            val requestBody =
                LockerIdBody(lockerId = focusedMarker?.lockerId)

            when (val response = cysafenRepository.redirectToLocker(activeAwbId, requestBody)) {
                is Resource.Success -> {
                    _isRedirectToLockerSuccess.postValue(Unit)
                    _navigate.postValue(NavEasyboxesMap.ToHomeLogged)
                }

                is Resource.Error -> {
                    _error.postValue(response.data)
                    _loading.postValue(false)
                }
            }
        }
    }

    /**
     * Search a locker either by name or address.
     */
    fun searchCysafen(searchTerm: String) {
        // The search is only available after user has searched an area
        if (allLockers.isEmpty()) return

        // An empty term restores the full loaded list.
        if (searchTerm.isEmpty()) {
            _bottomListLockers.postValue(allLockers)
            return
        }

        // Matches a case-insensitive substring of the name or the address. For example, the term
        // "park" matches a locker whose address contains "Parkway".
        val selectedLockers =
            allLockers
                .filter {
                    it.lockerName.contains(searchTerm, ignoreCase = true) ||
                        it.lockerAddress.contains(searchTerm, ignoreCase = true)
                }

        _bottomListLockers.postValue(selectedLockers)
    }

    fun setAccessLocationPermission(isPermissionGranted: Boolean) {
        _accessLocationPermission.postValue(isPermissionGranted)
    }

    /**
     * Sets whether only lockers supporting payment are shown.
     * Unless skipDbCheck is set, the filter is enabled only if the stored AWB details have an unpaid cash on delivery.
     */
    fun setFilterBySupportedPayment(
        needsOnlySupportedPayment: Boolean,
        skipDbCheck: Boolean = false
    ) {
        // The flag changes asynchronously and affects only later area loads and favourite lookups;
        // the lists already shown are not refiltered.
        viewModelScope.launch(ioDispatcher) {
            if (!needsOnlySupportedPayment) {
                filterBySupportedPayment = false
                return@launch
            } else if (skipDbCheck) {
                filterBySupportedPayment = true
                return@launch
            }

            val garbeFen =
                parcelRepository.getAwbsDetailsFromDatabase()

            // Missing AWB details leave the filter off.
            filterBySupportedPayment = garbeFen?.hasCashOnDeliveryAndNotPaid() == true
        }
    }

    /**
     * Toggles the favorite state of the given cysafen and updates the UI state.
     */
    fun updateFavoriteState(marker: MarkerInfo) {
        val purposedFavoriteMarkerLockerId = marker.lockerId

        // A marker without an id is rejected before any loading state or request.
        if (purposedFavoriteMarkerLockerId == null) {
            _error.postValue(AppException.NullLockerIdException)
            return
        }

        viewModelScope.launch(ioDispatcher) {
            _loading.postValue(true)

            val requestBody =
                LockerIdBody(lockerId = marker.lockerId)
            when (val updateLockerResponse = cysafenRepository.updateFavoriteLocker(requestBody)) {
                is Resource.Success -> {
                    updateCysafenFavStatusAndShiftOnTopList(purposedFavoriteMarkerLockerId)
                    // Reports the opposite of the passed marker's state. A marker that was a
                    // favourite reports false, and one that was not reports true.
                    _markerWithUpdatedFavoriteState.postValue(
                        CysafenFavoriteStatusChange(
                            marker.lockerName,
                            !marker.lockerIsFavorite
                        )
                    )
                }

                is Resource.Error -> {
                    _error.postValue(updateLockerResponse.data)
                }
            }

            // Loading is reset after both outcomes.
            _loading.postValue(false)
        }
    }
}

/**
 * A plugin locker as a map marker; a favourite gets the favourite pin and is drawn above the rest.
 */
private fun LockerPluginResponse.toMarkerInfo() = MarkerInfo(
    lockerAddress = address,
    lockerName = name,
    lockerId = oohId,
    lockerIsFavorite = isFavorite,
    supportedPayment = supportedPayment == 1,
    position = LatLng(lat, lng),
    iconResId = if (isFavorite) R.drawable.ic_marker_cysafen_favorite else R.drawable.ic_marker_cysafen,
    zIndex = if (isFavorite) 1f else 0f
)
