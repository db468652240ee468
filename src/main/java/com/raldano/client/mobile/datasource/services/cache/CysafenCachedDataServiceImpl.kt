/*
 * Keeps the latest locker collection in a single field. Setting replaces it and clearing resets it
 * to null. Reads return null until the first set and after any clear.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection
import javax.inject.Inject

class CysafenCachedDataServiceImpl @Inject constructor() : CysafenCachedDataService {

    private var cachedLockers: CysafenCollection? = null

    override fun getCachedLockers(): CysafenCollection? {
        return cachedLockers
    }

    override fun setCachedLockers(cysafenCollection: CysafenCollection) {
       // The collection is stored by reference, not copied.
       cachedLockers = cysafenCollection
    }

    override fun clearCachedLocker() {
        cachedLockers = null
    }

}
