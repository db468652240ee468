/*
 * Gson model for one received notification, carrying its id, an optional awbId, the message
 * content and its read and sent dates.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * readDate stays a nullable raw String, while notificationDate is parsed into a java.util.Date by
 * Gson's date handling.
 */
data class NotificationResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("awbId")
    val awbId: Long?,

    @SerializedName("messageContent")
    val messageContent: MessageContent,

    @SerializedName("readDate")
    val readDate: String?,

    @SerializedName("notificationDate")
    val notificationDate: Date,
)
