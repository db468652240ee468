/*
 * Holds the notifications screen state: the list shown, an optional empty-state model, an optional
 * read-all bottom sheet model, and whether any notification is unread.
 */
package com.raldano.client.mobile.ui.notification

import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel

data class NotificationsScreenUiState(
    val listOfNotifications: List<NotificationInfoModel>,
    val emptyStateModel: EmptyStateModel?,
    val readAllNotificationBottomSheetModel: BottomSheetDialogWithTitleAndSubtitleModel?,
    val hasAnyUnreadNotifications: Boolean
) {
    companion object {
        /**
         * Starts with an empty list, no empty state, no bottom sheet and no unread notifications.
         */
        fun default() = NotificationsScreenUiState(
            listOfNotifications = listOf(),
            emptyStateModel = null,
            readAllNotificationBottomSheetModel = null,
            hasAnyUnreadNotifications = false
        )
    }
}
