/*
 * Holds one notification's data. timeStamp is the text shown on screen, while isRead picks its
 * color.
 */
package com.raldano.client.mobile.ui.notification

import java.util.Date

data class NotificationInfoModel(
    val id: Int,
    val date: Date,
    val timeStamp: String,
    val title: String,
    val description: String,
    val isSender: Boolean,
    val awbId: Long?,
    val isRead: Boolean,
    val inAppTarget: String?,
)
