/*
 * Gson-mapped request body whose only field is a non-null boolean status.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class UpdateNotificationRequestBody(
    @SerializedName("status")
    val status: Boolean
)
