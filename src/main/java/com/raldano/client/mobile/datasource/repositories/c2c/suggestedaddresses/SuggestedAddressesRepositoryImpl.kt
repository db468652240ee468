/*
 * Fetches suggested addresses through handleRequest and wraps the ApiService result, unchanged, in
 * a Resource.
 */
package com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.SuggestedAddressesResponse
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class SuggestedAddressesRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : SuggestedAddressesRepository {
    override suspend fun getSuggestedAddresses(): Resource<List<SuggestedAddressesResponse>> {
        // The identity conversion means the API result must already be a list of
        // SuggestedAddressesResponse; no mapping or filtering happens here.
        return handleRequest(
            apiCall = {
                apiService.getSuggestedAddresses()
            },
            convertApiCall = {
                it
            },
        )
    }
}
