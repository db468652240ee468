/*
 * Reads and updates notification options through the remote API. Each method hands handleRequest
 * an API call and a mapping lambda, and returns the resulting Resource to the caller.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.UpdateNotificationRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationOptionResponse
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    private val apiService: ApiService
)  : SettingsRepository {
    /**
     * The mapping lambda returns the response unchanged, so the Resource carries the API's option
     * list as it arrived.
     */
    override suspend fun getNotificationOptions(): Resource<List<NotificationOptionResponse>> =
        handleRequest({ apiService.getNotificationOptions() }, { response -> response })

    /**
     * Wraps status for one category in UpdateNotificationRequestBody and returns the option list
     * that the update call responds with, unchanged.
     */
    override suspend fun postNotificationStatus(
        notificationCategoryId: Int,
        status: Boolean
    ): Resource<List<NotificationOptionResponse>> =
        handleRequest({
            apiService.updateNotificationOption(
                notificationCategoryId,
                UpdateNotificationRequestBody(status)
            )
        }) { response -> response }

}
