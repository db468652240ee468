/*
 * Request body that sends the new delivery date as a raw string.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class PostponeDeliveryRequestBody(
    @SerializedName("newDeliveryDate") val newDeliveryDate: String
)
