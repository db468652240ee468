/*
 * Models a message as a title and body, plus a nested MessageData payload, all mapped by Gson.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class MessageContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("data")
    val data: MessageData
)
