/*
 * Declares courier rating operations: fetching the rating form for an awbId and sending a rating
 * over the network, plus reading, deleting and saving one locally stored form.
 */
package com.raldano.client.mobile.datasource.repositories.rating

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.CourierRatingRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm

interface RatingRepository {
    suspend fun getRateCourierForm(awbId: Long): Resource<RateCourierForm>
    suspend fun sendCourierRating(requestBody: CourierRatingRequestBody): Resource<Unit>
    suspend fun getRateCourierFormFromDatabase(): RateCourierForm?
    suspend fun deleteRateCourierFormFromDatabase()
    suspend fun saveRateCourierFormToDatabase(rateCourierForm: RateCourierForm)
}
