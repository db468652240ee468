/*
 * Holds one item's display data, including its type, favorite flag and optional map position, and
 * builds a printable address from it.
 */
package com.raldano.client.mobile.ui.oohes

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse

data class OohItemModel(
    val id: Int,
    val name: String,
    val address: String,
    val city: String? = null,
    val county: String? = null,
    val isFavorite: Boolean,
    val type: OohTypeResponse,
    val location: LatLng? = null,
) {
    /**
     * Each part is trimmed, null or blank parts are dropped, and the rest are joined with ", ".
     * For example, address " Main St ", city null and county "" give "Main St".
     */
    val fullAddress: String
        get() = listOfNotNull(
            address.trim(),
            city?.trim(),
            county?.trim()
        ).filter { !it.isBlank() }.joinToString(", ")

}
