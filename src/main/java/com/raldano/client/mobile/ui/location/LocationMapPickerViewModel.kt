/*
 * Orbit MVI view model for a screen where the user picks an address on a map, either by moving the
 * map or by choosing a search suggestion. Screen events become intents that reduce
 * LocationMapPickerUiState. Repository and GPS calls run on the injected IO dispatcher, and
 * failures go out as OnError side effects. Text typed into searchInput is picked up by a debounced
 * observer that loads suggestions. When the camera comes to rest, the address under it is looked
 * up and stored as currentAddress, and confirming posts that address. The user's position is
 * fetched only once both the permission flag and the GPS flag are true.
 */
package com.raldano.client.mobile.ui.location

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.isPermissionGranted
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepository
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderService
import com.raldano.client.mobile.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.annotation.OrbitExperimental
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@OptIn(OrbitExperimental::class)
@HiltViewModel
class LocationMapPickerViewModel @Inject constructor(
    private val googleMapAddressRepository: GoogleMapAddressRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val gpsLocationProviderService: GPSLocationProviderService
) : ViewModel(), ContainerHost<LocationMapPickerUiState, LocationMapPickerSideEffect> {

    /**
     * The block passed with the default state starts the search observer, so suggestions follow
     * searchInput without the screen having to call anything.
     */
    override val container: Container<LocationMapPickerUiState, LocationMapPickerSideEffect> =
        container(LocationMapPickerUiState.default()) {
            observeSearchInput()
        }

    private suspend fun fetchAutocompleteSuggestions(
        syntax: Syntax<LocationMapPickerUiState, LocationMapPickerSideEffect>,
        input: String
    ) {
        // The spinner shows while the query is in flight. Each outcome below clears it again.
        syntax.reduce { state.copy(isSearchLoadingVisible = true) }

        val response = withContext(ioDispatcher) {
            googleMapAddressRepository.getGoogleMapAddress(input, null)
        }

        when (response) {
            is Resource.Error -> {
                // The error is posted and the spinner is cleared, but the previous suggestions
                // stay in the list.
                syntax.postSideEffect(LocationMapPickerSideEffect.OnError(response.data))
                syntax.reduce { state.copy(isSearchLoadingVisible = false) }
            }

            is Resource.Success -> {
                // On success, each AutocompleteAddress becomes a LocationDetails carrying only
                // street-with-number, city and place id, and the spinner is cleared in the same
                // reduce.
                intent {
                    reduce {
                        state.copy(
                            suggestions = response.data.map { it.toLocationDetails() },
                            isSearchLoadingVisible = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Waits for a GPS fix without checking the permission or GPS flags. A null result leaves the
     * state unchanged.
     */
    private suspend fun getUserLocation(
        syntax: Syntax<LocationMapPickerUiState, LocationMapPickerSideEffect>
    ) {
        val userPosition = withContext(ioDispatcher) {
            gpsLocationProviderService.awaitForGPSData()
        }

        userPosition?.let { coordinates ->
            syntax.reduce {
                state.copy(mapFocusedLocation = FocusedLocation(coordinates, FocusedLocation.Type.UserMarker), userLatLng = coordinates)
            }
        }
    }

    /**
     * Any state change re-emits searchInput, so the 300 ms debounce waits for quiet.
     * distinctUntilChanged then drops repeats. Example: typing "ber" then "berl" within 300 ms
     * fetches only "berl". "be", or "" after a suggestion is chosen, is filtered out.
     * collectLatest cancels a fetch that is still running when a newer query arrives.
     */
    private fun observeSearchInput() = intent {
        container.stateFlow
            .map { it.searchInput }
            .debounce(300L)
            .distinctUntilChanged()
            .filter { it.length >= 3 }
            .collectLatest { query ->
                fetchAutocompleteSuggestions(this, query)
            }
    }

    /**
     * A null position is ignored. Otherwise the map focuses the user marker, and the position is
     * cached in userLatLng so that onUserLocationClicked can reuse it without waiting for GPS.
     */
    private suspend fun onUserCoordinates(
        syntax: Syntax<LocationMapPickerUiState, LocationMapPickerSideEffect>,
        position: LatLng?
    ) {
        if (position != null) {
            syntax.reduce {
                state.copy(mapFocusedLocation = FocusedLocation(position, FocusedLocation.Type.UserMarker), userLatLng = position)
            }
        }
    }

    private suspend fun postError(
        syntax: Syntax<LocationMapPickerUiState, LocationMapPickerSideEffect>,
        e: AppException
    ) {
        syntax.postSideEffect(LocationMapPickerSideEffect.OnError(e))
    }

    /**
     * Reverse-geocodes a map position. On failure, the previous currentAddress is kept and only
     * the loading flag is cleared. On success, the new address replaces it.
     */
    fun getAddressOfGeoLocation(position: LatLng) {
        intent {
            reduce { state.copy(isFetchingAddress = true) }
            val resource = withContext(ioDispatcher) {
                googleMapAddressRepository.getAddressByCoordinates(
                    position.latitude, position.longitude
                )
            }

            when (resource) {
                is Resource.Error -> {
                    postError(this, resource.data)
                    reduce {
                        state.copy(isFetchingAddress = false)
                    }
                }

                is Resource.Success -> {
                    reduce {
                        state.copy(
                            currentAddress = resource.data,
                            isFetchingAddress = false
                        )
                    }
                }
            }
        }
    }

    /** The map has stopped moving: the address under the pin becomes the one to confirm. */
    fun onCameraIdle(latLng: LatLng) = getAddressOfGeoLocation(latLng)

    /**
     * The permission counts as granted if any requested entry is true, for example fine denied but
     * coarse granted. An empty map gives false.
     */
    fun onLocationPermissionsResult(result: Map<String, Boolean>) = onLocationPermissionResult(result.values.any { it })

    /**
     * Re-reads the provider switch from the system, because the broadcast that triggers this call
     * carries no flag of its own.
     */
    fun onLocationSettingsChanged(context: Context) = onGpsStatusChanged(isLocationProviderEnabled(context))

    /** First check on entry: the permission already held and whether location is switched on. */
    fun onPermissionChecked(context: Context) {
        // Each call starts its own intent. The position is fetched by whichever of them sees both
        // flags true after its own reduce.
        onGpsStatusChanged(isLocationProviderEnabled(context))
        onLocationPermissionResult(
            context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    fun onCancelClicked() = intent {
        postSideEffect(LocationMapPickerSideEffect.OnCancel)
    }

    /**
     * currentAddress stays null until a reverse geocode has succeeded, so the host can receive a
     * null address.
     */
    fun onConfirmClicked() = intent {
        postSideEffect(
            LocationMapPickerSideEffect.OnLocationPickedFromMap(
                state.currentAddress
            )
        )
    }

    fun onGpsStatusChanged(isEnabled: Boolean) = intent {
        reduce { state.copy(isGpsEnabled = isEnabled) }

        // State is read after the reduce, so it already holds the new GPS value. Without
        // permission, no fix is awaited.
        if (!isEnabled || !state.isLocationPermissionGranted) return@intent

        val userPosition = withContext(ioDispatcher) {
            gpsLocationProviderService.awaitForGPSData()
        }

        onUserCoordinates(this, userPosition)
    }

    fun onLocationPermissionResult(isGranted: Boolean) = intent {
        reduce { state.copy(isLocationPermissionGranted = isGranted) }

        // Mirrors onGpsStatusChanged: the fix is awaited only when GPS was already reported
        // enabled.
        if (!isGranted || !state.isGpsEnabled) return@intent

        val position = withContext(ioDispatcher) {
            gpsLocationProviderService.awaitForGPSData()
        }

        onUserCoordinates(this, position)
    }

    /**
     * blockingIntent applies the reduce before returning, so a text field drawn from searchInput
     * does not lag behind or drop keystrokes.
     */
    fun onSearchInputChanged(input: String) = blockingIntent {
        reduce {
            state.copy(searchInput = input)
        }
    }

    fun onSuggestionClicked(placeId: String?) = intent {
        // A suggestion without a place id cannot be resolved, so the click does nothing.
        if (placeId == null) {
            return@intent
        }

        reduce { state.copy(isFetchingAddress = true) }

        val response = withContext(ioDispatcher) {
            googleMapAddressRepository.getGoogleMapPlaceById(placeId)
        }

        when (response) {
            is Resource.Error -> {
                postError(this, response.data)
                reduce {
                    state.copy(isFetchingAddress = false)
                }
            }

            is Resource.Success -> {
                // The place's coordinates become an Address focus. Clearing searchInput to "" is
                // below the observer's three-character minimum, so no new search starts.
                val coordinates = response.data.location
                reduce {
                    state.copy(
                        mapFocusedLocation = FocusedLocation(coordinates, FocusedLocation.Type.Address),
                        searchInput = "", // Clear search input
                        suggestions = emptyList(), // Clear suggestions
                    )
                }
            }
        }
    }

    fun onUserLocationClicked() = intent {
        // A cached position refocuses at once. Only when no position has ever been obtained does
        // the click wait for a GPS fix.
        state.userLatLng?.let { coordinates ->
            reduce {
                state.copy(mapFocusedLocation = FocusedLocation(coordinates, FocusedLocation.Type.UserMarker), userLatLng = coordinates)
            }

        } ?: run {
            getUserLocation(this)
        }
    }

    fun onMapLoaded() = intent {
        reduce { state.copy(isMapLoaded = true) }
    }

}

/**
 * Returns false when the system provides no LocationManager, and otherwise whether location is
 * switched on for the device as a whole.
 */
internal fun isLocationProviderEnabled(context: Context): Boolean =
    context.getSystemService(LocationManager::class.java)?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

/**
 * Only street-with-number, city and place id are filled in. Street, number, county and postal code
 * stay null.
 */
private fun AutocompleteAddress.toLocationDetails() =
    LocationDetails(streetWithNumber = streetAndNumber, street = null, streetNumber = null, city = city, county = null, postalCode = null, placeId = placeId)
