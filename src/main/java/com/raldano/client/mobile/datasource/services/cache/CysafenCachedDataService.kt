/*
 * Declares an in-memory store for one locker collection that can be read, replaced or cleared; a
 * read may return null.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.local.cysafen.CysafenCollection

interface CysafenCachedDataService {
    fun getCachedLockers(): CysafenCollection?
    fun setCachedLockers(cysafenCollection: CysafenCollection)
    fun clearCachedLocker()
}
