/*
 * Fetches legal days off and the url call from the API through handleRequest. Keeps a database
 * copy of the days-off list via the DAO. The whole list is stored in a single LegalDaysOffEntity
 * and read back from it.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class DaysOffRepositoryImpl @Inject constructor(
    private val apiService : ApiService,
    private val legalDaysOffDao: LegaDaysOffDao
) : DaysOffRepository {

    override suspend fun getLegalDaysOff(): Resource<List<LegalDayOffResponse>> = handleRequest(
        apiCall = { apiService.getLegalDaysOff() },
        convertApiCall = {
            it
        }
    )

    /**
     * The conversion lambda has an empty body, so it yields Unit. Whatever the response holds, the
     * Resource's data is Unit.
     */
    override suspend fun dummyCallRequest(
        url: String
    ): Resource<Any> = handleRequest(
        apiCall = { apiService.dummyCallRequest(url) },
        convertApiCall = {

        }
    )

    /**
     * Returns the list held inside the one entity the DAO gives back.
     */
    override suspend fun getLegalDaysOffFromDatabase(): List<LegalDayOffResponse> =
        legalDaysOffDao.getLegalDaysOff().legalDaysOffList


    override suspend fun addLegalDaysOffToDatabase(legalDayOffList: List<LegalDayOffResponse>) {
        // The whole list goes into one entity rather than one row per day.
        val legalDaysOffEntity = LegalDaysOffEntity(legalDaysOffList = legalDayOffList)
        legalDaysOffDao.insertLegalDaysOff(legalDaysOffEntity)
    }

    override suspend fun deleteLegalDaysOffFromDatabase() {
        legalDaysOffDao.deleteLegalDaysOff()
    }
}
