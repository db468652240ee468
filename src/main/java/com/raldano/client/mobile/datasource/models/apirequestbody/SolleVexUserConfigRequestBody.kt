/*
 * Gson request body that saves a user's automatic locker extension settings: an on/off flag, an
 * extension limit, the card and extension service to use, and an optional billing address.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

import com.google.gson.annotations.SerializedName

data class SolleVexUserConfigRequestBody(
    @SerializedName("isAutoExtendEnabledByUser")
    val isAutoExtendEnabledByUser: Boolean,

    @SerializedName("maxAutoExtensionCount")
    val maxAutoExtensionCount: Int,

    @SerializedName("cardId")
    val cardId: Int,

    @SerializedName("billingAddressId")
    val billingAddressId: Int?,

    @SerializedName("lockerExtensionServiceId")
    val lockerExtensionServiceId: Int
)
