/*
 * Keeps one in-memory list of suggested addresses. A set clears it before adding the new entries,
 * so results never build up across calls.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.SuggestedAddressesResponse
import javax.inject.Inject

/**
 * Service implementation for handling cached suggested addresses data.
 */
class C2CSuggestedAddressesCachedDataServiceImpl @Inject constructor() : C2CSuggestedAddressesCachedDataService {
    private val cachedSuggestedAddresses = arrayListOf<SuggestedAddressesResponse>()
    override fun clearCache() = cachedSuggestedAddresses.clear()

    /**
     * Hands out the backing list itself rather than a snapshot, so later clear or set calls change
     * what earlier callers see.
     */
    override fun getSuggestedAddressesCachedData() = cachedSuggestedAddresses

    override fun setSuggestedAddressesCachedData(suggestedAddresses: List<SuggestedAddressesResponse>) {
        cachedSuggestedAddresses.clear()
        cachedSuggestedAddresses.addAll(suggestedAddresses)
    }
}
