/*
 * Builds and posts a system notification for each incoming push message and saves a newly issued
 * push token. onMessageReceived reads the title, body and optional image from either the
 * notification payload or the data map. It then takes an id from a counter kept in
 * SharedPreferencesService and builds a tap intent and action buttons. showNotification posts the
 * result. The image, when present, is downloaded on the IO dispatcher while the calling thread
 * waits. An image that fails to load leaves a text-only notification.
 */
package com.raldano.client.mobile.ui.settings.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.raldano.client.mobile.R
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderService
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.log
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/***
 Handles FCM messages (notification and data messages) and shows them as notifications,
 increasing the stored notification counter for each one.
 ***/
@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var sharedPreferencesService: SharedPreferencesService

    @Inject
    lateinit var fcmTokenStorageService: FcmTokenStorageService

    @Inject
    lateinit var notificationActionsProviderService: NotificationActionsProviderService

    /**
     * Recreates the default channel before every post, so a notification can be shown even if the
     * channel was never created, then posts under notificationId, replacing any shown notification
     * with that id.
     */
    fun showNotification(notification: NotificationCompat.Builder, notificationId: Int) {
        val notificationManager =
            getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        val channelId = resources.getString(
            R.string.default_notification_channel_id
        )
        val channel = NotificationChannel(
            channelId,
            getString(R.string.default_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(notificationId, notification.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        var icon: URL?
        var body: String
        var message: String

        val channelName = getString(R.string.default_notification_channel_name)
        val channelDescription =
            getString(R.string.default_notification_channel_description)

        // Registering an existing channel id again does not create a second channel.
        val channel = NotificationChannel(
            resources.getString(R.string.default_notification_channel_id),
            channelName, NotificationManager.IMPORTANCE_DEFAULT
        )

        channel.description = channelDescription

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        // Any message with a notification payload is treated as a notification message, even if it
        // also carries data.
        val type =
            if (remoteMessage.notification != null) RemoteMessageType.NotificationMessage else RemoteMessageType.DataMessage
        when (type) {
            RemoteMessageType.NotificationMessage -> {
                message = remoteMessage.notification?.title ?: ""
                body = remoteMessage.notification?.body ?: ""
                icon = remoteMessage.notification?.imageUrl?.let { URL(it.toString()) }
            }

            RemoteMessageType.DataMessage -> {
                // Data messages use the capitalised keys Title, Body and ImageUrl, and a missing
                // key gives an empty string or no image.
                message = remoteMessage.data["Title"] ?: ""
                body = remoteMessage.data["Body"] ?: ""
                icon = remoteMessage.data["ImageUrl"]?.let { URL(it) }
            }
        }

        val messageCounter: Int =
            sharedPreferencesService.getInt(
                "NOTIFICATION_COUNTER_KEY",
                0
            )

        val notificationId: Int
        // The counter wraps instead of overflowing: a stored value of 5 gives id 6 and stores 6,
        // while Int.MAX_VALUE gives id 0 and stores 0, so the next message gets 1.
        if (messageCounter == Int.MAX_VALUE) {
            notificationId = 0
            sharedPreferencesService.putInt(
                "NOTIFICATION_COUNTER_KEY",
                0
            )
        } else {
            notificationId = messageCounter + 1
            sharedPreferencesService.putInt(
                "NOTIFICATION_COUNTER_KEY",
                messageCounter + 1
            )
        }

        val notificationData = remoteMessage.data

        // Missing data keys are put as null extras.
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("AwbId", notificationData["AwbId"])
            putExtra("NotificationId", notificationData["NotificationId"])
            putExtra("IsSender", notificationData["IsSender"])
            putExtra("NotificationType", notificationData["NotificationType"])
            putExtra("InAppTarget", notificationData["InAppTarget"])
        }

        // Using notificationId as the request code keeps each notification's PendingIntent
        // separate, because intents differing only in extras would otherwise match and
        // FLAG_UPDATE_CURRENT would overwrite the older extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val actionButtons =
            notificationActionsProviderService.getActionButtons(remoteMessage, this, notificationId)

        val channelId = resources.getString(
            R.string.default_notification_channel_id
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notification = NotificationCompat
            .Builder(this, channelId)
            .setSmallIcon(
                R.drawable.ic_sameday_logo
            )
            .setContentTitle(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // Each button's title is a string resource id, resolved here.
        actionButtons.forEach { button ->
            notification.addAction(
                button.icon,
                getString(button.title),
                button.pendingIntent
            )
        }

        // Without an image the body shows only through BigTextStyle, with no collapsed content
        // text.
        if (icon == null) {
            showNotification(notification, notificationId)
            return
        }
        notification.setContentText(body)
        // runBlocking holds the calling thread until the image download ends, so the notification
        // is posted only after it.
        runBlocking {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    // icon is a var, so the null check above does not carry into this lambda.
                    // Network and decode failures become null through runCatching, and
                    // decodeStream can also return null.
                    icon!!.openStream().use { BitmapFactory.decodeStream(it) }
                }.getOrNull()
            }

            if (result != null) {
                // The big picture replaces the text style, and the null large icon hides the
                // thumbnail while the notification is expanded.
                notification.setLargeIcon(result)
                notification.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(result)
                        .bigLargeIcon(null as Bitmap?)
                )
            }
            showNotification(notification, notificationId)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        log(LogType.DEBUG, NotificationService::class.simpleName, "FCM token received")
        // The new token is stored as not yet registered remotely.
        fcmTokenStorageService.saveToken(FcmToken(value = token, isRemoteRegistered = false))
    }
}
