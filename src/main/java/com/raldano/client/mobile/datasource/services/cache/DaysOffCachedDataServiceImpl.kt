/*
 * Caches the list of legal days off in memory. A set replaces the list, and a clear resets the
 * field to null.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse
import javax.inject.Inject

class DaysOffCachedDataServiceImpl @Inject constructor() : DaysOffCachedDataService {

    private var legalDaysOffCache: List<LegalDayOffResponse>? = null

    override fun setLegalDaysOffCache(dayOffList: List<LegalDayOffResponse>) {
        legalDaysOffCache = dayOffList
    }

    override fun getLegalDaysOffCache(): List<LegalDayOffResponse> {
        // A null field, before any set or after a clear, is read as an empty list. Callers
        // therefore cannot tell a cleared cache from a stored empty list.
        return legalDaysOffCache ?: listOf()
    }

    override fun clearLegalDaysOffCache() {
        legalDaysOffCache = null
    }
}
