/*
 * Maps NotificationResponse items into NotificationInfoModel rows and builds
 * NotificationsScreenUiState variants through copy: empty, loaded, and with the read-all bottom
 * sheet shown or dismissed. Each helper returns a new state and keeps every field it does not
 * name.
 */
package com.raldano.client.mobile.ui.notification

import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Two-digit day and month, four-digit year, 24-hour clock; rendered in the device's default
 * locale.
 */
private const val NOTIFICATION_TIME_STAMP_PATTERN = "dd.MM.yyyy HH:mm"

/** A notification counts as read once it has a read date. */
internal fun NotificationResponse.toNotificationInfoModel() = NotificationInfoModel(
    id = id,
    date = notificationDate,
    timeStamp = SimpleDateFormat(NOTIFICATION_TIME_STAMP_PATTERN, Locale.getDefault()).format(notificationDate),
    title = messageContent.title,
    description = messageContent.body,
    isSender = messageContent.data.isSender == true,
    awbId = awbId,
    isRead = readDate != null,
    inAppTarget = messageContent.data.inAppTarget,
)

/**
 * Clears the list and the unread flag together, so the empty state shows without an error message.
 */
internal fun NotificationsScreenUiState.emptyState() = copy(
    listOfNotifications = emptyList(),
    emptyStateModel = EmptyStateModel(ScreenEmptyState.Notifications, isErrorMessageVisible = false),
    hasAnyUnreadNotifications = false,
)

/** Newest first, as the inbox lists them. */
internal fun NotificationsScreenUiState.successState(notifications: List<NotificationResponse>): NotificationsScreenUiState {
    // Notifications with equal dates keep their response order, because sortedByDescending is
    // stable.
    val models = notifications.map { it.toNotificationInfoModel() }.sortedByDescending { it.date }
    // Nulling emptyStateModel hides the empty view. The unread flag is true as soon as one model
    // is unread, and false for an empty list.
    return copy(listOfNotifications = models, emptyStateModel = null, hasAnyUnreadNotifications = models.any { !it.isRead })
}

/**
 * A non-null model means the sheet is shown, and dismissing sets it back to null.
 */
internal fun NotificationsScreenUiState.showReadAllNotificationsBottomSheet() =
    copy(readAllNotificationBottomSheetModel = BottomSheetDialogWithTitleAndSubtitleModel.default())

internal fun NotificationsScreenUiState.dismissReadAllNotificationsBottomSheet() =
    copy(readAllNotificationBottomSheetModel = null)
