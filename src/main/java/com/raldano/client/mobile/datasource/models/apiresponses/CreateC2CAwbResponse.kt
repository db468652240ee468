/*
 * Gson model returned after a C2C AWB is created: its number and id, an optional locker return
 * charge code and an optional redirect URL.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class CreateC2CAwbResponse(
    @SerializedName("awbNumber")
    val awbNumber: String?,
    @SerializedName("awbId")
    val awbId: Long,
    @SerializedName("lockerReturnChargeCode")
    val lockerReturnChargeCode: String?,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
)
