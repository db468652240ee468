/*
 * Contract for fetching the list of suggested addresses as a Resource; the call takes no
 * parameters.
 */
package com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.SuggestedAddressesResponse

interface SuggestedAddressesRepository {
    suspend fun getSuggestedAddresses() : Resource<List<SuggestedAddressesResponse>>
}
