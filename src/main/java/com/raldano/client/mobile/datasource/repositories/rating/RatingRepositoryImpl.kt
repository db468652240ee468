/*
 * Implements courier rating by running remote calls through handleRequest into Resource values and
 * keeping the rating form in a local table through RateCourierFormDao. Saving wraps the form in an
 * entity, and reading unwraps that entity's data field.
 */
package com.raldano.client.mobile.datasource.repositories.rating

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao
import com.raldano.client.mobile.datasource.models.apirequestbody.CourierRatingRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class RatingRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val rateCourierFormDao: RateCourierFormDao
) : RatingRepository {

    /**
     * The identity mapping returns the value handleRequest passes in as the form.
     */
    override suspend fun getRateCourierForm(awbId: Long): Resource<RateCourierForm> =
        handleRequest({
            apiService.getRateCourierForm(awbId)
        }) { it }

    /**
     * The empty mapping lambda discards the response, leaving a Resource<Unit> that only reports
     * the outcome.
     */
    override suspend fun sendCourierRating(requestBody: CourierRatingRequestBody): Resource<Unit> =
        handleRequest({
            apiService.sendCourierRating(requestBody)
        }) { }

    /**
     * Reads back the form that saveRateCourierFormToDatabase wrapped in the entity's data field.
     */
    override suspend fun getRateCourierFormFromDatabase(): RateCourierForm? =
        rateCourierFormDao.getRateCourierForm().data

    override suspend fun deleteRateCourierFormFromDatabase() {
        rateCourierFormDao.deleteRateCourierForm()
    }

    override suspend fun saveRateCourierFormToDatabase(rateCourierForm: RateCourierForm) {
        // Single-row table: the form is always stored under id 1
        rateCourierFormDao.insertRateCourierForm(
            RateCourierFormEntity(1, rateCourierForm)
        )
    }
}
