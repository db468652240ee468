/*
 * Defines how the action buttons for a notification are built from an incoming push message and
 * the caller's local notification id.
 */
package com.raldano.client.mobile.datasource.services.notificationactionsproviderservice

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.raldano.client.mobile.datasource.models.local.notificationbtn.NotificationActionBtnModel

interface NotificationActionsProviderService {
    fun getActionButtons(
        remoteMessage: RemoteMessage,
        context: Context,
        notificationLocalId: Int
    ): List<NotificationActionBtnModel>
}
