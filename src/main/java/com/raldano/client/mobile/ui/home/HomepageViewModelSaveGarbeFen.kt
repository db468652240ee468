/*
 * Casts the given resource to a success holding a DetailsAwbResponse and stores that response
 * through parcelRepository.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse

@Suppress("UNCHECKED_CAST")
internal suspend fun HomepageViewModel.saveGarbeFen(details: Resource<*>) {
    val garbeFen = (details as Resource.Success<*>).data as DetailsAwbResponse
    parcelRepository.saveGarbeFenToDatabase(garbeFen)
}
