/*
 * Declares notification calls: fetching and marking all read return Resource, while marking one
 * read returns the raw Retrofit Response, leaving status checks to the caller.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse
import retrofit2.Response

interface NotificationRepository {
    suspend fun getNotifications(): Resource<List<NotificationResponse>>
    suspend fun readAllNotifications(): Resource<Unit>
    suspend fun readNotification(notificationId: Int): Response<Any>
}
