/*
 * Declares notification settings calls; posting a status for one category returns a list of
 * options, in the same shape as the fetch, rather than Unit.
 */
package com.raldano.client.mobile.datasource.repositories

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationOptionResponse

interface SettingsRepository {
    suspend fun getNotificationOptions(): Resource<List<NotificationOptionResponse>>
    suspend fun postNotificationStatus(
        notificationCategoryId: Int,
        status: Boolean
    ): Resource<List<NotificationOptionResponse>>
}
