/*
 * Holds the notification list together with a flag telling whether every item in it has been read.
 */
package com.raldano.client.mobile.ui.notification

import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse

data class NotificationScreenState(
    val notifications: List<NotificationResponse>,
    val areAllNotificationsRead: Boolean
)
