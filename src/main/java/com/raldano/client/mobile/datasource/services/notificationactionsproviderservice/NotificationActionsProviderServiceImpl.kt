/*
 * Turns an incoming push message into the list of action buttons for its notification. The
 * message's NotificationType entry picks a branch in getActionButtons. Each branch builds one
 * PendingIntent per button through buildActionIntent and pairs it with a string resource title.
 * Every PendingIntent opens MainActivity with the message's identifiers, the caller's local
 * notification id and the pressed button's name, so the activity can tell which action was chosen.
 */
package com.raldano.client.mobile.datasource.services.notificationactionsproviderservice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.datasource.models.local.notificationbtn.NotificationActionBtnModel
import com.raldano.client.mobile.tools.Constants.Notifications.NotificationActionButtons
import com.raldano.client.mobile.tools.Constants.Notifications.NotificationsWithButtons
import com.raldano.client.mobile.tools.toNotificationWithButtons
import javax.inject.Inject

class NotificationActionsProviderServiceImpl @Inject constructor() :
    NotificationActionsProviderService {
    override fun getActionButtons(
        remoteMessage: RemoteMessage,
        context: Context,
        notificationLocalId: Int
    ): List<NotificationActionBtnModel> {
        // Null when the message has no NotificationType entry; the apply block then adds nothing
        // and an empty list is returned.
        val buttonType =
            remoteMessage.data["NotificationType"]?.toNotificationWithButtons()
        // Buttons appear in the list in the order add is called, not the order their intents are
        // built; for HD_SUCCESSFULLY_DELIVERED the result is [view details, rate courier] even
        // though the rate intent is built first.
        return mutableListOf<NotificationActionBtnModel>().apply {
            buttonType?.also { type ->
                when (type) {
                    NotificationsWithButtons.HD_SUCCESSFULLY_DELIVERED -> {
                        val rateIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.RATE_COURIER,
                            context,
                            notificationLocalId
                        )
                        val seeDetailsIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.SEE_DETAILS,
                            context,
                            notificationLocalId
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_viewDetails,
                                pendingIntent = seeDetailsIntent
                            )
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_rateCourier,
                                pendingIntent = rateIntent
                            )
                        )
                    }

                    // Map-ready deliveries get view details first, then the live tracking map
                    // button.
                    NotificationsWithButtons.HD_IN_DELIVERY_WITH_MAP_READY -> {
                        val mapIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.SEE_LIVE_TRACKING_MAP,
                            context,
                            notificationLocalId
                        )
                        val seeDetailsIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.SEE_DETAILS,
                            context,
                            notificationLocalId
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_viewDetails,
                                pendingIntent = seeDetailsIntent
                            )
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_seeMap,
                                pendingIntent = mapIntent
                            )
                        )
                    }

                    // Both in-delivery variants, with or without an ETA, share the same three
                    // buttons in the order redirect, postpone, cancel.
                    NotificationsWithButtons.HD_IN_DELIVERY_WITH_ETA,
                    NotificationsWithButtons.HD_IN_DELIVERY_WITH_NO_ETA -> {
                        val redirectIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.REDIRECT,
                            context,
                            notificationLocalId
                        )
                        val postponeIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.POSTPONE,
                            context,
                            notificationLocalId
                        )
                        val cancelIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.CANCEL,
                            context,
                            notificationLocalId
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_redirect,
                                pendingIntent = redirectIntent
                            )
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_postpone,
                                pendingIntent = postponeIntent
                            )
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_cancel,
                                pendingIntent = cancelIntent
                            )
                        )
                    }

                    // Adds a single extend button only when OOHType is exactly "eb"; a missing or
                    // different OOHType leaves the list empty for this type.
                    NotificationsWithButtons.OOH_RECIPIENT_LOADED_IN_LOCKER -> {
                        // Only cysafen parcels can have their term extended
                        remoteMessage.data["OOHType"].takeIf { it == "eb" }?.also {
                            val extendIntent = remoteMessage.buildActionIntent(
                                NotificationActionButtons.EXTEND_TERM,
                                context,
                                notificationLocalId,
                            )
                            add(
                                NotificationActionBtnModel(
                                    title = AppResources.string.notifications_extend,
                                    pendingIntent = extendIntent,
                                )
                            )
                        }
                    }

                    // Three buttons: details, extend term, then go to the cysafen.
                    NotificationsWithButtons.EB_PARCEL_LOADED_FOR_RECIPIENT -> {
                        // All three intents share notificationLocalId as request code; they stay
                        // distinct PendingIntents only because buildActionIntent sets a different
                        // action for each button.
                        val extendIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.EXTEND_TERM,
                            context,
                            notificationLocalId,
                        )
                        val oohIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.TO_OOH_LOCATION,
                            context,
                            notificationLocalId,
                        )
                        val viewDetailsIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.SEE_DETAILS,
                            context,
                            notificationLocalId,
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_viewDetails,
                                pendingIntent = viewDetailsIntent
                            )
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_extend,
                                pendingIntent = extendIntent,
                            )
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_goToCysafen,
                                pendingIntent = oohIntent,
                            )
                        )
                    }

                    // Sender reminders carry just one button, backed by the TO_OOH_LOCATION
                    // action.
                    NotificationsWithButtons.EB_REMINDER_FOR_SENDER_TO_CHARGE -> {
                        val oohIntent = remoteMessage.buildActionIntent(
                            NotificationActionButtons.TO_OOH_LOCATION,
                            context,
                            notificationLocalId,
                        )
                        add(
                            NotificationActionBtnModel(
                                title = AppResources.string.notifications_goToCysafen,
                                pendingIntent = oohIntent,
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds one button's PendingIntent from the message data. Keys missing from the data are
         * still put, as null String extras, so the receiving activity has to handle absent values.
         */
        private fun RemoteMessage.buildActionIntent(
            buttons: NotificationActionButtons,
            context: Context,
            notificationLocalId: Int
        ): PendingIntent {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("AwbId", this@buildActionIntent.data["AwbId"])
                putExtra("NotificationId", this@buildActionIntent.data["NotificationId"])
                // The local id goes in as an Int extra, while the other identifiers stay as the
                // Strings from the message data.
                putExtra("NotificationLocalId", notificationLocalId)
                putExtra("IsSender", this@buildActionIntent.data["IsSender"])
                putExtra("NotificationType", this@buildActionIntent.data["NotificationType"])
                putExtra("InAppTarget", this@buildActionIntent.data["InAppTarget"])
                // The action makes each button's Intent unequal under Intent.filterEquals, which
                // ignores extras; without it every button of one notification would resolve to a
                // single PendingIntent, and FLAG_UPDATE_CURRENT would overwrite its extras with
                // those of the last button built.
                action = buttons.name
                // The button name is also stored as an extra, so it can be read from the extras as
                // well as from the action.
                putExtra(
                    "NOTIFICATION_ACTION_BTN_KEY",
                    buttons.name
                )
            }
            // The request code is the local notification id, so intents of different notifications
            // stay apart even when their action matches, and building the same button again for
            // the same id replaces the earlier extras. FLAG_IMMUTABLE stops the intent from being
            // filled in when it is sent.
            return PendingIntent.getActivity(
                context,
                notificationLocalId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

}
