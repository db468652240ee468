/*
 * Parcelable address whose street-with-number and city are required; the other parts may be null,
 * and placeId defaults to null when omitted.
 */
package com.raldano.client.mobile.datasource.models.local.googlemapplacesapi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationDetails(
	val streetWithNumber: String,
	val street: String?,
	val streetNumber: String?,
	val city: String,
	val county: String?,
	val postalCode: String?,
	val placeId: String? = null
) : Parcelable
