/*
 * Pairs a place's map coordinates with its viewport bounds, both Google Maps model types.
 */
package com.raldano.client.mobile.datasource.models.local.googlemapplacesapi

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class PlaceDetails(
	val viewport: LatLngBounds,
	val location: LatLng
)
