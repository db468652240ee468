/*
 * Runs a search screen for cysafen results, with map addresses as the fallback. Typed text is
 * debounced and searched as cysafen results first. When none match, the same query goes to the map
 * address repository instead. Everything lives in an Orbit container, and two collectors started
 * in onCreate watch the search input and the user's GPS location; the location then feeds the
 * distance shown on each result. Public handlers are called by the UI. They change state through
 * reduce and send loading, error, analytics and navigation events as side effects. Network and GPS
 * work runs on the injected IO dispatcher.
 */
package com.raldano.client.mobile.ui.oohes.dradavo

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@OptIn(FlowPreview::class)
@HiltViewModel
class DradaVoScreenViewModel @Inject constructor(
    private val pickupPointRepository: PickupPointRepository,
    private val googleMapAddressRepository: GoogleMapAddressRepository,
    private val gpsLocationProviderService: GPSLocationProviderService,
    private val savedStateHandle: SavedStateHandle,

    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,

    ) : ViewModel(),
    ContainerHost<DradaVoScreenUiState, DradaVoScreenSideEffects> {

    /**
     * Set inside the launched GPS coroutine and never cleared; while it is true, later calls to
     * setUserLocationSearchEnabled do not launch another wait.
     */
    private var userLocationSearchStarted = false
    /**
     * Null until GPS data arrives. It is read directly by the distance and address search code,
     * and observed by collectUserLocationChanges.
     */
    private val userLocation: MutableStateFlow<LatLng?> = MutableStateFlow(null)

    /**
     * onCreate runs when the container first starts and launches both long-lived collectors, each
     * inside its own intent for the container's lifetime.
     */
    override val container: Container<DradaVoScreenUiState, DradaVoScreenSideEffects> = container(
        initialState = DradaVoScreenUiState.default(),
        onCreate = {
            collectSearchTextChanges()
            collectUserLocationChanges()
        }
    )

    /**
     * Watches the state's searchInput rather than a separate flow, so any reduce that changes it
     * feeds this pipeline, onSearchCleared included. distinctUntilChanged drops repeats, and
     * debounce waits until typing pauses for one second. Empty or whitespace-only text does
     * nothing here; clearing results for those cases is left to onSearchInputChanged and
     * onSearchCleared.
     */
    private fun collectSearchTextChanges() = intent {
        container.stateFlow
            .map { it.searchInput }
            .distinctUntilChanged()
            .debounce(1000L)
            .collect { text ->
                val trimmedText = text.trim()
                // For example, "  ab " trims to "ab", which has length 2 and takes the short-query
                // branch below.
                if (trimmedText.isNotEmpty()) {
                    if (trimmedText.length >= MINIMUM_SEARCH_QUERY_LENGTH) {
                        searchEasyboxes(trimmedText)
                    } else {
                        // A query shorter than MINIMUM_SEARCH_QUERY_LENGTH still searches while
                        // cysafen results are shown. Otherwise the short query clears the cysafen
                        // list instead.
                        val isEasyboxesQueriedOnce = state.easyboxesList.isNotEmpty()
                        if (isEasyboxesQueriedOnce) {
                            searchEasyboxes(trimmedText)
                        } else {
                            // No search runs here, so the spinner is hidden and the cysafen list
                            // stays empty.
                            reduce {
                                state.copy(isSearchLoadingVisible = false, easyboxesList = emptyList())
                            }
                        }
                    }
                }
            }
    }

    /**
     * mapNotNull skips the initial null, and collectLatest cancels an unfinished update if a newer
     * location arrives.
     */
    private fun collectUserLocationChanges() = intent {
        userLocation
            .mapNotNull { it }
            .distinctUntilChanged()
            .collectLatest { userLatLng -> updateDistanceOfItems(userLatLng) }
    }

    /**
     * Recomputes distances for whichever list is showing, and cysafen results take precedence over
     * addresses. Distances come from userLocation.value through distanceToUserInMeters, not from
     * the parameter. Items keep their existing order, and an item with no coordinates or no
     * resulting distance keeps its old value.
     */
    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.updateDistanceOfItems(
        userLocationLatLng: LatLng
    ) {
        when {
            state.easyboxesList.isNotEmpty() -> {
                reduce {
                    state.copy(
                        easyboxesList = state.easyboxesList.map {
                            val newDistanceInMeters = it.details.location?.let(::distanceToUserInMeters)
                            newDistanceInMeters?.let { distance ->
                                it.copy(distanceInMeters = distance)
                            } ?: it
                        }
                    )
                }
            }

            state.addresses.isNotEmpty() -> {
                reduce {
                    state.copy(
                        addresses = state.addresses.map {
                            val newDistanceInMeters = it.distanceInMeters
                            newDistanceInMeters?.let { distance ->
                                it.copy(distanceInMeters = distance)
                            } ?: it
                        }
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Errors, loading and analytics are not kept in state; like the helpers below, this sends them
     * as one-off side effects for the UI to consume.
     */
    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.postError(
        appException: AppException,
    ) {
        postSideEffect(DradaVoScreenSideEffects.OnError(appException))
    }

    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.postLoading(
        isLoading: Boolean,
    ) {
        postSideEffect(DradaVoScreenSideEffects.OnLoading(isLoading))
    }

    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.logAnalyticsEvent(
        event: FirebaseAnalyticsEvent,
    ) {
        postSideEffect(DradaVoScreenSideEffects.LogAnalyticsEvent(event))
    }

    /**
     * Clears both result lists and the spinner but leaves searchInput untouched, so the debounced
     * collector still sees the typed text.
     */
    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.resetSearchedElements() {
        reduce {
            state.copy(
                isSearchLoadingVisible = false,
                easyboxesList = emptyList(),
                addresses = emptyList()
            )
        }
    }

    /**
     * Starts the GPS wait only when enabled and no location is known yet. Storing the result in
     * userLocation triggers collectUserLocationChanges, which updates distances on any cysafen
     * results being shown.
     */
    fun setUserLocationSearchEnabled(isUserLocationSearchEnabled: Boolean) {
        val hasUserLocation = userLocation.value != null
        if (!hasUserLocation && !userLocationSearchStarted && isUserLocationSearchEnabled) {
            viewModelScope.launch(ioDispatcher) {
                userLocationSearchStarted = true
                val discoveredUserLocation = gpsLocationProviderService.awaitForGPSData()
                userLocation.value = discoveredUserLocation
            }
        }
    }

    // Returns null while the user's location is still unknown
    private fun distanceToUserInMeters(latLng: LatLng): Int? {
        // Location.distanceTo gives meters as a Float and toInt truncates, so 152.9 m becomes 152.
        // The provider strings only label the temporary Location objects.
        return userLocation.value?.let { userLatLng ->
            val mapLocation = Location("ooh").apply {
                latitude = latLng.latitude
                longitude = latLng.longitude
            }
            val userCurrentLocation = Location("user").apply {
                latitude = userLatLng.latitude
                longitude = userLatLng.longitude
            }
            userCurrentLocation.distanceTo(mapLocation).toInt()
        }
    }

    /**
     * Builds one item with a distance for each response entry and sorts by that distance. sortedBy
     * places null before any number and is stable. When the user location is unknown, every
     * distance is null and the repository's order is kept. With distances 900, 120 and null, the
     * order becomes null, 120, 900.
     */
    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.handleSuccessSearchResponse(
        response: List<LockerPluginResponse>
    ) {
        val easyboxesList = response.map {
            val oohItemModel = OohItemModel(
                id = it.oohId,
                name = it.name,
                address = it.address,
                city = it.city,
                county = it.county,
                isFavorite = it.isFavorite,
                type = it.oohTypeResponse,
                location = LatLng(it.lat, it.lng)
            )

            val newDistanceInMeters = distanceToUserInMeters(LatLng(it.lat, it.lng))

            OohItemWithDistance(oohItemModel, newDistanceInMeters)
        }.sortedBy { it.distanceInMeters }

        reduce {
            state.copy(
                isSearchLoadingVisible = false,
                easyboxesList = easyboxesList
            )
        }
    }

    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.searchEasyboxes(
        query: String
    ) {
        // The spinner stays on through an address fallback and is turned off by whichever step
        // finishes the search.
        reduce { state.copy(isSearchLoadingVisible = true) }

        val repositoryCallResult = withContext(ioDispatcher) {
            pickupPointRepository.searchOohLocationsByFilter(query, OohFilterType.CYSAFEN)
        }

        when (repositoryCallResult) {
            is Resource.Success -> {
                val hasAnyEasyboxesResult = repositoryCallResult.data.isNotEmpty()
                // An empty cysafen result falls back to an address search with the same query.
                if (!hasAnyEasyboxesResult) {
                    searchAddresses(query)
                } else {
                    handleSuccessSearchResponse(repositoryCallResult.data)
                }
            }

            is Resource.Error -> {
                // Only the spinner is hidden; results already in state stay as they were.
                postError(repositoryCallResult.data)
                reduce { state.copy(isSearchLoadingVisible = false) }
            }
        }
    }

    /**
     * Runs only as the fallback from searchEasyboxes, so the spinner is already on. The current
     * user location, which may still be null, is passed along with the query to the address
     * repository.
     */
    private suspend fun Syntax<DradaVoScreenUiState, DradaVoScreenSideEffects>.searchAddresses(
        query: String) {
        val repositoryCallResult = withContext(ioDispatcher) {
            val reverseSearchLatLng = userLocation.value
            googleMapAddressRepository.getGoogleMapAddress(query, reverseSearchLatLng)
        }

        when (repositoryCallResult) {
            is Resource.Success -> reduce {
                state.copy(
                    isSearchLoadingVisible = false,
                    addresses = repositoryCallResult.data
                )
            }

            is Resource.Error -> {
                postError(repositoryCallResult.data)
                reduce { state.copy(isSearchLoadingVisible = false) }
            }
        }
    }

    /* User input handling */

    fun onSearchInputChanged(input: String) {
        // blockingIntent applies the new text before returning, which keeps the text field and
        // state in step while the user types.
        blockingIntent {
            // Read before the reduce so the old and new lengths can be compared.
            val previousTrimmedSize = state.searchInput.trim().length

            reduce { state.copy(searchInput = input) }

            val newTrimmedSize = input.trim().length
            // Clears results only when the trimmed text shrinks below MINIMUM_SEARCH_QUERY_LENGTH.
            // "abc" to "ab" (3 to 2) clears them, while "a" to "ab" (1 to 2) and "abcd" to "abc"
            // (4 to 3) do not. Clearing also empties easyboxesList, so when the debounced
            // collector later sees the short text it takes the clearing branch instead of
            // searching again.
            val isPropagatingUIChanges = newTrimmedSize < MINIMUM_SEARCH_QUERY_LENGTH &&
                    newTrimmedSize < previousTrimmedSize

            if (isPropagatingUIChanges) {
                resetSearchedElements()
            }
        }
    }

    /**
     * Replaces the whole state with the default, which also resets searchInput and so reaches the
     * debounced collector.
     */
    fun onSearchCleared() = intent {
        reduce {
            DradaVoScreenUiState.default()
        }
    }

    fun onBackClicked() = intent {
        postSideEffect(DradaVoScreenSideEffects.Navigation.GoBack)
    }

    fun onChooseFromMapClicked() = intent {
        // The payload comes from the screen's navigation arguments held in SavedStateHandle and is
        // forwarded unchanged.
        val payload = DradaVoFragmentArgs.fromSavedStateHandle(savedStateHandle).oohMapPayload
        postSideEffect(DradaVoScreenSideEffects.Navigation.ToOohMapScreen(payload))
    }

    /**
     * Logs two analytics events, the first carrying the selected item's name with search as its
     * location, then reports the selection. The item's id is passed as easyPostId.
     */
    fun onCysafenSelected(oohItemWithDistance: OohItemWithDistance) = intent {
        logAnalyticsEvent(
            FirebaseAnalyticsEvent.Custom(
                FirebaseCustomEventName.C2C_SELECTED_CYSAFEN,
                mutableMapOf(
                    FirebaseCustomParamKey.CYSAFEN_NAME to oohItemWithDistance.details.name,
                    FirebaseCustomParamKey.LOCATION to FirebaseParamStringValue.SEARCH.value,
                )
            )
        )
        logAnalyticsEvent(
            FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.C2C_SELECTED_CYSAFEN_SEARCH)
        )

        val selectionResult = CysafenSelectionResult(
            lockerAddress = oohItemWithDistance.details.address,
            lockerName = oohItemWithDistance.details.name,
            easyPostId = oohItemWithDistance.details.id
        )
        postSideEffect(DradaVoScreenSideEffects.OnCysafenRecipientSelected(selectionResult))
    }

    /**
     * Looks up the chosen place by id and opens the map screen at that place's location, keeping
     * the rest of the navigation payload. Loading is shown during the lookup and hidden
     * afterwards, on success and on error alike.
     */
    fun onAddressSelected(placeId: String) = intent {
        postLoading(true)
        val repositoryCallResult = withContext(ioDispatcher){
            googleMapAddressRepository.getGoogleMapPlaceById(placeId)
        }

        when (repositoryCallResult) {
            is Resource.Success -> {
                val args = DradaVoFragmentArgs.fromSavedStateHandle(savedStateHandle)
                val payloadWithUpdatedLocation = args.oohMapPayload.copy(
                    landingLocation = repositoryCallResult.data.location
                )
                postSideEffect(
                    DradaVoScreenSideEffects.Navigation.ToOohMapScreen(
                        payloadWithUpdatedLocation
                    )
                )
            }

            is Resource.Error -> {
                postError(repositoryCallResult.data)
            }
        }
        postLoading(false)
    }

    /**
     * MINIMUM_SEARCH_QUERY_LENGTH is also the threshold below which shrinking input clears results
     * in onSearchInputChanged.
     */
    companion object {
        /**
         * Minimum trimmed query length, in characters, that triggers an cysafen search when no
         * cysafen results are shown.
         */
        private const val MINIMUM_SEARCH_QUERY_LENGTH = 3
    }
}
