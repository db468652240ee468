/*
 * Receives a tapped notification's id, awbId and sender flag from the list.
 */
package com.raldano.client.mobile.ui.notification

interface NotificationCallback {

    fun onNotificationClicked(notificationId: Int, awbId: Long, isSender: Boolean)
}
