/*
 * Declares a holder for one OohLocationsCollection, where null means nothing is cached.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection

interface OohLocationsCachedDataService {
    fun getCachedOohLocations(): OohLocationsCollection?
    fun setCachedOohLocations(oohLocationsCollection: OohLocationsCollection)
    fun clearCachedOohLocations()
}
