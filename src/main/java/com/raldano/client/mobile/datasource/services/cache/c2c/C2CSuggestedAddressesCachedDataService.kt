package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.SuggestedAddressesResponse

/**
 * Service interface for handling the suggested addresses cached data.
 */
interface C2CSuggestedAddressesCachedDataService {

    /**
     * Clears the cached data in memory.
     */
    fun clearCache()

    /**
     * Retrieves the cached suggested addresses data.
     *
     * @return A list of [SuggestedAddressesResponse] objects representing the cached suggested addresses, or an empty list if no data is available.
     */
    fun getSuggestedAddressesCachedData(): List<SuggestedAddressesResponse>

    /**
     * Sets the cached suggested addresses data.
     *
     * @param suggestedAddresses A list of [SuggestedAddressesResponse] objects representing the suggested addresses to be cached.
     */
    fun setSuggestedAddressesCachedData(suggestedAddresses: List<SuggestedAddressesResponse>)
}
