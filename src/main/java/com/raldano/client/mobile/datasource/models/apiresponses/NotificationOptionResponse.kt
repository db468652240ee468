/*
 * Gson model for one notification category option: a numeric category id, an active flag, an
 * enabled flag, and short and detailed descriptions, each with an EN variant.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Wire names differ from property names: JSON description fills notificationCategory and
 * descriptionDetailed fills description; isActive is the only var, so it alone can change after
 * parsing.
 */
data class NotificationOptionResponse(

    @SerializedName("notificationCategoryId")
    val notificationCategoryId: Int,

    @SerializedName("isActive")
    var isActive: Boolean,

    @SerializedName("description")
    val notificationCategory: String?,

    @SerializedName("descriptionEN")
    val notificationCategoryEN: String?,

    @SerializedName("descriptionDetailed")
    val description: String?,

    @SerializedName("descriptionDetailedEN")
    val descriptionEN: String?,

    @SerializedName("isEnabled")
    val isEnabled: Boolean
)
