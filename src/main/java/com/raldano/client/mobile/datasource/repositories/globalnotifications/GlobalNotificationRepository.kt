/*
 * Declares the suspending call that loads global notifications, wrapped in a Resource.
 */
package com.raldano.client.mobile.datasource.repositories.globalnotifications

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.ui.home.others.GlobalNotificationModel

interface GlobalNotificationRepository {
    suspend fun getGlobalNotifications(): Resource<List<GlobalNotificationModel>>
}
