/*
 * Groups a navigation intention, a filter type and an optional landing position into one
 * Parcelable passed to the map screen; landingLocation defaults to null.
 */
package com.raldano.client.mobile.ui.oohes.map

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.enums.OohFilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OohMapPayload(
    val intention: ToOohNavigationIntention,
    val filterType: OohFilterType,
    val landingLocation: LatLng? = null
) : Parcelable
