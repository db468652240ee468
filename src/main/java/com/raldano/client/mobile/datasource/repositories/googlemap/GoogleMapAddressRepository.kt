/*
 * Declares three suspending map lookups, each returning a Resource: location details for
 * coordinates, place details for a place id, and autocomplete addresses for a text query.
 */
package com.raldano.client.mobile.datasource.repositories.googlemap

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.AutocompleteAddress
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.PlaceDetails

interface GoogleMapAddressRepository {
    suspend fun getAddressByCoordinates(
        lat: Double,
        lng: Double
    ): Resource<LocationDetails>

    suspend fun getGoogleMapPlaceById(
        placeId: String
    ): Resource<PlaceDetails>

    /**
     * originLocation is nullable, so callers can search without passing a position.
     */
    suspend fun getGoogleMapAddress(
        query: String, originLocation: LatLng?
    ): Resource<List<AutocompleteAddress>>
}
