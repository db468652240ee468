/*
 * Implements NotificationRepository on top of ApiService. The list fetch and mark-all-read go
 * through handleRequest and yield a Resource; the list converter returns its input unchanged, and
 * mark-all-read maps to Unit.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse
import com.raldano.client.mobile.datasource.services.remote.ApiService
import com.raldano.client.mobile.tools.handleRequest
import javax.inject.Inject
import retrofit2.Response

class NotificationRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : NotificationRepository {
    override suspend fun getNotifications(): Resource<List<NotificationResponse>> {
        return handleRequest(
            apiCall = {
                apiService.getNotifications()
            },
            convertApiCall = {
                it
            }
        )
    }

    override suspend fun readAllNotifications(): Resource<Unit> {
        return handleRequest(
            apiCall = {
                apiService.readAllNotifications()
            },
            convertApiCall = {
                Unit
            }
        )
    }

    /**
     * Skips handleRequest, so nothing here catches an exception from the call; it propagates to
     * the caller, who must also check the HTTP status.
     */
    override suspend fun readNotification(notificationId: Int): Response<Any> {
        return apiService.readNotification(notificationId)
    }
}
