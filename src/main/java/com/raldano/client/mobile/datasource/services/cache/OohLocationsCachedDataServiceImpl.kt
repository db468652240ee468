/*
 * Keeps one OohLocationsCollection in a nullable field. Set replaces it, clear returns it to null,
 * and the getter reads null until the first set or after a clear.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import javax.inject.Inject

class OohLocationsCachedDataServiceImpl @Inject constructor() : OohLocationsCachedDataService {

    private var cachedOohLocations: OohLocationsCollection? = null

    override fun getCachedOohLocations(): OohLocationsCollection? = cachedOohLocations

    override fun setCachedOohLocations(oohLocationsCollection: OohLocationsCollection) {
        cachedOohLocations = oohLocationsCollection
    }

    override fun clearCachedOohLocations() {
        cachedOohLocations = null
    }

}
