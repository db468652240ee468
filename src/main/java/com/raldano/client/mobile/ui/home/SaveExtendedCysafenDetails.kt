/*
 * Saves a Success response's data through the parcel repository, like saveDeliveryOptionsDetails;
 * any other Resource throws ClassCastException at the cast.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

internal suspend fun HomepageViewModel.saveExtendedCysafenDetails(response: Resource<DetailsAwbResponse>) {
    response as Resource.Success

    parcelRepository.saveGarbeFenToDatabase(garbeFen = response.data)
}
