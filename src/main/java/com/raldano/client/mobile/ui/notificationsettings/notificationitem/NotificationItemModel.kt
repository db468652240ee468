/*
 * Immutable state for one notification settings row, pairing a category id and its texts with an
 * expanded flag and a toggle model.
 */
package com.raldano.client.mobile.ui.notificationsettings.notificationitem

import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel

data class NotificationItemModel(
    val notificationCategoryId: Int,
    val title: String,
    val message: String,
    val isExpanded: Boolean,
    val toggleButtonModel: ToggleButtonModel
) {
    companion object {
        /**
         * Blank placeholder: id -1, empty texts, collapsed, with a default toggle model.
         */
        fun default() = NotificationItemModel(
            notificationCategoryId = -1,
            title = "",
            message = "",
            isExpanded = false,
            ToggleButtonModel()
        )
    }
}
