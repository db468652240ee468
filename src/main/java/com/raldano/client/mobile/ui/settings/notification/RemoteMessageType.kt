/*
 * Names the two push payload kinds that onMessageReceived reads differently.
 */
package com.raldano.client.mobile.ui.settings.notification

enum class RemoteMessageType {
    NotificationMessage,
    DataMessage
}
