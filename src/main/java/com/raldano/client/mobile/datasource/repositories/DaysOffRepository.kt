/*
 * Declares legal days-off access from two sources. The API result comes wrapped in Resource. A
 * database copy is read, added and cleared directly, without Resource.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse

interface DaysOffRepository {
    suspend fun getLegalDaysOff(): Resource<List<LegalDayOffResponse>>

    suspend fun getLegalDaysOffFromDatabase(): List<LegalDayOffResponse>
    suspend fun addLegalDaysOffToDatabase(
        legalDayOffList : List<LegalDayOffResponse>
    )

    suspend fun deleteLegalDaysOffFromDatabase()

    /**
     * Calls the given url and keeps only success or error, with untyped data.
     */
    suspend fun dummyCallRequest(
        url: String
    ): Resource<Any>
}
