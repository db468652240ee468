/*
 * Declares a cache for the legal days off that never returns null on read and can be cleared.
 */
package com.raldano.client.mobile.datasource.services.cache

import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse

interface DaysOffCachedDataService {

    fun setLegalDaysOffCache(dayOffList: List<LegalDayOffResponse>)

    fun getLegalDaysOffCache(): List<LegalDayOffResponse>

    fun clearLegalDaysOffCache()
}
