/*
 * Holds one address suggestion with its place id, street and city parts, and a distance that may
 * be null.
 */
package com.raldano.client.mobile.datasource.models.local.googlemapplacesapi

data class AutocompleteAddress(
	val address: String,
	val placeId: String,
	val distanceInMeters: Int?,
	val streetAndNumber: String,
	val city: String,
)
