/*
 * Searches Romanian addresses through the Places SDK and the platform Geocoder, and wraps every
 * outcome in a Resource. A text search sends two autocomplete requests, one for geocode types and
 * one for routes, merges them by place id and sorts them by distance. A chosen place id is then
 * resolved to its location and viewport. Both kinds of request share one session token held in a
 * field; it is created on first use and cleared only when a place fetch is cancelled. Reverse
 * geocoding turns coordinates into street, number, locality, county and postal code.
 */
package com.raldano.client.mobile.datasource.repositories.googlemap

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.PlaceDetails
import com.raldano.client.mobile.tools.normalizeString
import com.raldano.client.mobile.tools.services.LocaleProviderService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every failure reaches callers as Resource.Error with UnknownException, so callers cannot tell a
 * network error from an empty or incomplete result.
 */
class GoogleMapAddressRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    val localeProviderService: LocaleProviderService
) : GoogleMapAddressRepository {
    /**
     * Built lazily on the first request. The init block has already run in the constructor by
     * then, so the SDK is initialized before createClient is called.
     */
    private val placesClient: PlacesClient by lazy { Places.createClient(context) }
    /**
     * Shared by the autocomplete and fetch requests. It is set by whichever request needs it first
     * and reset to null only in the cancellation handler of getGoogleMapPlaceById.
     */
    private var sessionToken: AutocompleteSessionToken? = null

    init {
        // Initialize the SDK with new API
        Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY", localeProviderService.locale)
    }

    private fun addUniqueByPlaceId(
        destination: MutableList<AutocompleteAddress>,
        newItems: List<AutocompleteAddress>
    ) {
        // The ids are captured before anything is added, so duplicates are dropped only against
        // items already in destination. For example, with destination {A} and newItems A, B, B,
        // the two B items are both appended.
        val existingIds = destination.map { it.placeId }.toSet()
        destination += newItems.filter { it.placeId !in existingIds }
    }

    /**
     * A distance of zero or less becomes null, so getGoogleMapAddress sorts such predictions after
     * all those with a known distance.
     */
    private fun toAutocompleteAddress(prediction: AutocompletePrediction): AutocompleteAddress =
        AutocompleteAddress(
            prediction.getFullText(null).toString(),
            prediction.placeId,
            prediction.distanceMeters?.takeIf { it > 0 },
            prediction.getPrimaryText(null).toString(),
            prediction.getSecondaryText(null).toString()
        )

    /**
     * Returns null unless both fields are present. getGoogleMapPlaceById then turns that null into
     * an error result.
     */
    private fun toPlaceDetails(place: Place): PlaceDetails? {
        val viewport = place.viewport
        val location = place.location
        return if (viewport != null && location != null) PlaceDetails(viewport, location) else null
    }

    /**
     * A failed request resumes with an empty list instead of throwing, so one failing request
     * leaves the other's results in place.
     */
    private suspend fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): List<AutocompleteAddress> =
        suspendCoroutine { cont ->
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    cont.resume(response.autocompletePredictions.map { toAutocompleteAddress(it) })
                }
                .addOnFailureListener {
                    cont.resume(emptyList())
                }
        }

    override suspend fun getGoogleMapAddress(
        query: String,
        originLocation: LatLng?
    ): Resource<List<AutocompleteAddress>> {
        // This catches exceptions thrown while building the requests. Failures of the requests
        // themselves arrive as empty lists.
        return try {
            val precisePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setOrigin(originLocation)
                .setCountries("RO".uppercase())
                .apply { if (sessionToken == null) {sessionToken = AutocompleteSessionToken.newInstance()
                }; setSessionToken(sessionToken) }
                .setTypesFilter(listOf("geocode"))
                .build()

            // This has the same query, origin, country and token as the request above, with the
            // filter changed to routes.
            val streetPredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setOrigin(originLocation)
                .setCountries("RO".uppercase())
                .apply { if (sessionToken == null) {sessionToken = AutocompleteSessionToken.newInstance()
                }; setSessionToken(sessionToken) }
                .setTypesFilter(listOf("route"))
                .build()

            val combined = mutableListOf<AutocompleteAddress>()

            // The requests run one after another, and precise results go in first. When a place id
            // appears in both lists, the geocode entry is the one kept.
            val preciseResults = findAutocompletePredictions(precisePredictionsRequest)
            addUniqueByPlaceId(combined, preciseResults)

            val streetResults = findAutocompletePredictions(streetPredictionsRequest)
            addUniqueByPlaceId(combined, streetResults)

            // Missing distances count as Int.MAX_VALUE, and sortedBy keeps ties in their original
            // order. Distances 120, null, 45 come out as 45, 120, then the null entry.
            val sortedByDistance = combined.sortedBy { it.distanceInMeters ?: Int.MAX_VALUE}

            Resource.Success(sortedByDistance)
        } catch (ex: Exception) {
            Resource.Error(AppException.NetworkException.UnknownException)
        }
    }
    
    /**
     * Only LOCATION and VIEWPORT are requested. These are exactly the two fields that
     * toPlaceDetails needs.
     */
    override suspend fun getGoogleMapPlaceById(placeId: String): Resource<PlaceDetails> =
        suspendCancellableCoroutine { continuation ->
            val placeRequest = FetchPlaceRequest.builder(
                placeId,
                listOf(Place.Field.LOCATION, Place.Field.VIEWPORT)
            )
                .setRegionCode("RO".uppercase())
                .apply { if (sessionToken == null) {sessionToken = AutocompleteSessionToken.newInstance()
                }; setSessionToken(sessionToken) }
                .build()

            val fetchRequest = placesClient.fetchPlace(placeRequest)
            fetchRequest
                .addOnSuccessListener { response ->
                    val placeDetails = toPlaceDetails(response.place)
                    continuation.resume(
                        if (placeDetails != null) Resource.Success(placeDetails)
                        else Resource.Error(AppException.NetworkException.UnknownException)
                    )
                }
                .addOnFailureListener {
                    continuation.resume(Resource.Error(AppException.NetworkException.UnknownException))
                }

            // Cancelling the suspended fetch clears the shared token, so the next request starts a
            // new session.
            continuation.invokeOnCancellation {
                sessionToken = null
            }
        }

    /**
     * This catches Throwable, so anything thrown inside becomes an error result. That includes a
     * failing Geocoder, or a null sub-locality or locality.
     */
    override suspend fun getAddressByCoordinates(lat: Double, lng: Double): Resource<LocationDetails> =
        try {
            val geocoder = Geocoder(context, localeProviderService.locale)

            // Below API 33 the blocking overload is called directly. From 33 on, the listener
            // overload is bridged into the coroutine. Both ask for at most one result.
            val addresses: List<Address>? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(lat, lng, 1)
            } else {
                suspendCoroutine<List<Address>> { cont ->
                    geocoder.getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(results: MutableList<Address>) {
                            cont.resume(results)
                        }

                        override fun onError(errorMessage: String?) {
                            // An error resumes with an empty list. firstOrNull then yields null
                            // and the call returns an error.
                            cont.resume(emptyList())
                        }
                    })
                }
            }

            val address = addresses?.firstOrNull()

            if (address != null) {
                // Missing parts become empty strings. The trim below then removes the stray space,
                // so "Strada Mare" plus "" gives "Strada Mare".
                val thoroughfare = address.thoroughfare ?: ""
                val subThoroughfare = address.subThoroughfare ?: ""

                // Bucharest addresses use the sector (last character of the sub-locality) as locality
                val locality = if (address.adminArea?.normalizeString()?.contains("Bucuresti", ignoreCase = true) == true) "Sectorul ${
                        address.subLocality.last()
                    }"
                        else address.locality

                // A blank postal code is stored as null. The display line is empty when both the
                // street and the number are missing.
                Resource.Success(
                    LocationDetails(
                        "$thoroughfare $subThoroughfare".trim(),
                        thoroughfare,
                        subThoroughfare,
                        locality!!,
                        address.adminArea,
                        address.postalCode?.takeIf { it.isNotBlank() }
                    )
                )
            } else {
                Resource.Error(AppException.NetworkException.UnknownException)
            }
        } catch (ex: Throwable) {
            Resource.Error(AppException.NetworkException.UnknownException)
        }
}
