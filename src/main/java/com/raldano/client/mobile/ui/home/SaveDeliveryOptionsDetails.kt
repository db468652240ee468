/*
 * Stores the data of a successful details response through the parcel repository; any Resource
 * other than Success makes the cast throw ClassCastException.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

internal suspend fun HomepageViewModel.saveDeliveryOptionsDetails(detailsResponse: Resource<DetailsAwbResponse>) {
    detailsResponse as Resource.Success

    parcelRepository.saveGarbeFenToDatabase(garbeFen = detailsResponse.data)
}
